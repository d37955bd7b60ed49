/*
 * Binds the views of the activity_data_diri_simple layout to typed final fields, including a
 * nested binding for an included toolbar. The inflate overloads inflate the layout and hand its
 * root to bind. bind looks up twelve required views in a fixed order, wraps the toolbar view with
 * ToolbarBinding.bind, and builds the instance only if every lookup succeeds. A missing view ends
 * the lookups and raises an exception that names its id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDataDiriSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like the other views, but typed as a RelativeLayout container rather than as a
   * text widget.
   */
  @NonNull
  public final RelativeLayout btnAudio;

  @NonNull
  public final TextView btnChangePassword;

  @NonNull
  public final TextView btnUbahEmail;

  @NonNull
  public final TextView btnUbahNama;

  @NonNull
  public final TextView btnUbahNomor;

  @NonNull
  public final CardView divImage;

  @NonNull
  public final CircleImageView imgProfie;

  /**
   * A binding object, not a View: the views inside the toolbar are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInisial;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNomor;

  private ActivityDataDiriSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnAudio, @NonNull TextView btnChangePassword,
      @NonNull TextView btnUbahEmail, @NonNull TextView btnUbahNama, @NonNull TextView btnUbahNomor,
      @NonNull CardView divImage, @NonNull CircleImageView imgProfie,
      @NonNull ToolbarBinding lyToolbar, @NonNull TextView tvEmail, @NonNull TextView tvInisial,
      @NonNull TextView tvName, @NonNull TextView tvNomor) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnChangePassword = btnChangePassword;
    this.btnUbahEmail = btnUbahEmail;
    this.btnUbahNama = btnUbahNama;
    this.btnUbahNomor = btnUbahNomor;
    this.divImage = divImage;
    this.imgProfie = imgProfie;
    this.lyToolbar = lyToolbar;
    this.tvEmail = tvEmail;
    this.tvInisial = tvInisial;
    this.tvName = tvName;
    this.tvNomor = tvNomor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataDiriSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params; the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataDiriSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_diri_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataDiriSimpleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing view.
    int id;
    // The order matters only for which id is reported: the first absent view in this sequence is
    // named, even when later ones are absent too.
    missingId: {
      id = R.id.btn_audio;
      RelativeLayout btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      // This id is written without underscores, unlike its neighbours, so the layout must declare
      // it in exactly that form.
      id = R.id.btnChangePassword;
      TextView btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_ubahEmail;
      TextView btnUbahEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnUbahEmail == null) {
        break missingId;
      }

      id = R.id.btn_ubahNama;
      TextView btnUbahNama = ViewBindings.findChildViewById(rootView, id);
      if (btnUbahNama == null) {
        break missingId;
      }

      id = R.id.btn_ubahNomor;
      TextView btnUbahNomor = ViewBindings.findChildViewById(rootView, id);
      if (btnUbahNomor == null) {
        break missingId;
      }

      id = R.id.div_image;
      CardView divImage = ViewBindings.findChildViewById(rootView, id);
      if (divImage == null) {
        break missingId;
      }

      id = R.id.img_profie;
      CircleImageView imgProfie = ViewBindings.findChildViewById(rootView, id);
      if (imgProfie == null) {
        break missingId;
      }

      // Looked up as a plain View because its type is whatever the included layout's root is; only
      // a null result stops binding at this step.
      id = R.id.lyToolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind propagates straight out of this method instead of
      // going through the missing-id path below.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_inisial;
      TextView tvInisial = ViewBindings.findChildViewById(rootView, id);
      if (tvInisial == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nomor;
      TextView tvNomor = ViewBindings.findChildViewById(rootView, id);
      if (tvNomor == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivityDataDiriSimpleBinding((LinearLayout) rootView, btnAudio,
          btnChangePassword, btnUbahEmail, btnUbahNama, btnUbahNomor, divImage, imgProfie,
          binding_lyToolbar, tvEmail, tvInisial, tvName, tvNomor);
    }
    // Converts the failing numeric id to its resource name so the message is readable; an id
    // unknown to these resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
