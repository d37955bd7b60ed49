/*
 * Holds typed references to the views of the item_product_checkout_toko layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and passes all of them to the private constructor in one
 * call. Every field is final and set once, so an instance does not change after it is built. If
 * any looked-up child is absent, bind throws rather than returning a partly filled binding, so
 * each field of a returned instance refers to a real view.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elnelia.myla.R;

public final class ItemProductCheckoutTokoBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind fills it from the same view object as the layout
   * field, so both refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnKurir;

  @NonNull
  public final RelativeLayout btnLayanan;

  @NonNull
  public final ImageView imageRight2;

  @NonNull
  public final ImageView imageRight3;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialCardView lyAlamat;

  @NonNull
  public final MaterialCardView lyCodInfo;

  @NonNull
  public final RelativeLayout lyLayanan;

  @NonNull
  public final ProgressBar pd;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvKurir;

  @NonNull
  public final TextView tvLayananKurir;

  @NonNull
  public final TextView tvLayananOngkir;

  @NonNull
  public final TextView tvMessageError;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvNomorPesanan;

  @NonNull
  public final TextView tvSubTotal;

  /**
   * Private, so instances come only from bind, which has already null-checked each view. The
   * constructor only stores what it is given.
   */
  private ItemProductCheckoutTokoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnKurir,
      @NonNull RelativeLayout btnLayanan, @NonNull ImageView imageRight2,
      @NonNull ImageView imageRight3, @NonNull LinearLayout layout,
      @NonNull MaterialCardView lyAlamat, @NonNull MaterialCardView lyCodInfo,
      @NonNull RelativeLayout lyLayanan, @NonNull ProgressBar pd, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvAlamat, @NonNull TextView tvInfo, @NonNull TextView tvKurir,
      @NonNull TextView tvLayananKurir, @NonNull TextView tvLayananOngkir,
      @NonNull TextView tvMessageError, @NonNull TextView tvNama, @NonNull TextView tvNomorPesanan,
      @NonNull TextView tvSubTotal) {
    this.rootView = rootView;
    this.btnKurir = btnKurir;
    this.btnLayanan = btnLayanan;
    this.imageRight2 = imageRight2;
    this.imageRight3 = imageRight3;
    this.layout = layout;
    this.lyAlamat = lyAlamat;
    this.lyCodInfo = lyCodInfo;
    this.lyLayanan = lyLayanan;
    this.pd = pd;
    this.rvProduct = rvProduct;
    this.tvAlamat = tvAlamat;
    this.tvInfo = tvInfo;
    this.tvKurir = tvKurir;
    this.tvLayananKurir = tvLayananKurir;
    this.tvLayananOngkir = tvLayananOngkir;
    this.tvMessageError = tvMessageError;
    this.tvNama = tvNama;
    this.tvNomorPesanan = tvNomorPesanan;
    this.tvSubTotal = tvSubTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Overrides the View return of ViewBinding with LinearLayout, so callers can use the root as a
    // LinearLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ItemProductCheckoutTokoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCheckoutTokoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params that suit it, but always passes false
    // for attaching. Inflating with attach set to true would return the parent rather than the
    // item root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_product_checkout_toko, parent, false);
    // Attaching is done here by hand so the returned root stays the item view. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCheckoutTokoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // id is written before each search, so a break from this block leaves it holding the id that
    // failed. For example, if btn_kurir is found but btn_layanan is not, the second check breaks
    // with id set to R.id.btn_layanan, and the message names that view. Later views are not
    // checked, so only the first missing one is reported.
    missingId: {
      id = R.id.btn_kurir;
      RelativeLayout btnKurir = ViewBindings.findChildViewById(rootView, id);
      if (btnKurir == null) {
        break missingId;
      }

      id = R.id.btn_layanan;
      RelativeLayout btnLayanan = ViewBindings.findChildViewById(rootView, id);
      if (btnLayanan == null) {
        break missingId;
      }

      id = R.id.imageRight2;
      ImageView imageRight2 = ViewBindings.findChildViewById(rootView, id);
      if (imageRight2 == null) {
        break missingId;
      }

      id = R.id.imageRight3;
      ImageView imageRight3 = ViewBindings.findChildViewById(rootView, id);
      if (imageRight3 == null) {
        break missingId;
      }

      // The root is taken by cast, not searched for, since findChildViewById looks only among the
      // root's children. If the bound view is not a LinearLayout, the cast throws
      // ClassCastException here, before the remaining views are checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.ly_alamat;
      MaterialCardView lyAlamat = ViewBindings.findChildViewById(rootView, id);
      if (lyAlamat == null) {
        break missingId;
      }

      id = R.id.ly_codInfo;
      MaterialCardView lyCodInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyCodInfo == null) {
        break missingId;
      }

      id = R.id.ly_layanan;
      RelativeLayout lyLayanan = ViewBindings.findChildViewById(rootView, id);
      if (lyLayanan == null) {
        break missingId;
      }

      id = R.id.pd;
      ProgressBar pd = ViewBindings.findChildViewById(rootView, id);
      if (pd == null) {
        break missingId;
      }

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

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_kurir;
      TextView tvKurir = ViewBindings.findChildViewById(rootView, id);
      if (tvKurir == null) {
        break missingId;
      }

      id = R.id.tv_layananKurir;
      TextView tvLayananKurir = ViewBindings.findChildViewById(rootView, id);
      if (tvLayananKurir == null) {
        break missingId;
      }

      id = R.id.tv_layananOngkir;
      TextView tvLayananOngkir = ViewBindings.findChildViewById(rootView, id);
      if (tvLayananOngkir == null) {
        break missingId;
      }

      id = R.id.tv_messageError;
      TextView tvMessageError = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageError == null) {
        break missingId;
      }

      id = R.id.tv_nama;
      TextView tvNama = ViewBindings.findChildViewById(rootView, id);
      if (tvNama == null) {
        break missingId;
      }

      id = R.id.tv_nomorPesanan;
      TextView tvNomorPesanan = ViewBindings.findChildViewById(rootView, id);
      if (tvNomorPesanan == null) {
        break missingId;
      }

      id = R.id.tv_subTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root is cast again for the
      // rootView argument, which is why rootView and layout are one object.
      return new ItemProductCheckoutTokoBinding((LinearLayout) rootView, btnKurir, btnLayanan,
          imageRight2, imageRight3, layout, lyAlamat, lyCodInfo, lyLayanan, pd, rvProduct,
          tvAlamat, tvInfo, tvKurir, tvLayananKurir, tvLayananOngkir, tvMessageError, tvNama,
          tvNomorPesanan, tvSubTotal);
    }
    // Turns the integer id into its full resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown from bind, so a layout without a required view fails at binding time
    // instead of at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
