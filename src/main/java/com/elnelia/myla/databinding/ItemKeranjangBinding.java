/*
 * Binds one item_keranjang layout: fifteen child views plus its LinearLayout root, which is also
 * exposed as layout. The inflate overloads inflate the tree and pass its root to bind. bind
 * resolves each child once, in a fixed order, and builds the binding only if all are present.
 * Callers then read and set the public fields, such as the text views, the two card views and the
 * check box, without further lookups. A layout that lacks any of these ids cannot be bound; it
 * throws instead of yielding a partly filled object.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.elnelia.myla.R;

public final class ItemKeranjangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnKurang;

  @NonNull
  public final ImageView btnTambah;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ImageView imgProduk;

  /**
   * The same view as rootView; no child lookup produces it.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * This and lyReseller must be MaterialCardView instances in the layout, or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView lyDiskon;

  @NonNull
  public final MaterialCardView lyReseller;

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
  public final TextView tvVariant;

  /**
   * Every argument must be non-null. bind guarantees this by returning only after all fourteen
   * lookups succeed.
   */
  private ItemKeranjangBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView btnKurang, @NonNull ImageView btnTambah,
      @NonNull MaterialCheckBox checkBox, @NonNull ImageView imgProduk,
      @NonNull LinearLayout layout, @NonNull MaterialCardView lyDiskon,
      @NonNull MaterialCardView lyReseller, @NonNull TextView tvDiscount, @NonNull TextView tvHarga,
      @NonNull TextView tvHargaAsli, @NonNull TextView tvJumlah, @NonNull TextView tvNama,
      @NonNull TextView tvPersentaseReseller, @NonNull TextView tvVariant) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnKurang = btnKurang;
    this.btnTambah = btnTambah;
    this.checkBox = checkBox;
    this.imgProduk = imgProduk;
    this.layout = layout;
    this.lyDiskon = lyDiskon;
    this.lyReseller = lyReseller;
    this.tvDiscount = tvDiscount;
    this.tvHarga = tvHarga;
    this.tvHargaAsli = tvHargaAsli;
    this.tvJumlah = tvJumlah;
    this.tvNama = tvNama;
    this.tvPersentaseReseller = tvPersentaseReseller;
    this.tvVariant = tvVariant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeranjangBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so layout_ attributes on the root have no parent to
    // build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeranjangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root here, not parent, because attach is false. Attaching is
    // left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_keranjang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeranjangBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in declaration order. The first one that returns null stops the rest, so
      // only one missing id is ever reported.
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_kurang;
      ImageView btnKurang = ViewBindings.findChildViewById(rootView, id);
      if (btnKurang == null) {
        break missingId;
      }

      id = R.id.btn_tambah;
      ImageView btnTambah = ViewBindings.findChildViewById(rootView, id);
      if (btnTambah == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // The generic lookup is cast to MaterialCheckBox at this assignment. A plain CheckBox with
      // this id would throw ClassCastException rather than break.
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.img_produk;
      ImageView imgProduk = ViewBindings.findChildViewById(rootView, id);
      if (imgProduk == null) {
        break missingId;
      }

      // The root is taken as layout by a cast, with no lookup. A root that is not a LinearLayout
      // throws ClassCastException here, after the first five checks have passed.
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

      id = R.id.tv_variant;
      TextView tvVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvVariant == null) {
        break missingId;
      }

      return new ItemKeranjangBinding((LinearLayout) rootView, btnDelete, btnKurang, btnTambah,
          checkBox, imgProduk, layout, lyDiskon, lyReseller, tvDiscount, tvHarga, tvHargaAsli,
          tvJumlah, tvNama, tvPersentaseReseller, tvVariant);
    }
    // Example: if every view up to tv_harga exists but tv_hargaAsli does not, the break leaves id
    // as R.id.tv_hargaAsli. The message then names that entry, and the later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
