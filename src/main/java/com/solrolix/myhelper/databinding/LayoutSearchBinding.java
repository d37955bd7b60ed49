/*
 * Binds the layout_search layout, whose root is a TextInputLayout wrapping a TextInputEditText
 * with id edt_search. inflate creates the layout, optionally attaches it, and passes it to bind.
 * bind finds the edit text, exposes the root as both rootView and tilSearch, and throws a
 * NullPointerException naming edt_search if the field is absent.
 */
package com.solrolix.myhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solrolix.myhelper.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final TextInputLayout tilSearch;

  private LayoutSearchBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText edtSearch, @NonNull TextInputLayout tilSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.tilSearch = tilSearch;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the addView below attaches it only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing child view.
    int id;
    missingId: {
      id = R.id.edt_search;
      TextInputEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // tilSearch is the root itself, so it needs no lookup and cannot be missing; only edt_search
      // can trigger the error below. A root that is not a TextInputLayout throws
      // ClassCastException here.
      TextInputLayout tilSearch = (TextInputLayout) rootView;

      return new LayoutSearchBinding((TextInputLayout) rootView, edtSearch, tilSearch);
    }
    // Reached only when edt_search is not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
