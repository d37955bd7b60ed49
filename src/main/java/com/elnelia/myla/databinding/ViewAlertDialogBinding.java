/*
 * Binds the view_alert_dialog layout, a LinearLayout root holding a title, a message, an animation
 * view and two text buttons, to typed fields. bind looks up btn_negatif, btn_positif, ic_check,
 * tv_message and tv_title in that order. layout is not looked up but is the root cast, so layout
 * and getRoot return the same object. Any id not found ends the checks and is named in a
 * NullPointerException.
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

public final class ViewAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNegatif;

  @NonNull
  public final TextView btnPositif;

  @NonNull
  public final LottieAnimationView icCheck;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private ViewAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNegatif,
      @NonNull TextView btnPositif, @NonNull LottieAnimationView icCheck,
      @NonNull LinearLayout layout, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegatif = btnNegatif;
    this.btnPositif = btnPositif;
    this.icCheck = icCheck;
    this.layout = layout;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the root is returned. Attaching happens in the next step
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_negatif;
      TextView btnNegatif = ViewBindings.findChildViewById(rootView, id);
      if (btnNegatif == null) {
        break missingId;
      }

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

      // Because this cast sits between lookups, it can only fail with ClassCastException after
      // btn_negatif, btn_positif and ic_check were all found; an earlier miss is reported instead.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewAlertDialogBinding((LinearLayout) rootView, btnNegatif, btnPositif, icCheck,
          layout, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names just one id: with tv_message and tv_title both absent, only tv_message is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
