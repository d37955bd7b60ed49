/*
 * Binds activity_list, whose bound views are three included layouts plus a SwipeRefreshLayout. The
 * list-data, search and toolbar includes are each found as plain Views and wrapped in their own
 * binding classes. bind checks the four IDs in order and builds the object only if all exist;
 * otherwise it throws, naming the first one missing.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutListDataBinding lyData;

  /**
   * Uses LayoutNewSearchBinding, while activity_list_alamat binds its ly_search include with
   * LayoutSearchNewBinding; the two types are distinct despite the shared ID.
   */
  @NonNull
  public final LayoutNewSearchBinding lySearch;

  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityListBinding(@NonNull LinearLayout rootView, @NonNull LayoutListDataBinding lyData,
      @NonNull LayoutNewSearchBinding lySearch, @NonNull ToolbarBinding lyToolbar,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.lyData = lyData;
    this.lySearch = lySearch;
    this.lyToolbar = lyToolbar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout's own root even when a parent is
    // passed for layout params.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Order of checks is ly_data, ly_search, ly_toolbar, swipeRefresh; a break leaves id at the
    // first one missing.
    missingId: {
      id = R.id.ly_data;
      View lyData = ViewBindings.findChildViewById(rootView, id);
      if (lyData == null) {
        break missingId;
      }
      // The include is bound right after it is found, before the later IDs are checked.
      LayoutListDataBinding binding_lyData = LayoutListDataBinding.bind(lyData);

      id = R.id.ly_search;
      View lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }
      LayoutNewSearchBinding binding_lySearch = LayoutNewSearchBinding.bind(lySearch);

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

      // The root is cast to LinearLayout only after every include has been found and bound.
      return new ActivityListBinding((LinearLayout) rootView, binding_lyData, binding_lySearch,
          binding_lyToolbar, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
