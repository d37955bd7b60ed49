/*
 * Holds typed references to the views of the item_riwayat_transaksi layout so callers skip
 * repeated lookups. inflate builds the view tree, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each required child by id and either returns a binding holding all
 * of them or throws, naming the first id it could not find. Every field is set once at
 * construction and is never null afterwards.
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

/**
 * Binds item_riwayat_transaksi. layout is the root CardView itself, the same view getRoot()
 * returns.
 */
public final class ItemRiwayatTransaksiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView layout;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvJumlah;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTgl;

  /**
   * Private, so a binding exists only after bind has found every view; the final fields are set
   * once here.
   */
  private ItemRiwayatTransaksiBinding(@NonNull CardView rootView, @NonNull TextView btnDetail,
      @NonNull ImageView btnMore, @NonNull ImageView image, @NonNull CardView layout,
      @NonNull TextView tvHarga, @NonNull TextView tvJumlah, @NonNull TextView tvNama,
      @NonNull TextView tvStatus, @NonNull TextView tvTgl) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnMore = btnMore;
    this.image = image;
    this.layout = layout;
    this.tvHarga = tvHarga;
    this.tvJumlah = tvJumlah;
    this.tvNama = tvNama;
    this.tvStatus = tvStatus;
    this.tvTgl = tvTgl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView object that the layout field holds, since bind passes the root for
    // both.
    return rootView;
  }

  @NonNull
  public static ItemRiwayatTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiwayatTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_riwayat_transaksi, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiwayatTransaksiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before testing the result, so a break carries the id of the view that
    // failed. Only a run that passes every check reaches the return.
    missingId: {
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // layout is the root view itself, so it needs no lookup.
      CardView layout = (CardView) rootView;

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

      id = R.id.tv_nama;
      TextView tvNama = ViewBindings.findChildViewById(rootView, id);
      if (tvNama == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tgl;
      TextView tvTgl = ViewBindings.findChildViewById(rootView, id);
      if (tvTgl == null) {
        break missingId;
      }

      // A root of another type than CardView fails this cast.
      return new ItemRiwayatTransaksiBinding((CardView) rootView, btnDetail, btnMore, image, layout,
          tvHarga, tvJumlah, tvNama, tvStatus, tvTgl);
    }
    // getResourceName turns the int id into its full name, such as com.elnelia.myla:id/tv_tgl, so
    // the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; callers get this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
