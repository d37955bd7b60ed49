/*
 * Gives typed access to the views of the item_product_poin_user layout, whose root is a
 * MaterialCardView rather than a LinearLayout. inflate produces the tree and passes it to bind.
 * bind finds the redeem button, image and two labels by id, then constructs the binding. lyMain is
 * taken by casting the root, so it and rootView are the same card.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elnelia.myla.R;

public final class ItemProductPoinUserBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btnRedeem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView lyMain;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvName;

  private ItemProductPoinUserBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView btnRedeem, @NonNull ImageView imageView, @NonNull MaterialCardView lyMain,
      @NonNull TextView tvHarga, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.imageView = imageView;
    this.lyMain = lyMain;
    this.tvHarga = tvHarga;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Overrides the View return of ViewBinding with MaterialCardView, so card methods are
    // available on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ItemProductPoinUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPoinUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching here is always false, so bind gets the card
    // itself back rather than the parent.
    View root = inflater.inflate(R.layout.item_product_poin_user, parent, false);
    // With attachToParent true, parent must be non-null for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPoinUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each id is assigned before its search. If btn_redeem is found but imageView is not, the
    // break carries R.id.imageView to the throw below.
    missingId: {
      id = R.id.btn_redeem;
      TextView btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast runs after two lookups. If the root is not a MaterialCardView, it throws
      // ClassCastException unless btn_redeem or imageView was already reported missing.
      MaterialCardView lyMain = (MaterialCardView) rootView;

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

      // All four lookups succeeded. The same root is cast again for rootView, matching lyMain.
      return new ItemProductPoinUserBinding((MaterialCardView) rootView, btnRedeem, imageView,
          lyMain, tvHarga, tvName);
    }
    // Converts the failing id into its resource name, which the thrown NullPointerException then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
