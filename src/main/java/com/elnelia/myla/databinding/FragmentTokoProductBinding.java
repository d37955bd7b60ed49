/*
 * Binds fragment_toko_product: an ImageView, a SwipeRefreshLayout, a header TextView and two
 * included sub-layouts wrapped in their own bindings. inflate builds the tree and passes its root
 * to bind. bind resolves each id in turn, nests the include bindings as it goes, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class FragmentTokoProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnTambah is an ImageView, so any click handling is attached to it as a plain View.
   */
  @NonNull
  public final ImageView btnTambah;

  @NonNull
  public final LayoutListDataBinding lyData;

  @NonNull
  public final LayoutNewSearchBinding lySearch;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvHeader;

  private FragmentTokoProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnTambah, @NonNull LayoutListDataBinding lyData,
      @NonNull LayoutNewSearchBinding lySearch, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnTambah = btnTambah;
    this.lyData = lyData;
    this.lySearch = lySearch;
    this.swipeRefresh = swipeRefresh;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_toko_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokoProductBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_tambah;
      ImageView btnTambah = ViewBindings.findChildViewById(rootView, id);
      if (btnTambah == null) {
        break missingId;
      }

      // Here the include id is ly_data in snake_case, while FragmentTokoPesananBinding looks up
      // lyData. Each lookup matches only the spelling it uses.
      id = R.id.ly_data;
      View lyData = ViewBindings.findChildViewById(rootView, id);
      if (lyData == null) {
        break missingId;
      }
      // LayoutListDataBinding.bind runs its own lookups on the include. A view missing there
      // surfaces as that binding's exception, before swipeRefresh or tv_header are checked.
      LayoutListDataBinding binding_lyData = LayoutListDataBinding.bind(lyData);

      id = R.id.ly_search;
      View lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }
      LayoutNewSearchBinding binding_lySearch = LayoutNewSearchBinding.bind(lySearch);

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

      return new FragmentTokoProductBinding((LinearLayout) rootView, btnTambah, binding_lyData,
          binding_lySearch, swipeRefresh, tvHeader);
    }
    // For example, if the layout lacks swipeRefresh, the lookups of btn_tambah, ly_data and
    // ly_search succeed. id is left as R.id.swipeRefresh, and the message ends with
    // id/swipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
