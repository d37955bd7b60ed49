/*
 * Wraps the activity_success layout in one object whose final fields point straight at its
 * buttons, copy controls, bank image, info card, footer and text views. It also holds a
 * ToolbarBinding for the ly_toolbar view. Both inflate methods end in bind, and callers can also
 * call bind directly on an existing root. bind searches for each child once and stops at the first
 * one absent, so the private constructor only ever receives views that were found. After that,
 * callers read the fields without any further lookups.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.elnelia.myla.R;

public final class ActivitySuccessBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to LinearLayout, so a layout whose
   * top element is another type throws ClassCastException even after every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBelanjaLagi;

  @NonNull
  public final MaterialButton btnCekStatus;

  @NonNull
  public final LinearLayout btnCopyBillerCode;

  @NonNull
  public final LinearLayout btnCopyNoRek;

  @NonNull
  public final AppCompatImageView btnCopyNominal;

  @NonNull
  public final LinearLayout divBillerCode;

  @NonNull
  public final ImageView imageBank;

  @NonNull
  public final LinearLayout lyFooter;

  @NonNull
  public final MaterialCardView lyInfo;

  /**
   * Typed as ToolbarBinding rather than View. bind hands the found ly_toolbar view to
   * ToolbarBinding.bind, so the toolbar's own children are reached through this object's fields.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBillerCode;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNamaPenerima;

  @NonNull
  public final TextView tvNominal;

  @NonNull
  public final TextView tvNomorRekening;

  @NonNull
  public final TextView tvTypePayment;

  /**
   * Private, so instances come only from bind after all eighteen lookups succeed. It stores the
   * references without checking them.
   */
  private ActivitySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBelanjaLagi, @NonNull MaterialButton btnCekStatus,
      @NonNull LinearLayout btnCopyBillerCode, @NonNull LinearLayout btnCopyNoRek,
      @NonNull AppCompatImageView btnCopyNominal, @NonNull LinearLayout divBillerCode,
      @NonNull ImageView imageBank, @NonNull LinearLayout lyFooter,
      @NonNull MaterialCardView lyInfo, @NonNull ToolbarBinding lyToolbar, @NonNull TextView tvBank,
      @NonNull TextView tvBillerCode, @NonNull TextView tvExpired, @NonNull TextView tvInfo,
      @NonNull TextView tvNamaPenerima, @NonNull TextView tvNominal,
      @NonNull TextView tvNomorRekening, @NonNull TextView tvTypePayment) {
    this.rootView = rootView;
    this.btnBelanjaLagi = btnBelanjaLagi;
    this.btnCekStatus = btnCekStatus;
    this.btnCopyBillerCode = btnCopyBillerCode;
    this.btnCopyNoRek = btnCopyNoRek;
    this.btnCopyNominal = btnCopyNominal;
    this.divBillerCode = divBillerCode;
    this.imageBank = imageBank;
    this.lyFooter = lyFooter;
    this.lyInfo = lyInfo;
    this.lyToolbar = lyToolbar;
    this.tvBank = tvBank;
    this.tvBillerCode = tvBillerCode;
    this.tvExpired = tvExpired;
    this.tvInfo = tvInfo;
    this.tvNamaPenerima = tvNamaPenerima;
    this.tvNominal = tvNominal;
    this.tvNomorRekening = tvNomorRekening;
    this.tvTypePayment = tvTypePayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the returned
    // root has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, while a
    // non-null parent still supplies layout params for it. Attaching is then done by hand, so bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly. A
    // null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the fixed order below. If both tv_bank and tv_nominal are absent, id still
   * holds R.id.tv_bank when the break fires, so the message names tv_bank. The cast to
   * LinearLayout happens only after all eighteen lookups pass.
   */
  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the ID just tried.
    // Only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.btn_belanjaLagi;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. It returns null when rootView is not a ViewGroup, so in that case
      // this first lookup already fails.
      MaterialButton btnBelanjaLagi = ViewBindings.findChildViewById(rootView, id);
      if (btnBelanjaLagi == null) {
        break missingId;
      }

      id = R.id.btn_cekStatus;
      MaterialButton btnCekStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCekStatus == null) {
        break missingId;
      }

      id = R.id.btn_copyBillerCode;
      LinearLayout btnCopyBillerCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyBillerCode == null) {
        break missingId;
      }

      id = R.id.btn_copyNoRek;
      LinearLayout btnCopyNoRek = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyNoRek == null) {
        break missingId;
      }

      id = R.id.btn_copyNominal;
      AppCompatImageView btnCopyNominal = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyNominal == null) {
        break missingId;
      }

      id = R.id.div_billerCode;
      LinearLayout divBillerCode = ViewBindings.findChildViewById(rootView, id);
      if (divBillerCode == null) {
        break missingId;
      }

      id = R.id.image_bank;
      ImageView imageBank = ViewBindings.findChildViewById(rootView, id);
      if (imageBank == null) {
        break missingId;
      }

      id = R.id.ly_footer;
      LinearLayout lyFooter = ViewBindings.findChildViewById(rootView, id);
      if (lyFooter == null) {
        break missingId;
      }

      id = R.id.ly_info;
      MaterialCardView lyInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyInfo == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, before the remaining lookups.
      // Any exception raised inside ToolbarBinding.bind therefore comes ahead of a later missing
      // view.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_billerCode;
      TextView tvBillerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerCode == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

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

      id = R.id.tv_typePayment;
      TextView tvTypePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePayment == null) {
        break missingId;
      }

      return new ActivitySuccessBinding((LinearLayout) rootView, btnBelanjaLagi, btnCekStatus,
          btnCopyBillerCode, btnCopyNoRek, btnCopyNominal, divBillerCode, imageBank, lyFooter,
          lyInfo, binding_lyToolbar, tvBank, tvBillerCode, tvExpired, tvInfo, tvNamaPenerima,
          tvNominal, tvNomorRekening, tvTypePayment);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in id/tv_bank instead of a bare integer. Resources are touched only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
