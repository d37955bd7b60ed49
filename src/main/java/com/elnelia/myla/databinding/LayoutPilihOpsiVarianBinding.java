/*
 * Binds the variant-option picker layout, which combines a header, a search bar, a filter card, a
 * list and a footer with a save button. Both inflate paths end in bind, which looks up seven
 * children in declaration order and throws naming the first one absent. The header and search
 * children are each wrapped in a nested binding, so callers reach their inner views through
 * lyHeader and lySearch instead of through further lookups.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.elnelia.myla.R;

public final class LayoutPilihOpsiVarianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnFilter;

  @NonNull
  public final MaterialButton btnSimpan;

  @NonNull
  public final LinearLayout divFooter;

  @NonNull
  public final LayoutHeaderNewBinding lyHeader;

  /**
   * Nested binding for the search bar, built from the ly_search child; its inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutNewSearchBinding lySearch;

  @NonNull
  public final RelativeLayout lyTop;

  @NonNull
  public final RecyclerView rvData;

  private LayoutPilihOpsiVarianBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnFilter, @NonNull MaterialButton btnSimpan,
      @NonNull LinearLayout divFooter, @NonNull LayoutHeaderNewBinding lyHeader,
      @NonNull LayoutNewSearchBinding lySearch, @NonNull RelativeLayout lyTop,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnSimpan = btnSimpan;
    this.divFooter = divFooter;
    this.lyHeader = lyHeader;
    this.lySearch = lySearch;
    this.lyTop = lyTop;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPilihOpsiVarianBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPilihOpsiVarianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens on the next line and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pilih_opsi_varian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPilihOpsiVarianBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here and leaves id set to that view's id for the error
    // message after the block.
    missingId: {
      id = R.id.btn_filter;
      MaterialCardView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_simpan;
      MaterialButton btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.div_footer;
      LinearLayout divFooter = ViewBindings.findChildViewById(rootView, id);
      if (divFooter == null) {
        break missingId;
      }

      id = R.id.lyHeader;
      View lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }
      LayoutHeaderNewBinding binding_lyHeader = LayoutHeaderNewBinding.bind(lyHeader);

      id = R.id.ly_search;
      // The search child is checked for presence before it is wrapped, so its absence is reported
      // by this method's own message under ly_search.
      View lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }
      LayoutNewSearchBinding binding_lySearch = LayoutNewSearchBinding.bind(lySearch);

      id = R.id.lyTop;
      RelativeLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // All seven views were found. The root must be a LinearLayout for this cast to succeed.
      return new LayoutPilihOpsiVarianBinding((LinearLayout) rootView, btnFilter, btnSimpan,
          divFooter, binding_lyHeader, binding_lySearch, lyTop, rvData);
    }
    // Converts the failed id to its resource name; for example, a missing lyTop produces a message
    // naming lyTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
