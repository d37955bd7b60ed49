/*
 * Binds one item_keranjang_toko layout: a check box, a RecyclerView, two text views and the
 * LinearLayout root, which is also exposed as layout. The inflate overloads produce the tree and
 * hand it to bind. bind resolves each child once and throws, naming the first id it cannot find.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.elnelia.myla.R;

public final class ItemKeranjangTokoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final LinearLayout layout;

  /**
   * bind only finds this list. No adapter or layout manager is set here, so the caller must attach
   * both before items appear.
   */
  @NonNull
  public final RecyclerView rvProduk;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvNama;

  private ItemKeranjangTokoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull LinearLayout layout,
      @NonNull RecyclerView rvProduk, @NonNull TextView tvAlamat, @NonNull TextView tvNama) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.layout = layout;
    this.rvProduk = rvProduk;
    this.tvAlamat = tvAlamat;
    this.tvNama = tvNama;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeranjangTokoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeranjangTokoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and the returned view is the layout root. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_keranjang_toko, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeranjangTokoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.checkBox;
      // If a view with this id is not a MaterialCheckBox, the assignment throws
      // ClassCastException.
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root is reused as layout. This cast fails if the root is not a LinearLayout, which is
      // checked after checkBox but before the remaining lookups.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.rv_produk;
      RecyclerView rvProduk = ViewBindings.findChildViewById(rootView, id);
      if (rvProduk == null) {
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

      return new ItemKeranjangTokoBinding((LinearLayout) rootView, checkBox, layout, rvProduk,
          tvAlamat, tvNama);
    }
    // Example: if checkBox and rv_produk are found but tv_alamat is not, id is R.id.tv_alamat. The
    // message names it, and tv_nama is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
