/*
 * Binds activity_list_bank_user: a card, the included toolbar, a ProgressBar, a RecyclerView, a
 * SwipeRefreshLayout and an error TextView. inflate builds the tree and hands its root to bind.
 * bind looks up the six IDs in order, wraps the toolbar include in a ToolbarBinding and fills the
 * final fields through the private constructor. The first ID not found aborts the bind with an
 * exception that names it.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ActivityListBankUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView divCatatan;

  /**
   * Toolbar include binding, found under R.id.div_toolbar rather than the ly_toolbar ID used by
   * the other activity layouts here.
   */
  @NonNull
  public final ToolbarBinding divToolbar;

  @NonNull
  public final ProgressBar pd;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvError;

  private ActivityListBankUserBinding(@NonNull LinearLayout rootView, @NonNull CardView divCatatan,
      @NonNull ToolbarBinding divToolbar, @NonNull ProgressBar pd, @NonNull RecyclerView rvData,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.divCatatan = divCatatan;
    this.divToolbar = divToolbar;
    this.pd = pd;
    this.rvData = rvData;
    this.swipeRefresh = swipeRefresh;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBankUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBankUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout's root; addView attaches it only if
    // asked.
    View root = inflater.inflate(R.layout.activity_list_bank_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBankUserBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id holds the ID under search, so a break leaves it naming the first of div_catatan,
    // div_toolbar, pd, rv_data, swipeRefresh and tv_error that is absent.
    missingId: {
      id = R.id.div_catatan;
      CardView divCatatan = ViewBindings.findChildViewById(rootView, id);
      if (divCatatan == null) {
        break missingId;
      }

      id = R.id.div_toolbar;
      View divToolbar = ViewBindings.findChildViewById(rootView, id);
      if (divToolbar == null) {
        break missingId;
      }
      // The toolbar is bound only after its include is confirmed present.
      ToolbarBinding binding_divToolbar = ToolbarBinding.bind(divToolbar);

      id = R.id.pd;
      ProgressBar pd = ViewBindings.findChildViewById(rootView, id);
      if (pd == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // All six lookups succeeded. The root cast runs now, so a root of another type fails with
      // ClassCastException.
      return new ActivityListBankUserBinding((LinearLayout) rootView, divCatatan,
          binding_divToolbar, pd, rvData, swipeRefresh, tvError);
    }
    // The message reports the package-qualified resource name of the missing view, for example
    // ending in id/tv_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
