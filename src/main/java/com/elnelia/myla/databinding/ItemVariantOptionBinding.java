/*
 * Binds the item_variant_option layout: a LinearLayout root, also exposed as lyMain, holding a
 * btnDelete AppCompatImageView and an edt_name TextInputEditText from the Material components
 * library. Callers inflate through either overload or bind an existing view. bind checks both
 * children and throws a NullPointerException with the resource name of the first missing one.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

public final class ItemVariantOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final LinearLayout lyMain;

  private ItemVariantOptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull TextInputEditText edtName,
      @NonNull LinearLayout lyMain) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.edtName = edtName;
    this.lyMain = lyMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariantOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariantOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_variant_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariantOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout uses the id btnDelete, unlike item_variant_option_add, which uses btn_delete.
      // The two bindings therefore look up different resource ids for their delete buttons.
      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      // lyMain is the root itself. It is read after the lookups here, but needs no null check
      // because the root cannot be missing.
      LinearLayout lyMain = (LinearLayout) rootView;

      return new ItemVariantOptionBinding((LinearLayout) rootView, btnDelete, edtName, lyMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
