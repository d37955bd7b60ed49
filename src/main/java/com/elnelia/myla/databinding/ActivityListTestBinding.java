/*
 * Inflates the activity_list_test layout, or takes an inflated one, and exposes a RecyclerView, a
 * SwipeRefreshLayout and two included sub-layouts, bound as LayoutSearchUserBinding and
 * ToolbarBinding. The inflate overloads delegate to bind. bind resolves the four children in order
 * and throws a NullPointerException naming the first missing id, so a returned binding has every
 * field set.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ActivityListTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSearchUserBinding divSearch;

  @NonNull
  public final ToolbarBinding divToolbar;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityListTestBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchUserBinding divSearch, @NonNull ToolbarBinding divToolbar,
      @NonNull RecyclerView rvData, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.divSearch = divSearch;
    this.divToolbar = divToolbar;
    this.rvData = rvData;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the layout's root, and parent only supplies layout
    // params; the separate addView keeps bind working on that root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_list_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListTestBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own id.
    int id;
    missingId: {
      id = R.id.div_search;
      View divSearch = ViewBindings.findChildViewById(rootView, id);
      if (divSearch == null) {
        break missingId;
      }
      // The included search layout is bound here with the user-search binding type, so its
      // children are reached through divSearch.
      LayoutSearchUserBinding binding_divSearch = LayoutSearchUserBinding.bind(divSearch);

      id = R.id.div_toolbar;
      View divToolbar = ViewBindings.findChildViewById(rootView, id);
      if (divToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_divToolbar = ToolbarBinding.bind(divToolbar);

      // rv_data sits in this layout directly, so it is kept as a plain RecyclerView rather than a
      // nested binding.
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new ActivityListTestBinding((LinearLayout) rootView, binding_divSearch,
          binding_divToolbar, rvData, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
