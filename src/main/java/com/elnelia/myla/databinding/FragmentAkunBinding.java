/*
 * Binds the views of layout fragment_akun to typed final fields so callers reach them directly
 * instead of looking each one up. Both inflate overloads build the view tree and hand it to bind.
 * bind finds each required child by id in a fixed order, wraps four included layouts in their own
 * binding types, and passes everything to the private constructor in one call. If any child is
 * missing, bind throws before an instance exists, so a built object always has every field set.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elnelia.myla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAkunBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout because bind
   * casts the inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnAddress;

  @NonNull
  public final LinearLayout btnBelumBayar;

  @NonNull
  public final RelativeLayout btnCs1;

  @NonNull
  public final LinearLayout btnDikirim;

  @NonNull
  public final LinearLayout btnDiproses;

  @NonNull
  public final LinearLayout btnDiterima;

  @NonNull
  public final RelativeLayout btnHubungi;

  @NonNull
  public final RelativeLayout btnLogout;

  @NonNull
  public final LinearLayout btnMainProfile;

  @NonNull
  public final RelativeLayout btnProfile;

  @NonNull
  public final LinearLayout btnSaldo;

  @NonNull
  public final TextView btnSemuaPesanan;

  @NonNull
  public final MaterialCardView btnToko;

  @NonNull
  public final RelativeLayout btnUndang;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CircleImageView imgProfie;

  /**
   * Holds a binding, not a view: bind wraps the included child with LayoutItemNotifBinding, the
   * same type used for lyDikirim and lyDiterima, while lyDiproses uses LayoutItemDiprosesBinding.
   */
  @NonNull
  public final LayoutItemNotifBinding lyBelumBayar;

  @NonNull
  public final LayoutItemNotifBinding lyDikirim;

  @NonNull
  public final LayoutItemDiprosesBinding lyDiproses;

  @NonNull
  public final LayoutItemNotifBinding lyDiterima;

  @NonNull
  public final LinearLayout lyToko;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInisial;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaldo;

  @NonNull
  public final TextView tvStatusToko;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; the argument order
   * must match the call at the end of bind, since several neighbours share a type and a swapped
   * pair would still compile.
   */
  private FragmentAkunBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnAddress,
      @NonNull LinearLayout btnBelumBayar, @NonNull RelativeLayout btnCs1,
      @NonNull LinearLayout btnDikirim, @NonNull LinearLayout btnDiproses,
      @NonNull LinearLayout btnDiterima, @NonNull RelativeLayout btnHubungi,
      @NonNull RelativeLayout btnLogout, @NonNull LinearLayout btnMainProfile,
      @NonNull RelativeLayout btnProfile, @NonNull LinearLayout btnSaldo,
      @NonNull TextView btnSemuaPesanan, @NonNull MaterialCardView btnToko,
      @NonNull RelativeLayout btnUndang, @NonNull AppCompatImageView image,
      @NonNull CircleImageView imgProfie, @NonNull LayoutItemNotifBinding lyBelumBayar,
      @NonNull LayoutItemNotifBinding lyDikirim, @NonNull LayoutItemDiprosesBinding lyDiproses,
      @NonNull LayoutItemNotifBinding lyDiterima, @NonNull LinearLayout lyToko,
      @NonNull TextView tvHeader, @NonNull TextView tvInisial, @NonNull TextView tvName,
      @NonNull TextView tvSaldo, @NonNull TextView tvStatusToko) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnBelumBayar = btnBelumBayar;
    this.btnCs1 = btnCs1;
    this.btnDikirim = btnDikirim;
    this.btnDiproses = btnDiproses;
    this.btnDiterima = btnDiterima;
    this.btnHubungi = btnHubungi;
    this.btnLogout = btnLogout;
    this.btnMainProfile = btnMainProfile;
    this.btnProfile = btnProfile;
    this.btnSaldo = btnSaldo;
    this.btnSemuaPesanan = btnSemuaPesanan;
    this.btnToko = btnToko;
    this.btnUndang = btnUndang;
    this.image = image;
    this.imgProfie = imgProfie;
    this.lyBelumBayar = lyBelumBayar;
    this.lyDikirim = lyDikirim;
    this.lyDiproses = lyDiproses;
    this.lyDiterima = lyDiterima;
    this.lyToko = lyToko;
    this.tvHeader = tvHeader;
    this.tvInisial = tvInisial;
    this.tvName = tvName;
    this.tvSaldo = tvSaldo;
    this.tvStatusToko = tvStatusToko;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no container to build the
   * root's layout parameters from; use the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentAkunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAkunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attachment
    // is always false here and done below with addView, so parent must be non-null whenever
    // attachToParent is true or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_akun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the returned fields point into the same tree that now
    // sits in parent.
    return bind(root);
  }

  /**
   * Walks the required ids in declaration order and stops at the first one not found under
   * rootView; rootView must be the LinearLayout root of fragment_akun, as the final cast in this
   * method assumes.
   */
  @NonNull
  public static FragmentAkunBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // A break from this block skips the constructor call and falls through to the throw below;
    // reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.btnAddress;
      RelativeLayout btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btn_belumBayar;
      LinearLayout btnBelumBayar = ViewBindings.findChildViewById(rootView, id);
      if (btnBelumBayar == null) {
        break missingId;
      }

      // If this view is absent, id already holds R.id.btn_cs1 when the break runs, so the later
      // lookups are skipped and the exception names btn_cs1 rather than an earlier id.
      id = R.id.btn_cs1;
      RelativeLayout btnCs1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCs1 == null) {
        break missingId;
      }

      id = R.id.btn_dikirim;
      LinearLayout btnDikirim = ViewBindings.findChildViewById(rootView, id);
      if (btnDikirim == null) {
        break missingId;
      }

      id = R.id.btn_diproses;
      LinearLayout btnDiproses = ViewBindings.findChildViewById(rootView, id);
      if (btnDiproses == null) {
        break missingId;
      }

      id = R.id.btn_diterima;
      LinearLayout btnDiterima = ViewBindings.findChildViewById(rootView, id);
      if (btnDiterima == null) {
        break missingId;
      }

      id = R.id.btn_hubungi;
      RelativeLayout btnHubungi = ViewBindings.findChildViewById(rootView, id);
      if (btnHubungi == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      RelativeLayout btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_mainProfile;
      LinearLayout btnMainProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnMainProfile == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      RelativeLayout btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btn_saldo;
      LinearLayout btnSaldo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaldo == null) {
        break missingId;
      }

      id = R.id.btn_semuaPesanan;
      TextView btnSemuaPesanan = ViewBindings.findChildViewById(rootView, id);
      if (btnSemuaPesanan == null) {
        break missingId;
      }

      id = R.id.btn_toko;
      MaterialCardView btnToko = ViewBindings.findChildViewById(rootView, id);
      if (btnToko == null) {
        break missingId;
      }

      id = R.id.btn_undang;
      RelativeLayout btnUndang = ViewBindings.findChildViewById(rootView, id);
      if (btnUndang == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_profie;
      CircleImageView imgProfie = ViewBindings.findChildViewById(rootView, id);
      if (imgProfie == null) {
        break missingId;
      }

      id = R.id.ly_belumBayar;
      // Found as a plain View because it is the root of an included layout; the field type comes
      // from the binding it is wrapped in on the next step, not from this lookup.
      View lyBelumBayar = ViewBindings.findChildViewById(rootView, id);
      if (lyBelumBayar == null) {
        break missingId;
      }
      // Binding the include here, inside the block, means the nested binding is created only once
      // its root is known to exist.
      LayoutItemNotifBinding binding_lyBelumBayar = LayoutItemNotifBinding.bind(lyBelumBayar);

      id = R.id.ly_dikirim;
      View lyDikirim = ViewBindings.findChildViewById(rootView, id);
      if (lyDikirim == null) {
        break missingId;
      }
      LayoutItemNotifBinding binding_lyDikirim = LayoutItemNotifBinding.bind(lyDikirim);

      id = R.id.ly_diproses;
      View lyDiproses = ViewBindings.findChildViewById(rootView, id);
      if (lyDiproses == null) {
        break missingId;
      }
      // The only include wrapped with LayoutItemDiprosesBinding; the other three use
      // LayoutItemNotifBinding, so the field type and this call go together.
      LayoutItemDiprosesBinding binding_lyDiproses = LayoutItemDiprosesBinding.bind(lyDiproses);

      id = R.id.ly_diterima;
      View lyDiterima = ViewBindings.findChildViewById(rootView, id);
      if (lyDiterima == null) {
        break missingId;
      }
      LayoutItemNotifBinding binding_lyDiterima = LayoutItemNotifBinding.bind(lyDiterima);

      id = R.id.ly_toko;
      LinearLayout lyToko = ViewBindings.findChildViewById(rootView, id);
      if (lyToko == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_inisial;
      TextView tvInisial = ViewBindings.findChildViewById(rootView, id);
      if (tvInisial == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSaldo;
      TextView tvSaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldo == null) {
        break missingId;
      }

      id = R.id.tv_status_toko;
      TextView tvStatusToko = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusToko == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, and this
      // happens only after every child lookup has passed.
      return new FragmentAkunBinding((LinearLayout) rootView, btnAddress, btnBelumBayar, btnCs1,
          btnDikirim, btnDiproses, btnDiterima, btnHubungi, btnLogout, btnMainProfile, btnProfile,
          btnSaldo, btnSemuaPesanan, btnToko, btnUndang, image, imgProfie, binding_lyBelumBayar,
          binding_lyDikirim, binding_lyDiproses, binding_lyDiterima, lyToko, tvHeader, tvInisial,
          tvName, tvSaldo, tvStatusToko);
    }
    // getResourceName turns the integer id into its full resource name, so the message reads
    // Missing required view with ID: followed by the package, type and entry name of the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
