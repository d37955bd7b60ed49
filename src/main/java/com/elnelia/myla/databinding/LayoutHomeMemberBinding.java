/*
 * Binds the layout_home_member layout, a ConstraintLayout root holding eight required views: three
 * LinearLayouts, a ConstraintLayout, an ImageView, a MaterialCardView and two TextViews. inflate
 * builds the tree and passes it to bind. bind looks each view up by id in a fixed order and either
 * returns a binding with every field set or throws NullPointerException naming the first missing
 * id.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elnelia.myla.R;

public final class LayoutHomeMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnRiwayat;

  /**
   * Despite the prefix, this is a ConstraintLayout, so a view of another type under R.id.btn_saldo
   * fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ConstraintLayout btnSaldo;

  @NonNull
  public final LinearLayout btnTopup;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imagePoin;

  @NonNull
  public final LinearLayout ly1;

  @NonNull
  public final TextView tvPoin;

  @NonNull
  public final TextView tvSaldo;

  /**
   * Arguments are positional, and btnRiwayat, btnTopup and ly1 share the LinearLayout type, so
   * swapping them in the call from bind would compile and silently bind the wrong views.
   */
  private LayoutHomeMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnRiwayat, @NonNull ConstraintLayout btnSaldo,
      @NonNull LinearLayout btnTopup, @NonNull ImageView image,
      @NonNull MaterialCardView imagePoin, @NonNull LinearLayout ly1, @NonNull TextView tvPoin,
      @NonNull TextView tvSaldo) {
    this.rootView = rootView;
    this.btnRiwayat = btnRiwayat;
    this.btnSaldo = btnSaldo;
    this.btnTopup = btnTopup;
    this.image = image;
    this.imagePoin = imagePoin;
    this.ly1 = ly1;
    this.tvPoin = tvPoin;
    this.tvSaldo = tvSaldo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView only when attachToParent is true; parent must then be
    // non-null, or NullPointerException is thrown.
    View root = inflater.inflate(R.layout.layout_home_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMemberBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run from btn_riwayat to tvSaldo, each setting id first. If both image and
    // tvSaldo are missing, the chain stops at R.id.image, and only that id appears in the message.
    missingId: {
      id = R.id.btn_riwayat;
      LinearLayout btnRiwayat = ViewBindings.findChildViewById(rootView, id);
      if (btnRiwayat == null) {
        break missingId;
      }

      id = R.id.btn_saldo;
      ConstraintLayout btnSaldo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaldo == null) {
        break missingId;
      }

      id = R.id.btn_topup;
      LinearLayout btnTopup = ViewBindings.findChildViewById(rootView, id);
      if (btnTopup == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_poin;
      MaterialCardView imagePoin = ViewBindings.findChildViewById(rootView, id);
      if (imagePoin == null) {
        break missingId;
      }

      id = R.id.ly_1;
      LinearLayout ly1 = ViewBindings.findChildViewById(rootView, id);
      if (ly1 == null) {
        break missingId;
      }

      id = R.id.tvPoin;
      TextView tvPoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPoin == null) {
        break missingId;
      }

      id = R.id.tvSaldo;
      TextView tvSaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new LayoutHomeMemberBinding((ConstraintLayout) rootView, btnRiwayat, btnSaldo,
          btnTopup, image, imagePoin, ly1, tvPoin, tvSaldo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
