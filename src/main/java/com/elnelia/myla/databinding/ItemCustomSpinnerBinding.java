/*
 * Wraps a layout whose root is itself a single TextView and gives typed access to it: inflate
 * builds the view tree and hands the root to bind, which casts it and builds the holder.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnelia.myla.R;

public final class ItemCustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNama;

  /**
   * The same TextView object arrives as both arguments, so getRoot() and tvNama always refer to
   * one view.
   */
  private ItemCustomSpinnerBinding(@NonNull TextView rootView, @NonNull TextView tvNama) {
    this.rootView = rootView;
    this.tvNama = tvNama;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false lets the inflater build the root's
    // layout params from the parent, while still returning the inflated view rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_custom_spinner, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomSpinnerBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a holder with null fields would be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvNama = (TextView) rootView;

    return new ItemCustomSpinnerBinding((TextView) rootView, tvNama);
  }
}
