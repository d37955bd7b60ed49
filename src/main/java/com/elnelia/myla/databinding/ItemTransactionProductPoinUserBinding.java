/*
 * Binds the item_transaction_product_poin_user layout, whose root is a MaterialCardView, to typed
 * fields for an image, the card and four labels. inflate creates the tree and delegates to bind.
 * bind resolves the views under the root by id in a fixed order and either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elnelia.myla.R;

public final class ItemTransactionProductPoinUserBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Same card as rootView, kept as a public field so callers can reach the root without going
   * through getRoot.
   */
  @NonNull
  public final MaterialCardView lyMain;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTgl;

  private ItemTransactionProductPoinUserBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageView, @NonNull MaterialCardView lyMain,
      @NonNull TextView tvHarga, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTgl) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lyMain = lyMain;
    this.tvHarga = tvHarga;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTgl = tvTgl;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionProductPoinUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionProductPoinUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the card receive layout params that fit that
    // parent, while leaving the choice to attach to the flag below.
    View root = inflater.inflate(R.layout.item_transaction_product_poin_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionProductPoinUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error below can name it.
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The card is the root, so it is cast rather than looked up; a root of another type throws
      // ClassCastException here.
      MaterialCardView lyMain = (MaterialCardView) rootView;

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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is written tvTgl in camel case and must match the
      // layout exactly, or binding stops at this step.
      id = R.id.tvTgl;
      TextView tvTgl = ViewBindings.findChildViewById(rootView, id);
      if (tvTgl == null) {
        break missingId;
      }

      return new ItemTransactionProductPoinUserBinding((MaterialCardView) rootView, imageView,
          lyMain, tvHarga, tvName, tvStatus, tvTgl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
