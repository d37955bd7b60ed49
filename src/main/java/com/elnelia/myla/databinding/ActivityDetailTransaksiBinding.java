/*
 * Binds the views of the activity_detail_transaksi layout to typed final fields, including a
 * RecyclerView and a nested toolbar binding. inflate builds the tree from the layout and passes
 * its root to bind. bind checks the 29 required children one by one in a fixed order and builds
 * the instance through the private constructor only when all are present. A missing child ends the
 * lookups with a NullPointerException that names its id. Nothing here fills the text views or sets
 * up the list; the caller does that through the public fields after binding.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elnelia.myla.R;

public final class ActivityDetailTransaksiBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot for the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  /**
   * Typed as TextView, as is btnLacak below, so only TextView members are reachable on these two
   * without a cast.
   */
  @NonNull
  public final TextView btnInvoice;

  @NonNull
  public final TextView btnLacak;

  @NonNull
  public final MaterialButton btnSimpan;

  @NonNull
  public final LinearLayout divFooter;

  @NonNull
  public final LinearLayout divResi;

  @NonNull
  public final LinearLayout lyDiscount;

  @NonNull
  public final LinearLayout lyDropshipInfo;

  @NonNull
  public final LinearLayout lyPaymentFee;

  @NonNull
  public final LinearLayout lyServiceFee;

  /**
   * Holds the ToolbarBinding built from the ly_toolbar child rather than the child View itself.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final LinearLayout lyUnixCode;

  /**
   * Bound only as a view. Nothing in this class sets its adapter or layout manager, which
   * RecyclerView needs before it shows any item.
   */
  @NonNull
  public final RecyclerView rvProduk;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvKurir;

  @NonNull
  public final TextView tvMetodePembayaran;

  @NonNull
  public final TextView tvOngkir;

  @NonNull
  public final TextView tvPaymentFee;

  @NonNull
  public final TextView tvPenerima;

  @NonNull
  public final TextView tvPengirim;

  @NonNull
  public final TextView tvResi;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTgl;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalBelanja;

  @NonNull
  public final TextView tvUnixCode;

  /**
   * Private, so the only way to get an instance is bind, after every view has been found; each
   * argument goes into a final field exactly once.
   */
  private ActivityDetailTransaksiBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull TextView btnInvoice, @NonNull TextView btnLacak,
      @NonNull MaterialButton btnSimpan, @NonNull LinearLayout divFooter,
      @NonNull LinearLayout divResi, @NonNull LinearLayout lyDiscount,
      @NonNull LinearLayout lyDropshipInfo, @NonNull LinearLayout lyPaymentFee,
      @NonNull LinearLayout lyServiceFee, @NonNull ToolbarBinding lyToolbar,
      @NonNull LinearLayout lyUnixCode, @NonNull RecyclerView rvProduk, @NonNull TextView tvAlamat,
      @NonNull TextView tvDiscount, @NonNull TextView tvInvoice, @NonNull TextView tvKurir,
      @NonNull TextView tvMetodePembayaran, @NonNull TextView tvOngkir,
      @NonNull TextView tvPaymentFee, @NonNull TextView tvPenerima, @NonNull TextView tvPengirim,
      @NonNull TextView tvResi, @NonNull TextView tvServiceFee, @NonNull TextView tvStatus,
      @NonNull TextView tvTgl, @NonNull TextView tvTotal, @NonNull TextView tvTotalBelanja,
      @NonNull TextView tvUnixCode) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnInvoice = btnInvoice;
    this.btnLacak = btnLacak;
    this.btnSimpan = btnSimpan;
    this.divFooter = divFooter;
    this.divResi = divResi;
    this.lyDiscount = lyDiscount;
    this.lyDropshipInfo = lyDropshipInfo;
    this.lyPaymentFee = lyPaymentFee;
    this.lyServiceFee = lyServiceFee;
    this.lyToolbar = lyToolbar;
    this.lyUnixCode = lyUnixCode;
    this.rvProduk = rvProduk;
    this.tvAlamat = tvAlamat;
    this.tvDiscount = tvDiscount;
    this.tvInvoice = tvInvoice;
    this.tvKurir = tvKurir;
    this.tvMetodePembayaran = tvMetodePembayaran;
    this.tvOngkir = tvOngkir;
    this.tvPaymentFee = tvPaymentFee;
    this.tvPenerima = tvPenerima;
    this.tvPengirim = tvPengirim;
    this.tvResi = tvResi;
    this.tvServiceFee = tvServiceFee;
    this.tvStatus = tvStatus;
    this.tvTgl = tvTgl;
    this.tvTotal = tvTotal;
    this.tvTotalBelanja = tvTotalBelanja;
    this.tvUnixCode = tvUnixCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not taken from any container.
   */
  @NonNull
  public static ActivityDetailTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The parent is passed so the inflater can derive layout params
    // from it, and attaching is done below so root remains the layout's own top view.
    View root = inflater.inflate(R.layout.activity_detail_transaksi, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after the optional attach, so a missing-view exception can leave the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailTransaksiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id first, so the break reports the first missing view in this order. If
    // btn_delete through lyDiscount are all found but ly_dropshipInfo is not, id holds
    // R.id.ly_dropshipInfo when the block is left.
    missingId: {
      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // findChildViewById returns whatever view carries this id. If the layout declares something
      // that is not a TextView here, the assignment throws ClassCastException instead of taking
      // the break path.
      id = R.id.btn_invoice;
      TextView btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.btn_lacak;
      TextView btnLacak = ViewBindings.findChildViewById(rootView, id);
      if (btnLacak == null) {
        break missingId;
      }

      id = R.id.btn_simpan;
      MaterialButton btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.div_footer;
      LinearLayout divFooter = ViewBindings.findChildViewById(rootView, id);
      if (divFooter == null) {
        break missingId;
      }

      id = R.id.div_resi;
      LinearLayout divResi = ViewBindings.findChildViewById(rootView, id);
      if (divResi == null) {
        break missingId;
      }

      id = R.id.lyDiscount;
      LinearLayout lyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lyDiscount == null) {
        break missingId;
      }

      id = R.id.ly_dropshipInfo;
      LinearLayout lyDropshipInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyDropshipInfo == null) {
        break missingId;
      }

      id = R.id.lyPaymentFee;
      LinearLayout lyPaymentFee = ViewBindings.findChildViewById(rootView, id);
      if (lyPaymentFee == null) {
        break missingId;
      }

      id = R.id.ly_serviceFee;
      LinearLayout lyServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (lyServiceFee == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // The toolbar child is found as a plain View and wrapped by ToolbarBinding.bind at this
      // point, before ly_unixCode and the later ids are checked.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.ly_unixCode;
      LinearLayout lyUnixCode = ViewBindings.findChildViewById(rootView, id);
      if (lyUnixCode == null) {
        break missingId;
      }

      id = R.id.rv_produk;
      // Any RecyclerView is accepted here; its list state is left untouched by binding.
      RecyclerView rvProduk = ViewBindings.findChildViewById(rootView, id);
      if (rvProduk == null) {
        break missingId;
      }

      id = R.id.tv_alamat;
      TextView tvAlamat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamat == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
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

      id = R.id.tv_metodePembayaran;
      TextView tvMetodePembayaran = ViewBindings.findChildViewById(rootView, id);
      if (tvMetodePembayaran == null) {
        break missingId;
      }

      id = R.id.tv_ongkir;
      TextView tvOngkir = ViewBindings.findChildViewById(rootView, id);
      if (tvOngkir == null) {
        break missingId;
      }

      id = R.id.tv_paymentFee;
      TextView tvPaymentFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFee == null) {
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

      id = R.id.tv_resi;
      TextView tvResi = ViewBindings.findChildViewById(rootView, id);
      if (tvResi == null) {
        break missingId;
      }

      id = R.id.tv_serviceFee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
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

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_totalBelanja;
      TextView tvTotalBelanja = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBelanja == null) {
        break missingId;
      }

      id = R.id.tv_unixCode;
      TextView tvUnixCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUnixCode == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown here, after all lookups have passed.
      return new ActivityDetailTransaksiBinding((LinearLayout) rootView, btnDelete, btnInvoice,
          btnLacak, btnSimpan, divFooter, divResi, lyDiscount, lyDropshipInfo, lyPaymentFee,
          lyServiceFee, binding_lyToolbar, lyUnixCode, rvProduk, tvAlamat, tvDiscount, tvInvoice,
          tvKurir, tvMetodePembayaran, tvOngkir, tvPaymentFee, tvPenerima, tvPengirim, tvResi,
          tvServiceFee, tvStatus, tvTgl, tvTotal, tvTotalBelanja, tvUnixCode);
    }
    // getResourceName turns the id back into text of the form package:id/entry, so a missing
    // tv_unixCode yields a message ending in id/tv_unixCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
