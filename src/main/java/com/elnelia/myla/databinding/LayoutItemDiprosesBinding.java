/*
 * Binds the layout_item_diproses layout, a RelativeLayout root that also serves as the
 * btnKeranjang field, with an AppCompatImageView and a count TextView inside. inflate builds and
 * optionally attaches the tree, then calls bind. bind casts the root, looks up image_view and
 * tv_count in that order, and throws NullPointerException naming the first one missing.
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

public final class LayoutItemDiprosesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns the cast root to it instead of
   * searching by id.
   */
  @NonNull
  public final RelativeLayout btnKeranjang;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView tvCount;

  private LayoutItemDiprosesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnKeranjang, @NonNull AppCompatImageView imageView,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnKeranjang = btnKeranjang;
    this.imageView = imageView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDiprosesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDiprosesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_item_diproses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDiprosesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any id is assigned. That is allowed because the code after the
      // block is reached only through a break, and every break follows an assignment to id.
      RelativeLayout btnKeranjang = (RelativeLayout) rootView;

      // Uses the same ids as LayoutItemNotifBinding, so either class can bind a tree holding
      // image_view and tv_count under a RelativeLayout root.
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

      // rootView appears twice, as the root and as btnKeranjang, and both refer to one view.
      return new LayoutItemDiprosesBinding((RelativeLayout) rootView, btnKeranjang, imageView,
          tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
