/*
 * Gives typed access to the views of the activity_history_topup_admin layout. inflate builds the
 * view tree from that layout resource and hands its root to bind. bind looks up four required
 * descendants by id and wraps the two included layouts in their own binding classes. The result
 * holds the root LinearLayout and those children; otherwise bind throws a NullPointerException
 * naming the first id it could not find.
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

import com.google.android.material.tabs.TabLayout;
import com.elnelia.myla.R;

public final class ActivityHistoryTopupAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutListDataBinding divList;

  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final TabLayout mainTabLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityHistoryTopupAdminBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListDataBinding divList, @NonNull ToolbarBinding lyToolbar,
      @NonNull TabLayout mainTabLayout, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.divList = divList;
    this.lyToolbar = lyToolbar;
    this.mainTabLayout = mainTabLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryTopupAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryTopupAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater can still build layout
    // params from the parent. Attaching by hand below keeps root pointing at the inflated view
    // rather than the parent, and that view is what bind needs. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_history_topup_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryTopupAdminBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.div_list;
      View divList = ViewBindings.findChildViewById(rootView, id);
      if (divList == null) {
        break missingId;
      }
      // The included layout's binding repeats this check on its own children and may throw for one
      // of those.
      LayoutListDataBinding binding_divList = LayoutListDataBinding.bind(divList);

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.mainTabLayout;
      TabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; any other root type fails this cast
      // with ClassCastException.
      return new ActivityHistoryTopupAdminBinding((LinearLayout) rootView, binding_divList,
          binding_lyToolbar, mainTabLayout, swipeRefresh);
    }
    // Reached only by a break, so id holds the first lookup that came back null; getResourceName
    // turns that int into its full package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
