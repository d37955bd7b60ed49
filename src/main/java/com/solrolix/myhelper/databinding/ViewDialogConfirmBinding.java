/*
 * Binds the view_dialog_confirm layout, whose root is a MaterialCardView, to typed fields for
 * three card views used as buttons, a LinearLayout container and four TextViews. The inflate
 * overloads inflate the layout and then delegate to bind, which is also the entry point for a root
 * that is already inflated. bind looks up the eight children in a fixed order and returns only
 * when every one is present. The first missing child stops the search and raises a
 * NullPointerException that names its resource.
 */
package com.solrolix.myhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrolix.myhelper.R;

public final class ViewDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView btnActionSecondary;

  @NonNull
  public final MaterialCardView btnClose;

  @NonNull
  public final MaterialCardView btnConfirm;

  /**
   * Found by ID like the other children, so it must be a descendant of the root and not the root
   * itself.
   */
  @NonNull
  public final LinearLayout lySecondary;

  @NonNull
  public final TextView tvActionSecondary;

  /**
   * The field name follows the tv_conifrm ID as it is spelled in the layout.
   */
  @NonNull
  public final TextView tvConifrm;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ViewDialogConfirmBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView btnActionSecondary, @NonNull MaterialCardView btnClose,
      @NonNull MaterialCardView btnConfirm, @NonNull LinearLayout lySecondary,
      @NonNull TextView tvActionSecondary, @NonNull TextView tvConifrm,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionSecondary = btnActionSecondary;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.lySecondary = lySecondary;
    this.tvActionSecondary = tvActionSecondary;
    this.tvConifrm = tvConifrm;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the card root itself is returned even when a parent is given, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and breaking out of the labelled block on a null keeps
    // the failing ID for the message below. For example, if btn_close is missing,
    // btn_actionSecondary was already found, id holds R.id.btn_close, and the six later lookups
    // never run.
    missingId: {
      id = R.id.btn_actionSecondary;
      MaterialCardView btnActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }

      id = R.id.btn_close;
      MaterialCardView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialCardView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.lySecondary;
      LinearLayout lySecondary = ViewBindings.findChildViewById(rootView, id);
      if (lySecondary == null) {
        break missingId;
      }

      id = R.id.tv_actionSecondary;
      TextView tvActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSecondary == null) {
        break missingId;
      }

      id = R.id.tv_conifrm;
      TextView tvConifrm = ViewBindings.findChildViewById(rootView, id);
      if (tvConifrm == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, and the cast requires the root to
      // be a MaterialCardView.
      return new ViewDialogConfirmBinding((MaterialCardView) rootView, btnActionSecondary, btnClose,
          btnConfirm, lySecondary, tvActionSecondary, tvConifrm, tvSubtitle, tvTitle);
    }
    // getResourceName turns the integer ID into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
