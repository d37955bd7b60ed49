/*
 * Binds the views of the activity_whatsapp_notif_setting layout to typed public fields, so callers
 * can reach them without their own lookups. Both inflate overloads end in bind. bind looks up each
 * required child by its R.id constant and throws on the first one that is absent. Only when every
 * lookup succeeds does it call the private constructor, so a finished instance holds a non-null
 * reference in each field. The ly_toolbar child is wrapped in a nested ToolbarBinding rather than
 * kept as a plain View. The root must be a LinearLayout, because bind casts it to one.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

/**
 * Holds one final field per required view; all are set once in the constructor and never
 * reassigned, so the references stay tied to the view tree that bind was given.
 */
public final class ActivityWhatsappNotifSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAtur;

  @NonNull
  public final TextView btnInvoice;

  @NonNull
  public final TextView btnInvoiceAdmin;

  @NonNull
  public final RelativeLayout btnIpaymu;

  @NonNull
  public final TextView btnNamaPembeli;

  @NonNull
  public final TextView btnNamaPembeliAdmin;

  @NonNull
  public final TextView btnNamaProduct;

  @NonNull
  public final TextView btnNamaProductAdmin;

  @NonNull
  public final TextView btnTotalBarang;

  @NonNull
  public final TextView btnTotalBarangAdmin;

  @NonNull
  public final TextView btnTotalBayar;

  @NonNull
  public final TextView btnTotalBayarAdmin;

  @NonNull
  public final TextInputEditText edtPesanAdmin;

  @NonNull
  public final TextInputEditText edtPesanPembeli;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final LinearLayout lyMain;

  /**
   * Not a view but the binding built from the ly_toolbar child, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final Switch switchAdmin;

  @NonNull
  public final Switch switchPembeli;

  @NonNull
  public final TextView tvStatus;

  private ActivityWhatsappNotifSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAtur, @NonNull TextView btnInvoice,
      @NonNull TextView btnInvoiceAdmin, @NonNull RelativeLayout btnIpaymu,
      @NonNull TextView btnNamaPembeli, @NonNull TextView btnNamaPembeliAdmin,
      @NonNull TextView btnNamaProduct, @NonNull TextView btnNamaProductAdmin,
      @NonNull TextView btnTotalBarang, @NonNull TextView btnTotalBarangAdmin,
      @NonNull TextView btnTotalBayar, @NonNull TextView btnTotalBayarAdmin,
      @NonNull TextInputEditText edtPesanAdmin, @NonNull TextInputEditText edtPesanPembeli,
      @NonNull AppCompatImageView image1, @NonNull LinearLayout lyMain,
      @NonNull ToolbarBinding lyToolbar, @NonNull Switch switchAdmin, @NonNull Switch switchPembeli,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnAtur = btnAtur;
    this.btnInvoice = btnInvoice;
    this.btnInvoiceAdmin = btnInvoiceAdmin;
    this.btnIpaymu = btnIpaymu;
    this.btnNamaPembeli = btnNamaPembeli;
    this.btnNamaPembeliAdmin = btnNamaPembeliAdmin;
    this.btnNamaProduct = btnNamaProduct;
    this.btnNamaProductAdmin = btnNamaProductAdmin;
    this.btnTotalBarang = btnTotalBarang;
    this.btnTotalBarangAdmin = btnTotalBarangAdmin;
    this.btnTotalBayar = btnTotalBayar;
    this.btnTotalBayarAdmin = btnTotalBayarAdmin;
    this.edtPesanAdmin = edtPesanAdmin;
    this.edtPesanPembeli = edtPesanPembeli;
    this.image1 = image1;
    this.lyMain = lyMain;
    this.lyToolbar = lyToolbar;
    this.switchAdmin = switchAdmin;
    this.switchPembeli = switchPembeli;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the LinearLayout that bind received; the narrower return type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a view with no parent: passes null and false, so the view is inflated detached and
   * without parent layout params.
   */
  @NonNull
  public static ActivityWhatsappNotifSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is then
   * called on it.
   */
  @NonNull
  public static ActivityWhatsappNotifSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view, so it returns the layout's own
    // root rather than parent, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_whatsapp_notif_setting, parent, false);
    // Attaching by hand after inflation means bind below receives the new root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsappNotifSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup sets id before searching, so a break leaves id naming exactly the
    // view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.btn_atur;
      // findChildViewById returns null rather than throwing when no child carries the id. The
      // lookups run in a fixed order, so if both btn_invoice and tv_status were absent, the break
      // happens at btn_invoice and only that one is reported.
      MaterialButton btnAtur = ViewBindings.findChildViewById(rootView, id);
      if (btnAtur == null) {
        break missingId;
      }

      id = R.id.btn_invoice;
      TextView btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.btn_invoiceAdmin;
      TextView btnInvoiceAdmin = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceAdmin == null) {
        break missingId;
      }

      id = R.id.btn_ipaymu;
      RelativeLayout btnIpaymu = ViewBindings.findChildViewById(rootView, id);
      if (btnIpaymu == null) {
        break missingId;
      }

      id = R.id.btn_namaPembeli;
      TextView btnNamaPembeli = ViewBindings.findChildViewById(rootView, id);
      if (btnNamaPembeli == null) {
        break missingId;
      }

      id = R.id.btn_namaPembeliAdmin;
      TextView btnNamaPembeliAdmin = ViewBindings.findChildViewById(rootView, id);
      if (btnNamaPembeliAdmin == null) {
        break missingId;
      }

      id = R.id.btn_namaProduct;
      TextView btnNamaProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnNamaProduct == null) {
        break missingId;
      }

      id = R.id.btn_namaProductAdmin;
      TextView btnNamaProductAdmin = ViewBindings.findChildViewById(rootView, id);
      if (btnNamaProductAdmin == null) {
        break missingId;
      }

      id = R.id.btn_totalBarang;
      TextView btnTotalBarang = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalBarang == null) {
        break missingId;
      }

      id = R.id.btn_totalBarangAdmin;
      TextView btnTotalBarangAdmin = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalBarangAdmin == null) {
        break missingId;
      }

      id = R.id.btn_totalBayar;
      TextView btnTotalBayar = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalBayar == null) {
        break missingId;
      }

      id = R.id.btn_totalBayarAdmin;
      TextView btnTotalBayarAdmin = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalBayarAdmin == null) {
        break missingId;
      }

      id = R.id.edt_pesan_admin;
      TextInputEditText edtPesanAdmin = ViewBindings.findChildViewById(rootView, id);
      if (edtPesanAdmin == null) {
        break missingId;
      }

      id = R.id.edt_pesan_pembeli;
      TextInputEditText edtPesanPembeli = ViewBindings.findChildViewById(rootView, id);
      if (edtPesanPembeli == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.ly_main;
      LinearLayout lyMain = ViewBindings.findChildViewById(rootView, id);
      if (lyMain == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and only then wrapped by ToolbarBinding.bind, so any
      // checks that bind makes on the toolbar's children run here, before switch_admin is looked
      // up.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.switch_admin;
      Switch switchAdmin = ViewBindings.findChildViewById(rootView, id);
      if (switchAdmin == null) {
        break missingId;
      }

      id = R.id.switch_pembeli;
      Switch switchPembeli = ViewBindings.findChildViewById(rootView, id);
      if (switchPembeli == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityWhatsappNotifSettingBinding((LinearLayout) rootView, btnAtur, btnInvoice,
          btnInvoiceAdmin, btnIpaymu, btnNamaPembeli, btnNamaPembeliAdmin, btnNamaProduct,
          btnNamaProductAdmin, btnTotalBarang, btnTotalBarangAdmin, btnTotalBayar,
          btnTotalBayarAdmin, edtPesanAdmin, edtPesanPembeli, image1, lyMain, binding_lyToolbar,
          switchAdmin, switchPembeli, tvStatus);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // points at the exact view entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any absent required view, so callers never get a partly bound object. For
    // example, a missing tv_status still aborts the whole bind even after the nineteen earlier
    // lookups pass.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
