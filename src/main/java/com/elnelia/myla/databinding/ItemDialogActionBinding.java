/*
 * Holds typed references into a layout whose root is a LinearLayout that contains a TextView.
 * inflate creates the views, optionally adds the root to a parent, and passes it to bind. bind is
 * the one place where the layout's shape is checked: the root's type through a cast, and the
 * required child through an ID lookup.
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

public final class ItemDialogActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and it passes the same LinearLayout as both rootView and layout.
   */
  private ItemDialogActionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params derived from the parent and
    // still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_dialog_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogActionBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException before the child lookup runs.
    LinearLayout layout = (LinearLayout) rootView;

    // A null result means the inflated layout has no view with this ID below the root.
    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    if (tvName == null) {
      // The message carries the resource name in package:id/entry form, so the missing view can be
      // identified without decoding the integer ID.
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_name)));
    }

    return new ItemDialogActionBinding((LinearLayout) rootView, layout, tvName);
  }
}
