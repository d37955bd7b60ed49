/*
 * Binds a product item layout whose root is a RelativeLayout, holding an ImageView, a discount
 * LinearLayout, a nested MaterialCardView and six TextViews. inflate builds the tree and passes
 * the root to bind. bind looks up nine children in a fixed order, casts the root, and either
 * returns a holder with every field non-null or throws naming the first ID it could not find.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elnelia.myla.R;

public final class ItemHomeProdukTerlarisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout lyDiskon;

  /**
   * A child card found by ID; it is not the root, which here is a RelativeLayout.
   */
  @NonNull
  public final MaterialCardView lyGrosir;

  /**
   * The root RelativeLayout itself, identical to what getRoot() returns.
   */
  @NonNull
  public final RelativeLayout lyMain;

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
   * Private; only bind creates instances, and it passes the root as both rootView and lyMain.
   */
  private ItemHomeProdukTerlarisBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout lyDiskon,
      @NonNull MaterialCardView lyGrosir, @NonNull RelativeLayout lyMain,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProdukTerlarisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProdukTerlarisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params and
    // returns the root itself.
    View root = inflater.inflate(R.layout.item_home_produk_terlaris, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProdukTerlarisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing each ID in id before its lookup means a break carries the missing ID out of the
    // block. For example, a layout lacking ly_grosir passes image_view and ly_diskon, sets id to
    // R.id.ly_grosir, and fails there without checking any TextView.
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

      // A root of another type throws ClassCastException here, and id is not changed by this step.
      RelativeLayout lyMain = (RelativeLayout) rootView;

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

      // rootView and lyMain are the same RelativeLayout, passed in both positions.
      return new ItemHomeProdukTerlarisBinding((RelativeLayout) rootView, imageView, lyDiskon,
          lyGrosir, lyMain, tvDiscount, tvHarga, tvHargaAsli, tvName, tvPengiriman, tvReting);
    }
    // Only a break reaches this point; id then holds the failed lookup's ID, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
