/*
 * Exposes the item_transaksi layout, rooted in a CardView, as sixteen typed view fields plus the
 * root. inflate creates the view tree and calls bind. bind looks up fifteen ids one after another
 * under the root and takes the card itself by cast, so adding or renaming a view in the layout
 * needs the matching lookup, field and constructor argument. If any id has no view, binding stops
 * at that id and throws, naming it.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ItemTransaksiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnBukti;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final ImageView btnMore;

  /**
   * Typed as plain View, so only View methods such as background or visibility changes are
   * available on it without a cast.
   */
  @NonNull
  public final View colorStatus;

  @NonNull
  public final ImageView image;

  /**
   * The same CardView as rootView, filled by cast in bind.
   */
  @NonNull
  public final CardView layout;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvDropship;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvJumlah;

  @NonNull
  public final TextView tvKurir;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvSisa;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTanggal;

  /**
   * Argument order must match the call at the end of bind; many parameters share a type, so a swap
   * would still compile and bind the wrong views.
   */
  private ItemTransaksiBinding(@NonNull CardView rootView, @NonNull TextView btnBukti, @NonNull TextView btnDetail,
      @NonNull ImageView btnMore, @NonNull View colorStatus, @NonNull ImageView image,
      @NonNull CardView layout, @NonNull TextView tvAlamat, @NonNull TextView tvBank,
      @NonNull TextView tvDropship, @NonNull TextView tvHarga, @NonNull TextView tvJumlah,
      @NonNull TextView tvKurir, @NonNull TextView tvNama, @NonNull TextView tvSisa,
      @NonNull TextView tvStatus, @NonNull TextView tvTanggal) {
    this.rootView = rootView;
    this.btnBukti = btnBukti;
    this.btnDetail = btnDetail;
    this.btnMore = btnMore;
    this.colorStatus = colorStatus;
    this.image = image;
    this.layout = layout;
    this.tvAlamat = tvAlamat;
    this.tvBank = tvBank;
    this.tvDropship = tvDropship;
    this.tvHarga = tvHarga;
    this.tvJumlah = tvJumlah;
    this.tvKurir = tvKurir;
    this.tvNama = tvNama;
    this.tvSisa = tvSisa;
    this.tvStatus = tvStatus;
    this.tvTanggal = tvTanggal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card's layout_ attributes from the XML are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaksi, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransaksiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error below can name it.
    int id;
    missingId: {
      id = R.id.btn_bukti;
      TextView btnBukti = ViewBindings.findChildViewById(rootView, id);
      if (btnBukti == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.color_status;
      // Looked up as a plain View, so any view type under this id satisfies the check.
      View colorStatus = ViewBindings.findChildViewById(rootView, id);
      if (colorStatus == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root card needs no lookup; a root that is not a CardView throws ClassCastException.
      CardView layout = (CardView) rootView;

      id = R.id.tv_alamat;
      TextView tvAlamat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamat == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_dropship;
      TextView tvDropship = ViewBindings.findChildViewById(rootView, id);
      if (tvDropship == null) {
        break missingId;
      }

      id = R.id.tv_harga;
      TextView tvHarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHarga == null) {
        break missingId;
      }

      id = R.id.tv_jumlah;
      TextView tvJumlah = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlah == null) {
        break missingId;
      }

      id = R.id.tv_kurir;
      TextView tvKurir = ViewBindings.findChildViewById(rootView, id);
      if (tvKurir == null) {
        break missingId;
      }

      id = R.id.tv_nama;
      TextView tvNama = ViewBindings.findChildViewById(rootView, id);
      if (tvNama == null) {
        break missingId;
      }

      id = R.id.tv_sisa;
      TextView tvSisa = ViewBindings.findChildViewById(rootView, id);
      if (tvSisa == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tanggal;
      TextView tvTanggal = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggal == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new ItemTransaksiBinding((CardView) rootView, btnBukti, btnDetail, btnMore,
          colorStatus, image, layout, tvAlamat, tvBank, tvDropship, tvHarga, tvJumlah, tvKurir,
          tvNama, tvSisa, tvStatus, tvTanggal);
    }
    // id still holds the failed lookup; for example, if tv_kurir is absent while every earlier id
    // resolved, the message ends with id/tv_kurir.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
