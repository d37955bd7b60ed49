/*
 * Binds the views of the activity_pengiriman layout to typed final fields, so callers reach each
 * widget directly instead of looking it up by id. Control runs from the one-argument inflate, to
 * the three-argument inflate, to bind, to the private constructor; bind can also be called on its
 * own with a root that was already inflated. bind looks up every required id in a fixed order and
 * throws NullPointerException naming the first one it cannot find, so a binding that is returned
 * never holds a null field. getRoot hands back the root LinearLayout, for use with setContentView
 * or for adding to a parent. Every field is final and set once in the constructor, so the binding
 * keeps the same view references for its whole life.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

/**
 * Implements ViewBinding, whose contract is getRoot. The class is final and its constructor is
 * private, so the static inflate and bind methods are the only ways to get an instance.
 */
public final class ActivityPengirimanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * root view to that class before passing it in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnAlamat;

  @NonNull
  public final RelativeLayout btnBank;

  @NonNull
  public final MaterialButton btnBayar;

  @NonNull
  public final ImageView btnKurang;

  @NonNull
  public final RelativeLayout btnKurir;

  @NonNull
  public final RelativeLayout btnLayanan;

  @NonNull
  public final ImageView btnTambah;

  @NonNull
  public final MaterialButton btnTambahAlamat;

  @NonNull
  public final LinearLayout divSingelProduct;

  /**
   * edt_catatan is held as a plain EditText, while the three fields that follow are
   * TextInputEditText. The layout must use that class, or a subclass of it, at each of these ids.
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
  public final ImageView imageRight;

  @NonNull
  public final ImageView imageRight2;

  @NonNull
  public final ImageView imageRight3;

  @NonNull
  public final ImageView imageRight4;

  @NonNull
  public final ImageView imgProduk;

  @NonNull
  public final MaterialCardView lyAlamat;

  @NonNull
  public final LinearLayout lyAlamatKosong;

  @NonNull
  public final LinearLayout lyBiayaLayanan;

  @NonNull
  public final LinearLayout lyBiayaTransaksi;

  @NonNull
  public final MaterialCardView lyCodInfo;

  @NonNull
  public final LinearLayout lyDiskon;

  @NonNull
  public final MaterialCardView lyDiskon1;

  @NonNull
  public final LinearLayout lyDropship;

  @NonNull
  public final LinearLayout lyDropshipContainer;

  @NonNull
  public final LinearLayout lyNomialDropship;

  @NonNull
  public final MaterialCardView lyReseller;

  /**
   * Holds the nested ToolbarBinding, not a View. Views inside the toolbar are reached through
   * lyToolbar's own fields, not through fields of this class.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  /**
   * Typed as a plain View, so only View methods are available without a cast, and any widget class
   * at ly_view satisfies the binding.
   */
  @NonNull
  public final View lyView;

  @NonNull
  public final LinearLayout lyVoucher;

  @NonNull
  public final ProgressBar pd;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final Switch switchDropship;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBiayaTransaksi;

  /**
   * tvCashback, tvDetailVoucher and tvVoucher are typed AppCompatTextView, unlike the other text
   * fields. Their layout elements must be that class or a subclass, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCashback;

  @NonNull
  public final AppCompatTextView tvDetailVoucher;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscount1;

  @NonNull
  public final TextView tvDropship;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvHargaAsli;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJumlah;

  @NonNull
  public final TextView tvKurir;

  @NonNull
  public final TextView tvLayanan;

  @NonNull
  public final TextView tvLayananKurir;

  @NonNull
  public final TextView tvLayananOngkir;

  @NonNull
  public final TextView tvMessageError;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameProduct;

  @NonNull
  public final TextView tvOngkir;

  @NonNull
  public final TextView tvPersentaseReseller;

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

  @NonNull
  public final AppCompatTextView tvVoucher;

  /**
   * Takes views that bind has already found and checked, and does no checks of its own. The
   * argument order in bind's call must match this list exactly: many neighbouring parameters share
   * a type, such as the long run of TextViews, so a swap would still compile but wire the wrong
   * widget to a field.
   */
  private ActivityPengirimanBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnAlamat, @NonNull RelativeLayout btnBank,
      @NonNull MaterialButton btnBayar, @NonNull ImageView btnKurang,
      @NonNull RelativeLayout btnKurir, @NonNull RelativeLayout btnLayanan,
      @NonNull ImageView btnTambah, @NonNull MaterialButton btnTambahAlamat,
      @NonNull LinearLayout divSingelProduct, @NonNull EditText edtCatatan,
      @NonNull TextInputEditText edtHargaDropship, @NonNull TextInputEditText edtNamaPengirim,
      @NonNull TextInputEditText edtPhone, @NonNull ImageView imageBank, @NonNull ImageView imageRight,
      @NonNull ImageView imageRight2, @NonNull ImageView imageRight3, @NonNull ImageView imageRight4,
      @NonNull ImageView imgProduk, @NonNull MaterialCardView lyAlamat,
      @NonNull LinearLayout lyAlamatKosong, @NonNull LinearLayout lyBiayaLayanan,
      @NonNull LinearLayout lyBiayaTransaksi, @NonNull MaterialCardView lyCodInfo,
      @NonNull LinearLayout lyDiskon, @NonNull MaterialCardView lyDiskon1,
      @NonNull LinearLayout lyDropship, @NonNull LinearLayout lyDropshipContainer,
      @NonNull LinearLayout lyNomialDropship, @NonNull MaterialCardView lyReseller,
      @NonNull ToolbarBinding lyToolbar, @NonNull View lyView, @NonNull LinearLayout lyVoucher,
      @NonNull ProgressBar pd, @NonNull RecyclerView rvProduct, @NonNull Switch switchDropship,
      @NonNull TextView tvAlamat, @NonNull TextView tvBank, @NonNull TextView tvBiayaTransaksi,
      @NonNull AppCompatTextView tvCashback, @NonNull AppCompatTextView tvDetailVoucher,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscount1, @NonNull TextView tvDropship,
      @NonNull TextView tvHarga, @NonNull TextView tvHargaAsli, @NonNull TextView tvInfo,
      @NonNull TextView tvJumlah, @NonNull TextView tvKurir, @NonNull TextView tvLayanan,
      @NonNull TextView tvLayananKurir, @NonNull TextView tvLayananOngkir,
      @NonNull TextView tvMessageError, @NonNull TextView tvName, @NonNull TextView tvNameProduct,
      @NonNull TextView tvOngkir, @NonNull TextView tvPersentaseReseller, @NonNull TextView tvSaldo,
      @NonNull TextView tvStatusLayanan, @NonNull TextView tvSubTotal, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalBelanja, @NonNull TextView tvType,
      @NonNull AppCompatTextView tvVoucher) {
    this.rootView = rootView;
    this.btnAlamat = btnAlamat;
    this.btnBank = btnBank;
    this.btnBayar = btnBayar;
    this.btnKurang = btnKurang;
    this.btnKurir = btnKurir;
    this.btnLayanan = btnLayanan;
    this.btnTambah = btnTambah;
    this.btnTambahAlamat = btnTambahAlamat;
    this.divSingelProduct = divSingelProduct;
    this.edtCatatan = edtCatatan;
    this.edtHargaDropship = edtHargaDropship;
    this.edtNamaPengirim = edtNamaPengirim;
    this.edtPhone = edtPhone;
    this.imageBank = imageBank;
    this.imageRight = imageRight;
    this.imageRight2 = imageRight2;
    this.imageRight3 = imageRight3;
    this.imageRight4 = imageRight4;
    this.imgProduk = imgProduk;
    this.lyAlamat = lyAlamat;
    this.lyAlamatKosong = lyAlamatKosong;
    this.lyBiayaLayanan = lyBiayaLayanan;
    this.lyBiayaTransaksi = lyBiayaTransaksi;
    this.lyCodInfo = lyCodInfo;
    this.lyDiskon = lyDiskon;
    this.lyDiskon1 = lyDiskon1;
    this.lyDropship = lyDropship;
    this.lyDropshipContainer = lyDropshipContainer;
    this.lyNomialDropship = lyNomialDropship;
    this.lyReseller = lyReseller;
    // Stores the ToolbarBinding built in bind, so the raw toolbar view is not kept as a field of
    // this class.
    this.lyToolbar = lyToolbar;
    this.lyView = lyView;
    this.lyVoucher = lyVoucher;
    this.pd = pd;
    this.rvProduct = rvProduct;
    this.switchDropship = switchDropship;
    this.tvAlamat = tvAlamat;
    this.tvBank = tvBank;
    this.tvBiayaTransaksi = tvBiayaTransaksi;
    this.tvCashback = tvCashback;
    this.tvDetailVoucher = tvDetailVoucher;
    this.tvDiscount = tvDiscount;
    this.tvDiscount1 = tvDiscount1;
    this.tvDropship = tvDropship;
    this.tvHarga = tvHarga;
    this.tvHargaAsli = tvHargaAsli;
    this.tvInfo = tvInfo;
    this.tvJumlah = tvJumlah;
    this.tvKurir = tvKurir;
    this.tvLayanan = tvLayanan;
    this.tvLayananKurir = tvLayananKurir;
    this.tvLayananOngkir = tvLayananOngkir;
    this.tvMessageError = tvMessageError;
    this.tvName = tvName;
    this.tvNameProduct = tvNameProduct;
    this.tvOngkir = tvOngkir;
    this.tvPersentaseReseller = tvPersentaseReseller;
    this.tvSaldo = tvSaldo;
    this.tvStatusLayanan = tvStatusLayanan;
    this.tvSubTotal = tvSubTotal;
    this.tvTotal = tvTotal;
    this.tvTotalBelanja = tvTotalBelanja;
    this.tvType = tvType;
    this.tvVoucher = tvVoucher;
  }

  /**
   * Returns the same LinearLayout that bind received. The return type is narrower than the
   * interface's View, so callers get a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The inflated root therefore gets no
   * layout params from a parent, which suits a root later passed to setContentView.
   */
  @NonNull
  public static ActivityPengirimanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null but attachToParent is false, parent is only used by the inflater to
   * build layout params for the root. The root is not added to it.
   */
  @NonNull
  public static ActivityPengirimanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attaching. When attaching, LayoutInflater
    // returns the parent instead of the inflated view, and bind needs the layout's own root so it
    // can search its children and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_pengiriman, parent, false);
    // Attaching is done here by hand, after inflating. parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, for example by an Activity. rootView must be a
   * LinearLayout that contains every required id. If all lookups succeed but the root is some
   * other class, the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityPengirimanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the exception can name it.
    int id;
    // The block can only end by return or by break. The last statement inside it returns, so
    // control reaches the throw after the block only through a break.
    missingId: {
      // id is set before each lookup, so after a break it still names the lookup that failed. If
      // it were set after the lookup, the message would name the previous, successful id instead.
      id = R.id.btn_alamat;
      // findChildViewById is generic and returns the type of the receiving variable. A view of an
      // incompatible class at btn_alamat therefore fails with ClassCastException on this
      // assignment rather than coming back null.
      RelativeLayout btnAlamat = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.btn_kurang;
      ImageView btnKurang = ViewBindings.findChildViewById(rootView, id);
      if (btnKurang == null) {
        break missingId;
      }

      id = R.id.btn_kurir;
      RelativeLayout btnKurir = ViewBindings.findChildViewById(rootView, id);
      if (btnKurir == null) {
        break missingId;
      }

      id = R.id.btn_layanan;
      RelativeLayout btnLayanan = ViewBindings.findChildViewById(rootView, id);
      if (btnLayanan == null) {
        break missingId;
      }

      id = R.id.btn_tambah;
      ImageView btnTambah = ViewBindings.findChildViewById(rootView, id);
      if (btnTambah == null) {
        break missingId;
      }

      id = R.id.btn_tambahAlamat;
      MaterialButton btnTambahAlamat = ViewBindings.findChildViewById(rootView, id);
      if (btnTambahAlamat == null) {
        break missingId;
      }

      id = R.id.div_singelProduct;
      LinearLayout divSingelProduct = ViewBindings.findChildViewById(rootView, id);
      if (divSingelProduct == null) {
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

      id = R.id.imageRight;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.imageRight2;
      ImageView imageRight2 = ViewBindings.findChildViewById(rootView, id);
      if (imageRight2 == null) {
        break missingId;
      }

      id = R.id.imageRight3;
      ImageView imageRight3 = ViewBindings.findChildViewById(rootView, id);
      if (imageRight3 == null) {
        break missingId;
      }

      id = R.id.imageRight4;
      ImageView imageRight4 = ViewBindings.findChildViewById(rootView, id);
      if (imageRight4 == null) {
        break missingId;
      }

      id = R.id.img_produk;
      ImageView imgProduk = ViewBindings.findChildViewById(rootView, id);
      if (imgProduk == null) {
        break missingId;
      }

      id = R.id.ly_alamat;
      MaterialCardView lyAlamat = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lyBiayaTransaksi;
      LinearLayout lyBiayaTransaksi = ViewBindings.findChildViewById(rootView, id);
      if (lyBiayaTransaksi == null) {
        break missingId;
      }

      id = R.id.ly_codInfo;
      MaterialCardView lyCodInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyCodInfo == null) {
        break missingId;
      }

      id = R.id.ly_diskon;
      LinearLayout lyDiskon = ViewBindings.findChildViewById(rootView, id);
      if (lyDiskon == null) {
        break missingId;
      }

      id = R.id.ly_diskon1;
      MaterialCardView lyDiskon1 = ViewBindings.findChildViewById(rootView, id);
      if (lyDiskon1 == null) {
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

      id = R.id.ly_reseller;
      MaterialCardView lyReseller = ViewBindings.findChildViewById(rootView, id);
      if (lyReseller == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      // The toolbar is found as a plain View first, so its absence is reported through the same
      // missingId path as any other child.
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its own binding. Anything ToolbarBinding.bind throws comes
      // out of this method before the later lookups run, so a fault inside the toolbar is seen
      // ahead of, say, a missing ly_view.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.ly_view;
      // Fetched as a plain View, so no narrower class is required at ly_view.
      View lyView = ViewBindings.findChildViewById(rootView, id);
      if (lyView == null) {
        break missingId;
      }

      id = R.id.lyVoucher;
      LinearLayout lyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (lyVoucher == null) {
        break missingId;
      }

      id = R.id.pd;
      ProgressBar pd = ViewBindings.findChildViewById(rootView, id);
      if (pd == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // Switch here is the platform android.widget.Switch, so the element at switch_dropship must
      // be that class or one of its subclasses.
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

      id = R.id.tvBiayaTransaksi;
      TextView tvBiayaTransaksi = ViewBindings.findChildViewById(rootView, id);
      if (tvBiayaTransaksi == null) {
        break missingId;
      }

      id = R.id.tvCashback;
      AppCompatTextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      id = R.id.tvDetailVoucher;
      AppCompatTextView tvDetailVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailVoucher == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount1;
      TextView tvDiscount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount1 == null) {
        break missingId;
      }

      id = R.id.tv_dropship;
      TextView tvDropship = ViewBindings.findChildViewById(rootView, id);
      if (tvDropship == null) {
        break missingId;
      }

      id = R.id.tv_harga;
      TextView tvHarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHarga == null) {
        break missingId;
      }

      id = R.id.tv_hargaAsli;
      TextView tvHargaAsli = ViewBindings.findChildViewById(rootView, id);
      if (tvHargaAsli == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_jumlah;
      TextView tvJumlah = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlah == null) {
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

      id = R.id.tv_layananKurir;
      TextView tvLayananKurir = ViewBindings.findChildViewById(rootView, id);
      if (tvLayananKurir == null) {
        break missingId;
      }

      id = R.id.tv_layananOngkir;
      TextView tvLayananOngkir = ViewBindings.findChildViewById(rootView, id);
      if (tvLayananOngkir == null) {
        break missingId;
      }

      id = R.id.tv_messageError;
      TextView tvMessageError = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageError == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nameProduct;
      TextView tvNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProduct == null) {
        break missingId;
      }

      id = R.id.tv_ongkir;
      TextView tvOngkir = ViewBindings.findChildViewById(rootView, id);
      if (tvOngkir == null) {
        break missingId;
      }

      id = R.id.tv_persentaseReseller;
      TextView tvPersentaseReseller = ViewBindings.findChildViewById(rootView, id);
      if (tvPersentaseReseller == null) {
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

      // This is the last required lookup. Once it passes, every local declared above is non-null
      // and the constructor call below can run.
      id = R.id.tv_voucher;
      AppCompatTextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // The root is cast only now, after every child lookup has succeeded. So a root holding none
      // of these ids reports the first missing id, btn_alamat, rather than a ClassCastException.
      // If both btn_bank and tv_type were missing, only btn_bank would be named, because the
      // lookups stop at the first null.
      return new ActivityPengirimanBinding((LinearLayout) rootView, btnAlamat, btnBank, btnBayar,
          btnKurang, btnKurir, btnLayanan, btnTambah, btnTambahAlamat, divSingelProduct,
          edtCatatan, edtHargaDropship, edtNamaPengirim, edtPhone, imageBank, imageRight,
          imageRight2, imageRight3, imageRight4, imgProduk, lyAlamat, lyAlamatKosong,
          lyBiayaLayanan, lyBiayaTransaksi, lyCodInfo, lyDiskon, lyDiskon1, lyDropship,
          lyDropshipContainer, lyNomialDropship, lyReseller, binding_lyToolbar, lyView, lyVoucher,
          pd, rvProduct, switchDropship, tvAlamat, tvBank, tvBiayaTransaksi, tvCashback,
          tvDetailVoucher, tvDiscount, tvDiscount1, tvDropship, tvHarga, tvHargaAsli, tvInfo,
          tvJumlah, tvKurir, tvLayanan, tvLayananKurir, tvLayananOngkir, tvMessageError, tvName,
          tvNameProduct, tvOngkir, tvPersentaseReseller, tvSaldo, tvStatusLayanan, tvSubTotal,
          tvTotal, tvTotalBelanja, tvType, tvVoucher);
    }
    // Runs only when a break left the labeled block. Then id holds the first lookup that came back
    // null. getResourceName gives the full "package:type/entry" form, so a missing btn_alamat is
    // reported as "com.elnelia.myla:id/btn_alamat".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not a resource exception, so callers that catch
    // it see the missing id only through the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
