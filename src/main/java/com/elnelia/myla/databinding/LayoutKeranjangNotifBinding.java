/*
 * Holds typed references to the views of layout_keranjang_notif so callers can reach them without
 * their own id lookups. Both inflate overloads build the view tree and pass it to bind, which
 * checks that the two child views exist and then builds the instance. bind can also be called on a
 * tree that was inflated elsewhere. The root RelativeLayout is stored twice, as rootView and as
 * btnKeranjang.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class LayoutKeranjangNotifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnKeranjang;

  @NonNull
  public final AppCompatImageView imageKeranjang;

  @NonNull
  public final TextView tvKeranjangCount;

  private LayoutKeranjangNotifBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnKeranjang, @NonNull AppCompatImageView imageKeranjang,
      @NonNull TextView tvKeranjangCount) {
    this.rootView = rootView;
    this.btnKeranjang = btnKeranjang;
    this.imageKeranjang = imageKeranjang;
    this.tvKeranjangCount = tvKeranjangCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeranjangNotifBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root
    // element's layout_ attributes may be dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeranjangNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only supplies layout params, and attaching
    // is done below. When attachToParent is true the parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_keranjang_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeranjangNotifBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout btnKeranjang = (RelativeLayout) rootView;

    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view.
    // For example, if image_keranjang is found but tv_keranjangCount is not, the error names
    // tv_keranjangCount. The root cast above runs before this block, so a root that is not a
    // RelativeLayout fails with ClassCastException before any id is checked.
    missingId: {
      id = R.id.image_keranjang;
      AppCompatImageView imageKeranjang = ViewBindings.findChildViewById(rootView, id);
      if (imageKeranjang == null) {
        break missingId;
      }

      id = R.id.tv_keranjangCount;
      TextView tvKeranjangCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKeranjangCount == null) {
        break missingId;
      }

      return new LayoutKeranjangNotifBinding((RelativeLayout) rootView, btnKeranjang, imageKeranjang,
          tvKeranjangCount);
    }
    // getResourceName turns the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
