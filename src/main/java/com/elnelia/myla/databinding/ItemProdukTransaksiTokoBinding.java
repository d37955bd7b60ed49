/*
 * Wraps an inflated item_produk_transaksi_toko view rooted at a LinearLayout, exposing a
 * RecyclerView and three text fields as final fields. inflate builds the tree and optionally adds
 * it to parent, then calls bind, which finds each view by id before the private constructor runs.
 * A missing view makes bind throw a NullPointerException naming the first missing id, so instances
 * never hold nulls.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

/**
 * Binds item_produk_transaksi_toko: a store heading, its products list and their subtotal.
 */
public final class ItemProdukTransaksiTokoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this list; it sets no adapter or layout manager, so the caller must attach
   * them.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvSubTotal;

  private ItemProdukTransaksiTokoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvAlamat, @NonNull TextView tvNama,
      @NonNull TextView tvSubTotal) {
    // Only bind reaches this private constructor, and only with all four lookups non-null.
    this.rootView = rootView;
    this.rvProduct = rvProduct;
    this.tvAlamat = tvAlamat;
    this.tvNama = tvNama;
    this.tvSubTotal = tvSubTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProdukTransaksiTokoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdukTransaksiTokoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_produk_transaksi_toko, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdukTransaksiTokoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // rv_product is searched first, so a root missing both it and tv_subTotal reports
      // rv_product.
      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_alamat;
      TextView tvAlamat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamat == null) {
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
      return new ItemProdukTransaksiTokoBinding((LinearLayout) rootView, rvProduct, tvAlamat,
          tvNama, tvSubTotal);
    }
    // Reached only through a break, so id is the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
