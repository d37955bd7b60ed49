/*
 * Holds typed references to the views of the activity_data_diri layout, so callers can reach them
 * without repeated lookups. A caller either uses an inflate overload, which inflates the layout
 * and passes its root to bind, or calls bind directly on a root that is already inflated. bind
 * looks up fourteen required child views by id in a fixed order and builds an instance only when
 * all of them are found; otherwise it throws. Every field is final and set once in the private
 * constructor, so an instance never changes which views it points to.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDataDiriBinding implements ViewBinding {
  /**
   * The layout root itself, not looked up by id; bind casts the view it is given to LinearLayout,
   * and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUbahEmail;

  @NonNull
  public final TextView btnUbahNama;

  @NonNull
  public final TextView btnUbahNomor;

  @NonNull
  public final TextView btnUbahPassword;

  @NonNull
  public final CardView divImage;

  @NonNull
  public final RelativeLayout divMainImage;

  @NonNull
  public final LinearLayout divPassword;

  @NonNull
  public final LinearLayout divStatusUser;

  @NonNull
  public final CircleImageView imgProfie;

  @NonNull
  public final Switch swtStatusUser;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInisial;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNomor;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityDataDiriBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUbahEmail,
      @NonNull TextView btnUbahNama, @NonNull TextView btnUbahNomor,
      @NonNull TextView btnUbahPassword, @NonNull CardView divImage,
      @NonNull RelativeLayout divMainImage, @NonNull LinearLayout divPassword,
      @NonNull LinearLayout divStatusUser, @NonNull CircleImageView imgProfie,
      @NonNull Switch swtStatusUser, @NonNull TextView tvEmail, @NonNull TextView tvInisial,
      @NonNull TextView tvName, @NonNull TextView tvNomor) {
    this.rootView = rootView;
    this.btnUbahEmail = btnUbahEmail;
    this.btnUbahNama = btnUbahNama;
    this.btnUbahNomor = btnUbahNomor;
    this.btnUbahPassword = btnUbahPassword;
    this.divImage = divImage;
    this.divMainImage = divMainImage;
    this.divPassword = divPassword;
    this.divStatusUser = divStatusUser;
    this.imgProfie = imgProfie;
    this.swtStatusUser = swtStatusUser;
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

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityDataDiriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataDiriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching is done separately below, so attachToParent set to true needs a non-null parent or
    // addView fails on null.
    View root = inflater.inflate(R.layout.activity_data_diri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataDiriBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing view.
    int id;
    // Each step stores its id in id before searching, so whichever check fails first leaves the
    // right id for the message, and later views are never searched. For example, if tv_email is
    // absent, the first ten lookups succeed, the eleventh breaks out, and the message names
    // tv_email.
    missingId: {
      id = R.id.btn_ubahEmail;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is not found.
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

      id = R.id.btn_ubahPassword;
      TextView btnUbahPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnUbahPassword == null) {
        break missingId;
      }

      id = R.id.div_image;
      CardView divImage = ViewBindings.findChildViewById(rootView, id);
      if (divImage == null) {
        break missingId;
      }

      id = R.id.div_main_image;
      RelativeLayout divMainImage = ViewBindings.findChildViewById(rootView, id);
      if (divMainImage == null) {
        break missingId;
      }

      id = R.id.div_password;
      LinearLayout divPassword = ViewBindings.findChildViewById(rootView, id);
      if (divPassword == null) {
        break missingId;
      }

      id = R.id.div_statusUser;
      LinearLayout divStatusUser = ViewBindings.findChildViewById(rootView, id);
      if (divStatusUser == null) {
        break missingId;
      }

      id = R.id.img_profie;
      CircleImageView imgProfie = ViewBindings.findChildViewById(rootView, id);
      if (imgProfie == null) {
        break missingId;
      }

      id = R.id.swt_statusUser;
      Switch swtStatusUser = ViewBindings.findChildViewById(rootView, id);
      if (swtStatusUser == null) {
        break missingId;
      }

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

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new ActivityDataDiriBinding((LinearLayout) rootView, btnUbahEmail, btnUbahNama,
          btnUbahNomor, btnUbahPassword, divImage, divMainImage, divPassword, divStatusUser,
          imgProfie, swtStatusUser, tvEmail, tvInisial, tvName, tvNomor);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws on its own if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout missing any required id
    // fails here at bind time rather than on first use of the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
