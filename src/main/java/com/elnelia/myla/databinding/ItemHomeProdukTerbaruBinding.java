/*
 * Binds a product card layout whose root is a MaterialCardView, holding an ImageView, a discount
 * LinearLayout, a nested MaterialCardView and six TextViews. inflate creates the tree and passes
 * the root to bind. bind resolves nine children in a fixed order, casts the root, and returns a
 * holder only when every lookup succeeds; otherwise it throws with the ID of the first missing
 * child.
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

import com.google.android.material.card.MaterialCardView;
import com.elnelia.myla.R;

public final class ItemHomeProdukTerbaruBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout lyDiskon;

  /**
   * This is a child card found by ID, separate from the root card held in lyMain.
   */
  @NonNull
  public final MaterialCardView lyGrosir;

  /**
   * The root card itself, the same object that getRoot() returns.
   */
  @NonNull
  public final MaterialCardView lyMain;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvHargaAsli;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPengiriman;

  @NonNull
  public final TextView tvReting;

  /**
   * Private; bind is the only caller and supplies non-null views, with rootView and lyMain as the
   * same object.
   */
  private ItemHomeProdukTerbaruBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout lyDiskon,
      @NonNull MaterialCardView lyGrosir, @NonNull MaterialCardView lyMain,
      @NonNull TextView tvDiscount, @NonNull TextView tvHarga, @NonNull TextView tvHargaAsli,
      @NonNull TextView tvName, @NonNull TextView tvPengiriman, @NonNull TextView tvReting) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lyDiskon = lyDiskon;
    this.lyGrosir = lyGrosir;
    this.lyMain = lyMain;
    this.tvDiscount = tvDiscount;
    this.tvHarga = tvHarga;
    this.tvHargaAsli = tvHargaAsli;
    this.tvName = tvName;
    this.tvPengiriman = tvPengiriman;
    this.tvReting = tvReting;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProdukTerbaruBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProdukTerbaruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the card, not the parent, is returned; the optional attachment
    // happens in addView below.
    View root = inflater.inflate(R.layout.item_home_produk_terbaru, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProdukTerbaruBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the break leaves it naming the view that was not found. For
    // example, if tv_hargaAsli is missing, image_view through tv_harga succeed, id becomes
    // R.id.tv_hargaAsli and the break fires; tv_name and later IDs are never looked up.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ly_diskon;
      LinearLayout lyDiskon = ViewBindings.findChildViewById(rootView, id);
      if (lyDiskon == null) {
        break missingId;
      }

      id = R.id.ly_grosir;
      MaterialCardView lyGrosir = ViewBindings.findChildViewById(rootView, id);
      if (lyGrosir == null) {
        break missingId;
      }

      // The cast leaves id untouched; a root that is not a MaterialCardView throws
      // ClassCastException here rather than the missing-view exception.
      MaterialCardView lyMain = (MaterialCardView) rootView;

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_harga;
      TextView tvHarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHarga == null) {
        break missingId;
      }

      id = R.id.tv_hargaAsli;
      TextView tvHargaAsli = ViewBindings.findChildViewById(rootView, id);
      if (tvHargaAsli == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pengiriman;
      TextView tvPengiriman = ViewBindings.findChildViewById(rootView, id);
      if (tvPengiriman == null) {
        break missingId;
      }

      id = R.id.tv_reting;
      TextView tvReting = ViewBindings.findChildViewById(rootView, id);
      if (tvReting == null) {
        break missingId;
      }

      return new ItemHomeProdukTerbaruBinding((MaterialCardView) rootView, imageView, lyDiskon,
          lyGrosir, lyMain, tvDiscount, tvHarga, tvHargaAsli, tvName, tvPengiriman, tvReting);
    }
    // getResourceName turns the failed integer ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
