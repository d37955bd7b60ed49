/*
 * Gives typed access to a CardView-rooted layout with text fields, two TextView buttons, an
 * ImageView and a plain View for status colour. inflate builds the tree, optionally attaches it to
 * a parent, then defers to bind. bind resolves ten children by ID, in the order the fields are
 * listed, and returns a holder only when every one is found; otherwise it throws with the first
 * missing ID. Once constructed, every field is final and non-null, so callers can use them without
 * checks.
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

public final class ItemHistoryTopupAdminBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnBukti;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final ImageView btnMore;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View colorStatus;

  /**
   * layout is the root CardView itself, not a separate child view.
   */
  @NonNull
  public final CardView layout;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvSisa;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTanggal;

  /**
   * Private, so instances come only from bind, which has already rejected any null child.
   */
  private ItemHistoryTopupAdminBinding(@NonNull CardView rootView, @NonNull TextView btnBukti,
      @NonNull TextView btnDetail, @NonNull ImageView btnMore, @NonNull View colorStatus,
      @NonNull CardView layout, @NonNull TextView tvBank, @NonNull TextView tvHarga,
      @NonNull TextView tvNama, @NonNull TextView tvSisa, @NonNull TextView tvStatus,
      @NonNull TextView tvTanggal) {
    this.rootView = rootView;
    this.btnBukti = btnBukti;
    this.btnDetail = btnDetail;
    this.btnMore = btnMore;
    this.colorStatus = colorStatus;
    this.layout = layout;
    this.tvBank = tvBank;
    this.tvHarga = tvHarga;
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
  public static ItemHistoryTopupAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTopupAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the card rather than the parent; addView below
    // performs the optional attachment.
    View root = inflater.inflate(R.layout.item_history_topup_admin, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTopupAdminBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. For example, if tv_sisa is missing, the lookups from
    // btn_bukti through tv_nama succeed, id is then set to R.id.tv_sisa, and the break fires; the
    // message names tv_sisa, and tv_status and tv_tanggal are never checked.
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
      View colorStatus = ViewBindings.findChildViewById(rootView, id);
      if (colorStatus == null) {
        break missingId;
      }

      // The root cast sits between lookups and does not change id; a root that is not a CardView
      // fails with ClassCastException, not with the missing-view exception.
      CardView layout = (CardView) rootView;

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_harga;
      TextView tvHarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHarga == null) {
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

      // rootView and layout are the same CardView, passed once as the root and once as a named
      // field.
      return new ItemHistoryTopupAdminBinding((CardView) rootView, btnBukti, btnDetail, btnMore,
          colorStatus, layout, tvBank, tvHarga, tvNama, tvSisa, tvStatus, tvTanggal);
    }
    // getResourceName converts the integer ID held in id into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
