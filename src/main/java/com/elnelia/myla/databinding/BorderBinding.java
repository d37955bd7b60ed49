/*
 * Wraps the border layout, which has no looked-up children, so the binding carries only its root
 * view. Both inflate overloads end in bind, which checks only that the root is not null.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnelia.myla.R;

public final class BorderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BorderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and then added by hand, so bind gets the layout's own root and not parent.
    View root = inflater.inflate(R.layout.border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorderBinding bind(@NonNull View rootView) {
    // The only check bind makes: any non-null View is accepted, whatever its class, since no cast
    // is applied.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BorderBinding(rootView);
  }
}
