/*
 * Binds the views of the activity_detail_produk layout to typed fields so callers can reach them
 * without their own findViewById calls. The two inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required child by id, wraps the toolbar child in its own nested
 * binding, and calls the private constructor, which stores every reference once. The binding keeps
 * no other state. A layout without one of these ids makes bind throw instead of returning an
 * object with some views unset.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.elnelia.myla.R;

/**
 * Instances come only from bind, directly or through inflate, so every public field is set exactly
 * once and holds a view that existed when the binding was made.
 */
public final class ActivityDetailProdukBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBeli;

  @NonNull
  public final MaterialCardView btnChat;

  @NonNull
  public final MaterialCardView btnKeranjang;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final LinearLayout divFooter;

  @NonNull
  public final LinearLayout divGrosir;

  @NonNull
  public final LinearLayout divVarian;

  @NonNull
  public final LinearLayout divVarian2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final MaterialCardView lyDiskon;

  @NonNull
  public final MaterialCardView lyReseller;

  /**
   * Holds the nested binding built by ToolbarCustomBinding.bind, not the toolbar View, so the
   * toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarCustomBinding lyToolbar;

  @NonNull
  public final MaterialCardView lyVoucher;

  @NonNull
  public final RecyclerView rvVarian1;

  @NonNull
  public final RecyclerView rvVarian2;

  @NonNull
  public final TextView tvDeskripsi;

  @NonNull
  public final AppCompatTextView tvDetailVoucher;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvHargaAsli;

  @NonNull
  public final TextView tvHargaGrosir;

  @NonNull
  public final TextView tvMinGrosir;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvNamaSubVarian1;

  @NonNull
  public final TextView tvNamaSubVarian2;

  @NonNull
  public final TextView tvNamaVarian1;

  @NonNull
  public final TextView tvNamaVarian2;

  @NonNull
  public final TextView tvPersentaseReseller;

  @NonNull
  public final TextView tvReseller;

  @NonNull
  public final TextView tvStok;

  @NonNull
  public final AppCompatTextView tvVoucher;

  /**
   * Private, so bind is the only caller. Arguments are positional and many share the type
   * TextView, so swapping two of them in bind's call would still compile but would store each view
   * under the other's name.
   */
  private ActivityDetailProdukBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBeli,
      @NonNull MaterialCardView btnChat, @NonNull MaterialCardView btnKeranjang,
      @NonNull ImageView btnShare, @NonNull LinearLayout divFooter, @NonNull LinearLayout divGrosir,
      @NonNull LinearLayout divVarian, @NonNull LinearLayout divVarian2, @NonNull ImageView image,
      @NonNull ImageSlider imageSlider, @NonNull MaterialCardView lyDiskon,
      @NonNull MaterialCardView lyReseller, @NonNull ToolbarCustomBinding lyToolbar,
      @NonNull MaterialCardView lyVoucher, @NonNull RecyclerView rvVarian1,
      @NonNull RecyclerView rvVarian2, @NonNull TextView tvDeskripsi,
      @NonNull AppCompatTextView tvDetailVoucher, @NonNull TextView tvDiscount,
      @NonNull TextView tvHarga, @NonNull TextView tvHargaAsli, @NonNull TextView tvHargaGrosir,
      @NonNull TextView tvMinGrosir, @NonNull TextView tvNama, @NonNull TextView tvNamaSubVarian1,
      @NonNull TextView tvNamaSubVarian2, @NonNull TextView tvNamaVarian1,
      @NonNull TextView tvNamaVarian2, @NonNull TextView tvPersentaseReseller,
      @NonNull TextView tvReseller, @NonNull TextView tvStok, @NonNull AppCompatTextView tvVoucher) {
    this.rootView = rootView;
    this.btnBeli = btnBeli;
    this.btnChat = btnChat;
    this.btnKeranjang = btnKeranjang;
    this.btnShare = btnShare;
    this.divFooter = divFooter;
    this.divGrosir = divGrosir;
    this.divVarian = divVarian;
    this.divVarian2 = divVarian2;
    this.image = image;
    this.imageSlider = imageSlider;
    this.lyDiskon = lyDiskon;
    this.lyReseller = lyReseller;
    this.lyToolbar = lyToolbar;
    this.lyVoucher = lyVoucher;
    this.rvVarian1 = rvVarian1;
    this.rvVarian2 = rvVarian2;
    this.tvDeskripsi = tvDeskripsi;
    this.tvDetailVoucher = tvDetailVoucher;
    this.tvDiscount = tvDiscount;
    this.tvHarga = tvHarga;
    this.tvHargaAsli = tvHargaAsli;
    this.tvHargaGrosir = tvHargaGrosir;
    this.tvMinGrosir = tvMinGrosir;
    this.tvNama = tvNama;
    this.tvNamaSubVarian1 = tvNamaSubVarian1;
    this.tvNamaSubVarian2 = tvNamaSubVarian2;
    this.tvNamaVarian1 = tvNamaVarian1;
    this.tvNamaVarian2 = tvNamaVarian2;
    this.tvPersentaseReseller = tvPersentaseReseller;
    this.tvReseller = tvReseller;
    this.tvStok = tvStok;
    this.tvVoucher = tvVoucher;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout. This relies on the cast in bind, which
   * only builds an instance when the root is a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityDetailProdukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater can use it to build layout
    // params for the root without adding it. Adding the view is then left to the explicit step
    // below, which runs at most once.
    View root = inflater.inflate(R.layout.activity_detail_produk, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs in the order of the fields, so if several ids are missing, only the first one
   * in that order is named in the exception. A binding is returned only after all 32 lookups
   * succeed.
   */
  @NonNull
  public static ActivityDetailProdukBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btn_beli;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // Its generic result is cast to the declared type on assignment, so a view with this id but
      // of another class fails with ClassCastException rather than reaching the missing-id path.
      MaterialButton btnBeli = ViewBindings.findChildViewById(rootView, id);
      if (btnBeli == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      MaterialCardView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_keranjang;
      MaterialCardView btnKeranjang = ViewBindings.findChildViewById(rootView, id);
      if (btnKeranjang == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.div_footer;
      LinearLayout divFooter = ViewBindings.findChildViewById(rootView, id);
      if (divFooter == null) {
        break missingId;
      }

      id = R.id.div_grosir;
      LinearLayout divGrosir = ViewBindings.findChildViewById(rootView, id);
      if (divGrosir == null) {
        break missingId;
      }

      id = R.id.div_varian;
      LinearLayout divVarian = ViewBindings.findChildViewById(rootView, id);
      if (divVarian == null) {
        break missingId;
      }

      id = R.id.div_varian2;
      LinearLayout divVarian2 = ViewBindings.findChildViewById(rootView, id);
      if (divVarian2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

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

      id = R.id.ly_toolbar;
      // Fetched as a plain View because only ToolbarCustomBinding.bind needs it, and that method
      // does its own typed lookups inside this subtree.
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // Runs before the lookups for lyVoucher and the later views. Anything it throws therefore
      // escapes immediately, and the missing-id message below is never built for it.
      ToolbarCustomBinding binding_lyToolbar = ToolbarCustomBinding.bind(lyToolbar);

      id = R.id.lyVoucher;
      MaterialCardView lyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (lyVoucher == null) {
        break missingId;
      }

      id = R.id.rv_varian1;
      RecyclerView rvVarian1 = ViewBindings.findChildViewById(rootView, id);
      if (rvVarian1 == null) {
        break missingId;
      }

      id = R.id.rv_varian2;
      RecyclerView rvVarian2 = ViewBindings.findChildViewById(rootView, id);
      if (rvVarian2 == null) {
        break missingId;
      }

      id = R.id.tv_deskripsi;
      TextView tvDeskripsi = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskripsi == null) {
        break missingId;
      }

      id = R.id.tvDetailVoucher;
      AppCompatTextView tvDetailVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailVoucher == null) {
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

      id = R.id.tv_hargaGrosir;
      TextView tvHargaGrosir = ViewBindings.findChildViewById(rootView, id);
      if (tvHargaGrosir == null) {
        break missingId;
      }

      id = R.id.tv_minGrosir;
      TextView tvMinGrosir = ViewBindings.findChildViewById(rootView, id);
      if (tvMinGrosir == null) {
        break missingId;
      }

      id = R.id.tv_nama;
      TextView tvNama = ViewBindings.findChildViewById(rootView, id);
      if (tvNama == null) {
        break missingId;
      }

      id = R.id.tv_namaSubVarian1;
      TextView tvNamaSubVarian1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaSubVarian1 == null) {
        break missingId;
      }

      id = R.id.tv_namaSubVarian2;
      TextView tvNamaSubVarian2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaSubVarian2 == null) {
        break missingId;
      }

      id = R.id.tv_namaVarian1;
      TextView tvNamaVarian1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaVarian1 == null) {
        break missingId;
      }

      id = R.id.tv_namaVarian2;
      TextView tvNamaVarian2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaVarian2 == null) {
        break missingId;
      }

      id = R.id.tv_persentaseReseller;
      TextView tvPersentaseReseller = ViewBindings.findChildViewById(rootView, id);
      if (tvPersentaseReseller == null) {
        break missingId;
      }

      id = R.id.tv_reseller;
      TextView tvReseller = ViewBindings.findChildViewById(rootView, id);
      if (tvReseller == null) {
        break missingId;
      }

      id = R.id.tv_stok;
      TextView tvStok = ViewBindings.findChildViewById(rootView, id);
      if (tvStok == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      AppCompatTextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. If bind is given a root that is not
      // a LinearLayout, it fails here with ClassCastException, not with the missing-view message.
      return new ActivityDetailProdukBinding((LinearLayout) rootView, btnBeli, btnChat,
          btnKeranjang, btnShare, divFooter, divGrosir, divVarian, divVarian2, image, imageSlider,
          lyDiskon, lyReseller, binding_lyToolbar, lyVoucher, rvVarian1, rvVarian2, tvDeskripsi,
          tvDetailVoucher, tvDiscount, tvHarga, tvHargaAsli, tvHargaGrosir, tvMinGrosir, tvNama,
          tvNamaSubVarian1, tvNamaSubVarian2, tvNamaVarian1, tvNamaVarian2, tvPersentaseReseller,
          tvReseller, tvStok, tvVoucher);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // returns the "package:type/entry" form, so a missing tv_stok ends the message in
    // ":id/tv_stok".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field, which keeps the
    // @NonNull annotations on the fields true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
