/*
 * Binds the views of the activity_tambah_slider layout to typed fields. Either inflate overload
 * produces the layout root and hands it to bind, which looks up each required child by id in a
 * fixed order, wraps ly_toolbar in a ToolbarBinding and builds the instance through the private
 * constructor. A missing child ends the search with a NullPointerException naming that id, so a
 * returned binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

public final class ActivityTambahSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUbah;

  @NonNull
  public final LinearLayout divAction;

  @NonNull
  public final AppCompatImageView divMainImage;

  @NonNull
  public final TextInputEditText edtUrl;

  /**
   * This is a nested binding, not a View: bind wraps the view found under ly_toolbar with
   * ToolbarBinding.bind, and the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final TextView tvPesan;

  private ActivityTambahSliderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUbah,
      @NonNull LinearLayout divAction, @NonNull AppCompatImageView divMainImage,
      @NonNull TextInputEditText edtUrl, @NonNull ToolbarBinding lyToolbar,
      @NonNull TextView tvPesan) {
    this.rootView = rootView;
    this.btnUbah = btnUbah;
    this.divAction = divAction;
    this.divMainImage = divMainImage;
    this.edtUrl = edtUrl;
    this.lyToolbar = lyToolbar;
    this.tvPesan = tvPesan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTambahSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTambahSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is the
    // tree bind must search. The parent still supplies layout parameters, and the attaching is
    // done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tambah_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTambahSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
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

      id = R.id.div_main_image;
      AppCompatImageView divMainImage = ViewBindings.findChildViewById(rootView, id);
      if (divMainImage == null) {
        break missingId;
      }

      id = R.id.edt_url;
      TextInputEditText edtUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtUrl == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.tv_pesan;
      TextView tvPesan = ViewBindings.findChildViewById(rootView, id);
      if (tvPesan == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The cast requires the inflated root to
      // be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new ActivityTambahSliderBinding((LinearLayout) rootView, btnUbah, divAction,
          divMainImage, edtUrl, binding_lyToolbar, tvPesan);
    }
    // For example, if btn_ubah through div_main_image are found but edt_url is not, id still holds
    // R.id.edt_url here. The message then ends with its resource name, and tv_pesan is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
