/*
 * Inflates the activity_list_product_toko layout, or accepts an inflated one, and exposes its
 * ProgressBar, RecyclerView, SwipeRefreshLayout and a TextView as final fields. Every path to an
 * instance goes through bind. bind finds the four children in order and throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ActivityListProductTokoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pd;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvMessageError;

  private ActivityListProductTokoBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pd,
      @NonNull RecyclerView rvData, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvMessageError) {
    this.rootView = rootView;
    this.pd = pd;
    this.rvData = rvData;
    this.swipeRefresh = swipeRefresh;
    this.tvMessageError = tvMessageError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListProductTokoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListProductTokoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false yields the layout's root even when parent is given; parent is
    // then used only for layout params. It must be non-null if attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_list_product_toko, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListProductTokoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own id.
    int id;
    missingId: {
      // If pd is absent, id still equals R.id.pd when the break reaches the throw, so that name
      // appears in the message.
      id = R.id.pd;
      ProgressBar pd = ViewBindings.findChildViewById(rootView, id);
      if (pd == null) {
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

      id = R.id.tv_messageError;
      TextView tvMessageError = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageError == null) {
        break missingId;
      }

      // The cast presumes the root is a LinearLayout, as getRoot declares; a different root type
      // throws ClassCastException here.
      return new ActivityListProductTokoBinding((LinearLayout) rootView, pd, rvData, swipeRefresh,
          tvMessageError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
