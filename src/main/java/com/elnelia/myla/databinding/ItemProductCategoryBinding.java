/*
 * Binds the item_product_category layout: a LinearLayout root containing a detail TextView, a
 * div_main LinearLayout, a CardView with ID layout, and two text views for harga and name. Each
 * inflate overload inflates the tree and then calls bind, which looks up the five children in a
 * fixed order. bind stops at the first one that is absent, so the binding is only built when all
 * five are present.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ItemProductCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final LinearLayout divMain;

  /**
   * Unlike the layout fields in the other bindings here, this is a child CardView found by ID, not
   * the root.
   */
  @NonNull
  public final CardView layout;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvName;

  private ItemProductCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDetail,
      @NonNull LinearLayout divMain, @NonNull CardView layout, @NonNull TextView tvHarga,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.divMain = divMain;
    this.layout = layout;
    this.tvHarga = tvHarga;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams during inflation, but attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, and id is reassigned before each one. For example, if
      // btn_detail exists but div_main does not, id still holds R.id.div_main at the break, and
      // the exception message names div_main.
      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.div_main;
      LinearLayout divMain = ViewBindings.findChildViewById(rootView, id);
      if (divMain == null) {
        break missingId;
      }

      id = R.id.layout;
      CardView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_harga;
      TextView tvHarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHarga == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ItemProductCategoryBinding((LinearLayout) rootView, btnDetail, divMain, layout,
          tvHarga, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
