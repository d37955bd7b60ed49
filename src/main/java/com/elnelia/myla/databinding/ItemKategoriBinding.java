/*
 * Holds typed references to the views of one inflated item_kategori layout: an image, a text view
 * and the LinearLayout root. The inflate overloads create the tree and defer to bind. bind
 * resolves the two children and throws a NullPointerException that names the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ItemKategoriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * The same object as rootView, because the layout's root doubles as this field.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvNama;

  private ItemKategoriBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout layout, @NonNull TextView tvNama) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.tvNama = tvNama;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKategoriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKategoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here, so the returned view is the layout root rather
    // than parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_kategori, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKategoriBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image;
      // A view with this id that is not an ImageView fails with ClassCastException at this
      // assignment.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast does no lookup. It throws ClassCastException if the root is not a LinearLayout,
      // and that happens before tv_nama is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_nama;
      TextView tvNama = ViewBindings.findChildViewById(rootView, id);
      if (tvNama == null) {
        break missingId;
      }

      return new ItemKategoriBinding((LinearLayout) rootView, image, layout, tvNama);
    }
    // Example: with image present and tv_nama absent, id is R.id.tv_nama, and the message ends in
    // id/tv_nama.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
