/*
 * Holds typed references to the views of the activity_cara_pembayaran layout, so callers read
 * fields instead of searching by ID. The inflate overloads build the view tree and hand its root
 * to bind. bind looks up each required child in a fixed order, stops at the first one absent and
 * reports it by resource name. The toolbar is found as a plain View and wrapped in its own
 * ToolbarBinding, so this binding nests another. Every field is final and is set once by the
 * private constructor, which only bind calls.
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

import com.elnelia.myla.R;

public final class ActivityCaraPembayaranBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBatal;

  @NonNull
  public final LinearLayout btnCopyNoRek;

  @NonNull
  public final LinearLayout btnCopyNominal;

  @NonNull
  public final TextView btnSimpan;

  @NonNull
  public final LinearLayout divFooter;

  @NonNull
  public final ImageView imageBank;

  /**
   * Holds the ToolbarBinding that bind builds around the ly_toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final TextView tvNamaPenerima;

  @NonNull
  public final TextView tvNominal;

  @NonNull
  public final TextView tvNomorRekening;

  @NonNull
  public final TextView tvPesan1;

  @NonNull
  public final TextView tvPesan2;

  @NonNull
  public final TextView tvStatusNomor;

  @NonNull
  public final TextView tvType;

  private ActivityCaraPembayaranBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBatal, @NonNull LinearLayout btnCopyNoRek,
      @NonNull LinearLayout btnCopyNominal, @NonNull TextView btnSimpan,
      @NonNull LinearLayout divFooter, @NonNull ImageView imageBank,
      @NonNull ToolbarBinding lyToolbar, @NonNull TextView tvNamaPenerima,
      @NonNull TextView tvNominal, @NonNull TextView tvNomorRekening, @NonNull TextView tvPesan1,
      @NonNull TextView tvPesan2, @NonNull TextView tvStatusNomor, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnCopyNoRek = btnCopyNoRek;
    this.btnCopyNominal = btnCopyNominal;
    this.btnSimpan = btnSimpan;
    this.divFooter = divFooter;
    this.imageBank = imageBank;
    this.lyToolbar = lyToolbar;
    this.tvNamaPenerima = tvNamaPenerima;
    this.tvNominal = tvNominal;
    this.tvNomorRekening = tvNomorRekening;
    this.tvPesan1 = tvPesan1;
    this.tvPesan2 = tvPesan2;
    this.tvStatusNomor = tvStatusNomor;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaraPembayaranBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaraPembayaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true, inflate would return parent rather than the new view, so the view is inflated
    // detached and added afterward. In this call parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_cara_pembayaran, parent, false);
    // This branch requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaraPembayaranBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field-name order. If btn_batal is present but btn_copyNoRek is absent, the
      // break leaves id at R.id.btn_copyNoRek and no later view is searched.
      id = R.id.btn_batal;
      TextView btnBatal = ViewBindings.findChildViewById(rootView, id);
      if (btnBatal == null) {
        break missingId;
      }

      id = R.id.btn_copyNoRek;
      LinearLayout btnCopyNoRek = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyNoRek == null) {
        break missingId;
      }

      id = R.id.btn_copyNominal;
      LinearLayout btnCopyNominal = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyNominal == null) {
        break missingId;
      }

      id = R.id.btn_simpan;
      TextView btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.div_footer;
      LinearLayout divFooter = ViewBindings.findChildViewById(rootView, id);
      if (divFooter == null) {
        break missingId;
      }

      id = R.id.image_bank;
      ImageView imageBank = ViewBindings.findChildViewById(rootView, id);
      if (imageBank == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      // Found as a generic View because it is handed to ToolbarBinding.bind instead of being
      // stored directly.
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind is not caught here and leaves this method before
      // the remaining lookups.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.tv_namaPenerima;
      TextView tvNamaPenerima = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaPenerima == null) {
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

      id = R.id.tv_pesan1;
      TextView tvPesan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPesan1 == null) {
        break missingId;
      }

      id = R.id.tv_pesan2;
      TextView tvPesan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPesan2 == null) {
        break missingId;
      }

      id = R.id.tv_statusNomor;
      TextView tvStatusNomor = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNomor == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a LinearLayout then
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityCaraPembayaranBinding((LinearLayout) rootView, btnBatal, btnCopyNoRek,
          btnCopyNominal, btnSimpan, divFooter, imageBank, binding_lyToolbar, tvNamaPenerima,
          tvNominal, tvNomorRekening, tvPesan1, tvPesan2, tvStatusNomor, tvType);
    }
    // This is reached only through a break, so id holds the last ID assigned. getResourceName
    // yields a name such as "com.elnelia.myla:id/tv_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
