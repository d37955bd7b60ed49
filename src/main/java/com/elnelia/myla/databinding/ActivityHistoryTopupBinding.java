/*
 * Gives typed access to twelve views of the activity_history_topup layout: cards, a button, an
 * image, text views, tabs, a swipe-refresh container and two included layouts. inflate builds the
 * tree from the layout resource and passes the root to bind. bind resolves each view by id in a
 * fixed order and hands them all to the private constructor. If a view is missing, bind stops with
 * a NullPointerException that names its id, so a layout that drops one of these ids fails at bind
 * time.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.elnelia.myla.R;

public final class ActivityHistoryTopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnPoin;

  @NonNull
  public final MaterialCardView btnSaldo;

  @NonNull
  public final MaterialButton btnTarikSaldo;

  @NonNull
  public final LayoutListDataBinding divList;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imagePoin;

  @NonNull
  public final MaterialCardView imageSaldo;

  @NonNull
  public final TabLayout mainTabLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarBinding toolbars;

  @NonNull
  public final TextView tvPoin;

  @NonNull
  public final TextView tvSaldo;

  /**
   * Arguments arrive by position from bind, and several share a type: four MaterialCardView and
   * two TextView. Reordering these parameters without changing that call would swap fields
   * silently, with no compile error.
   */
  private ActivityHistoryTopupBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnPoin, @NonNull MaterialCardView btnSaldo,
      @NonNull MaterialButton btnTarikSaldo, @NonNull LayoutListDataBinding divList,
      @NonNull ImageView image, @NonNull MaterialCardView imagePoin,
      @NonNull MaterialCardView imageSaldo, @NonNull TabLayout mainTabLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolbarBinding toolbars,
      @NonNull TextView tvPoin, @NonNull TextView tvSaldo) {
    this.rootView = rootView;
    this.btnPoin = btnPoin;
    this.btnSaldo = btnSaldo;
    this.btnTarikSaldo = btnTarikSaldo;
    this.divList = divList;
    this.image = image;
    this.imagePoin = imagePoin;
    this.imageSaldo = imageSaldo;
    this.mainTabLayout = mainTabLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbars = toolbars;
    this.tvPoin = tvPoin;
    this.tvSaldo = tvSaldo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent afterwards, so root stays the inflated view
    // that bind expects. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_history_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryTopupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if both btnSaldo and tvSaldo are absent the message names
      // btnSaldo, because it is checked first.
      id = R.id.btnPoin;
      MaterialCardView btnPoin = ViewBindings.findChildViewById(rootView, id);
      if (btnPoin == null) {
        break missingId;
      }

      id = R.id.btnSaldo;
      MaterialCardView btnSaldo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaldo == null) {
        break missingId;
      }

      id = R.id.btn_tarikSaldo;
      MaterialButton btnTarikSaldo = ViewBindings.findChildViewById(rootView, id);
      if (btnTarikSaldo == null) {
        break missingId;
      }

      id = R.id.div_list;
      // Fetched as a plain View because div_list is an included layout; LayoutListDataBinding.bind
      // below resolves that layout's own children and can throw for them.
      View divList = ViewBindings.findChildViewById(rootView, id);
      if (divList == null) {
        break missingId;
      }
      LayoutListDataBinding binding_divList = LayoutListDataBinding.bind(divList);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imagePoin;
      MaterialCardView imagePoin = ViewBindings.findChildViewById(rootView, id);
      if (imagePoin == null) {
        break missingId;
      }

      id = R.id.imageSaldo;
      MaterialCardView imageSaldo = ViewBindings.findChildViewById(rootView, id);
      if (imageSaldo == null) {
        break missingId;
      }

      id = R.id.mainTabLayout;
      TabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbars;
      // Also an included layout, so the toolbars field ends up holding the nested ToolbarBinding
      // built below, not this View.
      View toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbars = ToolbarBinding.bind(toolbars);

      id = R.id.tvPoin;
      TextView tvPoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPoin == null) {
        break missingId;
      }

      id = R.id.tvSaldo;
      TextView tvSaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldo == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's top element must be one; any other type
      // throws ClassCastException here.
      return new ActivityHistoryTopupBinding((LinearLayout) rootView, btnPoin, btnSaldo,
          btnTarikSaldo, binding_divList, image, imagePoin, imageSaldo, mainTabLayout,
          swipeRefresh, binding_toolbars, tvPoin, tvSaldo);
    }
    // Only reached through a break, with id left at the failed lookup; getResourceName gives its
    // full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
