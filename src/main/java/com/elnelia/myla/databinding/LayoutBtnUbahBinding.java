/*
 * Binds layout_btn_ubah, whose single TextView root serves as both getRoot() and btnUbah. inflate
 * leads to bind, which performs no child lookups, only a null check and a cast.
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

public final class LayoutBtnUbahBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnUbah;

  private LayoutBtnUbahBinding(@NonNull TextView rootView, @NonNull TextView btnUbah) {
    this.rootView = rootView;
    this.btnUbah = btnUbah;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtnUbahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtnUbahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams. When attachToParent is true the root is added with addView,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.layout_btn_ubah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtnUbahBinding bind(@NonNull View rootView) {
    // The only failure check in bind. Without it, a null view would be cast and stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView btnUbah = (TextView) rootView;

    return new LayoutBtnUbahBinding((TextView) rootView, btnUbah);
  }
}
