/*
 * Turns the item_toko layout into an object with one typed field per needed view. inflate creates
 * the tree and calls bind, which resolves the two image views and two labels by id under the root.
 * Any absent view stops binding with a NullPointerException naming its id, so a binding that is
 * returned has every field set.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ItemTokoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Same object as rootView: the layout's own root, exposed under this name as well.
   */
  @NonNull
  public final LinearLayout lyMain;

  @NonNull
  public final TextView tvInisial;

  @NonNull
  public final TextView tvName;

  private ItemTokoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnMore,
      @NonNull AppCompatImageView image, @NonNull LinearLayout lyMain, @NonNull TextView tvInisial,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.image = image;
    this.lyMain = lyMain;
    this.tvInisial = tvInisial;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTokoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTokoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_toko, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; the inflate call above never attaches, so this is the only place the
    // root joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTokoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error below can name it.
    int id;
    missingId: {
      id = R.id.btn_more;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // lyMain is the root itself, so it is taken by cast rather than by id lookup and cannot be
      // missing.
      LinearLayout lyMain = (LinearLayout) rootView;

      id = R.id.tv_inisial;
      TextView tvInisial = ViewBindings.findChildViewById(rootView, id);
      if (tvInisial == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTokoBinding((LinearLayout) rootView, btnMore, image, lyMain, tvInisial,
          tvName);
    }
    // getResourceName returns the full package:type/entry name, for example ending in
    // id/tv_inisial when that label is absent, so the message points at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
