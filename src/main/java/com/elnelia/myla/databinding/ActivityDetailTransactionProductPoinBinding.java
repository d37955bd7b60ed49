/*
 * Binds the views of the activity_detail_transaction_product_poin layout to typed final fields, so
 * callers reach them without repeated lookups. An instance is obtained only through inflate or
 * bind. inflate builds the view tree from the layout and passes its root to bind. bind looks up
 * each required child id in a fixed order and calls the private constructor once every one is
 * found. The first id that cannot be found stops the lookups with a NullPointerException naming
 * it, so a returned instance has no null field.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elnelia.myla.R;

public final class ActivityDetailTransactionProductPoinBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSimpan;

  @NonNull
  public final LinearLayout divResi;

  @NonNull
  public final LinearLayout lyDropshipInfo;

  @NonNull
  public final LinearLayout lyPpob;

  /**
   * Holds the binding built from the ly_toolbar child in bind, so the toolbar's inner views are
   * reached through it rather than through a plain View field.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final View sparatorPpob;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvKurir;

  @NonNull
  public final TextView tvPenerima;

  @NonNull
  public final TextView tvPengirim;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPulsa;

  @NonNull
  public final TextView tvResi;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTgl;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for
   * presence; every field is final and set once here.
   */
  private ActivityDetailTransactionProductPoinBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSimpan, @NonNull LinearLayout divResi,
      @NonNull LinearLayout lyDropshipInfo, @NonNull LinearLayout lyPpob,
      @NonNull ToolbarBinding lyToolbar, @NonNull View sparatorPpob, @NonNull TextView tvAlamat,
      @NonNull TextView tvHarga, @NonNull TextView tvInvoice, @NonNull TextView tvKurir,
      @NonNull TextView tvPenerima, @NonNull TextView tvPengirim, @NonNull TextView tvProductName,
      @NonNull TextView tvPulsa, @NonNull TextView tvResi, @NonNull TextView tvStatus,
      @NonNull TextView tvTgl) {
    this.rootView = rootView;
    this.btnSimpan = btnSimpan;
    this.divResi = divResi;
    this.lyDropshipInfo = lyDropshipInfo;
    this.lyPpob = lyPpob;
    this.lyToolbar = lyToolbar;
    this.sparatorPpob = sparatorPpob;
    this.tvAlamat = tvAlamat;
    this.tvHarga = tvHarga;
    this.tvInvoice = tvInvoice;
    this.tvKurir = tvKurir;
    this.tvPenerima = tvPenerima;
    this.tvPengirim = tvPengirim;
    this.tvProductName = tvProductName;
    this.tvPulsa = tvPulsa;
    this.tvResi = tvResi;
    this.tvStatus = tvStatus;
    this.tvTgl = tvTgl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityDetailTransactionProductPoinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTransactionProductPoinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent is still given so the
    // inflater can build the root's layout params from it, and the attach is done by hand below so
    // that root is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_detail_transaction_product_poin, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown after
    // the root has already joined the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailTransactionProductPoinBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before each lookup, so when several views are missing only the first in
    // this order is reported. For example, if btn_simpan is found but div_resi is not, id holds
    // R.id.div_resi at the break.
    missingId: {
      id = R.id.btn_simpan;
      MaterialButton btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.div_resi;
      LinearLayout divResi = ViewBindings.findChildViewById(rootView, id);
      if (divResi == null) {
        break missingId;
      }

      id = R.id.ly_dropshipInfo;
      LinearLayout lyDropshipInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyDropshipInfo == null) {
        break missingId;
      }

      id = R.id.lyPpob;
      LinearLayout lyPpob = ViewBindings.findChildViewById(rootView, id);
      if (lyPpob == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped by ToolbarBinding.bind before the
      // remaining lookups, so this call runs even if a later id turns out to be missing.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.sparatorPpob;
      View sparatorPpob = ViewBindings.findChildViewById(rootView, id);
      if (sparatorPpob == null) {
        break missingId;
      }

      id = R.id.tv_alamat;
      TextView tvAlamat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamat == null) {
        break missingId;
      }

      id = R.id.tvHarga;
      TextView tvHarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHarga == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_kurir;
      TextView tvKurir = ViewBindings.findChildViewById(rootView, id);
      if (tvKurir == null) {
        break missingId;
      }

      id = R.id.tv_penerima;
      TextView tvPenerima = ViewBindings.findChildViewById(rootView, id);
      if (tvPenerima == null) {
        break missingId;
      }

      id = R.id.tv_pengirim;
      TextView tvPengirim = ViewBindings.findChildViewById(rootView, id);
      if (tvPengirim == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvPulsa;
      TextView tvPulsa = ViewBindings.findChildViewById(rootView, id);
      if (tvPulsa == null) {
        break missingId;
      }

      id = R.id.tv_resi;
      TextView tvResi = ViewBindings.findChildViewById(rootView, id);
      if (tvResi == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, only after every child lookup has succeeded.
      return new ActivityDetailTransactionProductPoinBinding((LinearLayout) rootView, btnSimpan,
          divResi, lyDropshipInfo, lyPpob, binding_lyToolbar, sparatorPpob, tvAlamat, tvHarga,
          tvInvoice, tvKurir, tvPenerima, tvPengirim, tvProductName, tvPulsa, tvResi, tvStatus,
          tvTgl);
    }
    // getResourceName maps the numeric id back to its name in the form package:id/entry. For
    // example, when only tv_tgl is absent, the message ends in id/tv_tgl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
