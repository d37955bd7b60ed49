/*
 * Binds a layout rooted at a LinearLayout that holds two ImageViews and an inner LinearLayout.
 * inflate produces the views and delegates to bind. bind looks up each required child in a fixed
 * order and then either returns a holder with every field set or throws, naming the first ID it
 * could not find.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ItemGambarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddFoto;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout divImg;

  @NonNull
  public final LinearLayout divLayout;

  /**
   * divLayout receives the root object itself, so divLayout and getRoot() are one view.
   */
  private ItemGambarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAddFoto,
      @NonNull ImageView btnClose, @NonNull LinearLayout divImg, @NonNull LinearLayout divLayout) {
    this.rootView = rootView;
    this.btnAddFoto = btnAddFoto;
    this.btnClose = btnClose;
    this.divImg = divImg;
    this.divLayout = divLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGambarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGambarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the root, not the parent, is returned; the optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.item_gambar, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGambarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and the break leaves the
    // block, id still holds the ID that was just missed. For example, if btn_close is absent, id
    // equals R.id.btn_close and the error names it, even though btn_addFoto was found.
    missingId: {
      id = R.id.btn_addFoto;
      ImageView btnAddFoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFoto == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.div_img;
      LinearLayout divImg = ViewBindings.findChildViewById(rootView, id);
      if (divImg == null) {
        break missingId;
      }

      // This cast needs no lookup and leaves id unchanged; a root that is not a LinearLayout
      // throws ClassCastException after all three child lookups have succeeded.
      LinearLayout divLayout = (LinearLayout) rootView;

      return new ItemGambarBinding((LinearLayout) rootView, btnAddFoto, btnClose, divImg,
          divLayout);
    }
    // Reached only through a break, because a successful run returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
