/*
 * Gives typed access to the views of the layout_edit_data layout: a LinearLayout root, a
 * TextInputLayout, an EditText, a Spinner, a TextView and a nested header binding. Both inflate
 * overloads build the view tree and hand it to bind. bind resolves each child by id in a fixed
 * order and throws as soon as a required view is absent.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.elnelia.myla.R;

public final class LayoutEditDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout divKelas;

  @NonNull
  public final EditText edtNama;

  @NonNull
  public final LayoutHeaderNewBinding lyHeader;

  @NonNull
  public final Spinner spnKelas;

  @NonNull
  public final TextView tvStatus;

  private LayoutEditDataBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout divKelas,
      @NonNull EditText edtNama, @NonNull LayoutHeaderNewBinding lyHeader,
      @NonNull Spinner spnKelas, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.divKelas = divKelas;
    this.edtNama = edtNama;
    this.lyHeader = lyHeader;
    this.spnKelas = spnKelas;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params, and attaching is left to addView
    // below. A true attachToParent with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.layout_edit_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditDataBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break, id names the first view not
    // found. If div_kelas and tv_status are both absent, only div_kelas is reported. Any new
    // lookup must assign id before its break.
    missingId: {
      id = R.id.div_kelas;
      TextInputLayout divKelas = ViewBindings.findChildViewById(rootView, id);
      if (divKelas == null) {
        break missingId;
      }

      id = R.id.edt_nama;
      EditText edtNama = ViewBindings.findChildViewById(rootView, id);
      if (edtNama == null) {
        break missingId;
      }

      id = R.id.lyHeader;
      View lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }
      // When the header itself lacks btn_close, btn_text or tv_title, the exception comes from
      // LayoutHeaderNewBinding.bind and names that inner id.
      LayoutHeaderNewBinding binding_lyHeader = LayoutHeaderNewBinding.bind(lyHeader);

      id = R.id.spn_kelas;
      Spinner spnKelas = ViewBindings.findChildViewById(rootView, id);
      if (spnKelas == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new LayoutEditDataBinding((LinearLayout) rootView, divKelas, edtNama,
          binding_lyHeader, spnKelas, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id as package:id/entry, e.g. "Missing required view with ID:
    // com.elnelia.myla:id/div_kelas".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
