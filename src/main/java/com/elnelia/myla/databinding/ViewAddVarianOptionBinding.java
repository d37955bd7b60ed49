/*
 * Binds the view_add_varian_option layout, a LinearLayout root with a button and a text field, to
 * typed fields. bind looks up btn_simpan and then edt_name under the root, and builds the binding
 * only if both are found.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

public final class ViewAddVarianOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSimpan;

  @NonNull
  public final TextInputEditText edtName;

  private ViewAddVarianOptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSimpan, @NonNull TextInputEditText edtName) {
    this.rootView = rootView;
    this.btnSimpan = btnSimpan;
    this.edtName = edtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddVarianOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddVarianOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent depends on attachToRoot being false.
    // Attaching then goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_add_varian_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddVarianOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_simpan;
      MaterialButton btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.edt_name;
      // A view with id edt_name that is not a TextInputEditText fails with ClassCastException at
      // this assignment, not with the missing-view error.
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      return new ViewAddVarianOptionBinding((LinearLayout) rootView, btnSimpan, edtName);
    }
    // With both ids absent, id still holds btn_simpan because the checks stop at the first miss,
    // so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
