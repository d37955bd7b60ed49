/*
 * Gives typed access to the views of the item_product_poin_store layout: two text views used as
 * buttons, an image, two labels and the root LinearLayout. inflate builds the tree and passes it
 * to bind. bind checks each child by id and calls the private constructor only when all are
 * present. The layout field is filled by casting the root, so it and rootView are the same object.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ItemProductPoinStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnHapus;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvName;

  private ItemProductPoinStoreBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEdit,
      @NonNull TextView btnHapus, @NonNull ImageView imageView, @NonNull LinearLayout layout,
      @NonNull TextView tvHarga, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnHapus = btnHapus;
    this.imageView = imageView;
    this.layout = layout;
    this.tvHarga = tvHarga;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPoinStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPoinStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned root is the item, not the parent. Attaching is done
    // afterwards, and only when requested.
    View root = inflater.inflate(R.layout.item_product_poin_store, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPoinStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Every lookup stores its id first. If btn_edit and btn_hapus are found but imageView is not,
    // the break leaves id at R.id.imageView for the message.
    missingId: {
      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_hapus;
      TextView btnHapus = ViewBindings.findChildViewById(rootView, id);
      if (btnHapus == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Comes after three lookups, so a missing btn_edit, btn_hapus or imageView is reported
      // before a root that is not a LinearLayout could throw ClassCastException here.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_harga;
      TextView tvHarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHarga == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after both remaining lookups succeed. The cast root fills rootView and layout
      // alike.
      return new ItemProductPoinStoreBinding((LinearLayout) rootView, btnEdit, btnHapus, imageView,
          layout, tvHarga, tvName);
    }
    // The resource name, not the raw integer, goes into the message, then bind throws instead of
    // returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
