/*
 * Gives typed access to the single EditText of the layout_edit_harga layout and to its
 * LinearLayout root. inflate builds the tree, optionally attaches it, and always ends in bind,
 * which finds edtHarga or throws NullPointerException.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class LayoutEditHargaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtHarga;

  private LayoutEditHargaBinding(@NonNull LinearLayout rootView, @NonNull EditText edtHarga) {
    this.rootView = rootView;
    this.edtHarga = edtHarga;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditHargaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditHargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a null parent combined with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_edit_harga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditHargaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only this one lookup, reaching the code after the block always means edt_harga was
      // not found below rootView.
      id = R.id.edt_harga;
      EditText edtHarga = ViewBindings.findChildViewById(rootView, id);
      if (edtHarga == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when
      // edt_harga exists.
      return new LayoutEditHargaBinding((LinearLayout) rootView, edtHarga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
