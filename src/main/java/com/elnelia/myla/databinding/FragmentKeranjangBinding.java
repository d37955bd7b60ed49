/*
 * Binds the fragment_keranjang layout, whose root is a LinearLayout, to eight final view fields.
 * inflate builds the tree and passes its root to bind. bind finds btn_bayar through tv_total in
 * order, stops at the first id it cannot find, and throws with that id's resource name. A binding
 * therefore exists only when all eight views were present; the private constructor just stores
 * them.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class FragmentKeranjangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBayar;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final RelativeLayout divFooter;

  @NonNull
  public final RecyclerView rvProduk;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvKosong;

  @NonNull
  public final TextView tvTotal;

  /**
   * Several TextView parameters sit in a row, so their order must match the argument order in
   * bind's return exactly.
   */
  private FragmentKeranjangBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBayar,
      @NonNull TextView btnDelete, @NonNull CheckBox cbAll, @NonNull RelativeLayout divFooter,
      @NonNull RecyclerView rvProduk, @NonNull TextView tvHeader, @NonNull TextView tvKosong,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnBayar = btnBayar;
    this.btnDelete = btnDelete;
    this.cbAll = cbAll;
    this.divFooter = divFooter;
    this.rvProduk = rvProduk;
    this.tvHeader = tvHeader;
    this.tvKosong = tvKosong;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeranjangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeranjangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps parent's layout
    // params on the root, while leaving the attach itself to the flag. A null parent with
    // attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.fragment_keranjang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeranjangBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_bayar;
      TextView btnBayar = ViewBindings.findChildViewById(rootView, id);
      if (btnBayar == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cb_all;
      // A cb_all view that is not a CheckBox fails with ClassCastException on this assignment, not
      // with the missing-view error.
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.div_footer;
      RelativeLayout divFooter = ViewBindings.findChildViewById(rootView, id);
      if (divFooter == null) {
        break missingId;
      }

      id = R.id.rv_produk;
      RecyclerView rvProduk = ViewBindings.findChildViewById(rootView, id);
      if (rvProduk == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_kosong;
      TextView tvKosong = ViewBindings.findChildViewById(rootView, id);
      if (tvKosong == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all eight checks pass; the root is cast to LinearLayout here.
      return new FragmentKeranjangBinding((LinearLayout) rootView, btnBayar, btnDelete, cbAll,
          divFooter, rvProduk, tvHeader, tvKosong, tvTotal);
    }
    // id still holds the id of the failed lookup, for example R.id.rv_produk when only that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
