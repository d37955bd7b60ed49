/*
 * Binds the views of the bank-choice layout to typed fields so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods or
 * hands an already inflated tree to bind. Both paths end in bind, which looks up twelve children
 * in a fixed order and stops at the first one that is absent. The header child is wrapped in its
 * own nested binding rather than kept as a bare view, so its inner views are reached through
 * lyHeader.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class LayoutPilihBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnBayarCod;

  @NonNull
  public final RelativeLayout btnBayarSaldo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lyCod;

  /**
   * Nested binding for the header, built in bind from the child whose id is lyHeader.
   */
  @NonNull
  public final LayoutHeaderNewBinding lyHeader;

  @NonNull
  public final LinearLayout lyManual;

  @NonNull
  public final LinearLayout lySaldo;

  @NonNull
  public final LinearLayout lyVirtualAccount;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvVirtual;

  @NonNull
  public final TextView tvSaldo;

  @NonNull
  public final TextView tvTransferTitle;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * this.
   */
  private LayoutPilihBankBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnBayarCod, @NonNull RelativeLayout btnBayarSaldo,
      @NonNull ImageView image, @NonNull LinearLayout lyCod,
      @NonNull LayoutHeaderNewBinding lyHeader, @NonNull LinearLayout lyManual,
      @NonNull LinearLayout lySaldo, @NonNull LinearLayout lyVirtualAccount,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvVirtual, @NonNull TextView tvSaldo,
      @NonNull TextView tvTransferTitle) {
    this.rootView = rootView;
    this.btnBayarCod = btnBayarCod;
    this.btnBayarSaldo = btnBayarSaldo;
    this.image = image;
    this.lyCod = lyCod;
    this.lyHeader = lyHeader;
    this.lyManual = lyManual;
    this.lySaldo = lySaldo;
    this.lyVirtualAccount = lyVirtualAccount;
    this.rvData = rvData;
    this.rvVirtual = rvVirtual;
    this.tvSaldo = tvSaldo;
    this.tvTransferTitle = tvTransferTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPilihBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPilihBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from
    // parent without adding the view; the view is added below only on request.
    View root = inflater.inflate(R.layout.layout_pilih_bank, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPilihBankBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that could
    // not be found.
    int id;
    // A null from any lookup breaks out of this labelled block, which skips the constructor and
    // falls through to the exception. The order of the lookups decides which id is reported when
    // several views are absent.
    missingId: {
      id = R.id.btn_bayarCod;
      RelativeLayout btnBayarCod = ViewBindings.findChildViewById(rootView, id);
      if (btnBayarCod == null) {
        break missingId;
      }

      id = R.id.btn_bayarSaldo;
      RelativeLayout btnBayarSaldo = ViewBindings.findChildViewById(rootView, id);
      if (btnBayarSaldo == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ly_cod;
      LinearLayout lyCod = ViewBindings.findChildViewById(rootView, id);
      if (lyCod == null) {
        break missingId;
      }

      id = R.id.lyHeader;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }
      LayoutHeaderNewBinding binding_lyHeader = LayoutHeaderNewBinding.bind(lyHeader);

      id = R.id.ly_manual;
      LinearLayout lyManual = ViewBindings.findChildViewById(rootView, id);
      if (lyManual == null) {
        break missingId;
      }

      id = R.id.ly_saldo;
      LinearLayout lySaldo = ViewBindings.findChildViewById(rootView, id);
      if (lySaldo == null) {
        break missingId;
      }

      id = R.id.lyVirtualAccount;
      LinearLayout lyVirtualAccount = ViewBindings.findChildViewById(rootView, id);
      if (lyVirtualAccount == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_virtual;
      RecyclerView rvVirtual = ViewBindings.findChildViewById(rootView, id);
      if (rvVirtual == null) {
        break missingId;
      }

      id = R.id.tv_saldo;
      TextView tvSaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldo == null) {
        break missingId;
      }

      id = R.id.tvTransferTitle;
      TextView tvTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast assumes the layout's root element
      // is a LinearLayout; any other root type throws ClassCastException here.
      return new LayoutPilihBankBinding((LinearLayout) rootView, btnBayarCod, btnBayarSaldo, image,
          lyCod, binding_lyHeader, lyManual, lySaldo, lyVirtualAccount, rvData, rvVirtual, tvSaldo,
          tvTransferTitle);
    }
    // Turns the numeric id into its resource name, so if rv_virtual is absent the message ends in
    // "id/rv_virtual" rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
