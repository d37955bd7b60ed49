/*
 * Binds the full search layout, which exposes only a filter card under its RelativeLayout root.
 * inflate builds the tree and calls bind, which returns the binding or throws naming btn_filter
 * when that card is absent.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class LayoutSearchFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the androidx CardView, while the variant picker holds its btn_filter as a
   * MaterialCardView; the two layouts share the id name but not the field type.
   */
  @NonNull
  public final CardView btnFilter;

  private LayoutSearchFullBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnFilter) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_search_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFullBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the label only routes a null result to the exception.
    missingId: {
      id = R.id.btn_filter;
      CardView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutSearchFullBinding((RelativeLayout) rootView, btnFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
