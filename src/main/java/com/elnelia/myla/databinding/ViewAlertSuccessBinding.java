/*
 * Binds the view_alert_success layout, a LinearLayout root with a text button, an animation view
 * and a total text, to typed fields. bind looks up btn_positif, ic_check and tv_total in that
 * order, and builds the binding only when all three are found. layout is the root itself rather
 * than a looked-up child, so it and getRoot give the same object.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elnelia.myla.R;

public final class ViewAlertSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPositif;

  @NonNull
  public final LottieAnimationView icCheck;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvTotal;

  private ViewAlertSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPositif,
      @NonNull LottieAnimationView icCheck, @NonNull LinearLayout layout,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnPositif = btnPositif;
    this.icCheck = icCheck;
    this.layout = layout;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root as the return value. The parent, when given, only supplies
    // layout params until addView below.
    View root = inflater.inflate(R.layout.view_alert_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_positif;
      TextView btnPositif = ViewBindings.findChildViewById(rootView, id);
      if (btnPositif == null) {
        break missingId;
      }

      id = R.id.ic_check;
      LottieAnimationView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      // The cast runs after btn_positif and ic_check are found, so a wrong root type surfaces as
      // ClassCastException only when those two exist.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ViewAlertSuccessBinding((LinearLayout) rootView, btnPositif, icCheck, layout,
          tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If ic_check and tv_total are both missing, id holds ic_check when the block is left, so that
    // is the only name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
