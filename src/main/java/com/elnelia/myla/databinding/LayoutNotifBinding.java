/*
 * Holds typed references to the views of layout_notif: an ImageView, a nested RelativeLayout and a
 * TextView under a RelativeLayout root. Both inflate overloads build the tree and pass it to bind.
 * bind checks the three children by id and builds the instance. The root is kept both as rootView
 * and as btnNotif, while divNotif is a separate child found by id.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class LayoutNotifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnImage;

  /**
   * This is the same object as rootView; bind gets it by casting, not by lookup.
   */
  @NonNull
  public final RelativeLayout btnNotif;

  /**
   * This is a child RelativeLayout distinct from the root. bind requires it to exist under the id
   * div_notif.
   */
  @NonNull
  public final RelativeLayout divNotif;

  @NonNull
  public final TextView tvNotifCount;

  private LayoutNotifBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnImage,
      @NonNull RelativeLayout btnNotif, @NonNull RelativeLayout divNotif,
      @NonNull TextView tvNotifCount) {
    this.rootView = rootView;
    this.btnImage = btnImage;
    this.btnNotif = btnNotif;
    this.divNotif = divNotif;
    this.tvNotifCount = tvNotifCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-based layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only guides layout params. Attaching happens
    // only in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first, so a break leaves id on the first missing view. For
    // example, with btn_image present and div_notif absent, the error names div_notif, and
    // tv_notifCount is never checked.
    missingId: {
      id = R.id.btn_image;
      ImageView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      // The root cast sits between the btn_image lookup and the div_notif lookup. A missing
      // btn_image therefore raises NullPointerException before a wrong root type can raise
      // ClassCastException.
      RelativeLayout btnNotif = (RelativeLayout) rootView;

      id = R.id.div_notif;
      RelativeLayout divNotif = ViewBindings.findChildViewById(rootView, id);
      if (divNotif == null) {
        break missingId;
      }

      id = R.id.tv_notifCount;
      TextView tvNotifCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifCount == null) {
        break missingId;
      }

      return new LayoutNotifBinding((RelativeLayout) rootView, btnImage, btnNotif, divNotif,
          tvNotifCount);
    }
    // The failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
