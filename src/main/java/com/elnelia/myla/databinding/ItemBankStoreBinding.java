/*
 * Wraps an inflated item_bank_store view tree rooted at a CardView, holding its two text buttons,
 * image and three text fields as final fields, with layout pointing at the root itself. inflate
 * reads the layout, attaches it to the parent when asked, then calls bind, which finds each child
 * by id in a fixed order before the private constructor stores them. A missing child stops bind
 * with a NullPointerException naming that id, so no instance is built with a null view.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

/**
 * Binds item_bank_store. layout is the root CardView itself, the same view getRoot() returns.
 */
public final class ItemBankStoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnHapus;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView, so this field and getRoot refer to one card.
   */
  @NonNull
  public final CardView layout;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNomorRekening;

  private ItemBankStoreBinding(@NonNull CardView rootView, @NonNull TextView btnEdit,
      @NonNull TextView btnHapus, @NonNull ImageView image, @NonNull CardView layout,
      @NonNull TextView tvBank, @NonNull TextView tvName, @NonNull TextView tvNomorRekening) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnHapus = btnHapus;
    this.image = image;
    this.layout = layout;
    this.tvBank = tvBank;
    this.tvName = tvName;
    this.tvNomorRekening = tvNomorRekening;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_bank_store, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankStoreBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants and returns null when the root is
      // not a ViewGroup, so a plain View root fails at btn_edit.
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

      // image is the last lookup before the root cast, so a non-CardView root containing btn_edit,
      // btn_hapus and image throws ClassCastException there, before tv_bank is searched.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // layout is the root view itself, so it needs no lookup.
      CardView layout = (CardView) rootView;

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nomorRekening;
      TextView tvNomorRekening = ViewBindings.findChildViewById(rootView, id);
      if (tvNomorRekening == null) {
        break missingId;
      }

      // A root of another type than CardView fails this cast.
      return new ItemBankStoreBinding((CardView) rootView, btnEdit, btnHapus, image, layout, tvBank,
          tvName, tvNomorRekening);
    }
    // Runs only after a break; id then holds the first missing id, e.g. tv_bank when every view
    // from tv_bank on is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
