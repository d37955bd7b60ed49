/*
 * Inflates the activity_list_product_category layout, or accepts one already inflated, and keeps
 * final typed references to its ten required children: image and text views, a CardView, a
 * ProgressBar, a LinearLayout and a RecyclerView. Both inflate overloads route through bind, which
 * resolves the children one after another inside a labeled block. A missing child breaks out to a
 * NullPointerException naming its id. The class has no setters, so its references never change
 * after construction.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ActivityListProductCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnImage;

  @NonNull
  public final TextView btnLanjut;

  @NonNull
  public final TextView btnToolbarImage;

  @NonNull
  public final LinearLayout divFooter;

  @NonNull
  public final CardView layout;

  @NonNull
  public final ProgressBar pd;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvHargas;

  @NonNull
  public final TextView tvMessageError;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ActivityListProductCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnImage, @NonNull TextView btnLanjut, @NonNull TextView btnToolbarImage,
      @NonNull LinearLayout divFooter, @NonNull CardView layout, @NonNull ProgressBar pd,
      @NonNull RecyclerView rvData, @NonNull TextView tvHargas, @NonNull TextView tvMessageError,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnImage = btnImage;
    this.btnLanjut = btnLanjut;
    this.btnToolbarImage = btnToolbarImage;
    this.divFooter = divFooter;
    this.layout = layout;
    this.pd = pd;
    this.rvData = rvData;
    this.tvHargas = tvHargas;
    this.tvMessageError = tvMessageError;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root stays detached and gets no layout params from a
    // parent until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attach is false; parent, when given,
    // only supplies layout params here. Adding the root afterwards means bind always receives the
    // layout's own root view.
    View root = inflater.inflate(R.layout.activity_list_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListProductCategoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own id.
    int id;
    // The labeled block lets any failed lookup skip past the return straight to the exception code
    // after it, with no flag variable.
    missingId: {
      id = R.id.btn_image;
      ImageView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btn_lanjut;
      TextView btnLanjut = ViewBindings.findChildViewById(rootView, id);
      if (btnLanjut == null) {
        break missingId;
      }

      id = R.id.btn_toolbarImage;
      TextView btnToolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarImage == null) {
        break missingId;
      }

      id = R.id.div_footer;
      LinearLayout divFooter = ViewBindings.findChildViewById(rootView, id);
      if (divFooter == null) {
        break missingId;
      }

      id = R.id.layout;
      CardView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent only the earliest one is
      // reported, such as btn_image before pd.
      id = R.id.pd;
      ProgressBar pd = ViewBindings.findChildViewById(rootView, id);
      if (pd == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_hargas;
      TextView tvHargas = ViewBindings.findChildViewById(rootView, id);
      if (tvHargas == null) {
        break missingId;
      }

      id = R.id.tv_messageError;
      TextView tvMessageError = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageError == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reaching this return means all ten lookups succeeded; the cast assumes the root is a
      // LinearLayout.
      return new ActivityListProductCategoryBinding((LinearLayout) rootView, btnImage, btnLanjut,
          btnToolbarImage, divFooter, layout, pd, rvData, tvHargas, tvMessageError, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
