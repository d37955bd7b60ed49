/*
 * Holds typed references to the views of the fragment_toko_home layout, so callers need no
 * findViewById of their own. An instance comes from inflate, which inflates the layout and hands
 * the root to bind, or from calling bind directly on a root that is already inflated. bind looks
 * up the child ids one after another inside a labeled block and builds the binding only when all
 * of them are found. Otherwise it throws a NullPointerException that names the first id it could
 * not find. The root is cast to SwipeRefreshLayout and is exposed both by getRoot and as
 * swipeRefreshToko.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

/**
 * Binds fragment_toko_home, the store dashboard. The root SwipeRefreshLayout is swipeRefreshToko;
 * every other view is a required child.
 */
public final class FragmentTokoHomeBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind passes the same object as swipeRefreshToko.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The btn fields up to btnTopupSelesai come from the btn_ ids and are CardViews, except
   * btnTopup, which is declared as a TextView.
   */
  @NonNull
  public final CardView btnBelumLunas;

  @NonNull
  public final CardView btnPenarikan;

  @NonNull
  public final CardView btnPesananBaru;

  @NonNull
  public final CardView btnPesananDikirim;

  @NonNull
  public final CardView btnPesananDiterima;

  @NonNull
  public final CardView btnPesananSelesai;

  @NonNull
  public final CardView btnRedeemBaru;

  @NonNull
  public final CardView btnRedeemDikirim;

  @NonNull
  public final CardView btnRedeemSelesai;

  @NonNull
  public final CardView btnRedeemSiapKirim;

  @NonNull
  public final CardView btnSiapKirim;

  @NonNull
  public final TextView btnTopup;

  @NonNull
  public final CardView btnTopupBaru;

  @NonNull
  public final CardView btnTopupDibayar;

  @NonNull
  public final CardView btnTopupSelesai;

  /**
   * These come from the ly_ and spn_ ids and are non-null whenever bind returns.
   */
  @NonNull
  public final LinearLayout lyDropship;

  @NonNull
  public final LinearLayout lySaldo;

  @NonNull
  public final Spinner spnLocation;

  /**
   * This is the same object as rootView, so refresh handling set on it applies to the whole layout
   * root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshToko;

  /**
   * The tv fields from here on are only located by bind; their text is set by whatever code uses
   * the binding.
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
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiterima;

  @NonNull
  public final TextView tvDropship;

  @NonNull
  public final TextView tvKotor;

  @NonNull
  public final TextView tvOngkir;

  @NonNull
  public final TextView tvPenarikanDana;

  @NonNull
  public final TextView tvRedeemBaru;

  @NonNull
  public final TextView tvRedeemDikirim;

  @NonNull
  public final TextView tvRedeemSelesai;

  @NonNull
  public final TextView tvRedeemSiapKirim;

  @NonNull
  public final TextView tvSelesai;

  @NonNull
  public final TextView tvTopupBaru;

  @NonNull
  public final TextView tvTopupDibayar;

  @NonNull
  public final TextView tvTopupSelesai;

  @NonNull
  public final TextView tvUserAll;

  @NonNull
  public final TextView tvUserLastMonth;

  @NonNull
  public final TextView tvUserThisMonth;

  private FragmentTokoHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView btnBelumLunas, @NonNull CardView btnPenarikan,
      @NonNull CardView btnPesananBaru, @NonNull CardView btnPesananDikirim,
      @NonNull CardView btnPesananDiterima, @NonNull CardView btnPesananSelesai,
      @NonNull CardView btnRedeemBaru, @NonNull CardView btnRedeemDikirim,
      @NonNull CardView btnRedeemSelesai, @NonNull CardView btnRedeemSiapKirim,
      @NonNull CardView btnSiapKirim, @NonNull TextView btnTopup, @NonNull CardView btnTopupBaru,
      @NonNull CardView btnTopupDibayar, @NonNull CardView btnTopupSelesai,
      @NonNull LinearLayout lyDropship, @NonNull LinearLayout lySaldo, @NonNull Spinner spnLocation,
      @NonNull SwipeRefreshLayout swipeRefreshToko, @NonNull TextView tvBaru,
      @NonNull TextView tvBelumLunas, @NonNull TextView tvBersih, @NonNull TextView tvDikirim,
      @NonNull TextView tvDiproses, @NonNull TextView tvDiscount, @NonNull TextView tvDiterima,
      @NonNull TextView tvDropship, @NonNull TextView tvKotor, @NonNull TextView tvOngkir,
      @NonNull TextView tvPenarikanDana, @NonNull TextView tvRedeemBaru,
      @NonNull TextView tvRedeemDikirim, @NonNull TextView tvRedeemSelesai,
      @NonNull TextView tvRedeemSiapKirim, @NonNull TextView tvSelesai,
      @NonNull TextView tvTopupBaru, @NonNull TextView tvTopupDibayar,
      @NonNull TextView tvTopupSelesai, @NonNull TextView tvUserAll,
      @NonNull TextView tvUserLastMonth, @NonNull TextView tvUserThisMonth) {
    // Each argument is copied to the field of the same name. The argument order in bind must match
    // this list, because many parameters share the types CardView or TextView, and a swap would
    // still compile but bind the wrong view.
    this.rootView = rootView;
    this.btnBelumLunas = btnBelumLunas;
    this.btnPenarikan = btnPenarikan;
    this.btnPesananBaru = btnPesananBaru;
    this.btnPesananDikirim = btnPesananDikirim;
    this.btnPesananDiterima = btnPesananDiterima;
    this.btnPesananSelesai = btnPesananSelesai;
    this.btnRedeemBaru = btnRedeemBaru;
    this.btnRedeemDikirim = btnRedeemDikirim;
    this.btnRedeemSelesai = btnRedeemSelesai;
    this.btnRedeemSiapKirim = btnRedeemSiapKirim;
    this.btnSiapKirim = btnSiapKirim;
    this.btnTopup = btnTopup;
    this.btnTopupBaru = btnTopupBaru;
    this.btnTopupDibayar = btnTopupDibayar;
    this.btnTopupSelesai = btnTopupSelesai;
    this.lyDropship = lyDropship;
    this.lySaldo = lySaldo;
    this.spnLocation = spnLocation;
    this.swipeRefreshToko = swipeRefreshToko;
    this.tvBaru = tvBaru;
    this.tvBelumLunas = tvBelumLunas;
    this.tvBersih = tvBersih;
    this.tvDikirim = tvDikirim;
    this.tvDiproses = tvDiproses;
    this.tvDiscount = tvDiscount;
    this.tvDiterima = tvDiterima;
    this.tvDropship = tvDropship;
    this.tvKotor = tvKotor;
    this.tvOngkir = tvOngkir;
    this.tvPenarikanDana = tvPenarikanDana;
    this.tvRedeemBaru = tvRedeemBaru;
    this.tvRedeemDikirim = tvRedeemDikirim;
    this.tvRedeemSelesai = tvRedeemSelesai;
    this.tvRedeemSiapKirim = tvRedeemSiapKirim;
    this.tvSelesai = tvSelesai;
    this.tvTopupBaru = tvTopupBaru;
    this.tvTopupDibayar = tvTopupDibayar;
    this.tvTopupSelesai = tvTopupSelesai;
    this.tvUserAll = tvUserAll;
    this.tvUserLastMonth = tvUserLastMonth;
    this.tvUserThisMonth = tvUserThisMonth;
  }

  /**
   * Overrides ViewBinding with the narrower SwipeRefreshLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentTokoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_toko_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws even though the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any view hierarchy inflated from fragment_toko_home, whether it came from inflate or
   * was built elsewhere.
   */
  @NonNull
  public static FragmentTokoHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so after a break id holds the resource that was not
    // found. For example, if tv_kotor is absent, the 26 lookups before it succeed and the error
    // names tv_kotor.
    missingId: {
      id = R.id.btn_belumLunas;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // matches. Its generic result is cast to the declared type, so a view of a different class
      // under this id fails with a ClassCastException instead of the missing-view message.
      CardView btnBelumLunas = ViewBindings.findChildViewById(rootView, id);
      if (btnBelumLunas == null) {
        break missingId;
      }

      id = R.id.btn_penarikan;
      CardView btnPenarikan = ViewBindings.findChildViewById(rootView, id);
      if (btnPenarikan == null) {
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

      id = R.id.btn_redeemBaru;
      CardView btnRedeemBaru = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemBaru == null) {
        break missingId;
      }

      id = R.id.btn_redeemDikirim;
      CardView btnRedeemDikirim = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemDikirim == null) {
        break missingId;
      }

      id = R.id.btn_redeemSelesai;
      CardView btnRedeemSelesai = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemSelesai == null) {
        break missingId;
      }

      id = R.id.btn_redeemSiapKirim;
      CardView btnRedeemSiapKirim = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemSiapKirim == null) {
        break missingId;
      }

      id = R.id.btn_siapKirim;
      CardView btnSiapKirim = ViewBindings.findChildViewById(rootView, id);
      if (btnSiapKirim == null) {
        break missingId;
      }

      // btn_topup is looked up as a TextView, unlike the other btn_ ids.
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

      id = R.id.ly_dropship;
      LinearLayout lyDropship = ViewBindings.findChildViewById(rootView, id);
      if (lyDropship == null) {
        break missingId;
      }

      id = R.id.ly_saldo;
      LinearLayout lySaldo = ViewBindings.findChildViewById(rootView, id);
      if (lySaldo == null) {
        break missingId;
      }

      id = R.id.spn_location;
      Spinner spnLocation = ViewBindings.findChildViewById(rootView, id);
      if (spnLocation == null) {
        break missingId;
      }

      // swipeRefreshToko is the root view itself, so it needs no lookup.
      SwipeRefreshLayout swipeRefreshToko = (SwipeRefreshLayout) rootView;

      // The lookups resume after the root, and every id from here on is a TextView.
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

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_diterima;
      TextView tvDiterima = ViewBindings.findChildViewById(rootView, id);
      if (tvDiterima == null) {
        break missingId;
      }

      id = R.id.tv_dropship;
      TextView tvDropship = ViewBindings.findChildViewById(rootView, id);
      if (tvDropship == null) {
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

      id = R.id.tv_penarikanDana;
      TextView tvPenarikanDana = ViewBindings.findChildViewById(rootView, id);
      if (tvPenarikanDana == null) {
        break missingId;
      }

      id = R.id.tv_redeemBaru;
      TextView tvRedeemBaru = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemBaru == null) {
        break missingId;
      }

      id = R.id.tv_redeemDikirim;
      TextView tvRedeemDikirim = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemDikirim == null) {
        break missingId;
      }

      id = R.id.tv_redeemSelesai;
      TextView tvRedeemSelesai = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemSelesai == null) {
        break missingId;
      }

      id = R.id.tv_redeemSiapKirim;
      TextView tvRedeemSiapKirim = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemSiapKirim == null) {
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

      id = R.id.tv_userAll;
      TextView tvUserAll = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAll == null) {
        break missingId;
      }

      id = R.id.tv_userLastMonth;
      TextView tvUserLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLastMonth == null) {
        break missingId;
      }

      // Only after this last check are all 40 looked-up views known to be non-null, so the
      // constructor call below can rely on them.
      id = R.id.tv_userThisMonth;
      TextView tvUserThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvUserThisMonth == null) {
        break missingId;
      }

      // A root of another type than SwipeRefreshLayout fails this cast.
      return new FragmentTokoHomeBinding((SwipeRefreshLayout) rootView, btnBelumLunas, btnPenarikan,
          btnPesananBaru, btnPesananDikirim, btnPesananDiterima, btnPesananSelesai, btnRedeemBaru,
          btnRedeemDikirim, btnRedeemSelesai, btnRedeemSiapKirim, btnSiapKirim, btnTopup,
          btnTopupBaru, btnTopupDibayar, btnTopupSelesai, lyDropship, lySaldo, spnLocation,
          swipeRefreshToko, tvBaru, tvBelumLunas, tvBersih, tvDikirim, tvDiproses, tvDiscount,
          tvDiterima, tvDropship, tvKotor, tvOngkir, tvPenarikanDana, tvRedeemBaru, tvRedeemDikirim,
          tvRedeemSelesai, tvRedeemSiapKirim, tvSelesai, tvTopupBaru, tvTopupDibayar,
          tvTopupSelesai, tvUserAll, tvUserLastMonth, tvUserThisMonth);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form, such as a name ending in id/tv_kotor.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; any later missing ids surface one at a time as each
    // earlier one is restored to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
