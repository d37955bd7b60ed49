/*
 * Binds the layout_btn_simpan layout, whose root is a single TextView that serves both as the root
 * and as btnSimpan. inflate creates the view, optionally adds it to the parent, and hands it to
 * bind. bind null-checks and casts it.
 */
package com.solrolix.myhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrolix.myhelper.R;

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
    // Inflates unattached; the addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_btn_simpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtnSimpanBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnSimpan is the root itself, not a child, so getRoot() and btnSimpan return the same
    // object; a root that is not a TextView fails here with ClassCastException.
    TextView btnSimpan = (TextView) rootView;

    return new LayoutBtnSimpanBinding((TextView) rootView, btnSimpan);
  }
}
