/*
 * Binds layout_btn_simpan, a layout made of one TextView root that is returned by getRoot() and
 * also exposed as btnSimpan; both are the same object. Either inflate overload finishes in bind,
 * which only checks for null and casts.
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

public final class LayoutBtnSimpanBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnSimpan;

  private LayoutBtnSimpanBinding(@NonNull TextView rootView, @NonNull TextView btnSimpan) {
    this.rootView = rootView;
    this.btnSimpan = btnSimpan;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtnSimpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtnSimpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_btn_simpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtnSimpanBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what keeps a null view from being stored in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a TextView.
    TextView btnSimpan = (TextView) rootView;

    return new LayoutBtnSimpanBinding((TextView) rootView, btnSimpan);
  }
}
