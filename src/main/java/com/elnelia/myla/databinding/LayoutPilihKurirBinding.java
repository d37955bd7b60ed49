/*
 * Binds the courier-choice layout to a header binding and a list. inflate builds the tree and
 * passes it to bind, which finds ly_header and then rv_data. It returns a binding holding both, or
 * throws naming the first one absent. The header child is wrapped in its own nested binding.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class LayoutPilihKurirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderNewBinding lyHeader;

  @NonNull
  public final RecyclerView rvData;

  private LayoutPilihKurirBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderNewBinding lyHeader, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.lyHeader = lyHeader;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPilihKurirBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPilihKurirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done on the next line, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pilih_kurir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPilihKurirBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout's header is found under ly_header, while the bank and variant layouts use
      // lyHeader; the id in the layout must stay in step with this lookup.
      id = R.id.ly_header;
      View lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }
      LayoutHeaderNewBinding binding_lyHeader = LayoutHeaderNewBinding.bind(lyHeader);

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root must be a LinearLayout for the
      // cast to succeed.
      return new LayoutPilihKurirBinding((LinearLayout) rootView, binding_lyHeader, rvData);
    }
    // id still holds the failed lookup, so if the header was found but the list was not, the
    // message names rv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
