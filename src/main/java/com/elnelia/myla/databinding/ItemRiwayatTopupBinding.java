/*
 * Wraps an inflated item_riwayat_topup card, exposing two LinearLayout sections and five text
 * fields plus layout, which is the root CardView again. inflate builds the tree from the layout
 * resource, adds it to parent when asked and then calls bind. bind casts the root first and then
 * finds each child by id in a fixed order, calling the private constructor only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

/**
 * Binds item_riwayat_topup. layout is the root CardView itself, the same view getRoot() returns.
 */
public final class ItemRiwayatTopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, so layout and getRoot return one card.
   */
  @NonNull
  public final CardView layout;

  @NonNull
  public final LinearLayout lyPoin;

  @NonNull
  public final LinearLayout lySaldo;

  @NonNull
  public final TextView tvDeskripsi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNominal;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTgl;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * layout.
   */
  private ItemRiwayatTopupBinding(@NonNull CardView rootView, @NonNull CardView layout,
      @NonNull LinearLayout lyPoin, @NonNull LinearLayout lySaldo, @NonNull TextView tvDeskripsi,
      @NonNull TextView tvName, @NonNull TextView tvNominal, @NonNull TextView tvStatus,
      @NonNull TextView tvTgl) {
    this.rootView = rootView;
    this.layout = layout;
    this.lyPoin = lyPoin;
    this.lySaldo = lySaldo;
    this.tvDeskripsi = tvDeskripsi;
    this.tvName = tvName;
    this.tvNominal = tvNominal;
    this.tvStatus = tvStatus;
    this.tvTgl = tvTgl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiwayatTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiwayatTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_riwayat_topup, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if bind throws the parent still holds the new view; a null
      // parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiwayatTopupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The root cast is the block's first step, so a root that is not a CardView throws
    // ClassCastException before any child lookup, even when children are also missing.
    missingId: {
      // layout is the root view itself, so it needs no lookup.
      CardView layout = (CardView) rootView;

      // Lookups run in this order; if ly_poin and tv_tgl are both missing, the message names
      // ly_poin.
      id = R.id.ly_poin;
      LinearLayout lyPoin = ViewBindings.findChildViewById(rootView, id);
      if (lyPoin == null) {
        break missingId;
      }

      id = R.id.ly_saldo;
      LinearLayout lySaldo = ViewBindings.findChildViewById(rootView, id);
      if (lySaldo == null) {
        break missingId;
      }

      id = R.id.tv_deskripsi;
      TextView tvDeskripsi = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskripsi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nominal;
      TextView tvNominal = ViewBindings.findChildViewById(rootView, id);
      if (tvNominal == null) {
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
      return new ItemRiwayatTopupBinding((CardView) rootView, layout, lyPoin, lySaldo, tvDeskripsi,
          tvName, tvNominal, tvStatus, tvTgl);
    }
    // Only a break reaches here; getResourceName maps the failing id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
