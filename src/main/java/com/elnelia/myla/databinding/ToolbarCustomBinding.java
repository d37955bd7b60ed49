/*
 * Binds the toolbar_custom layout, an AppBarLayout root with an included ly_keranjang sub-layout
 * and a toolbar, to typed fields. bind finds ly_keranjang and wraps it in its own nested binding,
 * then finds toolbar, and builds the binding only if both exist. Otherwise the first missing id is
 * named in a NullPointerException.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elnelia.myla.R;

public final class ToolbarCustomBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final LayoutKeranjangNotifBinding lyKeranjang;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarCustomBinding(@NonNull AppBarLayout rootView,
      @NonNull LayoutKeranjangNotifBinding lyKeranjang, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lyKeranjang = lyKeranjang;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is a separate addView call,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ly_keranjang;
      View lyKeranjang = ViewBindings.findChildViewById(rootView, id);
      if (lyKeranjang == null) {
        break missingId;
      }
      // This nested bind runs before toolbar is looked up, so an error raised inside it comes
      // ahead of a missing-toolbar error.
      LayoutKeranjangNotifBinding binding_lyKeranjang = LayoutKeranjangNotifBinding.bind(lyKeranjang);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root of the wrong type throws
      // ClassCastException rather than a missing-view error.
      return new ToolbarCustomBinding((AppBarLayout) rootView, binding_lyKeranjang, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
