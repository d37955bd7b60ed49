/*
 * Binds the views of the fragment_home_new layout to final typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up each required id in a fixed order, wraps the two included sub-layouts in their own
 * binding classes, and passes everything to the private constructor. If any lookup comes back
 * null, bind throws with the resource name of the first missing id. An instance therefore exists
 * only when every field refers to a found view.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.elnelia.myla.R;

public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView btnLainnya;

  @NonNull
  public final MaterialCardView btnPaketData;

  @NonNull
  public final MaterialCardView btnPln;

  @NonNull
  public final MaterialCardView btnPulsa;

  @NonNull
  public final MaterialCardView btnRedeemPoin;

  /**
   * Unlike most btn fields this one is a ConstraintLayout. The declared type has to match the view
   * class in the layout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnSaldo;

  @NonNull
  public final TextView btnSemuaProduk;

  @NonNull
  public final MaterialCardView imageKoin;

  @NonNull
  public final LinearLayout lyInfoPoin;

  /**
   * Holds a LayoutHomeMemberBinding rather than a view. bind finds the ly_saldo view and binds it
   * as an included layout, so its inner views are reached through this object's fields.
   */
  @NonNull
  public final LayoutHomeMemberBinding lySaldo;

  @NonNull
  public final NestedScrollView lyScroll;

  @NonNull
  public final RelativeLayout lySlider;

  @NonNull
  public final RelativeLayout lySlider1;

  @NonNull
  public final LayoutHomeToolbarBinding lyToolbar;

  @NonNull
  public final ProgressBar pdCategory;

  @NonNull
  public final ProgressBar pdFavorite;

  @NonNull
  public final ProgressBar pdPaging;

  @NonNull
  public final ProgressBar pdSlider;

  @NonNull
  public final ProgressBar pdSlider1;

  @NonNull
  public final ProgressBar pdTerbaru;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvProductTerbaru;

  @NonNull
  public final RecyclerView rvProductTerlaris;

  @NonNull
  public final RecyclerView rvSlider;

  @NonNull
  public final ViewPager slider;

  @NonNull
  public final ViewPager slider1;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvErrorSlider;

  @NonNull
  public final TextView tvErrorSlider1;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvPoin;

  @NonNull
  public final TextView tvTerbaru;

  /**
   * Only stores references that bind has already checked; it does no lookups or null checks of its
   * own. Many parameters share a type, so the compiler cannot catch a swapped argument. The order
   * here must match the argument order in bind's return statement.
   */
  private FragmentHomeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView btnLainnya, @NonNull MaterialCardView btnPaketData,
      @NonNull MaterialCardView btnPln, @NonNull MaterialCardView btnPulsa,
      @NonNull MaterialCardView btnRedeemPoin, @NonNull ConstraintLayout btnSaldo,
      @NonNull TextView btnSemuaProduk, @NonNull MaterialCardView imageKoin,
      @NonNull LinearLayout lyInfoPoin, @NonNull LayoutHomeMemberBinding lySaldo,
      @NonNull NestedScrollView lyScroll, @NonNull RelativeLayout lySlider,
      @NonNull RelativeLayout lySlider1, @NonNull LayoutHomeToolbarBinding lyToolbar,
      @NonNull ProgressBar pdCategory, @NonNull ProgressBar pdFavorite,
      @NonNull ProgressBar pdPaging, @NonNull ProgressBar pdSlider, @NonNull ProgressBar pdSlider1,
      @NonNull ProgressBar pdTerbaru, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvProductTerbaru, @NonNull RecyclerView rvProductTerlaris,
      @NonNull RecyclerView rvSlider, @NonNull ViewPager slider, @NonNull ViewPager slider1,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvCategory,
      @NonNull TextView tvErrorSlider, @NonNull TextView tvErrorSlider1,
      @NonNull TextView tvFavorite, @NonNull TextView tvPoin, @NonNull TextView tvTerbaru) {
    this.rootView = rootView;
    this.btnLainnya = btnLainnya;
    this.btnPaketData = btnPaketData;
    this.btnPln = btnPln;
    this.btnPulsa = btnPulsa;
    this.btnRedeemPoin = btnRedeemPoin;
    this.btnSaldo = btnSaldo;
    this.btnSemuaProduk = btnSemuaProduk;
    this.imageKoin = imageKoin;
    this.lyInfoPoin = lyInfoPoin;
    this.lySaldo = lySaldo;
    this.lyScroll = lyScroll;
    this.lySlider = lySlider;
    this.lySlider1 = lySlider1;
    this.lyToolbar = lyToolbar;
    this.pdCategory = pdCategory;
    this.pdFavorite = pdFavorite;
    this.pdPaging = pdPaging;
    this.pdSlider = pdSlider;
    this.pdSlider1 = pdSlider1;
    this.pdTerbaru = pdTerbaru;
    this.rvCategory = rvCategory;
    this.rvProductTerbaru = rvProductTerbaru;
    this.rvProductTerlaris = rvProductTerlaris;
    this.rvSlider = rvSlider;
    this.slider = slider;
    this.slider1 = slider1;
    this.swipeRefresh = swipeRefresh;
    this.tvCategory = tvCategory;
    this.tvErrorSlider = tvErrorSlider;
    this.tvErrorSlider1 = tvErrorSlider1;
    this.tvFavorite = tvFavorite;
    this.tvPoin = tvPoin;
    this.tvTerbaru = tvTerbaru;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from any container. The caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still passed so that the
    // root's layout attributes become layout params suited to that parent. Attaching is done by
    // hand just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, the root has already been added to parent and
    // stays there.
    return bind(root);
  }

  /**
   * Returns a binding only when every lookup succeeds. The checks run top to bottom, so when
   * several views are missing only the first in this order is reported. The cast of rootView to
   * RelativeLayout happens last, after all children have been found.
   */
  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, which is what leaves the failing id in it at a break. When
    // nothing is missing, the block is left through the return at its end.
    missingId: {
      id = R.id.btn_lainnya;
      // findChildViewById looks for the id among the views inside rootView and returns null when
      // none matches. The generic result is cast to the declared type on assignment, so a view of
      // another class throws ClassCastException here instead of reaching the null check.
      MaterialCardView btnLainnya = ViewBindings.findChildViewById(rootView, id);
      if (btnLainnya == null) {
        break missingId;
      }

      id = R.id.btn_paket_data;
      MaterialCardView btnPaketData = ViewBindings.findChildViewById(rootView, id);
      if (btnPaketData == null) {
        break missingId;
      }

      id = R.id.btn_pln;
      MaterialCardView btnPln = ViewBindings.findChildViewById(rootView, id);
      // Example: if btn_pln were absent, btn_lainnya and btn_paket_data are found and id becomes
      // R.id.btn_pln. This lookup then returns null, and control jumps to getResourceName with
      // that id.
      if (btnPln == null) {
        break missingId;
      }

      id = R.id.btn_pulsa;
      MaterialCardView btnPulsa = ViewBindings.findChildViewById(rootView, id);
      if (btnPulsa == null) {
        break missingId;
      }

      id = R.id.btnRedeemPoin;
      MaterialCardView btnRedeemPoin = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemPoin == null) {
        break missingId;
      }

      id = R.id.btn_saldo;
      ConstraintLayout btnSaldo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaldo == null) {
        break missingId;
      }

      id = R.id.btn_semuaProduk;
      TextView btnSemuaProduk = ViewBindings.findChildViewById(rootView, id);
      if (btnSemuaProduk == null) {
        break missingId;
      }

      id = R.id.image_koin;
      MaterialCardView imageKoin = ViewBindings.findChildViewById(rootView, id);
      if (imageKoin == null) {
        break missingId;
      }

      id = R.id.lyInfoPoin;
      LinearLayout lyInfoPoin = ViewBindings.findChildViewById(rootView, id);
      if (lyInfoPoin == null) {
        break missingId;
      }

      id = R.id.ly_saldo;
      View lySaldo = ViewBindings.findChildViewById(rootView, id);
      if (lySaldo == null) {
        break missingId;
      }
      // The included layout is first checked for null as a plain View, so
      // LayoutHomeMemberBinding.bind never gets null. Any exception it throws is not caught here
      // and leaves this method directly, outside the missingId path.
      LayoutHomeMemberBinding binding_lySaldo = LayoutHomeMemberBinding.bind(lySaldo);

      id = R.id.ly_scroll;
      NestedScrollView lyScroll = ViewBindings.findChildViewById(rootView, id);
      if (lyScroll == null) {
        break missingId;
      }

      id = R.id.ly_slider;
      RelativeLayout lySlider = ViewBindings.findChildViewById(rootView, id);
      if (lySlider == null) {
        break missingId;
      }

      id = R.id.ly_slider1;
      RelativeLayout lySlider1 = ViewBindings.findChildViewById(rootView, id);
      if (lySlider1 == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // Same two-step pattern as ly_saldo: null check on the container, then bind the include.
      LayoutHomeToolbarBinding binding_lyToolbar = LayoutHomeToolbarBinding.bind(lyToolbar);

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

      id = R.id.pd_slider1;
      ProgressBar pdSlider1 = ViewBindings.findChildViewById(rootView, id);
      if (pdSlider1 == null) {
        break missingId;
      }

      id = R.id.pd_terbaru;
      ProgressBar pdTerbaru = ViewBindings.findChildViewById(rootView, id);
      if (pdTerbaru == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_product_terbaru;
      RecyclerView rvProductTerbaru = ViewBindings.findChildViewById(rootView, id);
      if (rvProductTerbaru == null) {
        break missingId;
      }

      id = R.id.rv_product_terlaris;
      RecyclerView rvProductTerlaris = ViewBindings.findChildViewById(rootView, id);
      if (rvProductTerlaris == null) {
        break missingId;
      }

      id = R.id.rv_slider;
      RecyclerView rvSlider = ViewBindings.findChildViewById(rootView, id);
      if (rvSlider == null) {
        break missingId;
      }

      id = R.id.slider;
      ViewPager slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider1;
      ViewPager slider1 = ViewBindings.findChildViewById(rootView, id);
      if (slider1 == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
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

      id = R.id.tv_errorSlider1;
      TextView tvErrorSlider1 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSlider1 == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvPoin;
      TextView tvPoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPoin == null) {
        break missingId;
      }

      id = R.id.tv_terbaru;
      TextView tvTerbaru = ViewBindings.findChildViewById(rootView, id);
      if (tvTerbaru == null) {
        break missingId;
      }

      // The two included layouts are passed as their bindings, not as the views found above. A
      // root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new FragmentHomeNewBinding((RelativeLayout) rootView, btnLainnya, btnPaketData,
          btnPln, btnPulsa, btnRedeemPoin, btnSaldo, btnSemuaProduk, imageKoin, lyInfoPoin,
          binding_lySaldo, lyScroll, lySlider, lySlider1, binding_lyToolbar, pdCategory, pdFavorite,
          pdPaging, pdSlider, pdSlider1, pdTerbaru, rvCategory, rvProductTerbaru, rvProductTerlaris,
          rvSlider, slider, slider1, swipeRefresh, tvCategory, tvErrorSlider, tvErrorSlider1,
          tvFavorite, tvPoin, tvTerbaru);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view. An id with no resource name makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind and on both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
