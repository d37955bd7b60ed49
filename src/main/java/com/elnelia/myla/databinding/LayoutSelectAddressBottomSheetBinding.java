/*
 * Binds the layout_select_address_bottom_sheet layout, whose root is a LinearLayout holding two
 * included sub-layouts, to typed fields. Both inflate overloads end in bind. bind looks up ly_data
 * and then ly_search under the root, wraps each found view in its own nested binding, and passes
 * both to the private constructor. The first id that is not found ends the lookups and is reported
 * in a NullPointerException.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class LayoutSelectAddressBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutListDataBinding lyData;

  @NonNull
  public final LayoutSearchNewBinding lySearch;

  private LayoutSelectAddressBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListDataBinding lyData, @NonNull LayoutSearchNewBinding lySearch) {
    this.rootView = rootView;
    this.lyData = lyData;
    this.lySearch = lySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching then happens by
    // hand, and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_select_address_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectAddressBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ly_data;
      View lyData = ViewBindings.findChildViewById(rootView, id);
      if (lyData == null) {
        break missingId;
      }
      // The nested bind runs before ly_search is checked, so anything it throws comes first.
      LayoutListDataBinding binding_lyData = LayoutListDataBinding.bind(lyData);

      id = R.id.ly_search;
      View lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }
      LayoutSearchNewBinding binding_lySearch = LayoutSearchNewBinding.bind(lySearch);

      return new LayoutSelectAddressBottomSheetBinding((LinearLayout) rootView, binding_lyData,
          binding_lySearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
