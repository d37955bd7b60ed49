/*
 * Maps the item_tracking layout onto typed fields holding an image, the root LinearLayout and
 * three labels. inflate builds the views and passes the root to bind, which checks each id in turn
 * (image, tv_status, tv_tanggal, then tv_time) and throws on the first one missing, so later ids
 * are neither checked nor reported.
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

public final class ItemTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Refers to the same LinearLayout as rootView; bind fills both from the one root object.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTanggal;

  @NonNull
  public final TextView tvTime;

  private ItemTrackingBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout layout, @NonNull TextView tvStatus, @NonNull TextView tvTanggal,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.tvStatus = tvStatus;
    this.tvTanggal = tvTanggal;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error below can name it.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup, so this step never triggers the missing-id
      // exit.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tanggal;
      TextView tvTanggal = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemTrackingBinding((LinearLayout) rootView, image, layout, tvStatus, tvTanggal,
          tvTime);
    }
    // Reached only via a break, when id still holds the lookup that returned null; if id is not a
    // known resource, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
