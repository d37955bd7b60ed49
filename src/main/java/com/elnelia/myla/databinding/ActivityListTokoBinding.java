/*
 * Inflates the activity_list_toko layout, or accepts one already inflated, and holds final
 * references to nine children: an AppCompatImageView, a LinearLayout, three TextViews, a
 * SwipeRefreshLayout and three included sub-layouts wrapped in their own bindings. The inflate
 * overloads end in bind, which checks the children in order and throws a NullPointerException
 * naming the first missing id. An instance therefore exists only when the whole tree is present.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ActivityListTokoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LayoutListDataBinding lyData;

  @NonNull
  public final LinearLayout lyMessage;

  @NonNull
  public final LayoutNewSearchBinding lySearch;

  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvInisial;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that every instance comes from bind, after each argument has been found non-null.
   */
  private ActivityListTokoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image,
      @NonNull LayoutListDataBinding lyData, @NonNull LinearLayout lyMessage,
      @NonNull LayoutNewSearchBinding lySearch, @NonNull ToolbarBinding lyToolbar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvCategory,
      @NonNull TextView tvInisial, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.lyData = lyData;
    this.lyMessage = lyMessage;
    this.lySearch = lySearch;
    this.lyToolbar = lyToolbar;
    this.swipeRefresh = swipeRefresh;
    this.tvCategory = tvCategory;
    this.tvInisial = tvInisial;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListTokoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays detached until the caller
    // adds getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListTokoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the call return the layout's root instead of parent; attaching
    // afterwards, and only on request, keeps bind working on that root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_toko, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListTokoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own id.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ly_data;
      View lyData = ViewBindings.findChildViewById(rootView, id);
      if (lyData == null) {
        break missingId;
      }
      // The data include is wrapped before ly_message is looked up; if that lookup fails, this
      // binding is dropped and the exception names ly_message.
      LayoutListDataBinding binding_lyData = LayoutListDataBinding.bind(lyData);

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
      // The search include uses LayoutNewSearchBinding, so its children are reached through
      // lySearch.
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

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_inisial;
      TextView tvInisial = ViewBindings.findChildViewById(rootView, id);
      if (tvInisial == null) {
        break missingId;
      }

      // This is the last lookup, so passing it means all nine views were found. If only tv_name
      // were absent, id would still be R.id.tv_name at the throw and the message would name it.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, matching getRoot.
      return new ActivityListTokoBinding((LinearLayout) rootView, image, binding_lyData, lyMessage,
          binding_lySearch, binding_lyToolbar, swipeRefresh, tvCategory, tvInisial, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
