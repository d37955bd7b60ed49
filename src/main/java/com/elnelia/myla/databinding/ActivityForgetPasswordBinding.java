/*
 * Binds the activity_forget_password layout to typed fields: a button, a TextInputEditText, two
 * LinearLayouts and a nested toolbar binding. inflate builds the tree and hands its root to bind.
 * bind checks each required id in order and throws a NullPointerException naming the first one
 * missing, so any returned instance has all fields set.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final LinearLayout lyEmail;

  @NonNull
  public final LinearLayout lyFooter;

  @NonNull
  public final ToolbarBinding lyToolbar;

  /**
   * Private, so instances come only from bind once every view has been found; all fields are
   * final.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCreate, @NonNull TextInputEditText edtEmail,
      @NonNull LinearLayout lyEmail, @NonNull LinearLayout lyFooter,
      @NonNull ToolbarBinding lyToolbar) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.edtEmail = edtEmail;
    this.lyEmail = lyEmail;
    this.lyFooter = lyFooter;
    this.lyToolbar = lyToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own top view; the parent only supplies layout
    // params, and the attach below is manual.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnCreate;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.edt_email;
      // Fetched as a TextInputEditText; a different view type at this id throws ClassCastException
      // on assignment rather than taking the break path.
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.lyEmail;
      LinearLayout lyEmail = ViewBindings.findChildViewById(rootView, id);
      if (lyEmail == null) {
        break missingId;
      }

      id = R.id.lyFooter;
      LinearLayout lyFooter = ViewBindings.findChildViewById(rootView, id);
      if (lyFooter == null) {
        break missingId;
      }

      id = R.id.lyToolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // The toolbar is found under the id lyToolbar as a plain View and wrapped through
      // ToolbarBinding.bind before the instance is built.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      // The cast needs the layout's root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, btnCreate, edtEmail,
          lyEmail, lyFooter, binding_lyToolbar);
    }
    // Converts the id left by the break into its package:id/entry name. For example, a missing
    // edt_email gives a message ending in id/edt_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
