/*
 * Binds the item_product_checkout_pertoko layout: a LinearLayout root with a product image, diskon
 * and reseller MaterialCardViews, and eight TextViews for discount, price, original price,
 * quantity, name, reseller percentage, subtotal and variant. inflate builds the tree and always
 * finishes in bind, which resolves eleven children by ID and throws NullPointerException naming
 * the first one that is missing. Unlike ItemProductCheckoutBinding, bind does not look up
 * ly_subtotal, although tv_subTotal is still required.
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

public final class ItemProductCheckoutPertokoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout divSingelProduct;

  @NonNull
  public final ImageView imgProduk;

  /**
   * Assigned from the root cast in bind, not from an ID lookup, so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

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

  /**
   * Required text view, even though this binding has no subtotal container.
   */
  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvVariant;

  /**
   * Only bind calls this. Most parameters are TextViews, so their order must line up with the call
   * in bind, or the views would be stored in the wrong fields without any compile error.
   */
  private ItemProductCheckoutPertokoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout divSingelProduct, @NonNull ImageView imgProduk,
      @NonNull LinearLayout layout, @NonNull MaterialCardView lyDiskon,
      @NonNull MaterialCardView lyReseller, @NonNull TextView tvDiscount, @NonNull TextView tvHarga,
      @NonNull TextView tvHargaAsli, @NonNull TextView tvJumlah, @NonNull TextView tvNama,
      @NonNull TextView tvPersentaseReseller, @NonNull TextView tvSubTotal,
      @NonNull TextView tvVariant) {
    this.rootView = rootView;
    this.divSingelProduct = divSingelProduct;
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
    this.tvSubTotal = tvSubTotal;
    this.tvVariant = tvVariant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCheckoutPertokoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate. The caller handles attaching and LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCheckoutPertokoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching LayoutParams. The actual
    // attach is the addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_product_checkout_pertoko, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCheckoutPertokoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // id always holds the ID being checked, so a break reports exactly that view. For example,
      // if tv_harga is missing while div_singelProduct through tv_discount exist, the message
      // names tv_harga.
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

      // Cast before the diskon lookup, so a root of the wrong type fails with ClassCastException
      // before any later ID is checked.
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

      // Runs only when all eleven lookups have returned a view.
      return new ItemProductCheckoutPertokoBinding((LinearLayout) rootView, divSingelProduct,
          imgProduk, layout, lyDiskon, lyReseller, tvDiscount, tvHarga, tvHargaAsli, tvJumlah,
          tvNama, tvPersentaseReseller, tvSubTotal, tvVariant);
    }
    // getResourceName maps the stored int back to the resource name shown in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
