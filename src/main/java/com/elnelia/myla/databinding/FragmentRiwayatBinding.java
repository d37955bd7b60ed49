/*
 * Binds the fragment_riwayat layout under a LinearLayout root. It holds two nested bindings for
 * the lyData and ly_search includes, plus a RecyclerView and a SwipeRefreshLayout. bind checks the
 * ids in order, binds each include once its container view is found, and throws naming the first
 * missing id. The inflate overloads only build the tree and call bind.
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

import com.elnelia.myla.R;

public final class FragmentRiwayatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutListDataBinding lyData;

  @NonNull
  public final LayoutNewSearchBinding lySearch;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentRiwayatBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListDataBinding lyData, @NonNull LayoutNewSearchBinding lySearch,
      @NonNull RecyclerView rvStatus, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.lyData = lyData;
    this.lySearch = lySearch;
    this.rvStatus = rvStatus;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiwayatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiwayatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_riwayat, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true; a null parent then throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiwayatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The list include here is looked up as R.id.lyData, a different id from ly_data. The
      // include in fragment_riwayat must carry this exact id.
      id = R.id.lyData;
      View lyData = ViewBindings.findChildViewById(rootView, id);
      if (lyData == null) {
        break missingId;
      }
      LayoutListDataBinding binding_lyData = LayoutListDataBinding.bind(lyData);

      id = R.id.ly_search;
      View lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }
      // As with lyData, the include is bound only after its view is found. Exceptions from
      // LayoutNewSearchBinding.bind propagate unchanged.
      LayoutNewSearchBinding binding_lySearch = LayoutNewSearchBinding.bind(lySearch);

      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Runs only when all four lookups returned non-null. The root must be a LinearLayout for the
      // cast to succeed.
      return new FragmentRiwayatBinding((LinearLayout) rootView, binding_lyData, binding_lySearch,
          rvStatus, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
