/*
 * Binds one item_notif layout: three text views and the LinearLayout root, which is also exposed
 * as layout. The inflate overloads create the tree and hand its root to bind. bind resolves the
 * text views in order and throws, naming the first id it cannot find.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ItemNotifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind casts the root into this field.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvDeskripsi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ItemNotifBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvDeskripsi, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvDeskripsi = tvDeskripsi;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root with params built from parent. The addView below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root cast comes before any lookup. A root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_deskripsi;
      // The search looks below rootView only. A non-TextView with this id fails with
      // ClassCastException at this assignment.
      TextView tvDeskripsi = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskripsi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemNotifBinding((LinearLayout) rootView, layout, tvDeskripsi, tvName, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_deskripsi found but tv_name absent, id is R.id.tv_name. The message names
    // it, and tv_type is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
