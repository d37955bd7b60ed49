/*
 * Binds the fragment_notifikasi layout: an included list layout, a SwipeRefreshLayout and a header
 * TextView under a LinearLayout root. bind finds each id in turn, wraps the include in
 * LayoutListDataBinding, and throws with the first missing id's resource name. inflate only builds
 * the tree and hands its root to bind.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class FragmentNotifikasiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view; its inner views are reached through LayoutListDataBinding.
   */
  @NonNull
  public final LayoutListDataBinding lyData;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvHeader;

  private FragmentNotifikasiBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListDataBinding lyData, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.lyData = lyData;
    this.swipeRefresh = swipeRefresh;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifikasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifikasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifikasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifikasiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ly_data;
      View lyData = ViewBindings.findChildViewById(rootView, id);
      if (lyData == null) {
        break missingId;
      }
      // The include is bound only after the null check, so LayoutListDataBinding.bind never sees
      // null. An exception from it is not caught and leaves this method unchanged.
      LayoutListDataBinding binding_lyData = LayoutListDataBinding.bind(lyData);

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

      return new FragmentNotifikasiBinding((LinearLayout) rootView, binding_lyData, swipeRefresh,
          tvHeader);
    }
    // For example, a layout lacking swipeRefresh gets past ly_data, and this line reports the
    // swipeRefresh name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
