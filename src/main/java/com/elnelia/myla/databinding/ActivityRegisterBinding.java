/*
 * Gives typed access to the views of the activity_register layout, whose root is a RelativeLayout.
 * Both inflate overloads build the tree from that layout and route it through bind. bind checks
 * thirteen children in a fixed order and either constructs the binding with every one of them or
 * throws a NullPointerException naming the first absent id. This layout has no nested bindings, so
 * every field is a view.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDummy;

  @NonNull
  public final LinearLayout btnKirimUlang;

  @NonNull
  public final LinearLayout btnNomorSalah;

  /**
   * Typed as RelativeLayout, unlike the LinearLayout fields btnKirimUlang and btnNomorSalah, so
   * the layout must declare btn_signup with that class.
   */
  @NonNull
  public final RelativeLayout btnSignup;

  @NonNull
  public final RelativeLayout btnVerifikasi;

  @NonNull
  public final LinearLayout divOtp;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvNoPhone;

  /**
   * Private; bind is the only caller and passes it a non-null view for every parameter.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDummy,
      @NonNull LinearLayout btnKirimUlang, @NonNull LinearLayout btnNomorSalah,
      @NonNull RelativeLayout btnSignup, @NonNull RelativeLayout btnVerifikasi,
      @NonNull LinearLayout divOtp, @NonNull TextInputEditText edtEmail,
      @NonNull TextInputEditText edtName, @NonNull EditText edtOtp,
      @NonNull TextInputEditText edtPassword, @NonNull TextInputEditText edtPhone,
      @NonNull ProgressBar loading, @NonNull TextView tvNoPhone) {
    this.rootView = rootView;
    this.btnDummy = btnDummy;
    this.btnKirimUlang = btnKirimUlang;
    this.btnNomorSalah = btnNomorSalah;
    this.btnSignup = btnSignup;
    this.btnVerifikasi = btnVerifikasi;
    this.divOtp = divOtp;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtOtp = edtOtp;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.loading = loading;
    this.tvNoPhone = tvNoPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root, not the parent; the parent only
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block collects lookups in a fixed order, and the first null leaves it with id
    // set to that view. For example, if edt_otp and tv_noPhone are both missing, the message names
    // edt_otp, because tv_noPhone is checked last and is never reached.
    missingId: {
      id = R.id.btn_dummy;
      TextView btnDummy = ViewBindings.findChildViewById(rootView, id);
      if (btnDummy == null) {
        break missingId;
      }

      id = R.id.btn_kirimUlang;
      LinearLayout btnKirimUlang = ViewBindings.findChildViewById(rootView, id);
      if (btnKirimUlang == null) {
        break missingId;
      }

      id = R.id.btn_nomorSalah;
      LinearLayout btnNomorSalah = ViewBindings.findChildViewById(rootView, id);
      if (btnNomorSalah == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      RelativeLayout btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.btn_verifikasi;
      RelativeLayout btnVerifikasi = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifikasi == null) {
        break missingId;
      }

      id = R.id.div_otp;
      LinearLayout divOtp = ViewBindings.findChildViewById(rootView, id);
      if (divOtp == null) {
        break missingId;
      }

      id = R.id.edt_email;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      // A plain EditText, unlike the TextInputEditText fields around it, so the layout element
      // must be compatible with that type.
      EditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_noPhone;
      TextView tvNoPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPhone == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root view has another type; it
      // happens only after all thirteen lookups succeed.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnDummy, btnKirimUlang,
          btnNomorSalah, btnSignup, btnVerifikasi, divOtp, edtEmail, edtName, edtOtp, edtPassword,
          edtPhone, loading, tvNoPhone);
    }
    // Turns the failing numeric id into its resource name so the error can be traced to the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
