/*
 * Binds the layout_header_new layout: a LinearLayout root with btnClose, btnText and tvTitle. It
 * is used both on its own through inflate and by LayoutEditDataBinding.bind, which hands it the
 * view found under R.id.lyHeader. bind looks up the three ids in order and throws
 * NullPointerException naming the first one that is absent.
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

/**
 * Its fields mirror LayoutHeaderBinding, but the root must be a LinearLayout, so the two classes
 * cannot be swapped for each other's layout.
 */
public final class LayoutHeaderNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView tvTitle;

  private LayoutHeaderNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnText = btnText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does that only when asked, and it throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_header_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When reached from LayoutEditDataBinding, rootView is the included header, so any id
      // missing here is reported from this method rather than from the outer binding.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the header root, including one embedded in another layout, is
      // not a LinearLayout.
      return new LayoutHeaderNewBinding((LinearLayout) rootView, btnClose, btnText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
