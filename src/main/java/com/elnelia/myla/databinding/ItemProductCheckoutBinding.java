/*
 * Binds the item_product_checkout layout: a LinearLayout root holding the product image, two
 * MaterialCardViews for diskon and reseller, a subtotal LinearLayout, and eight TextViews for
 * price, original price, quantity, name, reseller percentage, subtotal, discount and variant. Each
 * inflate overload inflates the layout and calls bind. bind resolves twelve children by ID, in
 * field order, and returns the binding only if all are present. The layout field is the root
 * itself rather than a looked-up child.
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

public final class ItemProductCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout divSingelProduct;

  @NonNull
  public final ImageView imgProduk;

  /**
   * Set in bind by casting the root, so it is the same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialCardView lyDiskon;

  @NonNull
  public final MaterialCardView lyReseller;

  /**
   * Required here, so bind fails if the layout has no ly_subtotal.
   */
  @NonNull
  public final LinearLayout lySubtotal;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvHargaAsli;

  @NonNull
  public final TextView tvJumlah;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvPersentaseReseller;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvVariant;

  /**
   * Private, so bind is the only way to build an instance. Argument order must match bind's call
   * exactly, because most arguments share the TextView type and a swap would still compile.
   */
  private ItemProductCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout divSingelProduct, @NonNull ImageView imgProduk,
      @NonNull LinearLayout layout, @NonNull MaterialCardView lyDiskon,
      @NonNull MaterialCardView lyReseller, @NonNull LinearLayout lySubtotal,
      @NonNull TextView tvDiscount, @NonNull TextView tvHarga, @NonNull TextView tvHargaAsli,
      @NonNull TextView tvJumlah, @NonNull TextView tvNama, @NonNull TextView tvPersentaseReseller,
      @NonNull TextView tvSubTotal, @NonNull TextView tvVariant) {
    this.rootView = rootView;
    this.divSingelProduct = divSingelProduct;
    this.imgProduk = imgProduk;
    this.layout = layout;
    this.lyDiskon = lyDiskon;
    this.lyReseller = lyReseller;
    this.lySubtotal = lySubtotal;
    this.tvDiscount = tvDiscount;
    this.tvHarga = tvHarga;
    this.tvHargaAsli = tvHargaAsli;
    this.tvJumlah = tvJumlah;
    this.tvNama = tvNama;
    this.tvPersentaseReseller = tvPersentaseReseller;
    this.tvSubTotal = tvSubTotal;
    this.tvVariant = tvVariant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so the caller must attach the root, for example by returning it
    // from a list adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams from the parent without adding
    // it. attachToParent true then calls addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_product_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCheckoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing ID is reported. If img_produk and
      // ly_reseller were both absent, the break at img_produk leaves id at R.id.img_produk, and
      // ly_reseller is never checked.
      id = R.id.div_singelProduct;
      LinearLayout divSingelProduct = ViewBindings.findChildViewById(rootView, id);
      if (divSingelProduct == null) {
        break missingId;
      }

      id = R.id.img_produk;
      ImageView imgProduk = ViewBindings.findChildViewById(rootView, id);
      if (imgProduk == null) {
        break missingId;
      }

      // The cast happens partway through the lookups, so a root that is not a LinearLayout throws
      // ClassCastException before ly_diskon and later IDs are checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.ly_diskon;
      MaterialCardView lyDiskon = ViewBindings.findChildViewById(rootView, id);
      if (lyDiskon == null) {
        break missingId;
      }

      id = R.id.ly_reseller;
      MaterialCardView lyReseller = ViewBindings.findChildViewById(rootView, id);
      if (lyReseller == null) {
        break missingId;
      }

      // A missing ly_subtotal ends bind here, even when every later text view exists.
      id = R.id.ly_subtotal;
      LinearLayout lySubtotal = ViewBindings.findChildViewById(rootView, id);
      if (lySubtotal == null) {
        break missingId;
      }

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

      id = R.id.tv_jumlah;
      TextView tvJumlah = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlah == null) {
        break missingId;
      }

      id = R.id.tv_nama;
      TextView tvNama = ViewBindings.findChildViewById(rootView, id);
      if (tvNama == null) {
        break missingId;
      }

      id = R.id.tv_persentaseReseller;
      TextView tvPersentaseReseller = ViewBindings.findChildViewById(rootView, id);
      if (tvPersentaseReseller == null) {
        break missingId;
      }

      id = R.id.tv_subTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tv_variant;
      TextView tvVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvVariant == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so all fields of the new binding are
      // non-null.
      return new ItemProductCheckoutBinding((LinearLayout) rootView, divSingelProduct, imgProduk,
          layout, lyDiskon, lyReseller, lySubtotal, tvDiscount, tvHarga, tvHargaAsli, tvJumlah,
          tvNama, tvPersentaseReseller, tvSubTotal, tvVariant);
    }
    // Only IDs from the lookups above can reach here, and getResourceName turns the stored int
    // into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
