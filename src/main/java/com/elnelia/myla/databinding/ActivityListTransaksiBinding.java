/*
 * Inflates the activity_list_transaksi layout, or accepts one already inflated, and holds a
 * RecyclerView, a SwipeRefreshLayout and three included sub-layouts bound as
 * LayoutListDataBinding, ToolbarBinding and LayoutNewSearchBinding. Both inflate overloads
 * delegate to bind, which resolves the five children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ActivityListTransaksiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutListDataBinding divList;

  @NonNull
  public final ToolbarBinding divToolbar;

  @NonNull
  public final LayoutNewSearchBinding lySearch;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityListTransaksiBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListDataBinding divList, @NonNull ToolbarBinding divToolbar,
      @NonNull LayoutNewSearchBinding lySearch, @NonNull RecyclerView rvStatus,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.divList = divList;
    this.divToolbar = divToolbar;
    this.lySearch = lySearch;
    this.rvStatus = rvStatus;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout's root while parent, if any, supplies layout params. The
    // root is added afterwards only when asked, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_transaksi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListTransaksiBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own id.
    int id;
    missingId: {
      id = R.id.div_list;
      View divList = ViewBindings.findChildViewById(rootView, id);
      if (divList == null) {
        break missingId;
      }
      // div_list is wrapped as a LayoutListDataBinding, the type used for ly_data in the other
      // bindings here, so its children are reached through divList.
      LayoutListDataBinding binding_divList = LayoutListDataBinding.bind(divList);

      id = R.id.div_toolbar;
      View divToolbar = ViewBindings.findChildViewById(rootView, id);
      if (divToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_divToolbar = ToolbarBinding.bind(divToolbar);

      id = R.id.ly_search;
      View lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }
      LayoutNewSearchBinding binding_lySearch = LayoutNewSearchBinding.bind(lySearch);

      // rv_status is a direct child kept as a plain RecyclerView, separate from anything inside
      // div_list.
      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityListTransaksiBinding((LinearLayout) rootView, binding_divList,
          binding_divToolbar, binding_lySearch, rvStatus, swipeRefresh);
    }
    // id still holds the failed lookup: if div_list and ly_search were both absent, only div_list
    // is named, because the break happens at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
