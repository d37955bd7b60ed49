/*
 * Binds the layout_item_notif layout: a RelativeLayout root, also exposed as btnItem, containing
 * an AppCompatImageView and a count TextView. The inflate overloads create the tree and delegate
 * to bind. bind casts the root, finds image_view and then tv_count, and throws
 * NullPointerException naming the first id not found.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class LayoutItemNotifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, so it and getRoot() return the same instance.
   */
  @NonNull
  public final RelativeLayout btnItem;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView tvCount;

  private LayoutItemNotifBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnItem,
      @NonNull AppCompatImageView imageView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.imageView = imageView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNotifBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException, before any child
      // lookup runs.
      RelativeLayout btnItem = (RelativeLayout) rootView;

      // If both children are missing, id holds R.id.image_view at the break, so only image_view is
      // reported.
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new LayoutItemNotifBinding((RelativeLayout) rootView, btnItem, imageView, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
