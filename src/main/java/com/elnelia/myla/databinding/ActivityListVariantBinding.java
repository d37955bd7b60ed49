/*
 * Gives typed access to the views of the activity_list_variant layout. inflate builds the view
 * tree and passes its root to bind, which finds each required child by id and returns a binding
 * holding all of them, or throws on the first one missing. The two included layouts, ly_data and
 * ly_toolbar, are wrapped in their own binding objects. Each instance stays fixed to the views of
 * one inflated tree.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elnelia.myla.R;

public final class ActivityListVariantBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MaterialButton btnAdd;

  public final LayoutListDataBinding lyData;

  public final CardView lyNote;

  public final ToolbarBinding lyToolbar;

  public final SwipeRefreshLayout swipeRefresh;

  private ActivityListVariantBinding(RelativeLayout rootView, MaterialButton btnAdd,
      LayoutListDataBinding lyData, CardView lyNote, ToolbarBinding lyToolbar,
      SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.lyData = lyData;
    this.lyNote = lyNote;
    this.lyToolbar = lyToolbar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityListVariantBinding inflate(LayoutInflater inflater) {
    // A null parent with attach false gives a detached root, so the caller must place getRoot()
    // into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivityListVariantBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so bind gets the layout's own root and not the
    // parent. Attaching is done by hand, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityListVariantBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and the first null ends the block. For example, if btnAdd is
    // found but ly_data is not, id is left at R.id.ly_data, so the message names ly_data and the
    // later ids are never checked.
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ly_data;
      View lyData = ViewBindings.findChildViewById(rootView, id);
      if (lyData == null) {
        break missingId;
      }
      LayoutListDataBinding binding_lyData = LayoutListDataBinding.bind(lyData);

      id = R.id.lyNote;
      CardView lyNote = ViewBindings.findChildViewById(rootView, id);
      if (lyNote == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException, even after every lookup has passed.
      return new ActivityListVariantBinding((RelativeLayout) rootView, btnAdd, binding_lyData,
          lyNote, binding_lyToolbar, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
