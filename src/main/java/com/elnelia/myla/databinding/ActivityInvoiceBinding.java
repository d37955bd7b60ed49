/*
 * Gives typed access to the views of the activity_invoice layout: many text views, a RecyclerView,
 * a ZoomLayout, several container layouts, an image and one included toolbar. inflate turns the
 * layout resource into a view tree and passes its root to bind. bind resolves twenty-four children
 * by id in a fixed order, wraps the included toolbar in ToolbarBinding, and passes everything by
 * position to the private constructor. If an id is missing, bind ends with a NullPointerException
 * naming that id, so a layout that drops one of these ids fails as soon as it is bound.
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

import com.shopgun.android.zoomlayout.ZoomLayout;
import com.elnelia.myla.R;

public final class ActivityInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout divDiskon;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final RelativeLayout lyInvoice;

  @NonNull
  public final LinearLayout lyLayanan;

  /**
   * Holds the nested binding built from the included toolbar, not the included view itself.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvDiskon;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvKodeUnik;

  @NonNull
  public final TextView tvKurir;

  @NonNull
  public final TextView tvLayanan;

  @NonNull
  public final TextView tvMetodePembayaran;

  @NonNull
  public final TextView tvNoPenerima;

  @NonNull
  public final TextView tvOngkir;

  @NonNull
  public final TextView tvPembeli;

  @NonNull
  public final TextView tvPenerima;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTglTransaction;

  @NonNull
  public final TextView tvTglUpdate;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalBarang;

  @NonNull
  public final TextView tvTotalBerat;

  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * All arguments come by position from bind, and seventeen are TextView and three are
   * LinearLayout. Reordering parameters here without matching that call would silently swap fields
   * such as tvSubTotal and tvTotal, and the compiler cannot catch it.
   */
  private ActivityInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout divDiskon, @NonNull ImageView imageStatus,
      @NonNull RelativeLayout lyInvoice, @NonNull LinearLayout lyLayanan,
      @NonNull ToolbarBinding lyToolbar, @NonNull RecyclerView rvData,
      @NonNull TextView tvAlamat, @NonNull TextView tvDiskon, @NonNull TextView tvInvoice,
      @NonNull TextView tvKodeUnik, @NonNull TextView tvKurir, @NonNull TextView tvLayanan,
      @NonNull TextView tvMetodePembayaran, @NonNull TextView tvNoPenerima,
      @NonNull TextView tvOngkir, @NonNull TextView tvPembeli, @NonNull TextView tvPenerima,
      @NonNull TextView tvSubTotal, @NonNull TextView tvTglTransaction,
      @NonNull TextView tvTglUpdate, @NonNull TextView tvTotal, @NonNull TextView tvTotalBarang,
      @NonNull TextView tvTotalBerat, @NonNull ZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.divDiskon = divDiskon;
    this.imageStatus = imageStatus;
    this.lyInvoice = lyInvoice;
    this.lyLayanan = lyLayanan;
    this.lyToolbar = lyToolbar;
    this.rvData = rvData;
    this.tvAlamat = tvAlamat;
    this.tvDiskon = tvDiskon;
    this.tvInvoice = tvInvoice;
    this.tvKodeUnik = tvKodeUnik;
    this.tvKurir = tvKurir;
    this.tvLayanan = tvLayanan;
    this.tvMetodePembayaran = tvMetodePembayaran;
    this.tvNoPenerima = tvNoPenerima;
    this.tvOngkir = tvOngkir;
    this.tvPembeli = tvPembeli;
    this.tvPenerima = tvPenerima;
    this.tvSubTotal = tvSubTotal;
    this.tvTglTransaction = tvTglTransaction;
    this.tvTglUpdate = tvTglUpdate;
    this.tvTotal = tvTotal;
    this.tvTotalBarang = tvTotalBarang;
    this.tvTotalBerat = tvTotalBerat;
    this.zoomLayout = zoomLayout;
  }

  /**
   * Narrows ViewBinding's return type to LinearLayout, which matches the cast in bind, so callers
   * need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root remains the inflated view rather than the parent,
    // which is what bind must receive. The parent, when given, still supplies layout params, and
    // the manual addView below does the attaching. With attachToParent true, a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow this order. For example, with both tv_kurir and zoomLayout absent, the
    // message names tv_kurir, because it is checked first and the remaining lookups never run.
    missingId: {
      id = R.id.div_diskon;
      LinearLayout divDiskon = ViewBindings.findChildViewById(rootView, id);
      if (divDiskon == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.ly_invoice;
      RelativeLayout lyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lyInvoice == null) {
        break missingId;
      }

      id = R.id.ly_layanan;
      LinearLayout lyLayanan = ViewBindings.findChildViewById(rootView, id);
      if (lyLayanan == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      // Read as a plain View because ly_toolbar is an included layout; ToolbarBinding.bind then
      // resolves the toolbar's own children and can itself throw for one of them.
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.rv_data;
      // Only the RecyclerView itself is fetched; no adapter or layout manager is set here, so
      // anything it needs to show items is left to the caller.
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_alamat;
      TextView tvAlamat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamat == null) {
        break missingId;
      }

      id = R.id.tv_diskon;
      TextView tvDiskon = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskon == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_kodeUnik;
      TextView tvKodeUnik = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeUnik == null) {
        break missingId;
      }

      id = R.id.tv_kurir;
      TextView tvKurir = ViewBindings.findChildViewById(rootView, id);
      if (tvKurir == null) {
        break missingId;
      }

      id = R.id.tv_layanan;
      TextView tvLayanan = ViewBindings.findChildViewById(rootView, id);
      if (tvLayanan == null) {
        break missingId;
      }

      id = R.id.tv_metodePembayaran;
      TextView tvMetodePembayaran = ViewBindings.findChildViewById(rootView, id);
      if (tvMetodePembayaran == null) {
        break missingId;
      }

      id = R.id.tv_noPenerima;
      TextView tvNoPenerima = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPenerima == null) {
        break missingId;
      }

      id = R.id.tv_ongkir;
      TextView tvOngkir = ViewBindings.findChildViewById(rootView, id);
      if (tvOngkir == null) {
        break missingId;
      }

      id = R.id.tv_pembeli;
      TextView tvPembeli = ViewBindings.findChildViewById(rootView, id);
      if (tvPembeli == null) {
        break missingId;
      }

      id = R.id.tv_penerima;
      TextView tvPenerima = ViewBindings.findChildViewById(rootView, id);
      if (tvPenerima == null) {
        break missingId;
      }

      id = R.id.tv_subTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tv_tglTransaction;
      TextView tvTglTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTglTransaction == null) {
        break missingId;
      }

      id = R.id.tv_tglUpdate;
      TextView tvTglUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTglUpdate == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_totalBarang;
      TextView tvTotalBarang = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBarang == null) {
        break missingId;
      }

      id = R.id.tv_totalBerat;
      TextView tvTotalBerat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBerat == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      // findChildViewById is generic, so its result is cast to the declared type at assignment. If
      // a view with this id is not a ZoomLayout, this line fails with ClassCastException rather
      // than returning null; the same holds for every typed lookup above.
      ZoomLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's top element must be one; any other type
      // throws ClassCastException here.
      return new ActivityInvoiceBinding((LinearLayout) rootView, divDiskon, imageStatus, lyInvoice,
          lyLayanan, binding_lyToolbar, rvData, tvAlamat, tvDiskon, tvInvoice, tvKodeUnik, tvKurir,
          tvLayanan, tvMetodePembayaran, tvNoPenerima, tvOngkir, tvPembeli, tvPenerima, tvSubTotal,
          tvTglTransaction, tvTglUpdate, tvTotal, tvTotalBarang, tvTotalBerat, zoomLayout);
    }
    // Reached only through a break, so id is the first lookup that returned null; getResourceName
    // expands it to the package:type/name form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
