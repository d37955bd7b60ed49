/*
 * Binds the activity_create_variant layout, whose root is a LinearLayout, to typed references.
 * inflate produces the root and hands it to bind, which looks up seven views in a fixed order and
 * passes them to the private constructor. If one is absent, bind throws a NullPointerException
 * naming the first missing id. The view under ly_toolbar is wrapped in a ToolbarBinding instead of
 * being stored as a view.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

public final class ActivityCreateVariantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddNewOption;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final LinearLayout lyFooter;

  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final RecyclerView rvData;

  private ActivityCreateVariantBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddNewOption, @NonNull MaterialButton btnDelete,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText edtName,
      @NonNull LinearLayout lyFooter, @NonNull ToolbarBinding lyToolbar,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.btnAddNewOption = btnAddNewOption;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.edtName = edtName;
    this.lyFooter = lyFooter;
    this.lyToolbar = lyToolbar;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateVariantBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnAddNewOption;
      MaterialButton btnAddNewOption = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewOption == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.lyFooter;
      LinearLayout lyFooter = ViewBindings.findChildViewById(rootView, id);
      if (lyFooter == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // Exceptions from ToolbarBinding.bind leave this method directly instead of reaching the
      // missing-id message.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The cast means only a LinearLayout root is accepted. A root of any other class throws
      // ClassCastException here, even if all seven views were found.
      return new ActivityCreateVariantBinding((LinearLayout) rootView, btnAddNewOption, btnDelete,
          btnSave, edtName, lyFooter, binding_lyToolbar, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only rvData is missing, the first six lookups succeed and id equals R.id.rvData when the
    // block is left, so the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
