/*
 * Holds typed references to the views of layout_notif_new: an AppCompatImageView and a TextView
 * under a RelativeLayout root. Both inflate overloads build the tree and pass it to bind. bind
 * casts the root, checks both children by id and builds the instance. The root is stored both as
 * rootView and as btnNotif.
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

public final class LayoutNotifNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout btnNotif;

  @NonNull
  public final AppCompatImageView imageNotif;

  @NonNull
  public final TextView tvNotifCount;

  private LayoutNotifNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnNotif, @NonNull AppCompatImageView imageNotif,
      @NonNull TextView tvNotifCount) {
    this.rootView = rootView;
    this.btnNotif = btnNotif;
    this.imageNotif = imageNotif;
    this.tvNotifCount = tvNotifCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent only shapes layout params, and
    // addView runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_notif_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout btnNotif = (RelativeLayout) rootView;

    int id;
    // The root cast above runs before this block, so a root that is not a RelativeLayout fails
    // with ClassCastException before any lookup. Inside the block, id records each lookup; if
    // image_notif is found but tv_notifCount is not, id is left as R.id.tv_notifCount.
    missingId: {
      id = R.id.image_notif;
      AppCompatImageView imageNotif = ViewBindings.findChildViewById(rootView, id);
      if (imageNotif == null) {
        break missingId;
      }

      id = R.id.tv_notifCount;
      TextView tvNotifCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifCount == null) {
        break missingId;
      }

      // The cast root is passed twice, so rootView and btnNotif share one object.
      return new LayoutNotifNewBinding(btnNotif, btnNotif, imageNotif, tvNotifCount);
    }
    // The message names the first missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
