/*
 * Exposes the views of the activity_transaction_product_poin layout as final fields: two included
 * sub-layouts held as nested bindings, a tab bar and a swipe-to-refresh container. inflate
 * produces the view tree and hands the root to bind, which resolves ly_data, ly_toolbar,
 * mainTabLayout and swipeRefresh in that order. The holder is built only when all four exist. The
 * first absent one stops the lookup and is reported by name in a NullPointerException.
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

public final class ActivityTransactionProductPoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the binding of the included list layout, not a View, so its children are reached
   * through this object.
   */
  @NonNull
  public final LayoutListDataBinding lyData;

  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final TabLayout mainTabLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityTransactionProductPoinBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListDataBinding lyData, @NonNull ToolbarBinding lyToolbar,
      @NonNull TabLayout mainTabLayout, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.lyData = lyData;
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
  public static ActivityTransactionProductPoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionProductPoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is left to the check below, which
    // calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.activity_transaction_product_poin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionProductPoinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ly_data;
      View lyData = ViewBindings.findChildViewById(rootView, id);
      if (lyData == null) {
        break missingId;
      }
      // Runs right after the ly_data check, so the nested bind receives the found include root and
      // is called before ly_toolbar is even looked up.
      LayoutListDataBinding binding_lyData = LayoutListDataBinding.bind(lyData);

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

      return new ActivityTransactionProductPoinBinding((LinearLayout) rootView, binding_lyData,
          binding_lyToolbar, mainTabLayout, swipeRefresh);
    }
    // If ly_data and swipeRefresh were both absent, id would still be ly_data here, because the
    // break happens at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
