/*
 * Binds the layout_home_toolbar layout: a RelativeLayout root with a search card, an icon row and
 * three included sub-layouts, each wrapped in its own binding class. inflate creates the tree and
 * routes it through bind. bind finds btn_search and ly_icon, then finds each included view and
 * binds it, and finally records the root as the toolbar field.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elnelia.myla.R;

public final class LayoutHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView btnSearch;

  @NonNull
  public final LinearLayout lyIcon;

  @NonNull
  public final LayoutKeranjangNotifBinding lyKeranjang;

  @NonNull
  public final LayoutNotifNewBinding lyNotif;

  @NonNull
  public final LayoutPesanNotifBinding lyPesan;

  /**
   * The same object as rootView and getRoot(). It is taken from the root itself, not from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private LayoutHomeToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView btnSearch, @NonNull LinearLayout lyIcon,
      @NonNull LayoutKeranjangNotifBinding lyKeranjang, @NonNull LayoutNotifNewBinding lyNotif,
      @NonNull LayoutPesanNotifBinding lyPesan, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.lyIcon = lyIcon;
    this.lyKeranjang = lyKeranjang;
    this.lyNotif = lyNotif;
    this.lyPesan = lyPesan;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null when attachToParent is true, because addView below is called on
    // it.
    View root = inflater.inflate(R.layout.layout_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, each setting id first: btn_search, ly_icon, ly_keranjang,
      // ly_notif, ly_pesan. The first missing one is the id named in the thrown message.
      id = R.id.btn_search;
      MaterialCardView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ly_icon;
      LinearLayout lyIcon = ViewBindings.findChildViewById(rootView, id);
      if (lyIcon == null) {
        break missingId;
      }

      id = R.id.ly_keranjang;
      // Kept as a plain View because it is only handed to LayoutKeranjangNotifBinding.bind as that
      // binding's root; the same pattern follows for ly_notif and ly_pesan.
      View lyKeranjang = ViewBindings.findChildViewById(rootView, id);
      if (lyKeranjang == null) {
        break missingId;
      }
      LayoutKeranjangNotifBinding binding_lyKeranjang = LayoutKeranjangNotifBinding.bind(lyKeranjang);

      id = R.id.ly_notif;
      View lyNotif = ViewBindings.findChildViewById(rootView, id);
      if (lyNotif == null) {
        break missingId;
      }
      LayoutNotifNewBinding binding_lyNotif = LayoutNotifNewBinding.bind(lyNotif);

      id = R.id.ly_pesan;
      View lyPesan = ViewBindings.findChildViewById(rootView, id);
      if (lyPesan == null) {
        break missingId;
      }
      LayoutPesanNotifBinding binding_lyPesan = LayoutPesanNotifBinding.bind(lyPesan);

      // No id check is done here, so id still holds R.id.ly_pesan. Nothing after this point can
      // break out of the block.
      RelativeLayout toolbar = (RelativeLayout) rootView;

      // The root is cast a second time for the rootView parameter; both casts throw
      // ClassCastException if it is not a RelativeLayout.
      return new LayoutHomeToolbarBinding((RelativeLayout) rootView, btnSearch, lyIcon,
          binding_lyKeranjang, binding_lyNotif, binding_lyPesan, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
