/*
 * Gives typed access to the views of the activity_product_poin_user layout. The inflate overloads
 * create the tree and pass its root to bind, which finds each required child in a fixed order. Two
 * includes, ly_data and ly_toolbar, are turned into nested LayoutListDataBinding and
 * ToolbarBinding objects, so their inner views are reached through lyData and lyToolbar. Any
 * missing child ends bind with a NullPointerException naming it, and no instance is built.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elnelia.myla.R;

public final class ActivityProductPoinUserBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it as a LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imagePoin;

  /**
   * A nested binding for the ly_data include; its own views are resolved by
   * LayoutListDataBinding.bind.
   */
  @NonNull
  public final LayoutListDataBinding lyData;

  @NonNull
  public final LinearLayout lyLastTransaction;

  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final ProgressBar pdTransaction;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvErrorTransaction;

  @NonNull
  public final TextView tvSaldo;

  /**
   * Only bind calls this, and only after all ten lookups succeed, so every field is set and
   * non-null.
   */
  private ActivityProductPoinUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull MaterialCardView imagePoin, @NonNull LayoutListDataBinding lyData,
      @NonNull LinearLayout lyLastTransaction, @NonNull ToolbarBinding lyToolbar,
      @NonNull ProgressBar pdTransaction, @NonNull RecyclerView rvTransaction,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvErrorTransaction,
      @NonNull TextView tvSaldo) {
    this.rootView = rootView;
    this.image = image;
    this.imagePoin = imagePoin;
    this.lyData = lyData;
    this.lyLastTransaction = lyLastTransaction;
    this.lyToolbar = lyToolbar;
    this.pdTransaction = pdTransaction;
    this.rvTransaction = rvTransaction;
    this.swipeRefresh = swipeRefresh;
    this.tvErrorTransaction = tvErrorTransaction;
    this.tvSaldo = tvSaldo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPoinUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPoinUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root. Attaching is then done
    // by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_poin_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPoinUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the lookups below decides which id is reported when several are absent. For
    // example, if both image_poin and tvSaldo are missing, only image_poin is named, because the
    // block is left at the first failure.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_poin;
      MaterialCardView imagePoin = ViewBindings.findChildViewById(rootView, id);
      if (imagePoin == null) {
        break missingId;
      }

      id = R.id.ly_data;
      View lyData = ViewBindings.findChildViewById(rootView, id);
      if (lyData == null) {
        break missingId;
      }
      // The nested binding is built as soon as ly_data is found. If a later lookup then fails,
      // this object is dropped along with the rest.
      LayoutListDataBinding binding_lyData = LayoutListDataBinding.bind(lyData);

      id = R.id.lyLastTransaction;
      LinearLayout lyLastTransaction = ViewBindings.findChildViewById(rootView, id);
      if (lyLastTransaction == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.pdTransaction;
      ProgressBar pdTransaction = ViewBindings.findChildViewById(rootView, id);
      if (pdTransaction == null) {
        break missingId;
      }

      id = R.id.rvTransaction;
      RecyclerView rvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rvTransaction == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvErrorTransaction;
      TextView tvErrorTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTransaction == null) {
        break missingId;
      }

      id = R.id.tvSaldo;
      TextView tvSaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldo == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view has
      // another type.
      return new ActivityProductPoinUserBinding((LinearLayout) rootView, image, imagePoin,
          binding_lyData, lyLastTransaction, binding_lyToolbar, pdTransaction, rvTransaction,
          swipeRefresh, tvErrorTransaction, tvSaldo);
    }
    // Converts the numeric id held in id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
