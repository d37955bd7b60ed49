/*
 * Inflates the activity_list_new layout, or accepts one already inflated, and holds final typed
 * references to a MaterialButton, a SwipeRefreshLayout and three included sub-layouts, each
 * wrapped in its own binding. Both inflate overloads end in bind. bind looks up the children in a
 * fixed order and builds the instance only if every one is found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elnelia.myla.R;

public final class ActivityListNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final LayoutListDataBinding lyData;

  @NonNull
  public final LayoutSearchNewBinding lySearch;

  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityListNewBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull LayoutListDataBinding lyData, @NonNull LayoutSearchNewBinding lySearch,
      @NonNull ToolbarBinding lyToolbar, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.lyData = lyData;
    this.lySearch = lySearch;
    this.lyToolbar = lyToolbar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the call returns the inflated root rather than parent, while parent
    // still supplies its layout params; bind needs that root. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own id.
    int id;
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ly_data;
      View lyData = ViewBindings.findChildViewById(rootView, id);
      if (lyData == null) {
        break missingId;
      }
      // Binding the include's root here means lyData exposes that sub-layout's children; this
      // class holds no direct fields for them.
      LayoutListDataBinding binding_lyData = LayoutListDataBinding.bind(lyData);

      id = R.id.ly_search;
      View lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }
      LayoutSearchNewBinding binding_lySearch = LayoutSearchNewBinding.bind(lySearch);

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, matching getRoot's return
      // type; any other root type fails with ClassCastException even when every child was found.
      return new ActivityListNewBinding((RelativeLayout) rootView, btnAdd, binding_lyData,
          binding_lySearch, binding_lyToolbar, swipeRefresh);
    }
    // Reached only by a break, with id still holding the failing lookup: if btnAdd is found but
    // ly_data is not, the message names ly_data and the later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
