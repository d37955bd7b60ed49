/*
 * Wraps the root of layout fragment_baru, which exposes no child fields, so the binding holds only
 * that RelativeLayout. inflate builds the tree, adds it to parent when asked, and passes it to
 * bind, which casts it after a null check.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnelia.myla.R;

public final class FragmentBaruBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentBaruBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaruBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_baru, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaruBinding bind(@NonNull View rootView) {
    // Checked despite the NonNull annotation because Java callers can still pass null, and casting
    // null succeeds, so without this the constructor would store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBaruBinding((RelativeLayout) rootView);
  }
}
