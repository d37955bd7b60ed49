/*
 * Gives typed access to the six child views of the item_product_home layout, with the root kept as
 * a LinearLayout. inflate builds the view tree and passes it to bind. bind finds each child by id
 * in turn and calls the private constructor only after all are found, so a returned binding never
 * holds a null field. A missing child makes bind throw, naming that child's resource.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ItemProductHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Unlike a root-cast field, this CardView is found by id below the root, so it is a separate
   * view from rootView.
   */
  @NonNull
  public final CardView layout;

  @NonNull
  public final TextView tvGrosir;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTerjual;

  private ItemProductHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull CardView layout, @NonNull TextView tvGrosir, @NonNull TextView tvHarga,
      @NonNull TextView tvName, @NonNull TextView tvTerjual) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.tvGrosir = tvGrosir;
    this.tvHarga = tvHarga;
    this.tvName = tvName;
    this.tvTerjual = tvTerjual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the item root and not the parent.
    // Attaching, if requested, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each id is stored before its search, so if image and layout are found but tv_grosir is not,
    // control reaches the throw with id equal to R.id.tv_grosir.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      CardView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_grosir;
      TextView tvGrosir = ViewBindings.findChildViewById(rootView, id);
      if (tvGrosir == null) {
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

      id = R.id.tv_terjual;
      TextView tvTerjual = ViewBindings.findChildViewById(rootView, id);
      if (tvTerjual == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ItemProductHomeBinding((LinearLayout) rootView, image, layout, tvGrosir, tvHarga,
          tvName, tvTerjual);
    }
    // Converts the failing id to its resource name for the message, then throws so that no binding
    // is built with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
