/*
 * Binds the fragment_toko_pengaturan layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id in a fixed order and passes the
 * found views to the private constructor. The result holds only final references, so it reflects
 * the tree as it was at bind time, and getRoot returns the top LinearLayout. If any child is
 * absent, bind stops at the first gap and throws a NullPointerException naming that id, so it
 * never returns a partly filled binding.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elnelia.myla.R;

/**
 * Each public field is a direct handle to one view in the bound tree. Its declared class has to
 * match the view's class in the layout, or the assignment in bind fails with a ClassCastException.
 */
public final class FragmentTokoPengaturanBinding implements ViewBinding {
  /**
   * The top of the tree. bind casts the given root to LinearLayout, so the layout's outermost
   * element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAgen;

  @NonNull
  public final MaterialButton btnBank;

  /**
   * Although it is named like the buttons, this field is a LinearLayout, as are btnCabang,
   * btnIpaymu, btnLokasi, btnNotifWa and btnSettingPengiriman. Treating any of them as a
   * MaterialButton would fail.
   */
  @NonNull
  public final LinearLayout btnBrand;

  @NonNull
  public final LinearLayout btnCabang;

  @NonNull
  public final MaterialButton btnCategory;

  @NonNull
  public final LinearLayout btnIpaymu;

  /**
   * btnLayanan is the only RelativeLayout in this binding.
   */
  @NonNull
  public final RelativeLayout btnLayanan;

  @NonNull
  public final LinearLayout btnLokasi;

  @NonNull
  public final LinearLayout btnNotifWa;

  @NonNull
  public final MaterialButton btnPopupAd;

  @NonNull
  public final MaterialButton btnProductPoin;

  @NonNull
  public final MaterialButton btnServiceAdmin;

  @NonNull
  public final MaterialButton btnSettingClient;

  @NonNull
  public final LinearLayout btnSettingPengiriman;

  @NonNull
  public final MaterialButton btnSettingPoin;

  @NonNull
  public final MaterialButton btnSlider;

  /**
   * btnTambahLayanan and btnToko are plain TextViews, not MaterialButtons, so only TextView and
   * View methods apply to them.
   */
  @NonNull
  public final TextView btnTambahLayanan;

  @NonNull
  public final TextView btnToko;

  @NonNull
  public final MaterialButton btnUser;

  @NonNull
  public final MaterialButton btnVariant;

  @NonNull
  public final MaterialButton btnVoucher;

  /**
   * The ly fields are LinearLayout containers. Setting visibility on one affects every child view
   * inside it.
   */
  @NonNull
  public final LinearLayout lyCustomer;

  @NonNull
  public final LinearLayout lyPembayaran;

  @NonNull
  public final LinearLayout lyPengaturanLain;

  @NonNull
  public final LinearLayout lySettingNotif;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvJumlahLayanan;

  @NonNull
  public final TextView tvStatusIpaymu;

  /**
   * The constructor is private, so an instance can only come from bind, either directly or through
   * inflate. It stores references without checking them and relies on bind having already rejected
   * nulls.
   */
  private FragmentTokoPengaturanBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAgen,
      @NonNull MaterialButton btnBank, @NonNull LinearLayout btnBrand, @NonNull LinearLayout btnCabang,
      @NonNull MaterialButton btnCategory, @NonNull LinearLayout btnIpaymu,
      @NonNull RelativeLayout btnLayanan, @NonNull LinearLayout btnLokasi,
      @NonNull LinearLayout btnNotifWa, @NonNull MaterialButton btnPopupAd,
      @NonNull MaterialButton btnProductPoin, @NonNull MaterialButton btnServiceAdmin,
      @NonNull MaterialButton btnSettingClient, @NonNull LinearLayout btnSettingPengiriman,
      @NonNull MaterialButton btnSettingPoin, @NonNull MaterialButton btnSlider,
      @NonNull TextView btnTambahLayanan, @NonNull TextView btnToko, @NonNull MaterialButton btnUser,
      @NonNull MaterialButton btnVariant, @NonNull MaterialButton btnVoucher,
      @NonNull LinearLayout lyCustomer, @NonNull LinearLayout lyPembayaran,
      @NonNull LinearLayout lyPengaturanLain, @NonNull LinearLayout lySettingNotif,
      @NonNull TextView tvHeader, @NonNull TextView tvJumlahLayanan,
      @NonNull TextView tvStatusIpaymu) {
    this.rootView = rootView;
    this.btnAgen = btnAgen;
    this.btnBank = btnBank;
    this.btnBrand = btnBrand;
    this.btnCabang = btnCabang;
    this.btnCategory = btnCategory;
    this.btnIpaymu = btnIpaymu;
    this.btnLayanan = btnLayanan;
    this.btnLokasi = btnLokasi;
    this.btnNotifWa = btnNotifWa;
    this.btnPopupAd = btnPopupAd;
    this.btnProductPoin = btnProductPoin;
    this.btnServiceAdmin = btnServiceAdmin;
    this.btnSettingClient = btnSettingClient;
    this.btnSettingPengiriman = btnSettingPengiriman;
    this.btnSettingPoin = btnSettingPoin;
    this.btnSlider = btnSlider;
    this.btnTambahLayanan = btnTambahLayanan;
    this.btnToko = btnToko;
    this.btnUser = btnUser;
    this.btnVariant = btnVariant;
    this.btnVoucher = btnVoucher;
    this.lyCustomer = lyCustomer;
    this.lyPembayaran = lyPembayaran;
    this.lyPengaturanLain = lyPengaturanLain;
    this.lySettingNotif = lySettingNotif;
    this.tvHeader = tvHeader;
    this.tvJumlahLayanan = tvJumlahLayanan;
    this.tvStatusIpaymu = tvStatusIpaymu;
  }

  /**
   * Satisfies ViewBinding with a LinearLayout return type, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokoPengaturanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. The root then gets no layout params from
    // a parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokoPengaturanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false here. This lets the inflater derive layout
    // params from the parent, and inflate returns the layout's own root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_toko_pengaturan, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, the addView call below
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception comes only after the tree is
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one made by inflate. The rootView must be
   * a LinearLayout and must contain every id looked up below.
   */
  @NonNull
  public static FragmentTokoPengaturanBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding the id that was not found.
    int id;
    missingId: {
      // Lookups run in the order written. When several views are missing, the one reported is the
      // first in this sequence: with btn_bank and tv_header both absent, the message names
      // btn_bank.
      id = R.id.btn_agen;
      // findChildViewById returns null rather than throwing when the id is not found, and each
      // null check below depends on that.
      MaterialButton btnAgen = ViewBindings.findChildViewById(rootView, id);
      if (btnAgen == null) {
        break missingId;
      }

      id = R.id.btn_bank;
      MaterialButton btnBank = ViewBindings.findChildViewById(rootView, id);
      if (btnBank == null) {
        break missingId;
      }

      id = R.id.btn_brand;
      LinearLayout btnBrand = ViewBindings.findChildViewById(rootView, id);
      if (btnBrand == null) {
        break missingId;
      }

      id = R.id.btn_cabang;
      LinearLayout btnCabang = ViewBindings.findChildViewById(rootView, id);
      if (btnCabang == null) {
        break missingId;
      }

      id = R.id.btn_category;
      MaterialButton btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btn_ipaymu;
      LinearLayout btnIpaymu = ViewBindings.findChildViewById(rootView, id);
      if (btnIpaymu == null) {
        break missingId;
      }

      id = R.id.btn_layanan;
      RelativeLayout btnLayanan = ViewBindings.findChildViewById(rootView, id);
      if (btnLayanan == null) {
        break missingId;
      }

      id = R.id.btn_lokasi;
      LinearLayout btnLokasi = ViewBindings.findChildViewById(rootView, id);
      if (btnLokasi == null) {
        break missingId;
      }

      // The ids mix snake_case and camelCase, such as btn_notifWa and btnPopupAd. Each must match
      // the layout's android:id exactly as written, or the lookup returns null.
      id = R.id.btn_notifWa;
      LinearLayout btnNotifWa = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifWa == null) {
        break missingId;
      }

      id = R.id.btnPopupAd;
      MaterialButton btnPopupAd = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupAd == null) {
        break missingId;
      }

      id = R.id.btnProductPoin;
      MaterialButton btnProductPoin = ViewBindings.findChildViewById(rootView, id);
      if (btnProductPoin == null) {
        break missingId;
      }

      id = R.id.btnServiceAdmin;
      MaterialButton btnServiceAdmin = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceAdmin == null) {
        break missingId;
      }

      id = R.id.btnSettingClient;
      MaterialButton btnSettingClient = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingClient == null) {
        break missingId;
      }

      id = R.id.btnSettingPengiriman;
      LinearLayout btnSettingPengiriman = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingPengiriman == null) {
        break missingId;
      }

      id = R.id.btnSettingPoin;
      MaterialButton btnSettingPoin = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingPoin == null) {
        break missingId;
      }

      id = R.id.btn_slider;
      MaterialButton btnSlider = ViewBindings.findChildViewById(rootView, id);
      if (btnSlider == null) {
        break missingId;
      }

      id = R.id.btn_tambahLayanan;
      TextView btnTambahLayanan = ViewBindings.findChildViewById(rootView, id);
      if (btnTambahLayanan == null) {
        break missingId;
      }

      id = R.id.btn_toko;
      TextView btnToko = ViewBindings.findChildViewById(rootView, id);
      if (btnToko == null) {
        break missingId;
      }

      id = R.id.btn_user;
      MaterialButton btnUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUser == null) {
        break missingId;
      }

      id = R.id.btn_variant;
      MaterialButton btnVariant = ViewBindings.findChildViewById(rootView, id);
      if (btnVariant == null) {
        break missingId;
      }

      id = R.id.btnVoucher;
      MaterialButton btnVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnVoucher == null) {
        break missingId;
      }

      id = R.id.ly_customer;
      LinearLayout lyCustomer = ViewBindings.findChildViewById(rootView, id);
      if (lyCustomer == null) {
        break missingId;
      }

      id = R.id.ly_pembayaran;
      LinearLayout lyPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (lyPembayaran == null) {
        break missingId;
      }

      id = R.id.ly_pengaturanLain;
      LinearLayout lyPengaturanLain = ViewBindings.findChildViewById(rootView, id);
      if (lyPengaturanLain == null) {
        break missingId;
      }

      id = R.id.ly_setting_notif;
      LinearLayout lySettingNotif = ViewBindings.findChildViewById(rootView, id);
      if (lySettingNotif == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_jumlahLayanan;
      TextView tvJumlahLayanan = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlahLayanan == null) {
        break missingId;
      }

      id = R.id.tv_statusIpaymu;
      TextView tvStatusIpaymu = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusIpaymu == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view. The cast of rootView throws a
      // ClassCastException if the root is some other View type.
      return new FragmentTokoPengaturanBinding((LinearLayout) rootView, btnAgen, btnBank, btnBrand,
          btnCabang, btnCategory, btnIpaymu, btnLayanan, btnLokasi, btnNotifWa, btnPopupAd,
          btnProductPoin, btnServiceAdmin, btnSettingClient, btnSettingPengiriman, btnSettingPoin,
          btnSlider, btnTambahLayanan, btnToko, btnUser, btnVariant, btnVoucher, lyCustomer,
          lyPembayaran, lyPengaturanLain, lySettingNotif, tvHeader, tvJumlahLayanan,
          tvStatusIpaymu);
    }
    // getResourceName gives the full package:type/entry form, e.g. "com.elnelia.myla:id/btn_agen",
    // so the message names the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding. The message is the only place the missing id
    // appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
