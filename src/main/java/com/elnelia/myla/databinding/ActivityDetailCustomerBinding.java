/*
 * Binds the root and nine required views of activity_detail_customer to typed final fields,
 * wrapping the included toolbar in a ToolbarBinding. inflate inflates the layout and passes its
 * root to bind. bind checks each id in turn and, before any instance exists, throws an exception
 * naming the first id it cannot find.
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

public final class ActivityDetailCustomerBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnAudio;

  @NonNull
  public final TextView btnUbahEmail;

  @NonNull
  public final CardView divImage;

  @NonNull
  public final CircleImageView imgProfie;

  /**
   * A nested binding rather than a View; the toolbar's inner views are reached through it.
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

  /**
   * Private, so instances only come from bind after every view has been found.
   */
  private ActivityDetailCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnAudio, @NonNull TextView btnUbahEmail,
      @NonNull CardView divImage, @NonNull CircleImageView imgProfie,
      @NonNull ToolbarBinding lyToolbar, @NonNull TextView tvEmail, @NonNull TextView tvInisial,
      @NonNull TextView tvName, @NonNull TextView tvNomor) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnUbahEmail = btnUbahEmail;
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
  public static ActivityDetailCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailCustomerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing view.
    int id;
    // The id is set before each search, so the first failing lookup leaves its own id for the
    // message, and no later view is searched.
    missingId: {
      id = R.id.btn_audio;
      RelativeLayout btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_ubahEmail;
      TextView btnUbahEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnUbahEmail == null) {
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

      // Uses the underscored id ly_toolbar, a separate resource id from lyToolbar, so this layout
      // must declare the toolbar under this spelling.
      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // Exceptions from ToolbarBinding.bind pass straight out rather than through the missing-id
      // path.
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

      // Reached only when all nine lookups succeed; a root that is not a LinearLayout makes this
      // cast throw.
      return new ActivityDetailCustomerBinding((LinearLayout) rootView, btnAudio, btnUbahEmail,
          divImage, imgProfie, binding_lyToolbar, tvEmail, tvInisial, tvName, tvNomor);
    }
    // Resolves the failing id to its resource name for the message; an unknown id makes this call
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
