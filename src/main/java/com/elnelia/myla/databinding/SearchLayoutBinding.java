/*
 * Binds the search_layout layout, whose root is a TextInputLayout wrapping one edit field, to
 * typed fields. inflate always ends in bind, which needs only edt_search to be found under the
 * root. tilSearch is not looked up but is the root itself, so getRoot() and tilSearch return the
 * same object.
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

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final TextInputLayout tilSearch;

  private SearchLayoutBinding(@NonNull TextInputLayout rootView,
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
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edt_search;
      TextInputEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup; a root of another type throws ClassCastException
      // here.
      TextInputLayout til_search = (TextInputLayout) rootView;

      return new SearchLayoutBinding((TextInputLayout) rootView, edtSearch, til_search);
    }
    // With edt_search the only lookup, it is the one id this message can ever name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
