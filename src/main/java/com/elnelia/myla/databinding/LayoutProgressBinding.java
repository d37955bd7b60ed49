/*
 * Binds the progress overlay layout, whose RelativeLayout root holds two progress bars and an
 * error text view. inflate creates the tree and hands it to bind. bind finds pd, pd_page and
 * tv_error in that order and throws naming the first one that is absent.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pd;

  @NonNull
  public final ProgressBar pdPage;

  @NonNull
  public final TextView tvError;

  private LayoutProgressBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pd,
      @NonNull ProgressBar pdPage, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.pd = pd;
    this.pdPage = pdPage;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added on the next line only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set for the message that follows it.
    missingId: {
      id = R.id.pd;
      ProgressBar pd = ViewBindings.findChildViewById(rootView, id);
      if (pd == null) {
        break missingId;
      }

      id = R.id.pd_page;
      ProgressBar pdPage = ViewBindings.findChildViewById(rootView, id);
      if (pdPage == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted layouts above, the root is cast to RelativeLayout here, so
      // getRoot returns that type.
      return new LayoutProgressBinding((RelativeLayout) rootView, pd, pdPage, tvError);
    }
    // If pd and pd_page are found but tv_error is not, id is tv_error's id and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
