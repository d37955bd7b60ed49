/*
 * Binds the item_variant layout, whose LinearLayout root is also exposed as lyMain, along with two
 * AppCompatTextView children, tv_name and tv_variantOption. inflate and bind follow the same path
 * as the other bindings here. inflate works without attaching and optionally calls addView, then
 * calls bind, which throws a NullPointerException naming the first missing id.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ItemVariantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyMain;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvVariantOption;

  private ItemVariantBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyMain,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvVariantOption) {
    this.rootView = rootView;
    this.lyMain = lyMain;
    this.tvName = tvName;
    this.tvVariantOption = tvVariantOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lyMain is the root, cast before any lookup. A non-LinearLayout root therefore fails here
      // with ClassCastException before id is ever assigned, and the missing-id path is only
      // reachable after this line.
      LinearLayout lyMain = (LinearLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_variantOption;
      AppCompatTextView tvVariantOption = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantOption == null) {
        break missingId;
      }

      return new ItemVariantBinding((LinearLayout) rootView, lyMain, tvName, tvVariantOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
