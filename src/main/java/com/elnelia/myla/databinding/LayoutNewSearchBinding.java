/*
 * Holds typed references to the views of layout_new_search, whose root is a TextInputLayout with
 * one required TextInputEditText below it. Both inflate overloads build the tree and pass it to
 * bind. bind checks for that one child and builds the instance, storing the root both as rootView
 * and as tilSearch.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnelia.myla.R;

public final class LayoutNewSearchBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final TextInputLayout tilSearch;

  private LayoutNewSearchBinding(@NonNull TextInputLayout rootView,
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
  public static LayoutNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes without a ViewGroup to resolve them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. It is done by addView only when asked, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    TextInputEditText edtSearch = ViewBindings.findChildViewById(rootView, R.id.edt_search);
    // With only one required child, this throws right away instead of breaking out of a labeled
    // block.
    if (edtSearch == null) {
      String missingId = rootView.getResources().getResourceName(R.id.edt_search);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the child check, so a missing edt_search is reported before a wrong
    // root type raises ClassCastException.
    TextInputLayout tilSearch = (TextInputLayout) rootView;

    return new LayoutNewSearchBinding((TextInputLayout) rootView, edtSearch, tilSearch);
  }
}
