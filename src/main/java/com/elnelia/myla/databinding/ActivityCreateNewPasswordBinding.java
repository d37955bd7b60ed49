/*
 * Binds the activity_create_new_password layout. Its RelativeLayout root holds three password
 * inputs, a create button, a close image, two LinearLayout groups, a nested RelativeLayout, a text
 * view and a toolbar binding. inflate hands the new root to bind, which resolves the ten children
 * in field-name order and wraps the toolbar view in a ToolbarBinding. It throws naming the first
 * ID it cannot find. Only bind calls the private constructor, and it does so only when every
 * lookup returned a view, so an instance never has a null field.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

public final class ActivityCreateNewPasswordBinding implements ViewBinding {
  /**
   * getRoot returns this with the RelativeLayout type that bind's cast guarantees.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final TextInputEditText edtConvimPassword;

  @NonNull
  public final TextInputEditText edtOldPassword;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final LinearLayout lyFooter;

  @NonNull
  public final LinearLayout lyOldPassword;

  /**
   * A RelativeLayout found under the root, distinct from rootView itself although both share that
   * class.
   */
  @NonNull
  public final RelativeLayout lySuccess;

  /**
   * Stores the ToolbarBinding made from the view with ID lyToolbar, unlike the ly_toolbar ID used
   * by the other bindings here.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final TextView tvText;

  private ActivityCreateNewPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull MaterialButton btnCreate,
      @NonNull TextInputEditText edtConvimPassword, @NonNull TextInputEditText edtOldPassword,
      @NonNull TextInputEditText edtPassword, @NonNull LinearLayout lyFooter,
      @NonNull LinearLayout lyOldPassword, @NonNull RelativeLayout lySuccess,
      @NonNull ToolbarBinding lyToolbar, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCreate = btnCreate;
    this.edtConvimPassword = edtConvimPassword;
    this.edtOldPassword = edtOldPassword;
    this.edtPassword = edtPassword;
    this.lyFooter = lyFooter;
    this.lyOldPassword = lyOldPassword;
    this.lySuccess = lySuccess;
    this.lyToolbar = lyToolbar;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view tree is returned without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with true would return parent, not the new root, so attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_create_new_password, parent, false);
    // Callers passing true must also pass a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewPasswordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The first absent view ends the search. If btnClose and btnCreate exist but
      // edtConvimPassword does not, id stays R.id.edtConvimPassword and the seven lookups after it
      // are skipped.
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.edtConvimPassword;
      TextInputEditText edtConvimPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConvimPassword == null) {
        break missingId;
      }

      id = R.id.edtOldPassword;
      TextInputEditText edtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPassword == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.lyFooter;
      LinearLayout lyFooter = ViewBindings.findChildViewById(rootView, id);
      if (lyFooter == null) {
        break missingId;
      }

      id = R.id.lyOldPassword;
      LinearLayout lyOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (lyOldPassword == null) {
        break missingId;
      }

      id = R.id.lySuccess;
      RelativeLayout lySuccess = ViewBindings.findChildViewById(rootView, id);
      if (lySuccess == null) {
        break missingId;
      }

      id = R.id.lyToolbar;
      // Checked for presence first so that a missing toolbar is reported by ID; its inner views
      // are left to ToolbarBinding.bind.
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root happens only after all ten lookups pass.
      return new ActivityCreateNewPasswordBinding((RelativeLayout) rootView, btnClose, btnCreate,
          edtConvimPassword, edtOldPassword, edtPassword, lyFooter, lyOldPassword, lySuccess,
          binding_lyToolbar, tvText);
    }
    // id still holds the ID whose lookup returned null, which getResourceName turns into a full
    // name like com.elnelia.myla:id/tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
