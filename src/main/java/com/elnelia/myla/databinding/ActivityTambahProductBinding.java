/*
 * Holds typed references to the views of the activity_tambah_product layout so callers can reach
 * them without repeated lookups. Instances come only from bind. Both inflate overloads call bind
 * after inflating the layout. bind finds each required view under the given root in a fixed order,
 * and either builds the object or throws on the first one absent. The included toolbar is held as
 * a ToolbarBinding rather than a bare view. Once built, every field is final and non-null, so the
 * object only maps names to views and holds no other state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnelia.myla.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot. The
 * root is typed as LinearLayout because bind casts the passed view to that type.
 */
public final class ActivityTambahProductBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and set only by the private constructor, from views that bind has
   * already checked for null, so reading them never needs a null check.
   */
  @NonNull
  public final AppCompatImageView btnClearVoucher;

  @NonNull
  public final TextView btnDummy;

  @NonNull
  public final TextInputLayout btnKategori;

  @NonNull
  public final TextView btnTambahFoto;

  @NonNull
  public final TextView btnTambahVarian;

  @NonNull
  public final TextView btnUbah;

  @NonNull
  public final MaterialCardView btnVoucher;

  @NonNull
  public final LinearLayout divGrosir;

  @NonNull
  public final LinearLayout divVarian1;

  @NonNull
  public final LinearLayout divVarian2;

  @NonNull
  public final TextInputEditText edtBerat;

  @NonNull
  public final TextInputEditText edtDeskripsi;

  @NonNull
  public final TextInputEditText edtDiskon;

  @NonNull
  public final TextInputEditText edtHarga;

  @NonNull
  public final TextInputEditText edtHargaGrosir;

  @NonNull
  public final TextInputEditText edtHargaGrosirReseller;

  @NonNull
  public final TextInputEditText edtHargaReseller;

  @NonNull
  public final TextInputEditText edtKategori;

  @NonNull
  public final TextInputEditText edtMinGrosir;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtStok;

  @NonNull
  public final LinearLayout lyGrosirReseller;

  @NonNull
  public final LinearLayout lyReseller;

  @NonNull
  public final RelativeLayout lySaleOnline;

  /**
   * A nested binding, not a View. bind finds the included toolbar root by id and hands it to
   * ToolbarBinding.bind, so the toolbar's inner views are reached as fields of lyToolbar.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * The three switches and the layouts lyReseller, lyGrosirReseller and divGrosir are only held
   * here. This class sets no listener, state or visibility on any of them.
   */
  @NonNull
  public final Switch switchGrosir;

  @NonNull
  public final Switch switchReseller;

  @NonNull
  public final Switch switchSaleOnline;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final AppCompatTextView tvDetailVoucher;

  @NonNull
  public final TextView tvTotalVarian1;

  @NonNull
  public final TextView tvTotalVarian2;

  @NonNull
  public final TextView tvVarian1;

  @NonNull
  public final TextView tvVarian2;

  @NonNull
  public final AppCompatTextView tvVoucher;

  /**
   * Private so that bind is the only way to create an instance. It stores the arguments as given
   * and checks nothing, relying on bind to have rejected any null view.
   */
  private ActivityTambahProductBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClearVoucher, @NonNull TextView btnDummy,
      @NonNull TextInputLayout btnKategori, @NonNull TextView btnTambahFoto,
      @NonNull TextView btnTambahVarian, @NonNull TextView btnUbah,
      @NonNull MaterialCardView btnVoucher, @NonNull LinearLayout divGrosir,
      @NonNull LinearLayout divVarian1, @NonNull LinearLayout divVarian2,
      @NonNull TextInputEditText edtBerat, @NonNull TextInputEditText edtDeskripsi,
      @NonNull TextInputEditText edtDiskon, @NonNull TextInputEditText edtHarga,
      @NonNull TextInputEditText edtHargaGrosir,
      @NonNull TextInputEditText edtHargaGrosirReseller,
      @NonNull TextInputEditText edtHargaReseller, @NonNull TextInputEditText edtKategori,
      @NonNull TextInputEditText edtMinGrosir, @NonNull TextInputEditText edtName,
      @NonNull TextInputEditText edtStok, @NonNull LinearLayout lyGrosirReseller,
      @NonNull LinearLayout lyReseller, @NonNull RelativeLayout lySaleOnline,
      @NonNull ToolbarBinding lyToolbar, @NonNull RecyclerView rvImage, @NonNull Switch switchGrosir,
      @NonNull Switch switchReseller, @NonNull Switch switchSaleOnline, @NonNull TextView tv1,
      @NonNull AppCompatTextView tvDetailVoucher, @NonNull TextView tvTotalVarian1,
      @NonNull TextView tvTotalVarian2, @NonNull TextView tvVarian1, @NonNull TextView tvVarian2,
      @NonNull AppCompatTextView tvVoucher) {
    this.rootView = rootView;
    this.btnClearVoucher = btnClearVoucher;
    this.btnDummy = btnDummy;
    this.btnKategori = btnKategori;
    this.btnTambahFoto = btnTambahFoto;
    this.btnTambahVarian = btnTambahVarian;
    this.btnUbah = btnUbah;
    this.btnVoucher = btnVoucher;
    this.divGrosir = divGrosir;
    this.divVarian1 = divVarian1;
    this.divVarian2 = divVarian2;
    this.edtBerat = edtBerat;
    this.edtDeskripsi = edtDeskripsi;
    this.edtDiskon = edtDiskon;
    this.edtHarga = edtHarga;
    this.edtHargaGrosir = edtHargaGrosir;
    this.edtHargaGrosirReseller = edtHargaGrosirReseller;
    this.edtHargaReseller = edtHargaReseller;
    this.edtKategori = edtKategori;
    this.edtMinGrosir = edtMinGrosir;
    this.edtName = edtName;
    this.edtStok = edtStok;
    this.lyGrosirReseller = lyGrosirReseller;
    this.lyReseller = lyReseller;
    this.lySaleOnline = lySaleOnline;
    this.lyToolbar = lyToolbar;
    this.rvImage = rvImage;
    this.switchGrosir = switchGrosir;
    this.switchReseller = switchReseller;
    this.switchSaleOnline = switchSaleOnline;
    this.tv1 = tv1;
    this.tvDetailVoucher = tvDetailVoucher;
    this.tvTotalVarian1 = tvTotalVarian1;
    this.tvTotalVarian2 = tvTotalVarian2;
    this.tvVarian1 = tvVarian1;
    this.tvVarian2 = tvVarian2;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind or inflated, not a copy, so changes made
    // through it show in that view tree.
    return rootView;
  }

  @NonNull
  public static ActivityTambahProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. With no parent, the inflater cannot build layout
    // params for the root, so the root's own layout_ attributes are dropped, and the caller must
    // place the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTambahProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when attachToParent is true. The parent
    // is passed only so the root receives layout params that suit it. Inflating with attach true
    // would return the parent instead of the layout root, which bind could not use.
    View root = inflater.inflate(R.layout.activity_tambah_product, parent, false);
    // Attaching needs a non-null parent. Passing true with a null parent makes parent.addView
    // throw a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing, the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a LinearLayout, because the final step casts it. A
   * root of any other type throws ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  public static ActivityTambahProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first null, so when several views are
      // absent only the first in this order is reported. For example, with btn_dummy and edt_name
      // both absent, id still holds R.id.btn_dummy at the break, and edt_name is never searched.
      id = R.id.btnClearVoucher;
      // findChildViewById returns a generic type that is cast to the local's declared type on
      // assignment. A view of an unrelated class under this id therefore fails with
      // ClassCastException rather than a null.
      AppCompatImageView btnClearVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnClearVoucher == null) {
        break missingId;
      }

      id = R.id.btn_dummy;
      TextView btnDummy = ViewBindings.findChildViewById(rootView, id);
      if (btnDummy == null) {
        break missingId;
      }

      id = R.id.btn_kategori;
      TextInputLayout btnKategori = ViewBindings.findChildViewById(rootView, id);
      if (btnKategori == null) {
        break missingId;
      }

      id = R.id.btn_tambahFoto;
      TextView btnTambahFoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTambahFoto == null) {
        break missingId;
      }

      id = R.id.btn_tambahVarian;
      TextView btnTambahVarian = ViewBindings.findChildViewById(rootView, id);
      if (btnTambahVarian == null) {
        break missingId;
      }

      id = R.id.btn_ubah;
      TextView btnUbah = ViewBindings.findChildViewById(rootView, id);
      if (btnUbah == null) {
        break missingId;
      }

      id = R.id.btnVoucher;
      MaterialCardView btnVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnVoucher == null) {
        break missingId;
      }

      id = R.id.div_grosir;
      LinearLayout divGrosir = ViewBindings.findChildViewById(rootView, id);
      if (divGrosir == null) {
        break missingId;
      }

      id = R.id.div_varian1;
      LinearLayout divVarian1 = ViewBindings.findChildViewById(rootView, id);
      if (divVarian1 == null) {
        break missingId;
      }

      id = R.id.div_varian2;
      LinearLayout divVarian2 = ViewBindings.findChildViewById(rootView, id);
      if (divVarian2 == null) {
        break missingId;
      }

      id = R.id.edt_berat;
      TextInputEditText edtBerat = ViewBindings.findChildViewById(rootView, id);
      if (edtBerat == null) {
        break missingId;
      }

      id = R.id.edt_deskripsi;
      TextInputEditText edtDeskripsi = ViewBindings.findChildViewById(rootView, id);
      if (edtDeskripsi == null) {
        break missingId;
      }

      id = R.id.edt_diskon;
      TextInputEditText edtDiskon = ViewBindings.findChildViewById(rootView, id);
      if (edtDiskon == null) {
        break missingId;
      }

      id = R.id.edt_harga;
      TextInputEditText edtHarga = ViewBindings.findChildViewById(rootView, id);
      if (edtHarga == null) {
        break missingId;
      }

      id = R.id.edt_hargaGrosir;
      TextInputEditText edtHargaGrosir = ViewBindings.findChildViewById(rootView, id);
      if (edtHargaGrosir == null) {
        break missingId;
      }

      id = R.id.edt_hargaGrosirReseller;
      TextInputEditText edtHargaGrosirReseller = ViewBindings.findChildViewById(rootView, id);
      if (edtHargaGrosirReseller == null) {
        break missingId;
      }

      id = R.id.edt_hargaReseller;
      TextInputEditText edtHargaReseller = ViewBindings.findChildViewById(rootView, id);
      if (edtHargaReseller == null) {
        break missingId;
      }

      id = R.id.edt_kategori;
      TextInputEditText edtKategori = ViewBindings.findChildViewById(rootView, id);
      if (edtKategori == null) {
        break missingId;
      }

      id = R.id.edt_minGrosir;
      TextInputEditText edtMinGrosir = ViewBindings.findChildViewById(rootView, id);
      if (edtMinGrosir == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_stok;
      TextInputEditText edtStok = ViewBindings.findChildViewById(rootView, id);
      if (edtStok == null) {
        break missingId;
      }

      id = R.id.ly_grosirReseller;
      LinearLayout lyGrosirReseller = ViewBindings.findChildViewById(rootView, id);
      if (lyGrosirReseller == null) {
        break missingId;
      }

      id = R.id.ly_reseller;
      LinearLayout lyReseller = ViewBindings.findChildViewById(rootView, id);
      if (lyReseller == null) {
        break missingId;
      }

      id = R.id.ly_saleOnline;
      RelativeLayout lySaleOnline = ViewBindings.findChildViewById(rootView, id);
      if (lySaleOnline == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      // Looked up as a plain View because the needed type is the toolbar's binding. A null here
      // still breaks out with R.id.ly_toolbar kept.
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind does its own lookups inside the toolbar view and fails by its own
      // rules. It runs before rv_image and the later ids are searched, so a fault inside the
      // toolbar is reported ahead of any missing view further down this list.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.switch_grosir;
      Switch switchGrosir = ViewBindings.findChildViewById(rootView, id);
      if (switchGrosir == null) {
        break missingId;
      }

      id = R.id.switch_reseller;
      Switch switchReseller = ViewBindings.findChildViewById(rootView, id);
      if (switchReseller == null) {
        break missingId;
      }

      id = R.id.switch_sale_online;
      Switch switchSaleOnline = ViewBindings.findChildViewById(rootView, id);
      if (switchSaleOnline == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDetailVoucher;
      AppCompatTextView tvDetailVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailVoucher == null) {
        break missingId;
      }

      id = R.id.tv_totalVarian1;
      TextView tvTotalVarian1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVarian1 == null) {
        break missingId;
      }

      id = R.id.tv_totalVarian2;
      TextView tvTotalVarian2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVarian2 == null) {
        break missingId;
      }

      id = R.id.tv_varian1;
      TextView tvVarian1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVarian1 == null) {
        break missingId;
      }

      id = R.id.tv_varian2;
      TextView tvVarian2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVarian2 == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      AppCompatTextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so no argument is null. The cast of
      // rootView is the last step that can fail.
      return new ActivityTambahProductBinding((LinearLayout) rootView, btnClearVoucher, btnDummy,
          btnKategori, btnTambahFoto, btnTambahVarian, btnUbah, btnVoucher, divGrosir,
          divVarian1, divVarian2, edtBerat, edtDeskripsi, edtDiskon, edtHarga, edtHargaGrosir,
          edtHargaGrosirReseller, edtHargaReseller, edtKategori, edtMinGrosir, edtName, edtStok,
          lyGrosirReseller, lyReseller, lySaleOnline, binding_lyToolbar, rvImage, switchGrosir,
          switchReseller, switchSaleOnline, tv1, tvDetailVoucher, tvTotalVarian1, tvTotalVarian2,
          tvVarian1, tvVarian2, tvVoucher);
    }
    // Reached only through a break. getResourceName turns the kept int id into its
    // package-qualified name, for example one ending in id/btn_ubah, so the message points at the
    // layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an absent
    // view. Code that must tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
