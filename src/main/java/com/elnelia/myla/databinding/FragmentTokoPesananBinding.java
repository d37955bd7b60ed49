/*
 * Binds fragment_toko_pesanan, a LinearLayout holding a header TextView, a RecyclerView, a
 * SwipeRefreshLayout and two included sub-layouts that get their own bindings. inflate creates the
 * tree and calls bind, which checks each id in order, builds the nested bindings as it goes, and
 * throws a NullPointerException naming the first id that is absent.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class FragmentTokoPesananBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a View. Its own fields reach the views inside the included layout,
   * and lyData.getRoot() gives the include's root view.
   */
  @NonNull
  public final LayoutListDataBinding lyData;

  @NonNull
  public final LayoutNewSearchBinding lySearch;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvHeader;

  private FragmentTokoPesananBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListDataBinding lyData, @NonNull LayoutNewSearchBinding lySearch,
      @NonNull RecyclerView rvStatus, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.lyData = lyData;
    this.lySearch = lySearch;
    this.rvStatus = rvStatus;
    this.swipeRefresh = swipeRefresh;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokoPesananBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokoPesananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_toko_pesanan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokoPesananBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding the id that was not found.
    int id;
    missingId: {
      // In this layout the include is looked up by the camelCase id lyData, which must match the
      // layout exactly.
      id = R.id.lyData;
      // Found as a plain View because LayoutListDataBinding.bind takes a View and does its own
      // typing and lookups inside the include.
      View lyData = ViewBindings.findChildViewById(rootView, id);
      if (lyData == null) {
        break missingId;
      }
      // The nested binding is built before the remaining outer lookups. A view missing inside this
      // include is therefore reported, through that binding's own exception, before any missing
      // rv_status or tv_header.
      LayoutListDataBinding binding_lyData = LayoutListDataBinding.bind(lyData);

      id = R.id.ly_search;
      View lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }
      LayoutNewSearchBinding binding_lySearch = LayoutNewSearchBinding.bind(lySearch);

      id = R.id.rv_status;
      // Only the reference is captured here; this class sets no adapter or layout manager on it.
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The two include fields receive the nested bindings, not the raw include views found above.
      return new FragmentTokoPesananBinding((LinearLayout) rootView, binding_lyData,
          binding_lySearch, rvStatus, swipeRefresh, tvHeader);
    }
    // Names the first id not found, e.g. "com.elnelia.myla:id/rv_status". Views after it were never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
