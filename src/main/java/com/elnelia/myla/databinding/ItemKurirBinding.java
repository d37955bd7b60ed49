/*
 * Binds one item_kurir layout: a radio button, an inner LinearLayout, four text views and the
 * LinearLayout root, which is also exposed as lyMain. The inflate overloads create the tree and
 * pass its root to bind. bind checks the six children in order and stops at the first missing one,
 * reporting its resource name. The resulting fields are fixed for the binding's life and refer to
 * the views in the inflated tree.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ItemKurirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyHarga;

  /**
   * The same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout lyMain;

  /**
   * Selection state lives in this RadioButton alone. bind does not group it with other rows or
   * attach listeners.
   */
  @NonNull
  public final RadioButton rd;

  @NonNull
  public final TextView tvBerat;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvLamaPengiriman;

  @NonNull
  public final TextView tvNama;

  private ItemKurirBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyHarga,
      @NonNull LinearLayout lyMain, @NonNull RadioButton rd, @NonNull TextView tvBerat,
      @NonNull TextView tvHarga, @NonNull TextView tvLamaPengiriman, @NonNull TextView tvNama) {
    this.rootView = rootView;
    this.lyHarga = lyHarga;
    this.lyMain = lyMain;
    this.rd = rd;
    this.tvBerat = tvBerat;
    this.tvHarga = tvHarga;
    this.tvLamaPengiriman = tvLamaPengiriman;
    this.tvNama = tvNama;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKurirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKurirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false yields the layout root with params from parent.
    // Attaching is done below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_kurir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKurirBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ly_harga;
      // The search looks below rootView only. A view with this id that is not a LinearLayout
      // throws ClassCastException on assignment.
      LinearLayout lyHarga = ViewBindings.findChildViewById(rootView, id);
      if (lyHarga == null) {
        break missingId;
      }

      // No lookup is done here. If the root is not a LinearLayout, the cast throws before rd is
      // checked.
      LinearLayout lyMain = (LinearLayout) rootView;

      id = R.id.rd;
      RadioButton rd = ViewBindings.findChildViewById(rootView, id);
      if (rd == null) {
        break missingId;
      }

      id = R.id.tv_berat;
      TextView tvBerat = ViewBindings.findChildViewById(rootView, id);
      if (tvBerat == null) {
        break missingId;
      }

      id = R.id.tv_harga;
      TextView tvHarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHarga == null) {
        break missingId;
      }

      id = R.id.tv_lamaPengiriman;
      TextView tvLamaPengiriman = ViewBindings.findChildViewById(rootView, id);
      if (tvLamaPengiriman == null) {
        break missingId;
      }

      id = R.id.tv_nama;
      TextView tvNama = ViewBindings.findChildViewById(rootView, id);
      if (tvNama == null) {
        break missingId;
      }

      return new ItemKurirBinding((LinearLayout) rootView, lyHarga, lyMain, rd, tvBerat, tvHarga,
          tvLamaPengiriman, tvNama);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with ly_harga, rd and tv_berat present but tv_harga absent, id is R.id.tv_harga.
    // The message names it, and the later lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
