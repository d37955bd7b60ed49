/*
 * Gives typed access to the views of the item_product_toko layout: edit and delete text views, an
 * image, three labels and the root LinearLayout. inflate builds the tree and passes it to bind.
 * bind checks each child by id in order and calls the private constructor only when every one is
 * present. lyMain is filled by casting the root, so lyMain and rootView are one object.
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

public final class ItemProductTokoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnHapus;

  @NonNull
  public final ImageView btnImage;

  @NonNull
  public final LinearLayout lyMain;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStok;

  private ItemProductTokoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEdit,
      @NonNull TextView btnHapus, @NonNull ImageView btnImage, @NonNull LinearLayout lyMain,
      @NonNull TextView tvHarga, @NonNull TextView tvName, @NonNull TextView tvStok) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnHapus = btnHapus;
    this.btnImage = btnImage;
    this.lyMain = lyMain;
    this.tvHarga = tvHarga;
    this.tvName = tvName;
    this.tvStok = tvStok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTokoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTokoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the item root, not the parent, comes back for bind to search. parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_product_toko, parent, false);
    // Attaching happens here when requested. A null parent with attachToParent true makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTokoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each lookup sets id first. If btn_edit, btn_hapus and btn_image are found but tv_harga is
    // not, id is R.id.tv_harga when the break reaches the throw.
    missingId: {
      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_hapus;
      TextView btnHapus = ViewBindings.findChildViewById(rootView, id);
      if (btnHapus == null) {
        break missingId;
      }

      id = R.id.btn_image;
      ImageView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks only below it.
      // Because the three button lookups come first, any of them missing is reported before a
      // wrong root type throws ClassCastException here.
      LinearLayout lyMain = (LinearLayout) rootView;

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

      id = R.id.tv_stok;
      TextView tvStok = ViewBindings.findChildViewById(rootView, id);
      if (tvStok == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The cast root supplies both rootView
      // and lyMain.
      return new ItemProductTokoBinding((LinearLayout) rootView, btnEdit, btnHapus, btnImage,
          lyMain, tvHarga, tvName, tvStok);
    }
    // Looks up the resource name of the failing id so the exception message names the missing view
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
