/*
 * Binds the activity_list_alamat layout: a RecyclerView, a SwipeRefreshLayout, a footer card
 * holding a select button, and three included layouts (empty state, search and toolbar), each
 * wrapped in its own binding class. inflate builds the tree and defers to bind, which resolves the
 * IDs in a fixed order and builds the object only when all are present. The IDs mix naming styles,
 * lyToolbar and lyEmpty in camelCase and ly_search and rv_alamat with underscores, so any change
 * to the layout's IDs must keep each exact spelling.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.elnelia.myla.R;

public final class ActivityListAlamatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSelect;

  /**
   * Binding of the include found under R.id.lyEmpty; callers reach the empty-state views through
   * it, not through a View field.
   */
  @NonNull
  public final LayoutEmptyBinding lyEmpty;

  @NonNull
  public final MaterialCardView lyFooter;

  /**
   * Bound with LayoutSearchNewBinding, a different type from the LayoutNewSearchBinding that
   * activity_list uses for its own ly_search include.
   */
  @NonNull
  public final LayoutSearchNewBinding lySearch;

  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final RecyclerView rvAlamat;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityListAlamatBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSelect, @NonNull LayoutEmptyBinding lyEmpty,
      @NonNull MaterialCardView lyFooter, @NonNull LayoutSearchNewBinding lySearch,
      @NonNull ToolbarBinding lyToolbar, @NonNull RecyclerView rvAlamat,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.lyEmpty = lyEmpty;
    this.lyFooter = lyFooter;
    this.lySearch = lySearch;
    this.lyToolbar = lyToolbar;
    this.rvAlamat = rvAlamat;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListAlamatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAlamatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned root is the layout's own LinearLayout;
    // addView then attaches it when requested.
    View root = inflater.inflate(R.layout.activity_list_alamat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListAlamatBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Seven lookups run in this order. The id left in place at a break names the first one
    // missing, so if lyEmpty and swipeRefresh were both absent the message would cite only
    // lyEmpty.
    missingId: {
      id = R.id.btnSelect;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.lyEmpty;
      View lyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyEmpty == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found, so LayoutEmptyBinding.bind runs before
      // lyFooter is even checked.
      LayoutEmptyBinding binding_lyEmpty = LayoutEmptyBinding.bind(lyEmpty);

      id = R.id.lyFooter;
      MaterialCardView lyFooter = ViewBindings.findChildViewById(rootView, id);
      if (lyFooter == null) {
        break missingId;
      }

      id = R.id.ly_search;
      View lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }
      LayoutSearchNewBinding binding_lySearch = LayoutSearchNewBinding.bind(lySearch);

      // This camelCase ID is a separate resource name from ly_toolbar; it must match the layout
      // exactly or bind throws here.
      id = R.id.lyToolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.rv_alamat;
      RecyclerView rvAlamat = ViewBindings.findChildViewById(rootView, id);
      if (rvAlamat == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven views have been found.
      return new ActivityListAlamatBinding((LinearLayout) rootView, btnSelect, binding_lyEmpty,
          lyFooter, binding_lySearch, binding_lyToolbar, rvAlamat, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
