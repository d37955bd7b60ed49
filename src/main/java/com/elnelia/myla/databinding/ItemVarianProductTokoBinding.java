/*
 * Holds typed references to the views of the item_varian_product_toko layout: a LinearLayout root
 * holding four LinearLayout sections, six EditText fields, three Switch toggles and three TextView
 * labels. Callers either inflate the layout through one of the two inflate methods, which both end
 * in bind, or pass an already inflated view straight to bind. bind resolves each required child by
 * id and fails fast with a NullPointerException naming the first id it cannot find. Otherwise it
 * hands every reference to the private constructor, so a returned binding never holds a null
 * field.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ItemVarianProductTokoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout divGrosir;

  @NonNull
  public final LinearLayout divGrosirReseller;

  /**
   * Not a child lookup: bind fills this with the root view itself, so changing its layout or
   * visibility changes the whole item.
   */
  @NonNull
  public final LinearLayout divLayout;

  @NonNull
  public final LinearLayout divReseller;

  @NonNull
  public final EditText edtHarga;

  @NonNull
  public final EditText edtHargaGrosir;

  @NonNull
  public final EditText edtHargaGrosirReseller;

  @NonNull
  public final EditText edtHargaReseller;

  @NonNull
  public final EditText edtMinGrosir;

  @NonNull
  public final EditText edtStok;

  @NonNull
  public final Switch switchGrosir;

  @NonNull
  public final Switch switchReseller;

  @NonNull
  public final Switch switchVarian;

  @NonNull
  public final TextView tvGrosir;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNameVarian;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument for
   * null beforehand. The arguments are stored without further checks.
   */
  private ItemVarianProductTokoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout divGrosir, @NonNull LinearLayout divGrosirReseller,
      @NonNull LinearLayout divLayout, @NonNull LinearLayout divReseller,
      @NonNull EditText edtHarga, @NonNull EditText edtHargaGrosir,
      @NonNull EditText edtHargaGrosirReseller, @NonNull EditText edtHargaReseller,
      @NonNull EditText edtMinGrosir, @NonNull EditText edtStok, @NonNull Switch switchGrosir,
      @NonNull Switch switchReseller, @NonNull Switch switchVarian, @NonNull TextView tvGrosir,
      @NonNull TextView tvInfo, @NonNull TextView tvNameVarian) {
    this.rootView = rootView;
    this.divGrosir = divGrosir;
    this.divGrosirReseller = divGrosirReseller;
    this.divLayout = divLayout;
    this.divReseller = divReseller;
    this.edtHarga = edtHarga;
    this.edtHargaGrosir = edtHargaGrosir;
    this.edtHargaGrosirReseller = edtHargaGrosirReseller;
    this.edtHargaReseller = edtHargaReseller;
    this.edtMinGrosir = edtMinGrosir;
    this.edtStok = edtStok;
    this.switchGrosir = switchGrosir;
    this.switchReseller = switchReseller;
    this.switchVarian = switchVarian;
    this.tvGrosir = tvGrosir;
    this.tvInfo = tvInfo;
    this.tvNameVarian = tvNameVarian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are dropped, because no parent is
   * there to build LayoutParams from them. The caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ItemVarianProductTokoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVarianProductTokoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. The parent is used only to build
    // matching LayoutParams, and attaching happens below with addView. When attachToParent is true
    // the parent must be non-null, otherwise addView is called on null and throws.
    View root = inflater.inflate(R.layout.item_varian_product_toko, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVarianProductTokoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.div_grosir;
      LinearLayout divGrosir = ViewBindings.findChildViewById(rootView, id);
      if (divGrosir == null) {
        break missingId;
      }

      id = R.id.div_grosirReseller;
      LinearLayout divGrosirReseller = ViewBindings.findChildViewById(rootView, id);
      if (divGrosirReseller == null) {
        break missingId;
      }

      // The root itself fills divLayout rather than a child lookup. If the passed view is not a
      // LinearLayout, this cast throws ClassCastException, not the missing-id
      // NullPointerException.
      LinearLayout divLayout = (LinearLayout) rootView;

      id = R.id.div_reseller;
      LinearLayout divReseller = ViewBindings.findChildViewById(rootView, id);
      if (divReseller == null) {
        break missingId;
      }

      id = R.id.edt_harga;
      EditText edtHarga = ViewBindings.findChildViewById(rootView, id);
      if (edtHarga == null) {
        break missingId;
      }

      id = R.id.edt_hargaGrosir;
      EditText edtHargaGrosir = ViewBindings.findChildViewById(rootView, id);
      if (edtHargaGrosir == null) {
        break missingId;
      }

      id = R.id.edt_hargaGrosirReseller;
      EditText edtHargaGrosirReseller = ViewBindings.findChildViewById(rootView, id);
      if (edtHargaGrosirReseller == null) {
        break missingId;
      }

      id = R.id.edt_hargaReseller;
      EditText edtHargaReseller = ViewBindings.findChildViewById(rootView, id);
      if (edtHargaReseller == null) {
        break missingId;
      }

      id = R.id.edt_minGrosir;
      EditText edtMinGrosir = ViewBindings.findChildViewById(rootView, id);
      if (edtMinGrosir == null) {
        break missingId;
      }

      id = R.id.edt_stok;
      EditText edtStok = ViewBindings.findChildViewById(rootView, id);
      if (edtStok == null) {
        break missingId;
      }

      id = R.id.switch_grosir;
      Switch switchGrosir = ViewBindings.findChildViewById(rootView, id);
      if (switchGrosir == null) {
        break missingId;
      }

      id = R.id.switch_reseller;
      Switch switchReseller = ViewBindings.findChildViewById(rootView, id);
      if (switchReseller == null) {
        break missingId;
      }

      id = R.id.switch_varian;
      Switch switchVarian = ViewBindings.findChildViewById(rootView, id);
      if (switchVarian == null) {
        break missingId;
      }

      id = R.id.tv_grosir;
      TextView tvGrosir = ViewBindings.findChildViewById(rootView, id);
      if (tvGrosir == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_nameVarian;
      TextView tvNameVarian = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVarian == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as divLayout.
      return new ItemVarianProductTokoBinding((LinearLayout) rootView, divGrosir,
          divGrosirReseller, divLayout, divReseller, edtHarga, edtHargaGrosir,
          edtHargaGrosirReseller, edtHargaReseller, edtMinGrosir, edtStok, switchGrosir,
          switchReseller, switchVarian, tvGrosir, tvInfo, tvNameVarian);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, so the message ends in id/tv_info when that label is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
