/*
 * Binds the nine required views of the activity_login layout to public final fields: text views,
 * two text inputs and two layouts that the fields name as buttons. inflate produces the root and
 * hands it to bind. bind checks the ids one by one in a fixed order and throws a
 * NullPointerException naming the first id absent from the tree. None of the children is an
 * included layout, so every field holds the view itself.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

public final class ActivityLoginBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView btnDaftar;

  public final TextView btnDummy;

  public final RelativeLayout btnGoogle;

  public final TextView btnLogin;

  public final TextView btnReset;

  public final LinearLayout btnSignup;

  public final TextInputEditText edtEmail;

  public final TextInputEditText edtPassword;

  public final TextView tvVersion;

  private ActivityLoginBinding(RelativeLayout rootView, TextView btnDaftar, TextView btnDummy,
      RelativeLayout btnGoogle, TextView btnLogin, TextView btnReset, LinearLayout btnSignup,
      TextInputEditText edtEmail, TextInputEditText edtPassword, TextView tvVersion) {
    this.rootView = rootView;
    this.btnDaftar = btnDaftar;
    this.btnDummy = btnDummy;
    this.btnGoogle = btnGoogle;
    this.btnLogin = btnLogin;
    this.btnReset = btnReset;
    this.btnSignup = btnSignup;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.tvVersion = tvVersion;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView and throws, so callers that
    // attach must pass a real parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The nine ids are tried in the order below. If only edt_password were missing, btn_daftar
    // through edt_email would all succeed, the break would leave id at R.id.edt_password, and
    // tv_version would never be searched.
    missingId: {
      id = R.id.btn_daftar;
      TextView btnDaftar = ViewBindings.findChildViewById(rootView, id);
      if (btnDaftar == null) {
        break missingId;
      }

      id = R.id.btn_dummy;
      TextView btnDummy = ViewBindings.findChildViewById(rootView, id);
      if (btnDummy == null) {
        break missingId;
      }

      id = R.id.btn_google;
      // findChildViewById is generic, so the declared type here is what the caller gets. A view
      // with this id that is not a RelativeLayout would fail with ClassCastException on
      // assignment, not with the missing-view error.
      RelativeLayout btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      // Like btnGoogle, btnSignup is held as a layout container. Click handling would therefore be
      // set on the LinearLayout as a whole.
      LinearLayout btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.edt_email;
      // Both inputs are typed TextInputEditText, so reading their text needs no cast by callers.
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // All nine views are known non-null at this point, so every public field of the returned
      // binding is set.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnDaftar, btnDummy, btnGoogle,
          btnLogin, btnReset, btnSignup, edtEmail, edtPassword, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
