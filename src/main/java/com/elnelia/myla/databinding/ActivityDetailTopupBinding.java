/*
 * Binds the views of the activity_detail_topup layout to typed fields. The inflate overloads
 * inflate that layout and delegate to bind. bind checks each of 17 required child ids, turns the
 * toolbar child into a ToolbarBinding, and passes everything to a private constructor. If any id
 * is absent, bind throws and names the first one missing instead of returning a binding.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

/**
 * Every field is final and set only by the private constructor that bind calls, so an instance
 * always holds all 17 child references plus the root.
 */
public final class ActivityDetailTopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCopyNoRek;

  @NonNull
  public final LinearLayout btnCopyNominal;

  @NonNull
  public final AppCompatImageView imageCopyNominal;

  @NonNull
  public final LinearLayout lyBank;

  @NonNull
  public final LinearLayout lyProduct;

  /**
   * Holds a ToolbarBinding, a different type from the ToolbarCustomBinding used in the
   * product-detail binding. Its id constant is lyToolbar in camel case, not ly_toolbar.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final TextView tvAtasNama;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvKodeUnik;

  @NonNull
  public final TextView tvMetodePembayaran;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNominal;

  @NonNull
  public final TextView tvNomorRekening;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusMetode;

  @NonNull
  public final TextView tvTgl;

  @NonNull
  public final TextView tvTotal;

  /**
   * The argument order must match bind's positional call. Most parameters are TextView, so a
   * swapped pair would compile but bind the wrong views.
   */
  private ActivityDetailTopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCopyNoRek, @NonNull LinearLayout btnCopyNominal,
      @NonNull AppCompatImageView imageCopyNominal, @NonNull LinearLayout lyBank,
      @NonNull LinearLayout lyProduct, @NonNull ToolbarBinding lyToolbar,
      @NonNull TextView tvAtasNama, @NonNull TextView tvHarga, @NonNull TextView tvKodeUnik,
      @NonNull TextView tvMetodePembayaran, @NonNull TextView tvName, @NonNull TextView tvNominal,
      @NonNull TextView tvNomorRekening, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusMetode, @NonNull TextView tvTgl, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnCopyNoRek = btnCopyNoRek;
    this.btnCopyNominal = btnCopyNominal;
    this.imageCopyNominal = imageCopyNominal;
    this.lyBank = lyBank;
    this.lyProduct = lyProduct;
    this.lyToolbar = lyToolbar;
    this.tvAtasNama = tvAtasNama;
    this.tvHarga = tvHarga;
    this.tvKodeUnik = tvKodeUnik;
    this.tvMetodePembayaran = tvMetodePembayaran;
    this.tvName = tvName;
    this.tvNominal = tvNominal;
    this.tvNomorRekening = tvNomorRekening;
    this.tvStatus = tvStatus;
    this.tvStatusMetode = tvStatusMetode;
    this.tvTgl = tvTgl;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach. The caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root's layout params
    // against the parent without adding the root. The optional addView below then attaches it
    // once.
    View root = inflater.inflate(R.layout.activity_detail_topup, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom. With both tv_status and tv_total missing, the exception names only
   * tv_status, because its lookup comes first.
   */
  @NonNull
  public static ActivityDetailTopupBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btn_copyNoRek;
      // The generic result of findChildViewById is cast on assignment. A view with this id but of
      // another class throws ClassCastException here instead of taking the break path.
      LinearLayout btnCopyNoRek = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyNoRek == null) {
        break missingId;
      }

      id = R.id.btn_copyNominal;
      LinearLayout btnCopyNominal = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyNominal == null) {
        break missingId;
      }

      id = R.id.image_copyNominal;
      AppCompatImageView imageCopyNominal = ViewBindings.findChildViewById(rootView, id);
      if (imageCopyNominal == null) {
        break missingId;
      }

      id = R.id.ly_bank;
      LinearLayout lyBank = ViewBindings.findChildViewById(rootView, id);
      if (lyBank == null) {
        break missingId;
      }

      id = R.id.ly_product;
      LinearLayout lyProduct = ViewBindings.findChildViewById(rootView, id);
      if (lyProduct == null) {
        break missingId;
      }

      id = R.id.lyToolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // Called as soon as the toolbar view is found. Anything it throws escapes before tv_atasNama
      // and the later views are checked.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.tv_atasNama;
      TextView tvAtasNama = ViewBindings.findChildViewById(rootView, id);
      if (tvAtasNama == null) {
        break missingId;
      }

      id = R.id.tv_harga;
      TextView tvHarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHarga == null) {
        break missingId;
      }

      id = R.id.tv_kodeUnik;
      TextView tvKodeUnik = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUnik == null) {
        break missingId;
      }

      id = R.id.tv_metodePembayaran;
      TextView tvMetodePembayaran = ViewBindings.findChildViewById(rootView, id);
      if (tvMetodePembayaran == null) {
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

      id = R.id.tv_nomorRekening;
      TextView tvNomorRekening = ViewBindings.findChildViewById(rootView, id);
      if (tvNomorRekening == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_statusMetode;
      TextView tvStatusMetode = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMetode == null) {
        break missingId;
      }

      id = R.id.tv_tgl;
      TextView tvTgl = ViewBindings.findChildViewById(rootView, id);
      if (tvTgl == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new ActivityDetailTopupBinding((LinearLayout) rootView, btnCopyNoRek, btnCopyNominal,
          imageCopyNominal, lyBank, lyProduct, binding_lyToolbar, tvAtasNama, tvHarga, tvKodeUnik,
          tvMetodePembayaran, tvName, tvNominal, tvNomorRekening, tvStatus, tvStatusMetode, tvTgl,
          tvTotal);
    }
    // Reachable only through a break, with id left at the failed lookup. For a missing tv_tgl,
    // getResourceName gives a name ending ":id/tv_tgl", and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
