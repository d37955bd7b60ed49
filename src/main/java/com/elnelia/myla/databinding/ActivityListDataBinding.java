/*
 * Binds activity_list_data, the same shape as activity_list without the search include. The
 * list-data and toolbar includes are wrapped in their bindings, and the SwipeRefreshLayout is held
 * directly. If any of the three IDs is missing, bind throws and names the first missing one,
 * checked in the order ly_data, ly_toolbar, swipeRefresh.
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

public final class ActivityListDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the include under R.id.ly_data, the same binding type activity_list uses for its
   * own list-data include.
   */
  @NonNull
  public final LayoutListDataBinding lyData;

  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityListDataBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListDataBinding lyData, @NonNull ToolbarBinding lyToolbar,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.lyData = lyData;
    this.lyToolbar = lyToolbar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, so bind always gets
    // this layout's root.
    View root = inflater.inflate(R.layout.activity_list_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ly_data;
      View lyData = ViewBindings.findChildViewById(rootView, id);
      if (lyData == null) {
        break missingId;
      }
      // A missing ly_data include breaks out before LayoutListDataBinding.bind is reached.
      LayoutListDataBinding binding_lyData = LayoutListDataBinding.bind(lyData);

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

      // Reached only when all three lookups succeed; the root cast to LinearLayout happens here,
      // last.
      return new ActivityListDataBinding((LinearLayout) rootView, binding_lyData, binding_lyToolbar,
          swipeRefresh);
    }
    // The numeric id is turned into its resource name so the exception shows which of the three
    // entries is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
