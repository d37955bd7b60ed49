/*
 * Gives typed access to the views of the activity_ringkasan_penarikan layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes it to bind, which resolves each required
 * child in a fixed order. bind returns an instance only when all of them are present and otherwise
 * throws naming the first missing id. The ly_toolbar include is wrapped in a ToolbarBinding, so
 * its inner views come through lyToolbar.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elnelia.myla.R;

public final class ActivityRingkasanPenarikanBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the RelativeLayout type that bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A MaterialButton, so btn_tarikSaldo in the layout must be of that class for the lookup result
   * to fit.
   */
  @NonNull
  public final MaterialButton btnTarikSaldo;

  /**
   * Nested binding for the ly_toolbar include; its children are resolved by ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final TextView tvAtasNama;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBiayaPenarikan;

  @NonNull
  public final TextView tvJumlahTransfer;

  @NonNull
  public final TextView tvNominal;

  @NonNull
  public final TextView tvNomorRekening;

  /**
   * Called only from bind after all eight lookups have succeeded, so no field is left null.
   */
  private ActivityRingkasanPenarikanBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnTarikSaldo, @NonNull ToolbarBinding lyToolbar,
      @NonNull TextView tvAtasNama, @NonNull TextView tvBank, @NonNull TextView tvBiayaPenarikan,
      @NonNull TextView tvJumlahTransfer, @NonNull TextView tvNominal,
      @NonNull TextView tvNomorRekening) {
    this.rootView = rootView;
    this.btnTarikSaldo = btnTarikSaldo;
    this.lyToolbar = lyToolbar;
    this.tvAtasNama = tvAtasNama;
    this.tvBank = tvBank;
    this.tvBiayaPenarikan = tvBiayaPenarikan;
    this.tvJumlahTransfer = tvJumlahTransfer;
    this.tvNominal = tvNominal;
    this.tvNomorRekening = tvNomorRekening;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingkasanPenarikanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingkasanPenarikanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so it returns this layout's root. Attaching happens
    // afterwards through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ringkasan_penarikan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingkasanPenarikanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported: if both btn_tarikSaldo and tv_nominal are
    // absent, only btn_tarikSaldo is named, because the block is left at the first null.
    missingId: {
      id = R.id.btn_tarikSaldo;
      MaterialButton btnTarikSaldo = ViewBindings.findChildViewById(rootView, id);
      if (btnTarikSaldo == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the text views are checked. If one of them is missing,
      // it is discarded with the rest.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.tv_atasNama;
      TextView tvAtasNama = ViewBindings.findChildViewById(rootView, id);
      if (tvAtasNama == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_biayaPenarikan;
      TextView tvBiayaPenarikan = ViewBindings.findChildViewById(rootView, id);
      if (tvBiayaPenarikan == null) {
        break missingId;
      }

      id = R.id.tv_jumlahTransfer;
      TextView tvJumlahTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlahTransfer == null) {
        break missingId;
      }

      id = R.id.tv_nominal;
      TextView tvNominal = ViewBindings.findChildViewById(rootView, id);
      if (tvNominal == null) {
        break missingId;
      }

      id = R.id.tv_nomorRekening;
      TextView tvNomorRekening = ViewBindings.findChildViewById(rootView, id);
      if (tvNomorRekening == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout; this is reached only
      // once every child has been found.
      return new ActivityRingkasanPenarikanBinding((RelativeLayout) rootView, btnTarikSaldo,
          binding_lyToolbar, tvAtasNama, tvBank, tvBiayaPenarikan, tvJumlahTransfer, tvNominal,
          tvNomorRekening);
    }
    // Resolves the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
