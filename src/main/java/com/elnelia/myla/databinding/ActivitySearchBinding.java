/*
 * Binds the views of the activity_search layout into typed fields, so callers reach them without
 * repeated lookups. inflate builds the view tree from R.layout.activity_search and hands its root
 * to bind. bind looks up each required child by id in a fixed order and wraps the ly_search
 * include in a LayoutNewSearchBinding. It then either returns a fully populated instance or
 * throws, naming the first id it could not find.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyMessage;

  /**
   * Holds a nested binding rather than a View, so views inside the ly_search include are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutNewSearchBinding lySearch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pd;

  @NonNull
  public final ProgressBar pdPage;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvError;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyMessage,
      @NonNull LayoutNewSearchBinding lySearch, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar pd, @NonNull ProgressBar pdPage, @NonNull RecyclerView rvData,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvCategory,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.lyMessage = lyMessage;
    this.lySearch = lySearch;
    this.nestedScrollView = nestedScrollView;
    this.pd = pd;
    this.pdPage = pdPage;
    this.rvData = rvData;
    this.swipeRefresh = swipeRefresh;
    this.tvCategory = tvCategory;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true LayoutInflater returns parent
    // instead of the inflated root and bind would then search from the wrong view; parent here
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps out of this labeled block with id still holding the id that failed;
    // reaching the return at its end means every view was found.
    missingId: {
      id = R.id.ly_message;
      LinearLayout lyMessage = ViewBindings.findChildViewById(rootView, id);
      if (lyMessage == null) {
        break missingId;
      }

      id = R.id.ly_search;
      View lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before the later lookups, so the nested binding is
      // built even when a later view turns out to be missing.
      LayoutNewSearchBinding binding_lySearch = LayoutNewSearchBinding.bind(lySearch);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pd;
      ProgressBar pd = ViewBindings.findChildViewById(rootView, id);
      if (pd == null) {
        break missingId;
      }

      id = R.id.pd_page;
      ProgressBar pdPage = ViewBindings.findChildViewById(rootView, id);
      if (pdPage == null) {
        break missingId;
      }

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

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here rather than the missing-view error.
      return new ActivitySearchBinding((LinearLayout) rootView, lyMessage, binding_lySearch,
          nestedScrollView, pd, pdPage, rvData, swipeRefresh, tvCategory, tvError);
    }
    // getResourceName gives the "package:type/entry" form, so if only tv_error is absent the
    // message ends with ":id/tv_error".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
