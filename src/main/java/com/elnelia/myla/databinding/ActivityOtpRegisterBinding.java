/*
 * Binds the activity_otp_register layout: a create button, footer, OTP and role containers, six
 * separate pin text views, a resend text view, a title text view, and two included layouts (keypad
 * and toolbar). inflate creates the tree and hands the root to bind. bind looks up all fourteen
 * children in a fixed order, wrapping the two includes in LayoutKeypadPinBinding and
 * ToolbarBinding. Any missing id stops it with a NullPointerException naming that id.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elnelia.myla.R;

public final class ActivityOtpRegisterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnCreate;

  public final LinearLayout lyFooter;

  public final LayoutKeypadPinBinding lyKeypad;

  public final LinearLayout lyOtp;

  public final LinearLayout lyRole;

  public final ToolbarBinding lyToolbar;

  public final TextView tvKirimUlangOtp;

  /**
   * The six pin cells are individual fields, not an array, so code that fills or clears them must
   * refer to tvPin1 through tvPin6 one by one.
   */
  public final AppCompatTextView tvPin1;

  public final AppCompatTextView tvPin2;

  public final AppCompatTextView tvPin3;

  public final AppCompatTextView tvPin4;

  public final AppCompatTextView tvPin5;

  public final AppCompatTextView tvPin6;

  public final TextView tvToolbarTitle;

  private ActivityOtpRegisterBinding(LinearLayout rootView, MaterialButton btnCreate,
      LinearLayout lyFooter, LayoutKeypadPinBinding lyKeypad, LinearLayout lyOtp,
      LinearLayout lyRole, ToolbarBinding lyToolbar, TextView tvKirimUlangOtp,
      AppCompatTextView tvPin1, AppCompatTextView tvPin2, AppCompatTextView tvPin3,
      AppCompatTextView tvPin4, AppCompatTextView tvPin5, AppCompatTextView tvPin6,
      TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.lyFooter = lyFooter;
    this.lyKeypad = lyKeypad;
    this.lyOtp = lyOtp;
    this.lyRole = lyRole;
    this.lyToolbar = lyToolbar;
    this.tvKirimUlangOtp = tvKirimUlangOtp;
    this.tvPin1 = tvPin1;
    this.tvPin2 = tvPin2;
    this.tvPin3 = tvPin3;
    this.tvPin4 = tvPin4;
    this.tvPin5 = tvPin5;
    this.tvPin6 = tvPin6;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOtpRegisterBinding inflate(LayoutInflater inflater) {
    // Returns a detached root that the caller has to add to the screen.
    return inflate(inflater, null, false);
  }

  public static ActivityOtpRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, which keeps bind's input the layout root. A true attachToParent
    // then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_otp_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOtpRegisterBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first null. If tvPin4 were missing, all ids up to tvPin3 succeed, both
    // included bindings are already built, the break leaves id at R.id.tvPin4, and tvPin5, tvPin6
    // and tv_toolbar_title are never searched.
    missingId: {
      id = R.id.btnCreate;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.lyFooter;
      LinearLayout lyFooter = ViewBindings.findChildViewById(rootView, id);
      if (lyFooter == null) {
        break missingId;
      }

      id = R.id.lyKeypad;
      View lyKeypad = ViewBindings.findChildViewById(rootView, id);
      if (lyKeypad == null) {
        break missingId;
      }
      // The keypad include is wrapped right after it is found, before lyOtp is searched, so the
      // field exposes the keypad's inner views through its own binding.
      LayoutKeypadPinBinding binding_lyKeypad = LayoutKeypadPinBinding.bind(lyKeypad);

      id = R.id.lyOtp;
      LinearLayout lyOtp = ViewBindings.findChildViewById(rootView, id);
      if (lyOtp == null) {
        break missingId;
      }

      id = R.id.lyRole;
      LinearLayout lyRole = ViewBindings.findChildViewById(rootView, id);
      if (lyRole == null) {
        break missingId;
      }

      // This layout looks up its toolbar include as R.id.lyToolbar, not the R.id.ly_toolbar used
      // by the list and location layouts.
      id = R.id.lyToolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.tvKirimUlangOtp;
      TextView tvKirimUlangOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvKirimUlangOtp == null) {
        break missingId;
      }

      id = R.id.tvPin1;
      AppCompatTextView tvPin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPin1 == null) {
        break missingId;
      }

      id = R.id.tvPin2;
      AppCompatTextView tvPin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPin2 == null) {
        break missingId;
      }

      id = R.id.tvPin3;
      AppCompatTextView tvPin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPin3 == null) {
        break missingId;
      }

      id = R.id.tvPin4;
      AppCompatTextView tvPin4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPin4 == null) {
        break missingId;
      }

      id = R.id.tvPin5;
      AppCompatTextView tvPin5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPin5 == null) {
        break missingId;
      }

      id = R.id.tvPin6;
      AppCompatTextView tvPin6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPin6 == null) {
        break missingId;
      }

      // tv_toolbar_title is fetched separately from the toolbar binding and stored directly as a
      // TextView on this class.
      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // All fourteen views have passed their null checks, so the returned binding has no null
      // fields. The root must be a LinearLayout or the cast throws.
      return new ActivityOtpRegisterBinding((LinearLayout) rootView, btnCreate, lyFooter,
          binding_lyKeypad, lyOtp, lyRole, binding_lyToolbar, tvKirimUlangOtp, tvPin1, tvPin2,
          tvPin3, tvPin4, tvPin5, tvPin6, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
