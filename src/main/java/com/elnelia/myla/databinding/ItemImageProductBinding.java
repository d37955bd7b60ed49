/*
 * Wraps one inflated item_image_product layout, whose root is a RelativeLayout, and keeps direct
 * references to its close button, image, inner LinearLayout and root. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required view once and either
 * returns a filled binding or throws.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ItemImageProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final LinearLayout lyImage;

  @NonNull
  public final RelativeLayout lyMain;

  private ItemImageProductBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ImageView imageProduct,
      @NonNull LinearLayout lyImage, @NonNull RelativeLayout lyMain) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageProduct = imageProduct;
    this.lyImage = lyImage;
    this.lyMain = lyMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so the
    // caller must size the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // but still return the layout's own root. The attach step happens below. If attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_image_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageProductBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_close;
      // The lookup searches below rootView and never matches rootView itself. If a view with this
      // id has another class, the assignment throws ClassCastException.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.lyImage;
      LinearLayout lyImage = ViewBindings.findChildViewById(rootView, id);
      if (lyImage == null) {
        break missingId;
      }

      // The root serves as lyMain without any lookup. If the root is not a RelativeLayout, this
      // cast throws ClassCastException.
      RelativeLayout lyMain = (RelativeLayout) rootView;

      return new ItemImageProductBinding((RelativeLayout) rootView, btnClose, imageProduct, lyImage,
          lyMain);
    }
    // Example: if btn_close is found but imageProduct is not, id still holds R.id.imageProduct
    // here, so the message ends in id/imageProduct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
