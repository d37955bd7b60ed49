/*
 * Binds the activity_create_product layout to typed references. Either inflate creates the view
 * tree from that layout, or the caller passes in a root it already has. bind then looks up each
 * named descendant once and passes them all to the private constructor, so the caller gets back
 * either a fully populated object or an exception. bind checks the views in a fixed order and
 * stops at the first one that is absent, turning its id into the text of a NullPointerException.
 * The toolbar is not held as a view but as a nested ToolbarBinding built from the view found under
 * ly_toolbar.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnelia.myla.R;

/**
 * Instances exist only through bind, since the constructor is private and only bind calls it.
 * Every field is fixed for the object's life, so a caller that needs fresh views must inflate or
 * bind again.
 */
public final class ActivityCreateProductBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's top-level RelativeLayout. getRoot is its only way out,
   * which lets getRoot return that narrower type instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and marked non-null because bind refuses to build the object unless
   * the matching lookup succeeded. A caller can therefore use any of them without a null check.
   */
  @NonNull
  public final MaterialButton btnAssignVariant;

  @NonNull
  public final MaterialCardView btnCategory;

  @NonNull
  public final AppCompatImageView btnClearVoucher;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final TextView btnDummy;

  @NonNull
  public final MaterialCardView btnOutlet;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatImageView btnScan;

  @NonNull
  public final RelativeLayout btnTambahFoto;

  @NonNull
  public final MaterialCardView btnVoucher;

  @NonNull
  public final TextInputEditText edtBarcode;

  @NonNull
  public final TextInputEditText edtBerat;

  @NonNull
  public final TextInputEditText edtBuyPrice;

  @NonNull
  public final TextInputEditText edtDeskripsi;

  @NonNull
  public final TextInputEditText edtDiskon;

  @NonNull
  public final TextInputEditText edtMinGrosir;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtPrice;

  @NonNull
  public final TextInputEditText edtPriceGrosir;

  @NonNull
  public final TextInputEditText edtSku;

  @NonNull
  public final TextInputEditText edtStok;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final LinearLayout lyDetail;

  @NonNull
  public final LinearLayout lyFooter;

  @NonNull
  public final LinearLayout lyGrosir;

  @NonNull
  public final LinearLayout lyImage;

  @NonNull
  public final LinearLayout lyListVariant;

  @NonNull
  public final RelativeLayout lySaleOnline;

  /**
   * Unlike its neighbours, this field is not a view but a second binding object, built by
   * ToolbarBinding.bind from the view found under ly_toolbar.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final LinearLayout lyWeight;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvVariant;

  /**
   * Typed as android.widget.Switch, so a layout that swaps in another switch class must keep it
   * assignable to Switch, or the assignment in bind fails its cast.
   */
  @NonNull
  public final Switch switchGrosir;

  @NonNull
  public final Switch switchSaleOnline;

  @NonNull
  public final TextInputLayout tlBerat;

  @NonNull
  public final TextInputLayout tlCapitalPrice;

  @NonNull
  public final TextInputLayout tlDiscount;

  @NonNull
  public final TextInputLayout tlGrosir;

  @NonNull
  public final TextInputLayout tlPrice;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvDetailVoucher;

  @NonNull
  public final AppCompatTextView tvOutlet;

  @NonNull
  public final AppCompatTextView tvResultStock;

  @NonNull
  public final TextView tvStatusStock;

  @NonNull
  public final AppCompatTextView tvVoucher;

  /**
   * Only stores references and does no lookups or checks of its own. It relies on bind to pass the
   * views in exactly this parameter order, so adding a field means changing the field list, this
   * signature, the assignments and the call in bind together.
   */
  private ActivityCreateProductBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAssignVariant, @NonNull MaterialCardView btnCategory,
      @NonNull AppCompatImageView btnClearVoucher, @NonNull MaterialButton btnDelete,
      @NonNull TextView btnDummy, @NonNull MaterialCardView btnOutlet,
      @NonNull MaterialButton btnSave, @NonNull AppCompatImageView btnScan,
      @NonNull RelativeLayout btnTambahFoto, @NonNull MaterialCardView btnVoucher,
      @NonNull TextInputEditText edtBarcode, @NonNull TextInputEditText edtBerat,
      @NonNull TextInputEditText edtBuyPrice, @NonNull TextInputEditText edtDeskripsi,
      @NonNull TextInputEditText edtDiskon, @NonNull TextInputEditText edtMinGrosir,
      @NonNull TextInputEditText edtName, @NonNull TextInputEditText edtPrice,
      @NonNull TextInputEditText edtPriceGrosir, @NonNull TextInputEditText edtSku,
      @NonNull TextInputEditText edtStok, @NonNull ImageView imageProduct,
      @NonNull LinearLayout lyDetail, @NonNull LinearLayout lyFooter, @NonNull LinearLayout lyGrosir,
      @NonNull LinearLayout lyImage, @NonNull LinearLayout lyListVariant,
      @NonNull RelativeLayout lySaleOnline, @NonNull ToolbarBinding lyToolbar,
      @NonNull LinearLayout lyWeight, @NonNull RecyclerView rvImage,
      @NonNull RecyclerView rvVariant, @NonNull Switch switchGrosir,
      @NonNull Switch switchSaleOnline, @NonNull TextInputLayout tlBerat,
      @NonNull TextInputLayout tlCapitalPrice, @NonNull TextInputLayout tlDiscount,
      @NonNull TextInputLayout tlGrosir, @NonNull TextInputLayout tlPrice,
      @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvDetailVoucher,
      @NonNull AppCompatTextView tvOutlet, @NonNull AppCompatTextView tvResultStock,
      @NonNull TextView tvStatusStock, @NonNull AppCompatTextView tvVoucher) {
    this.rootView = rootView;
    this.btnAssignVariant = btnAssignVariant;
    this.btnCategory = btnCategory;
    this.btnClearVoucher = btnClearVoucher;
    this.btnDelete = btnDelete;
    this.btnDummy = btnDummy;
    this.btnOutlet = btnOutlet;
    this.btnSave = btnSave;
    this.btnScan = btnScan;
    this.btnTambahFoto = btnTambahFoto;
    this.btnVoucher = btnVoucher;
    this.edtBarcode = edtBarcode;
    this.edtBerat = edtBerat;
    this.edtBuyPrice = edtBuyPrice;
    this.edtDeskripsi = edtDeskripsi;
    this.edtDiskon = edtDiskon;
    this.edtMinGrosir = edtMinGrosir;
    this.edtName = edtName;
    this.edtPrice = edtPrice;
    this.edtPriceGrosir = edtPriceGrosir;
    this.edtSku = edtSku;
    this.edtStok = edtStok;
    this.imageProduct = imageProduct;
    this.lyDetail = lyDetail;
    this.lyFooter = lyFooter;
    this.lyGrosir = lyGrosir;
    this.lyImage = lyImage;
    this.lyListVariant = lyListVariant;
    this.lySaleOnline = lySaleOnline;
    this.lyToolbar = lyToolbar;
    this.lyWeight = lyWeight;
    this.rvImage = rvImage;
    this.rvVariant = rvVariant;
    this.switchGrosir = switchGrosir;
    this.switchSaleOnline = switchSaleOnline;
    this.tlBerat = tlBerat;
    this.tlCapitalPrice = tlCapitalPrice;
    this.tlDiscount = tlDiscount;
    this.tlGrosir = tlGrosir;
    this.tlPrice = tlPrice;
    this.tvCategory = tvCategory;
    this.tvDetailVoucher = tvDetailVoucher;
    this.tvOutlet = tvOutlet;
    this.tvResultStock = tvResultStock;
    this.tvStatusStock = tvStatusStock;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, not a copy, so an activity can hand it
    // straight to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityCreateProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any container
    // and nothing is attached. Suits a caller that installs the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout parameters for the root, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_create_product, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing, the root has already been added to
    // parent by the time bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Every lookup that returns null breaks out of this labelled block, skipping the constructor
    // call and landing on the error path after it. Only when all lookups succeed does the return
    // inside the block run.
    missingId: {
      id = R.id.btnAssignVariant;
      // findChildViewById looks among the descendants of rootView, and its generic result is cast
      // to the declared type at this assignment. A view with the right id but an incompatible
      // class therefore throws ClassCastException here instead of reaching the missing-id message.
      MaterialButton btnAssignVariant = ViewBindings.findChildViewById(rootView, id);
      if (btnAssignVariant == null) {
        break missingId;
      }

      id = R.id.btnCategory;
      MaterialCardView btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btnClearVoucher;
      AppCompatImageView btnClearVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnClearVoucher == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Ids mix underscore and camel-case spellings, as with btn_dummy feeding the field btnDummy.
      // The R.id name must match the layout exactly even though the field name differs.
      id = R.id.btn_dummy;
      TextView btnDummy = ViewBindings.findChildViewById(rootView, id);
      if (btnDummy == null) {
        break missingId;
      }

      id = R.id.btnOutlet;
      MaterialCardView btnOutlet = ViewBindings.findChildViewById(rootView, id);
      if (btnOutlet == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnScan;
      AppCompatImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_tambahFoto;
      RelativeLayout btnTambahFoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTambahFoto == null) {
        break missingId;
      }

      id = R.id.btnVoucher;
      MaterialCardView btnVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnVoucher == null) {
        break missingId;
      }

      id = R.id.edt_barcode;
      TextInputEditText edtBarcode = ViewBindings.findChildViewById(rootView, id);
      if (edtBarcode == null) {
        break missingId;
      }

      id = R.id.edt_berat;
      TextInputEditText edtBerat = ViewBindings.findChildViewById(rootView, id);
      if (edtBerat == null) {
        break missingId;
      }

      id = R.id.edtBuyPrice;
      TextInputEditText edtBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtBuyPrice == null) {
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

      id = R.id.edtPrice;
      TextInputEditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edtPriceGrosir;
      TextInputEditText edtPriceGrosir = ViewBindings.findChildViewById(rootView, id);
      if (edtPriceGrosir == null) {
        break missingId;
      }

      id = R.id.edt_sku;
      TextInputEditText edtSku = ViewBindings.findChildViewById(rootView, id);
      if (edtSku == null) {
        break missingId;
      }

      id = R.id.edt_stok;
      TextInputEditText edtStok = ViewBindings.findChildViewById(rootView, id);
      if (edtStok == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.lyDetail;
      LinearLayout lyDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyDetail == null) {
        break missingId;
      }

      id = R.id.lyFooter;
      LinearLayout lyFooter = ViewBindings.findChildViewById(rootView, id);
      if (lyFooter == null) {
        break missingId;
      }

      id = R.id.lyGrosir;
      LinearLayout lyGrosir = ViewBindings.findChildViewById(rootView, id);
      if (lyGrosir == null) {
        break missingId;
      }

      id = R.id.lyImage;
      LinearLayout lyImage = ViewBindings.findChildViewById(rootView, id);
      if (lyImage == null) {
        break missingId;
      }

      id = R.id.lyListVariant;
      LinearLayout lyListVariant = ViewBindings.findChildViewById(rootView, id);
      if (lyListVariant == null) {
        break missingId;
      }

      id = R.id.ly_saleOnline;
      RelativeLayout lySaleOnline = ViewBindings.findChildViewById(rootView, id);
      if (lySaleOnline == null) {
        break missingId;
      }

      // The toolbar is fetched as a bare View because it is only used as input to
      // ToolbarBinding.bind, and its class is not checked here.
      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // Whatever ToolbarBinding.bind throws leaves this method directly. It never sets id or
      // reaches the missing-id message below, so such a failure is reported differently from the
      // other views.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.lyWeight;
      LinearLayout lyWeight = ViewBindings.findChildViewById(rootView, id);
      if (lyWeight == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rvVariant;
      RecyclerView rvVariant = ViewBindings.findChildViewById(rootView, id);
      if (rvVariant == null) {
        break missingId;
      }

      id = R.id.switch_grosir;
      Switch switchGrosir = ViewBindings.findChildViewById(rootView, id);
      if (switchGrosir == null) {
        break missingId;
      }

      id = R.id.switch_sale_online;
      Switch switchSaleOnline = ViewBindings.findChildViewById(rootView, id);
      if (switchSaleOnline == null) {
        break missingId;
      }

      id = R.id.tlBerat;
      TextInputLayout tlBerat = ViewBindings.findChildViewById(rootView, id);
      if (tlBerat == null) {
        break missingId;
      }

      id = R.id.tlCapitalPrice;
      TextInputLayout tlCapitalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tlCapitalPrice == null) {
        break missingId;
      }

      id = R.id.tlDiscount;
      TextInputLayout tlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tlDiscount == null) {
        break missingId;
      }

      id = R.id.tlGrosir;
      TextInputLayout tlGrosir = ViewBindings.findChildViewById(rootView, id);
      if (tlGrosir == null) {
        break missingId;
      }

      id = R.id.tlPrice;
      TextInputLayout tlPrice = ViewBindings.findChildViewById(rootView, id);
      if (tlPrice == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDetailVoucher;
      AppCompatTextView tvDetailVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailVoucher == null) {
        break missingId;
      }

      id = R.id.tvOutlet;
      AppCompatTextView tvOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlet == null) {
        break missingId;
      }

      id = R.id.tvResultStock;
      AppCompatTextView tvResultStock = ViewBindings.findChildViewById(rootView, id);
      if (tvResultStock == null) {
        break missingId;
      }

      id = R.id.tvStatusStock;
      TextView tvStatusStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusStock == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      AppCompatTextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout. A root of another
      // class throws ClassCastException here, after every child lookup has already passed.
      // Arguments follow the constructor's order, with the toolbar passed as its binding rather
      // than as the raw view.
      return new ActivityCreateProductBinding((RelativeLayout) rootView, btnAssignVariant,
          btnCategory, btnClearVoucher, btnDelete, btnDummy, btnOutlet, btnSave, btnScan,
          btnTambahFoto, btnVoucher, edtBarcode, edtBerat, edtBuyPrice, edtDeskripsi, edtDiskon,
          edtMinGrosir, edtName, edtPrice, edtPriceGrosir, edtSku, edtStok, imageProduct, lyDetail,
          lyFooter, lyGrosir, lyImage, lyListVariant, lySaleOnline, binding_lyToolbar, lyWeight,
          rvImage, rvVariant, switchGrosir, switchSaleOnline, tlBerat, tlCapitalPrice, tlDiscount,
          tlGrosir, tlPrice, tvCategory, tvDetailVoucher, tvOutlet, tvResultStock, tvStatusStock,
          tvVoucher);
    }
    // id still holds the lookup that failed, so the message names that view. For example, if
    // btnSave were absent it would read "com.elnelia.myla:id/btnSave".
    String missingId = rootView.getResources().getResourceName(id);
    // With three views missing, say edtName, lyFooter and tvVoucher, only edtName is reported,
    // because the lookups stop at the first failure in the order above. Adding it and retrying
    // would then surface lyFooter. The failure is raised as a NullPointerException, so handlers
    // for other exception types do not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
