/*
 * Binds the views of the activity_tambah_toko layout to typed fields. Inflate produces the
 * detached or parent-attached root, and bind finds each required child by id, wraps ly_toolbar in
 * a ToolbarBinding and builds the instance. Lookups run in a fixed order, and the first missing id
 * aborts with a NullPointerException naming it, so a returned binding never holds a null field.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ActivityTambahTokoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final AppCompatImageView image;

  /**
   * This holds the nested binding built from the view under ly_toolbar, not that View itself.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  private ActivityTambahTokoBinding(@NonNull LinearLayout rootView, @NonNull EditText edtEmail,
      @NonNull EditText edtName, @NonNull EditText edtPhone, @NonNull AppCompatImageView image,
      @NonNull ToolbarBinding lyToolbar) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.image = image;
    this.lyToolbar = lyToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTambahTokoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTambahTokoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the layout root rather than parent, so bind
    // searches the right tree. The addView below does the attaching and fails if attachToParent is
    // true with a null parent.
    View root = inflater.inflate(R.layout.activity_tambah_toko, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTambahTokoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edt_email;
      // findChildViewById is generic, so the cast to EditText happens at this assignment. A
      // different widget type under edt_email throws ClassCastException here rather than taking
      // the missing-view path.
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      // The three EditText arguments share a type, so swapping edtEmail, edtName or edtPhone would
      // still compile but wire the wrong views. The order must match the constructor's parameters.
      return new ActivityTambahTokoBinding((LinearLayout) rootView, edtEmail, edtName, edtPhone,
          image, binding_lyToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
