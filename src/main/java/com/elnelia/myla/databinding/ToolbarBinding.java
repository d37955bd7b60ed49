/*
 * Binds the toolbar layout, an AppBarLayout root holding a toolbar and four buttons, to typed
 * fields. bind checks btn_toolbar, btn_toolbarDelete, btn_toolbarImage, btn_toolbarSave and
 * toolbar in that order under the root, and builds the binding only when all five are found.
 * appBarLayout is not looked up but is the root itself, the same object getRoot returns.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elnelia.myla.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnToolbar;

  @NonNull
  public final ImageView btnToolbarDelete;

  @NonNull
  public final AppCompatImageView btnToolbarImage;

  @NonNull
  public final ImageView btnToolbarSave;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView btnToolbar, @NonNull ImageView btnToolbarDelete,
      @NonNull AppCompatImageView btnToolbarImage, @NonNull ImageView btnToolbarSave,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnToolbar = btnToolbar;
    this.btnToolbarDelete = btnToolbarDelete;
    this.btnToolbarImage = btnToolbarImage;
    this.btnToolbarSave = btnToolbarSave;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params; callers add the root to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the root, not the parent, comes back. When attachToParent is true,
    // the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not an AppBarLayout throws ClassCastException
      // ahead of any missing-view error.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.btn_toolbar;
      TextView btnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbar == null) {
        break missingId;
      }

      id = R.id.btn_toolbarDelete;
      ImageView btnToolbarDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarDelete == null) {
        break missingId;
      }

      id = R.id.btn_toolbarImage;
      // The lookup is typed by this assignment, so a view with this id of an unrelated class
      // throws ClassCastException here rather than being reported as missing.
      AppCompatImageView btnToolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarImage == null) {
        break missingId;
      }

      id = R.id.btn_toolbarSave;
      ImageView btnToolbarSave = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarSave == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarBinding((AppBarLayout) rootView, appBarLayout, btnToolbar, btnToolbarDelete,
          btnToolbarImage, btnToolbarSave, toolbar);
    }
    // Checks stop at the first miss: if both btn_toolbarSave and toolbar are absent, id still
    // holds btn_toolbarSave and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
