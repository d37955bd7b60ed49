/*
 * Inflates the activity_list_slider layout, or accepts one already inflated, and exposes its
 * SwipeRefreshLayout plus two included sub-layouts as their own bindings. Both inflate overloads
 * end in bind, which finds the children by id in order and either builds the binding or throws a
 * NullPointerException naming the first one absent.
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

public final class ActivityListSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutListDataBinding lyData;

  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityListSliderBinding(@NonNull LinearLayout rootView,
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
  public static ActivityListSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListSliderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own id.
    int id;
    missingId: {
      id = R.id.ly_data;
      View lyData = ViewBindings.findChildViewById(rootView, id);
      if (lyData == null) {
        break missingId;
      }
      // The include is wrapped before the next lookup runs, so this binding is created and then
      // dropped if a later lookup fails.
      LayoutListDataBinding binding_lyData = LayoutListDataBinding.bind(lyData);

      // This lookup uses the id lyToolbar as it stands in the resources, not ly_toolbar; renaming
      // the id in the layout needs a matching change here.
      id = R.id.lyToolbar;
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

      // Only reached when all three lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new ActivityListSliderBinding((LinearLayout) rootView, binding_lyData,
          binding_lyToolbar, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
