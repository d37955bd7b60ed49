/*
 * Binds the user search bar layout, which has an edit field and clear and search icons under a
 * RelativeLayout root. inflate builds the tree and hands it to bind, which finds the three
 * children in order and throws naming the first one absent. layoutKonf is taken from the root
 * rather than looked up, so two fields share one view.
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

public final class LayoutSearchUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText edtSearch;

  /**
   * Same object as rootView, so a change made through either field shows through the other.
   */
  @NonNull
  public final RelativeLayout layoutKonf;

  private LayoutSearchUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClear,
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
  public static LayoutSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; adding to it happens below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchUserBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out here, and id keeps the id that failed.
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

      // Reached only when all three lookups succeeded; both this cast and the one for layoutKonf
      // need a RelativeLayout root.
      return new LayoutSearchUserBinding((RelativeLayout) rootView, btnClear, btnSearch, edtSearch,
          layoutKonf);
    }
    // If btn_search is absent, the lookup of edt_search never runs, so the message names
    // btn_search even when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
