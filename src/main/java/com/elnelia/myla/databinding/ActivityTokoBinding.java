/*
 * Binds the views of the activity_toko layout to typed public fields. Either inflate overload
 * produces the layout root, detached or added to a given parent, and hands it to bind. bind looks
 * up each required child by id in a fixed order, wraps the ly_toolbar view in a ToolbarBinding and
 * passes every result to the private constructor. The first id that can't be found ends the search
 * with a NullPointerException carrying that id's resource name, so an instance never exists with a
 * null field. The root must also be a LinearLayout for the final cast to succeed.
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
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ActivityTokoBinding implements ViewBinding {
  /**
   * This is the layout root. It is kept private and exposed only through getRoot, and bind casts
   * it to LinearLayout, so no other root type can reach this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The btn fields are typed by the widget the layout declares under each id, not as Button:
   * LinearLayout, CardView, RelativeLayout or TextView. Changing a widget's type in the layout
   * means changing its field, its constructor parameter and its local variable in bind together.
   */
  @NonNull
  public final LinearLayout btnAgen;

  @NonNull
  public final LinearLayout btnBank;

  /**
   * This is one of several CardView fields. Each is found by its own id in bind and cast to
   * CardView at the assignment there.
   */
  @NonNull
  public final CardView btnBelumLunas;

  @NonNull
  public final LinearLayout btnCategory;

  @NonNull
  public final TextView btnLaporan;

  @NonNull
  public final RelativeLayout btnLayanan;

  @NonNull
  public final CardView btnPesananBaru;

  @NonNull
  public final CardView btnPesananDikirim;

  @NonNull
  public final CardView btnPesananDiterima;

  @NonNull
  public final CardView btnPesananSelesai;

  @NonNull
  public final RelativeLayout btnProduk;

  @NonNull
  public final CardView btnSiapKirim;

  @NonNull
  public final LinearLayout btnSlider;

  @NonNull
  public final TextView btnTambahLayanan;

  @NonNull
  public final TextView btnTambahProduct;

  @NonNull
  public final TextView btnToko;

  @NonNull
  public final TextView btnTopup;

  @NonNull
  public final CardView btnTopupBaru;

  @NonNull
  public final CardView btnTopupDibayar;

  @NonNull
  public final CardView btnTopupSelesai;

  @NonNull
  public final TextView btnTransaksi;

  @NonNull
  public final LinearLayout btnUser;

  @NonNull
  public final LinearLayout btnVariant;

  /**
   * This is a ToolbarBinding rather than a View. bind builds it from the view under ly_toolbar,
   * and the toolbar's children are reached through this nested binding.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  /**
   * It is found as a descendant of the LinearLayout root, since the root cast rules out a
   * SwipeRefreshLayout root, so this field and getRoot are different views.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshToko;

  /**
   * The tv fields from here on are all TextViews and are passed to the constructor consecutively,
   * so a change in their relative order goes unnoticed by the compiler.
   */
  @NonNull
  public final TextView tvBaru;

  @NonNull
  public final TextView tvBelumLunas;

  @NonNull
  public final TextView tvBersih;

  @NonNull
  public final TextView tvDikirim;

  @NonNull
  public final TextView tvDiproses;

  @NonNull
  public final TextView tvDiterima;

  @NonNull
  public final TextView tvHutang;

  @NonNull
  public final TextView tvJumlahLayanan;

  @NonNull
  public final TextView tvJumlahProduk;

  @NonNull
  public final TextView tvKodeUnik;

  @NonNull
  public final TextView tvKotor;

  @NonNull
  public final TextView tvOngkir;

  @NonNull
  public final TextView tvSelesai;

  @NonNull
  public final TextView tvTopupBaru;

  @NonNull
  public final TextView tvTopupDibayar;

  @NonNull
  public final TextView tvTopupSelesai;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * Its parameters follow the field order and the argument order of bind's final call.
   */
  private ActivityTokoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAgen,
      @NonNull LinearLayout btnBank, @NonNull CardView btnBelumLunas,
      @NonNull LinearLayout btnCategory, @NonNull TextView btnLaporan,
      @NonNull RelativeLayout btnLayanan, @NonNull CardView btnPesananBaru,
      @NonNull CardView btnPesananDikirim, @NonNull CardView btnPesananDiterima,
      @NonNull CardView btnPesananSelesai, @NonNull RelativeLayout btnProduk,
      @NonNull CardView btnSiapKirim, @NonNull LinearLayout btnSlider,
      @NonNull TextView btnTambahLayanan, @NonNull TextView btnTambahProduct,
      @NonNull TextView btnToko, @NonNull TextView btnTopup, @NonNull CardView btnTopupBaru,
      @NonNull CardView btnTopupDibayar, @NonNull CardView btnTopupSelesai,
      @NonNull TextView btnTransaksi, @NonNull LinearLayout btnUser,
      @NonNull LinearLayout btnVariant, @NonNull ToolbarBinding lyToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshToko, @NonNull TextView tvBaru,
      @NonNull TextView tvBelumLunas, @NonNull TextView tvBersih, @NonNull TextView tvDikirim,
      @NonNull TextView tvDiproses, @NonNull TextView tvDiterima, @NonNull TextView tvHutang,
      @NonNull TextView tvJumlahLayanan, @NonNull TextView tvJumlahProduk,
      @NonNull TextView tvKodeUnik, @NonNull TextView tvKotor, @NonNull TextView tvOngkir,
      @NonNull TextView tvSelesai, @NonNull TextView tvTopupBaru, @NonNull TextView tvTopupDibayar,
      @NonNull TextView tvTopupSelesai) {
    this.rootView = rootView;
    this.btnAgen = btnAgen;
    this.btnBank = btnBank;
    this.btnBelumLunas = btnBelumLunas;
    this.btnCategory = btnCategory;
    this.btnLaporan = btnLaporan;
    this.btnLayanan = btnLayanan;
    this.btnPesananBaru = btnPesananBaru;
    this.btnPesananDikirim = btnPesananDikirim;
    this.btnPesananDiterima = btnPesananDiterima;
    this.btnPesananSelesai = btnPesananSelesai;
    this.btnProduk = btnProduk;
    this.btnSiapKirim = btnSiapKirim;
    this.btnSlider = btnSlider;
    this.btnTambahLayanan = btnTambahLayanan;
    this.btnTambahProduct = btnTambahProduct;
    this.btnToko = btnToko;
    this.btnTopup = btnTopup;
    this.btnTopupBaru = btnTopupBaru;
    this.btnTopupDibayar = btnTopupDibayar;
    this.btnTopupSelesai = btnTopupSelesai;
    this.btnTransaksi = btnTransaksi;
    this.btnUser = btnUser;
    this.btnVariant = btnVariant;
    this.lyToolbar = lyToolbar;
    this.swipeRefreshToko = swipeRefreshToko;
    this.tvBaru = tvBaru;
    this.tvBelumLunas = tvBelumLunas;
    this.tvBersih = tvBersih;
    this.tvDikirim = tvDikirim;
    this.tvDiproses = tvDiproses;
    this.tvDiterima = tvDiterima;
    this.tvHutang = tvHutang;
    this.tvJumlahLayanan = tvJumlahLayanan;
    this.tvJumlahProduk = tvJumlahProduk;
    this.tvKodeUnik = tvKodeUnik;
    this.tvKotor = tvKotor;
    this.tvOngkir = tvOngkir;
    this.tvSelesai = tvSelesai;
    this.tvTopupBaru = tvTopupBaru;
    this.tvTopupDibayar = tvTopupDibayar;
    this.tvTopupSelesai = tvTopupSelesai;
  }

  /**
   * This narrows ViewBinding's View return type to LinearLayout, so callers get the root's
   * LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokoBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent with attachToParent false. The root therefore gets no
    // parent-derived layout parameters and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout root rather than parent. bind
    // then searches the root's own tree, and attaching happens next only when asked.
    View root = inflater.inflate(R.layout.activity_toko, parent, false);
    if (attachToParent) {
      // parent is dereferenced directly, so attachToParent true with a null parent throws a
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any lookup jumps past the return to the code after this block, with id still
    // holding the failed id. The block's only normal exit is the return.
    missingId: {
      id = R.id.btn_agen;
      // The generic lookup is cast to LinearLayout at this assignment. A view of another type
      // under btn_agen throws ClassCastException here instead of taking the missing-view path.
      LinearLayout btnAgen = ViewBindings.findChildViewById(rootView, id);
      if (btnAgen == null) {
        break missingId;
      }

      id = R.id.btn_bank;
      LinearLayout btnBank = ViewBindings.findChildViewById(rootView, id);
      if (btnBank == null) {
        break missingId;
      }

      id = R.id.btn_belumLunas;
      CardView btnBelumLunas = ViewBindings.findChildViewById(rootView, id);
      if (btnBelumLunas == null) {
        break missingId;
      }

      id = R.id.btn_category;
      LinearLayout btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btn_laporan;
      TextView btnLaporan = ViewBindings.findChildViewById(rootView, id);
      if (btnLaporan == null) {
        break missingId;
      }

      id = R.id.btn_layanan;
      RelativeLayout btnLayanan = ViewBindings.findChildViewById(rootView, id);
      if (btnLayanan == null) {
        break missingId;
      }

      id = R.id.btn_pesananBaru;
      CardView btnPesananBaru = ViewBindings.findChildViewById(rootView, id);
      if (btnPesananBaru == null) {
        break missingId;
      }

      id = R.id.btn_pesananDikirim;
      CardView btnPesananDikirim = ViewBindings.findChildViewById(rootView, id);
      if (btnPesananDikirim == null) {
        break missingId;
      }

      id = R.id.btn_pesananDiterima;
      CardView btnPesananDiterima = ViewBindings.findChildViewById(rootView, id);
      if (btnPesananDiterima == null) {
        break missingId;
      }

      id = R.id.btn_pesananSelesai;
      CardView btnPesananSelesai = ViewBindings.findChildViewById(rootView, id);
      if (btnPesananSelesai == null) {
        break missingId;
      }

      id = R.id.btn_produk;
      RelativeLayout btnProduk = ViewBindings.findChildViewById(rootView, id);
      if (btnProduk == null) {
        break missingId;
      }

      id = R.id.btn_siapKirim;
      CardView btnSiapKirim = ViewBindings.findChildViewById(rootView, id);
      if (btnSiapKirim == null) {
        break missingId;
      }

      id = R.id.btn_slider;
      LinearLayout btnSlider = ViewBindings.findChildViewById(rootView, id);
      if (btnSlider == null) {
        break missingId;
      }

      id = R.id.btn_tambahLayanan;
      TextView btnTambahLayanan = ViewBindings.findChildViewById(rootView, id);
      if (btnTambahLayanan == null) {
        break missingId;
      }

      id = R.id.btn_tambahProduct;
      TextView btnTambahProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnTambahProduct == null) {
        break missingId;
      }

      id = R.id.btn_toko;
      TextView btnToko = ViewBindings.findChildViewById(rootView, id);
      if (btnToko == null) {
        break missingId;
      }

      id = R.id.btn_topup;
      TextView btnTopup = ViewBindings.findChildViewById(rootView, id);
      if (btnTopup == null) {
        break missingId;
      }

      id = R.id.btn_topupBaru;
      CardView btnTopupBaru = ViewBindings.findChildViewById(rootView, id);
      if (btnTopupBaru == null) {
        break missingId;
      }

      id = R.id.btn_topupDibayar;
      CardView btnTopupDibayar = ViewBindings.findChildViewById(rootView, id);
      if (btnTopupDibayar == null) {
        break missingId;
      }

      id = R.id.btn_topupSelesai;
      CardView btnTopupSelesai = ViewBindings.findChildViewById(rootView, id);
      if (btnTopupSelesai == null) {
        break missingId;
      }

      id = R.id.btn_transaksi;
      TextView btnTransaksi = ViewBindings.findChildViewById(rootView, id);
      if (btnTransaksi == null) {
        break missingId;
      }

      id = R.id.btn_user;
      LinearLayout btnUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUser == null) {
        break missingId;
      }

      id = R.id.btn_variant;
      LinearLayout btnVariant = ViewBindings.findChildViewById(rootView, id);
      if (btnVariant == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // The toolbar is looked up as a plain View and checked for null before it is wrapped.
      // ToolbarBinding.bind runs before the remaining lookups, so anything it throws surfaces
      // before swipeRefreshToko or any tv view is checked.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      // This lookup comes after the toolbar, so a layout missing both views reports ly_toolbar,
      // because only the first failure in this order is named.
      id = R.id.swipeRefreshToko;
      SwipeRefreshLayout swipeRefreshToko = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshToko == null) {
        break missingId;
      }

      // From here the lookups cover the tv TextViews in field order. If tv_hutang were missing
      // after tv_baru through tv_diterima are found, the exception would name tv_hutang, and
      // tv_jumlahLayanan onward would never be checked.
      id = R.id.tv_baru;
      TextView tvBaru = ViewBindings.findChildViewById(rootView, id);
      if (tvBaru == null) {
        break missingId;
      }

      id = R.id.tv_belumLunas;
      TextView tvBelumLunas = ViewBindings.findChildViewById(rootView, id);
      if (tvBelumLunas == null) {
        break missingId;
      }

      id = R.id.tv_bersih;
      TextView tvBersih = ViewBindings.findChildViewById(rootView, id);
      if (tvBersih == null) {
        break missingId;
      }

      id = R.id.tv_dikirim;
      TextView tvDikirim = ViewBindings.findChildViewById(rootView, id);
      if (tvDikirim == null) {
        break missingId;
      }

      id = R.id.tv_diproses;
      TextView tvDiproses = ViewBindings.findChildViewById(rootView, id);
      if (tvDiproses == null) {
        break missingId;
      }

      id = R.id.tv_diterima;
      TextView tvDiterima = ViewBindings.findChildViewById(rootView, id);
      if (tvDiterima == null) {
        break missingId;
      }

      id = R.id.tv_hutang;
      TextView tvHutang = ViewBindings.findChildViewById(rootView, id);
      if (tvHutang == null) {
        break missingId;
      }

      id = R.id.tv_jumlahLayanan;
      TextView tvJumlahLayanan = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlahLayanan == null) {
        break missingId;
      }

      id = R.id.tv_jumlahProduk;
      TextView tvJumlahProduk = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlahProduk == null) {
        break missingId;
      }

      id = R.id.tv_kodeUnik;
      TextView tvKodeUnik = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUnik == null) {
        break missingId;
      }

      id = R.id.tv_kotor;
      TextView tvKotor = ViewBindings.findChildViewById(rootView, id);
      if (tvKotor == null) {
        break missingId;
      }

      id = R.id.tv_ongkir;
      TextView tvOngkir = ViewBindings.findChildViewById(rootView, id);
      if (tvOngkir == null) {
        break missingId;
      }

      id = R.id.tv_selesai;
      TextView tvSelesai = ViewBindings.findChildViewById(rootView, id);
      if (tvSelesai == null) {
        break missingId;
      }

      id = R.id.tv_topupBaru;
      TextView tvTopupBaru = ViewBindings.findChildViewById(rootView, id);
      if (tvTopupBaru == null) {
        break missingId;
      }

      id = R.id.tv_topupDibayar;
      TextView tvTopupDibayar = ViewBindings.findChildViewById(rootView, id);
      if (tvTopupDibayar == null) {
        break missingId;
      }

      id = R.id.tv_topupSelesai;
      TextView tvTopupSelesai = ViewBindings.findChildViewById(rootView, id);
      if (tvTopupSelesai == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Many neighbours
      // share a type, so a swap such as tvDikirim with tvDiproses would compile yet bind each
      // field to the other's view.
      return new ActivityTokoBinding((LinearLayout) rootView, btnAgen, btnBank, btnBelumLunas,
          btnCategory, btnLaporan, btnLayanan, btnPesananBaru, btnPesananDikirim,
          btnPesananDiterima, btnPesananSelesai, btnProduk, btnSiapKirim, btnSlider,
          btnTambahLayanan, btnTambahProduct, btnToko, btnTopup, btnTopupBaru, btnTopupDibayar,
          btnTopupSelesai, btnTransaksi, btnUser, btnVariant, binding_lyToolbar, swipeRefreshToko,
          tvBaru, tvBelumLunas, tvBersih, tvDikirim, tvDiproses, tvDiterima, tvHutang,
          tvJumlahLayanan, tvJumlahProduk, tvKodeUnik, tvKotor, tvOngkir, tvSelesai, tvTopupBaru,
          tvTopupDibayar, tvTopupSelesai);
    }
    // This is reached only via break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view, for example ending in id/tv_hutang,
    // rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
