/*
 * Binds the views of the fragment_home layout to typed final fields, so callers reach them without
 * their own lookups. Either inflate overload builds the view tree from R.layout.fragment_home and
 * passes its root to bind. bind can also take a tree inflated elsewhere. It resolves forty child
 * IDs in a fixed order and hands the results to the private constructor, so a binding exists only
 * once every listed view has been found. The first absent ID ends binding with a
 * NullPointerException that names it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.elnelia.myla.R;

/**
 * Implements ViewBinding, so code that knows only the interface can still reach the root through
 * getRoot. It holds no state beyond the view references set at construction.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to RelativeLayout, so the layout's top
   * element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field refers to a view found below the root by its R.id. The fields are final, so
   * reflecting a changed tree takes a new call to bind rather than changes to this instance.
   */
  @NonNull
  public final CardView btnCari;

  @NonNull
  public final RelativeLayout btnClear;

  @NonNull
  public final MaterialCardView btnLainnya;

  @NonNull
  public final LinearLayout btnMenu;

  @NonNull
  public final MaterialCardView btnPaketData;

  @NonNull
  public final MaterialCardView btnPln;

  @NonNull
  public final MaterialCardView btnPulsa;

  @NonNull
  public final LinearLayout btnRiwayat;

  @NonNull
  public final RelativeLayout btnSearch;

  @NonNull
  public final TextView btnSemuaCategory;

  @NonNull
  public final TextView btnSemuaProduk;

  @NonNull
  public final TextView btnTest;

  @NonNull
  public final RelativeLayout btnToKeranjang;

  @NonNull
  public final LinearLayout btnTopup;

  @NonNull
  public final RelativeLayout divAngka;

  @NonNull
  public final RelativeLayout divLayanan;

  @NonNull
  public final LinearLayout divRight;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ProgressBar pdCategory;

  @NonNull
  public final ProgressBar pdFavorite;

  @NonNull
  public final ProgressBar pdLayanan;

  @NonNull
  public final ProgressBar pdPaging;

  @NonNull
  public final ProgressBar pdSlider;

  @NonNull
  public final ProgressBar pdTerbaru;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final RecyclerView rvKategori;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvTerbaru;

  /**
   * Typed as the androidx.viewpager ViewPager rather than ViewPager2, so code driving it works
   * through the PagerAdapter API.
   */
  @NonNull
  public final ViewPager slider;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAngka;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvErrorSlider;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvLayanan;

  @NonNull
  public final TextView tvSaldo;

  @NonNull
  public final TextView tvTerbaru;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check.
   * The parameter order must match the argument list at the end of bind. Several neighbours share
   * a type, such as image, img and imgClear, so a swap would still compile but bind the wrong
   * view.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnCari,
      @NonNull RelativeLayout btnClear, @NonNull MaterialCardView btnLainnya,
      @NonNull LinearLayout btnMenu, @NonNull MaterialCardView btnPaketData,
      @NonNull MaterialCardView btnPln, @NonNull MaterialCardView btnPulsa,
      @NonNull LinearLayout btnRiwayat, @NonNull RelativeLayout btnSearch,
      @NonNull TextView btnSemuaCategory, @NonNull TextView btnSemuaProduk,
      @NonNull TextView btnTest, @NonNull RelativeLayout btnToKeranjang,
      @NonNull LinearLayout btnTopup, @NonNull RelativeLayout divAngka,
      @NonNull RelativeLayout divLayanan, @NonNull LinearLayout divRight, @NonNull EditText edtSearch,
      @NonNull ImageView image, @NonNull ImageView img, @NonNull ImageView imgClear,
      @NonNull ProgressBar pdCategory, @NonNull ProgressBar pdFavorite,
      @NonNull ProgressBar pdLayanan, @NonNull ProgressBar pdPaging, @NonNull ProgressBar pdSlider,
      @NonNull ProgressBar pdTerbaru, @NonNull RecyclerView rvFavorite,
      @NonNull RecyclerView rvKategori, @NonNull RecyclerView rvMenu,
      @NonNull RecyclerView rvTerbaru, @NonNull ViewPager slider,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAngka,
      @NonNull TextView tvCategory, @NonNull TextView tvErrorSlider, @NonNull TextView tvFavorite,
      @NonNull TextView tvLayanan, @NonNull TextView tvSaldo, @NonNull TextView tvTerbaru) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.btnCari = btnCari;
    this.btnClear = btnClear;
    this.btnLainnya = btnLainnya;
    this.btnMenu = btnMenu;
    this.btnPaketData = btnPaketData;
    this.btnPln = btnPln;
    this.btnPulsa = btnPulsa;
    this.btnRiwayat = btnRiwayat;
    this.btnSearch = btnSearch;
    this.btnSemuaCategory = btnSemuaCategory;
    this.btnSemuaProduk = btnSemuaProduk;
    this.btnTest = btnTest;
    this.btnToKeranjang = btnToKeranjang;
    this.btnTopup = btnTopup;
    this.divAngka = divAngka;
    this.divLayanan = divLayanan;
    this.divRight = divRight;
    this.edtSearch = edtSearch;
    this.image = image;
    this.img = img;
    this.imgClear = imgClear;
    this.pdCategory = pdCategory;
    this.pdFavorite = pdFavorite;
    this.pdLayanan = pdLayanan;
    this.pdPaging = pdPaging;
    this.pdSlider = pdSlider;
    this.pdTerbaru = pdTerbaru;
    this.rvFavorite = rvFavorite;
    this.rvKategori = rvKategori;
    this.rvMenu = rvMenu;
    this.rvTerbaru = rvTerbaru;
    this.slider = slider;
    this.swipeRefresh = swipeRefresh;
    this.tvAngka = tvAngka;
    this.tvCategory = tvCategory;
    this.tvErrorSlider = tvErrorSlider;
    this.tvFavorite = tvFavorite;
    this.tvLayanan = tvLayanan;
    this.tvSaldo = tvSaldo;
    this.tvTerbaru = tvTerbaru;
  }

  /**
   * Returns the same view that bind received, declared as RelativeLayout instead of the View that
   * ViewBinding declares, so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the inflater has nothing to build
   * layout params from, so the root's XML layout attributes are not applied, and nothing is
   * attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the call returns the layout's
    // own root rather than parent. A non-null parent still supplies layout params for that root.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a view is missing, the exception comes from here, and with
    // attachToParent true the root is already in parent by then.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and that has all forty IDs below it. Lookups
   * run in field order. On the first null, control leaves the labelled block with id still holding
   * that ID.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup.
    int id;
    // Each break missingId jumps to the shared error path just after the block, so the throw is
    // written once for all forty checks.
    missingId: {
      // id is assigned before each lookup, so when a break happens it names the view that was
      // being searched.
      id = R.id.btn_cari;
      // findChildViewById searches the root's children by ID and returns null if none matches. The
      // result type is taken from the variable, so a view of another class under this ID fails
      // with ClassCastException rather than null.
      CardView btnCari = ViewBindings.findChildViewById(rootView, id);
      if (btnCari == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      RelativeLayout btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_lainnya;
      MaterialCardView btnLainnya = ViewBindings.findChildViewById(rootView, id);
      if (btnLainnya == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      LinearLayout btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_paket_data;
      MaterialCardView btnPaketData = ViewBindings.findChildViewById(rootView, id);
      if (btnPaketData == null) {
        break missingId;
      }

      id = R.id.btn_pln;
      MaterialCardView btnPln = ViewBindings.findChildViewById(rootView, id);
      if (btnPln == null) {
        break missingId;
      }

      id = R.id.btn_pulsa;
      MaterialCardView btnPulsa = ViewBindings.findChildViewById(rootView, id);
      if (btnPulsa == null) {
        break missingId;
      }

      id = R.id.btn_riwayat;
      LinearLayout btnRiwayat = ViewBindings.findChildViewById(rootView, id);
      if (btnRiwayat == null) {
        break missingId;
      }

      id = R.id.btn_search;
      RelativeLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_semuaCategory;
      TextView btnSemuaCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnSemuaCategory == null) {
        break missingId;
      }

      id = R.id.btn_semuaProduk;
      TextView btnSemuaProduk = ViewBindings.findChildViewById(rootView, id);
      if (btnSemuaProduk == null) {
        break missingId;
      }

      id = R.id.btn_test;
      TextView btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.btn_toKeranjang;
      RelativeLayout btnToKeranjang = ViewBindings.findChildViewById(rootView, id);
      if (btnToKeranjang == null) {
        break missingId;
      }

      id = R.id.btn_topup;
      LinearLayout btnTopup = ViewBindings.findChildViewById(rootView, id);
      if (btnTopup == null) {
        break missingId;
      }

      id = R.id.div_angka;
      RelativeLayout divAngka = ViewBindings.findChildViewById(rootView, id);
      if (divAngka == null) {
        break missingId;
      }

      id = R.id.div_layanan;
      RelativeLayout divLayanan = ViewBindings.findChildViewById(rootView, id);
      if (divLayanan == null) {
        break missingId;
      }

      id = R.id.div_right;
      LinearLayout divRight = ViewBindings.findChildViewById(rootView, id);
      if (divRight == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // img is a separate ID from image above, though both are ImageView. Only the ID tells them
      // apart, and the compiler cannot catch a mix-up between them.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.pd_category;
      ProgressBar pdCategory = ViewBindings.findChildViewById(rootView, id);
      if (pdCategory == null) {
        break missingId;
      }

      id = R.id.pd_favorite;
      ProgressBar pdFavorite = ViewBindings.findChildViewById(rootView, id);
      if (pdFavorite == null) {
        break missingId;
      }

      id = R.id.pd_layanan;
      ProgressBar pdLayanan = ViewBindings.findChildViewById(rootView, id);
      if (pdLayanan == null) {
        break missingId;
      }

      id = R.id.pd_paging;
      ProgressBar pdPaging = ViewBindings.findChildViewById(rootView, id);
      if (pdPaging == null) {
        break missingId;
      }

      id = R.id.pd_slider;
      ProgressBar pdSlider = ViewBindings.findChildViewById(rootView, id);
      if (pdSlider == null) {
        break missingId;
      }

      id = R.id.pd_terbaru;
      ProgressBar pdTerbaru = ViewBindings.findChildViewById(rootView, id);
      if (pdTerbaru == null) {
        break missingId;
      }

      id = R.id.rv_favorite;
      RecyclerView rvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorite == null) {
        break missingId;
      }

      id = R.id.rv_kategori;
      RecyclerView rvKategori = ViewBindings.findChildViewById(rootView, id);
      if (rvKategori == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rv_terbaru;
      RecyclerView rvTerbaru = ViewBindings.findChildViewById(rootView, id);
      if (rvTerbaru == null) {
        break missingId;
      }

      id = R.id.slider;
      ViewPager slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is looked up as a child like the others, so it must sit below the
      // RelativeLayout root rather than be the root itself.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_angka;
      TextView tvAngka = ViewBindings.findChildViewById(rootView, id);
      if (tvAngka == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_errorSlider;
      TextView tvErrorSlider = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSlider == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_layanan;
      TextView tvLayanan = ViewBindings.findChildViewById(rootView, id);
      if (tvLayanan == null) {
        break missingId;
      }

      id = R.id.tv_saldo;
      TextView tvSaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldo == null) {
        break missingId;
      }

      // Last lookup. If it passes, all forty views are non-null and the constructor call below is
      // reached.
      id = R.id.tv_terbaru;
      TextView tvTerbaru = ViewBindings.findChildViewById(rootView, id);
      if (tvTerbaru == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup passes. For example, given a tree
      // with a LinearLayout root and no btn_cari, the missing-view exception is thrown, not a
      // ClassCastException.
      return new FragmentHomeBinding((RelativeLayout) rootView, btnCari, btnClear, btnLainnya,
          btnMenu, btnPaketData, btnPln, btnPulsa, btnRiwayat, btnSearch, btnSemuaCategory,
          btnSemuaProduk, btnTest, btnToKeranjang, btnTopup, divAngka, divLayanan, divRight,
          edtSearch, image, img, imgClear, pdCategory, pdFavorite, pdLayanan, pdPaging, pdSlider,
          pdTerbaru, rvFavorite, rvKategori, rvMenu, rvTerbaru, slider, swipeRefresh, tvAngka,
          tvCategory, tvErrorSlider, tvFavorite, tvLayanan, tvSaldo, tvTerbaru);
    }
    // Reaching this line means a break left the block, and id still holds the ID whose lookup
    // returned null. For example, if btn_cari is absent, the name is
    // "com.elnelia.myla:id/btn_cari".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so a layout and binding that disagree fail at the first bind
    // instead of later at some field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
