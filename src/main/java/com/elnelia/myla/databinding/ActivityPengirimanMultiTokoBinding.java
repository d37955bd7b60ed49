/*
 * Gives callers typed references to the views of the activity_pengiriman_multi_toko layout, whose
 * root is a LinearLayout. inflate always inflates the layout detached, optionally adds it to a
 * parent, and then hands the root to bind; bind can also be called alone on a tree that is already
 * inflated. bind resolves each required id in a fixed order, stops at the first one it cannot find
 * and throws with that id's resource name, so it never returns a partly filled binding. The
 * toolbar is exposed as a nested ToolbarBinding, and every other field is a direct widget
 * reference, including a RecyclerView and a Switch.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

/**
 * Every field is final and assigned once in the constructor, so a binding always refers to the one
 * tree it was built from; binding a second inflated tree needs a second instance.
 */
public final class ActivityPengirimanMultiTokoBinding implements ViewBinding {
  /**
   * Root of the tree, typed as LinearLayout to match the cast in bind; getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAlamat;

  /**
   * Declared as a RelativeLayout, unlike the MaterialButton fields btnBayar and btnTambahAlamat,
   * so only ViewGroup methods are available through it without a cast.
   */
  @NonNull
  public final RelativeLayout btnBank;

  @NonNull
  public final MaterialButton btnBayar;

  @NonNull
  public final MaterialButton btnTambahAlamat;

  /**
   * A plain EditText here, while edtHargaDropship, edtNamaPengirim and edtPhone are
   * TextInputEditText, so code reading it gets only the EditText API.
   */
  @NonNull
  public final EditText edtCatatan;

  @NonNull
  public final TextInputEditText edtHargaDropship;

  @NonNull
  public final TextInputEditText edtNamaPengirim;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final ImageView imageBank;

  @NonNull
  public final ImageView imageRight4;

  @NonNull
  public final LinearLayout lyAlamat;

  @NonNull
  public final LinearLayout lyAlamatKosong;

  @NonNull
  public final LinearLayout lyBiayaLayanan;

  @NonNull
  public final LinearLayout lyDiskon;

  @NonNull
  public final LinearLayout lyDropship;

  @NonNull
  public final LinearLayout lyDropshipContainer;

  @NonNull
  public final LinearLayout lyNomialDropship;

  /**
   * Nested binding built from the view under ly_toolbar; the toolbar's children are reached
   * through it rather than through fields of this class.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  /**
   * Kept as the base View type, so only generic View operations are available on it without a
   * cast.
   */
  @NonNull
  public final View lyView;

  /**
   * Only the RecyclerView reference is bound; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final Switch switchDropship;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDropship;

  @NonNull
  public final TextView tvLayanan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOngkir;

  @NonNull
  public final TextView tvSaldo;

  @NonNull
  public final TextView tvStatusLayanan;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalBelanja;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to build an instance; the arguments arrive already
   * null-checked and are stored as given.
   */
  private ActivityPengirimanMultiTokoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAlamat, @NonNull RelativeLayout btnBank, @NonNull MaterialButton btnBayar,
      @NonNull MaterialButton btnTambahAlamat, @NonNull EditText edtCatatan,
      @NonNull TextInputEditText edtHargaDropship, @NonNull TextInputEditText edtNamaPengirim,
      @NonNull TextInputEditText edtPhone, @NonNull ImageView imageBank,
      @NonNull ImageView imageRight4, @NonNull LinearLayout lyAlamat,
      @NonNull LinearLayout lyAlamatKosong, @NonNull LinearLayout lyBiayaLayanan,
      @NonNull LinearLayout lyDiskon, @NonNull LinearLayout lyDropship,
      @NonNull LinearLayout lyDropshipContainer, @NonNull LinearLayout lyNomialDropship,
      @NonNull ToolbarBinding lyToolbar, @NonNull View lyView, @NonNull RecyclerView rvProduct,
      @NonNull Switch switchDropship, @NonNull TextView tvAlamat, @NonNull TextView tvBank,
      @NonNull TextView tvDiscount, @NonNull TextView tvDropship, @NonNull TextView tvLayanan,
      @NonNull TextView tvName, @NonNull TextView tvOngkir, @NonNull TextView tvSaldo,
      @NonNull TextView tvStatusLayanan, @NonNull TextView tvSubTotal, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalBelanja, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnAlamat = btnAlamat;
    this.btnBank = btnBank;
    this.btnBayar = btnBayar;
    this.btnTambahAlamat = btnTambahAlamat;
    this.edtCatatan = edtCatatan;
    this.edtHargaDropship = edtHargaDropship;
    this.edtNamaPengirim = edtNamaPengirim;
    this.edtPhone = edtPhone;
    this.imageBank = imageBank;
    this.imageRight4 = imageRight4;
    this.lyAlamat = lyAlamat;
    this.lyAlamatKosong = lyAlamatKosong;
    this.lyBiayaLayanan = lyBiayaLayanan;
    this.lyDiskon = lyDiskon;
    this.lyDropship = lyDropship;
    this.lyDropshipContainer = lyDropshipContainer;
    this.lyNomialDropship = lyNomialDropship;
    this.lyToolbar = lyToolbar;
    this.lyView = lyView;
    this.rvProduct = rvProduct;
    this.switchDropship = switchDropship;
    this.tvAlamat = tvAlamat;
    this.tvBank = tvBank;
    this.tvDiscount = tvDiscount;
    this.tvDropship = tvDropship;
    this.tvLayanan = tvLayanan;
    this.tvName = tvName;
    this.tvOngkir = tvOngkir;
    this.tvSaldo = tvSaldo;
    this.tvStatusLayanan = tvStatusLayanan;
    this.tvSubTotal = tvSubTotal;
    this.tvTotal = tvTotal;
    this.tvTotalBelanja = tvTotalBelanja;
    this.tvType = tvType;
  }

  /**
   * Returns the root that bind received, the top of the tree every field belongs to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPengirimanMultiTokoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPengirimanMultiTokoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, so bind is given the layout's own root
    // rather than the parent that an attaching inflate would return. With attachToParent true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_pengiriman_multi_toko, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPengirimanMultiTokoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported below.
    int id;
    // id is written before each search, so at a break it still holds the id of the first view that
    // was absent. Example: if every view up to ly_nomialDropship is found but ly_toolbar is not,
    // the block exits with id equal to R.id.ly_toolbar, and later ids such as rv_product and
    // tv_type are never searched.
    missingId: {
      id = R.id.btn_alamat;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id; only that null case leads to the missing-view message.
      TextView btnAlamat = ViewBindings.findChildViewById(rootView, id);
      if (btnAlamat == null) {
        break missingId;
      }

      id = R.id.btn_bank;
      RelativeLayout btnBank = ViewBindings.findChildViewById(rootView, id);
      if (btnBank == null) {
        break missingId;
      }

      id = R.id.btn_bayar;
      MaterialButton btnBayar = ViewBindings.findChildViewById(rootView, id);
      if (btnBayar == null) {
        break missingId;
      }

      id = R.id.btn_tambahAlamat;
      MaterialButton btnTambahAlamat = ViewBindings.findChildViewById(rootView, id);
      if (btnTambahAlamat == null) {
        break missingId;
      }

      id = R.id.edt_catatan;
      EditText edtCatatan = ViewBindings.findChildViewById(rootView, id);
      if (edtCatatan == null) {
        break missingId;
      }

      id = R.id.edt_hargaDropship;
      TextInputEditText edtHargaDropship = ViewBindings.findChildViewById(rootView, id);
      if (edtHargaDropship == null) {
        break missingId;
      }

      id = R.id.edt_namaPengirim;
      TextInputEditText edtNamaPengirim = ViewBindings.findChildViewById(rootView, id);
      if (edtNamaPengirim == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.image_bank;
      ImageView imageBank = ViewBindings.findChildViewById(rootView, id);
      if (imageBank == null) {
        break missingId;
      }

      id = R.id.imageRight4;
      ImageView imageRight4 = ViewBindings.findChildViewById(rootView, id);
      if (imageRight4 == null) {
        break missingId;
      }

      id = R.id.ly_alamat;
      LinearLayout lyAlamat = ViewBindings.findChildViewById(rootView, id);
      if (lyAlamat == null) {
        break missingId;
      }

      id = R.id.ly_alamatKosong;
      LinearLayout lyAlamatKosong = ViewBindings.findChildViewById(rootView, id);
      if (lyAlamatKosong == null) {
        break missingId;
      }

      id = R.id.ly_biayaLayanan;
      LinearLayout lyBiayaLayanan = ViewBindings.findChildViewById(rootView, id);
      if (lyBiayaLayanan == null) {
        break missingId;
      }

      id = R.id.ly_diskon;
      LinearLayout lyDiskon = ViewBindings.findChildViewById(rootView, id);
      if (lyDiskon == null) {
        break missingId;
      }

      id = R.id.ly_dropship;
      LinearLayout lyDropship = ViewBindings.findChildViewById(rootView, id);
      if (lyDropship == null) {
        break missingId;
      }

      id = R.id.ly_dropshipContainer;
      LinearLayout lyDropshipContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyDropshipContainer == null) {
        break missingId;
      }

      id = R.id.ly_nomialDropship;
      LinearLayout lyNomialDropship = ViewBindings.findChildViewById(rootView, id);
      if (lyNomialDropship == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to be non-null, so ToolbarBinding.bind never
      // receives null.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.ly_view;
      // Looked up as a plain View, so a view of any class with this id passes the check.
      View lyView = ViewBindings.findChildViewById(rootView, id);
      if (lyView == null) {
        break missingId;
      }

      id = R.id.rv_product;
      // For typed lookups like this one, a view that has the right id but is not a RecyclerView
      // fails with ClassCastException at the assignment, not with the missing-view message below.
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.switch_dropship;
      Switch switchDropship = ViewBindings.findChildViewById(rootView, id);
      if (switchDropship == null) {
        break missingId;
      }

      id = R.id.tv_alamat;
      TextView tvAlamat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamat == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_dropship;
      TextView tvDropship = ViewBindings.findChildViewById(rootView, id);
      if (tvDropship == null) {
        break missingId;
      }

      id = R.id.tv_layanan;
      TextView tvLayanan = ViewBindings.findChildViewById(rootView, id);
      if (tvLayanan == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ongkir;
      TextView tvOngkir = ViewBindings.findChildViewById(rootView, id);
      if (tvOngkir == null) {
        break missingId;
      }

      id = R.id.tv_saldo;
      TextView tvSaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldo == null) {
        break missingId;
      }

      id = R.id.tv_statusLayanan;
      TextView tvStatusLayanan = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLayanan == null) {
        break missingId;
      }

      id = R.id.tv_subTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout, so bind also requires a LinearLayout root.
      return new ActivityPengirimanMultiTokoBinding((LinearLayout) rootView, btnAlamat, btnBank,
          btnBayar, btnTambahAlamat, edtCatatan, edtHargaDropship, edtNamaPengirim, edtPhone,
          imageBank, imageRight4, lyAlamat, lyAlamatKosong, lyBiayaLayanan, lyDiskon, lyDropship,
          lyDropshipContainer, lyNomialDropship, binding_lyToolbar, lyView, rvProduct,
          switchDropship, tvAlamat, tvBank, tvDiscount, tvDropship, tvLayanan, tvName, tvOngkir,
          tvSaldo, tvStatusLayanan, tvSubTotal, tvTotal, tvTotalBelanja, tvType);
    }
    // Runs only after a break from the labeled block. getResourceName turns the stored id into its
    // package-qualified name, so the ly_toolbar example produces "Missing required view with ID:
    // com.elnelia.myla:id/ly_toolbar". Only the first missing view is named, even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
