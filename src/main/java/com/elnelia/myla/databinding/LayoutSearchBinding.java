/*
 * Binds the search bar layout: an edit field, clear and search icons and a button container, all
 * under a RelativeLayout root. bind looks up four children in order and throws naming the first
 * one absent. The fifth field, layoutKonf, is never looked up; it is taken from the root.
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

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final RelativeLayout divButton;

  @NonNull
  public final EditText edtSearch;

  /**
   * Same object as rootView, so visibility, padding or listeners set through either field apply to
   * the other.
   */
  @NonNull
  public final RelativeLayout layoutKonf;

  private LayoutSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClear,
      @NonNull ImageView btnSearch, @NonNull RelativeLayout divButton, @NonNull EditText edtSearch,
      @NonNull RelativeLayout layoutKonf) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.divButton = divButton;
    this.edtSearch = edtSearch;
    this.layoutKonf = layoutKonf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    // A null from any of the four lookups breaks out here, and id keeps the id that failed.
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

      id = R.id.div_button;
      RelativeLayout divButton = ViewBindings.findChildViewById(rootView, id);
      if (divButton == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // layoutKonf is the root view itself
      RelativeLayout layoutKonf = (RelativeLayout) rootView;

      // The root is cast once for layoutKonf and again here; both casts need the layout's root
      // element to be a RelativeLayout.
      return new LayoutSearchBinding((RelativeLayout) rootView, btnClear, btnSearch, divButton,
          edtSearch, layoutKonf);
    }
    // For example, if btn_clear, btn_search and div_button are found but edt_search is not, the
    // message names edt_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
