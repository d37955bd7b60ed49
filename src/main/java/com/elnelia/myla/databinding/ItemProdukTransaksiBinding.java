/*
 * Wraps an inflated item_produk_transaksi row rooted at a LinearLayout, exposing its product
 * image, discount container and five text fields as final fields. inflate reads the layout, adds
 * it to parent when asked, and passes the tree to bind. bind finds each view by id in a fixed
 * order and only then calls the private constructor, so every field is non-null. The first id that
 * cannot be found ends bind with a NullPointerException naming it.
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

/**
 * Binds item_produk_transaksi, one product row of a transaction. ly_diskon holds the discount
 * label and the struck-through original price.
 */
public final class ItemProdukTransaksiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProduk;

  /**
   * tv_discount and tv_hargaAsli are still looked up from the root, since the search through each
   * child of the root covers that child's whole subtree.
   */
  @NonNull
  public final LinearLayout lyDiskon;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHargaAsli;

  @NonNull
  public final TextView tvJumlah;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvSubTotal;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded.
   */
  private ItemProdukTransaksiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProduk,
      @NonNull LinearLayout lyDiskon, @NonNull TextView tvDiscount, @NonNull TextView tvHargaAsli,
      @NonNull TextView tvJumlah, @NonNull TextView tvNama, @NonNull TextView tvSubTotal) {
    this.rootView = rootView;
    this.imgProduk = imgProduk;
    this.lyDiskon = lyDiskon;
    this.tvDiscount = tvDiscount;
    this.tvHargaAsli = tvHargaAsli;
    this.tvJumlah = tvJumlah;
    this.tvNama = tvNama;
    this.tvSubTotal = tvSubTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProdukTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdukTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_produk_transaksi, parent, false);
    if (attachToParent) {
      // Runs before bind, so a view that then fails binding is already a child of parent; a null
      // parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdukTransaksiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of these lookups sets which id the exception names: if img_produk and
      // tv_subTotal are both missing, it reports img_produk.
      id = R.id.img_produk;
      ImageView imgProduk = ViewBindings.findChildViewById(rootView, id);
      if (imgProduk == null) {
        break missingId;
      }

      id = R.id.ly_diskon;
      LinearLayout lyDiskon = ViewBindings.findChildViewById(rootView, id);
      if (lyDiskon == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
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

      id = R.id.tv_subTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      // A root of another type than LinearLayout fails this cast.
      return new ItemProdukTransaksiBinding((LinearLayout) rootView, imgProduk, lyDiskon,
          tvDiscount, tvHargaAsli, tvJumlah, tvNama, tvSubTotal);
    }
    // Reached only by a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
