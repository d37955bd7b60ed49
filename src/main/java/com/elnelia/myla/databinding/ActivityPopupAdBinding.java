/*
 * Gives typed access to the views of the activity_popup_ad layout. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each required child in a fixed order and
 * returns a fully populated instance, or throws naming the first id it could not find. The
 * ly_toolbar include is wrapped in its own ToolbarBinding, so its inner views are reached through
 * lyToolbar rather than through this class.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

public final class ActivityPopupAdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which can return LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUbah;

  @NonNull
  public final LinearLayout divAction;

  @NonNull
  public final TextInputEditText edtUrl;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Holds a nested binding built from the view found under ly_toolbar, not the raw view.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final SwitchCompat swtActive;

  @NonNull
  public final TextView tvPesan;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; that is what lets
   * each public field be non-null.
   */
  private ActivityPopupAdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUbah,
      @NonNull LinearLayout divAction, @NonNull TextInputEditText edtUrl,
      @NonNull AppCompatImageView imageView, @NonNull ToolbarBinding lyToolbar,
      @NonNull SwitchCompat swtActive, @NonNull TextView tvPesan) {
    this.rootView = rootView;
    this.btnUbah = btnUbah;
    this.divAction = divAction;
    this.edtUrl = edtUrl;
    this.imageView = imageView;
    this.lyToolbar = lyToolbar;
    this.swtActive = swtActive;
    this.tvPesan = tvPesan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the inflater returns the layout
    // root itself; the parent, if given, still supplies layout params. With attachToParent true
    // the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_popup_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that failed. For
    // example, if btn_ubah is found but div_action is not, the message names div_action and the
    // later views are never searched.
    missingId: {
      id = R.id.btn_ubah;
      TextView btnUbah = ViewBindings.findChildViewById(rootView, id);
      if (btnUbah == null) {
        break missingId;
      }

      id = R.id.div_action;
      LinearLayout divAction = ViewBindings.findChildViewById(rootView, id);
      if (divAction == null) {
        break missingId;
      }

      id = R.id.edt_url;
      TextInputEditText edtUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtUrl == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.swt_active;
      SwitchCompat swtActive = ViewBindings.findChildViewById(rootView, id);
      if (swtActive == null) {
        break missingId;
      }

      id = R.id.tv_pesan;
      TextView tvPesan = ViewBindings.findChildViewById(rootView, id);
      if (tvPesan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, and it only
      // runs once every child was found.
      return new ActivityPopupAdBinding((LinearLayout) rootView, btnUbah, divAction, edtUrl,
          imageView, binding_lyToolbar, swtActive, tvPesan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
