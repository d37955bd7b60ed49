/*
 * Binds a search bar layout made of an edit field and clear and search icons under a
 * RelativeLayout root. Both inflate paths end in bind, which finds the three children in order and
 * throws naming the first one absent. layoutKonf is not looked up; it is taken from the root, so
 * it and getRoot return one object.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class LayoutSearchNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText edtSearch;

  /**
   * Same object as rootView; changes made through either field affect the other.
   */
  @NonNull
  public final RelativeLayout layoutKonf;

  private LayoutSearchNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClear,
      @NonNull ImageView btnSearch, @NonNull EditText edtSearch,
      @NonNull RelativeLayout layoutKonf) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.layoutKonf = layoutKonf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchNewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still holding that view's id.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // layoutKonf is the root view itself
      RelativeLayout layoutKonf = (RelativeLayout) rootView;

      // The root is cast both for rootView and for layoutKonf, so the layout's root element must
      // be a RelativeLayout.
      return new LayoutSearchNewBinding((RelativeLayout) rootView, btnClear, btnSearch, edtSearch,
          layoutKonf);
    }
    // For example, if only edt_search is absent, both icon lookups pass and the message names
    // edt_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
