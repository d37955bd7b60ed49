/*
 * Holds typed references to the views of layout_list_data: two ProgressBars, a RecyclerView and a
 * TextView under a RelativeLayout root. Both inflate overloads build the tree and pass it to bind.
 * bind requires all four children and checks them in the order pd, pd_page, rv_data, tv_error. The
 * class keeps no other state; each field is final and set once by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class LayoutListDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pd;

  @NonNull
  public final ProgressBar pdPage;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvError;

  private LayoutListDataBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pd,
      @NonNull ProgressBar pdPage, @NonNull RecyclerView rvData, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.pd = pd;
    this.pdPage = pdPage;
    this.rvData = rvData;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, because attachToRoot is false.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_list_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so a break leaves id on the first absent view.
    // For example, if pd and pd_page exist but rv_data does not, the error names rv_data and
    // tv_error is never checked.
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

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all four lookups succeed. So a missing
      // child is reported before a wrong root type raises ClassCastException.
      return new LayoutListDataBinding((RelativeLayout) rootView, pd, pdPage, rvData, tvError);
    }
    // getResourceName gives the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
