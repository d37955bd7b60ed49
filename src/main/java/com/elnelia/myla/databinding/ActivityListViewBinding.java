/*
 * Binds the activity_list_view layout: a LinearLayout root holding three included layouts (list
 * data, user search and toolbar) and a SwipeRefreshLayout. inflate passes the fresh root to bind.
 * bind resolves the children in declaration order, wraps each included layout in its own binding,
 * and stops with an exception at the first id it cannot find.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ActivityListViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LayoutListDataBinding divList;

  public final LayoutSearchUserBinding divSearch;

  public final ToolbarBinding divToolbar;

  public final SwipeRefreshLayout swipeRefresh;

  private ActivityListViewBinding(LinearLayout rootView, LayoutListDataBinding divList,
      LayoutSearchUserBinding divSearch, ToolbarBinding divToolbar,
      SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.divList = divList;
    this.divSearch = divSearch;
    this.divToolbar = divToolbar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityListViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityListViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent only lets its layout params apply without attaching it; the manual addView
    // afterwards keeps the root that bind receives the same in both cases.
    View root = inflater.inflate(R.layout.activity_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityListViewBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If div_list and div_search exist but div_toolbar does not, the break leaves id equal to
    // R.id.div_toolbar, and the exception reports that name. swipeRefresh is not looked up at all
    // in that case.
    missingId: {
      id = R.id.div_list;
      View divList = ViewBindings.findChildViewById(rootView, id);
      if (divList == null) {
        break missingId;
      }
      // Each included view is wrapped as soon as it is found, so the public field exposes the
      // inner views of the include rather than a plain View.
      LayoutListDataBinding binding_divList = LayoutListDataBinding.bind(divList);

      id = R.id.div_search;
      View divSearch = ViewBindings.findChildViewById(rootView, id);
      if (divSearch == null) {
        break missingId;
      }
      LayoutSearchUserBinding binding_divSearch = LayoutSearchUserBinding.bind(divSearch);

      id = R.id.div_toolbar;
      View divToolbar = ViewBindings.findChildViewById(rootView, id);
      if (divToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_divToolbar = ToolbarBinding.bind(divToolbar);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot returns.
      return new ActivityListViewBinding((LinearLayout) rootView, binding_divList, binding_divSearch,
          binding_divToolbar, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
