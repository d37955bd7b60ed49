/*
 * Gives typed access to three LinearLayout rows and three TextViews of the activity_contact_us
 * layout. Inflation produces a tree whose root goes to bind. bind resolves the six children one
 * after another and either builds the binding from all of them or throws, naming the first ID it
 * could not find.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAlamat;

  @NonNull
  public final LinearLayout btnEmail;

  @NonNull
  public final LinearLayout btnWa;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTelepon;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAlamat, @NonNull LinearLayout btnEmail,
      @NonNull LinearLayout btnWa, @NonNull TextView tvAlamat, @NonNull TextView tvEmail,
      @NonNull TextView tvTelepon) {
    this.rootView = rootView;
    this.btnAlamat = btnAlamat;
    this.btnEmail = btnEmail;
    this.btnWa = btnWa;
    this.tvAlamat = tvAlamat;
    this.tvEmail = tvEmail;
    this.tvTelepon = tvTelepon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a free-standing view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return parent instead of the new root. The root is
    // therefore inflated detached and added below when asked.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for failure. With btn_alamat and btn_email present and btn_wa absent,
      // id ends at R.id.btn_wa and the tv_ lookups never run.
      id = R.id.btn_alamat;
      LinearLayout btnAlamat = ViewBindings.findChildViewById(rootView, id);
      if (btnAlamat == null) {
        break missingId;
      }

      id = R.id.btn_email;
      LinearLayout btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_wa;
      LinearLayout btnWa = ViewBindings.findChildViewById(rootView, id);
      if (btnWa == null) {
        break missingId;
      }

      id = R.id.tv_alamat;
      TextView tvAlamat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamat == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_telepon;
      TextView tvTelepon = ViewBindings.findChildViewById(rootView, id);
      if (tvTelepon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes all lookups and fails only at this cast, with
      // ClassCastException.
      return new ActivityContactUsBinding((LinearLayout) rootView, btnAlamat, btnEmail, btnWa,
          tvAlamat, tvEmail, tvTelepon);
    }
    // Only a break lands here, and getResourceName turns the last assigned id into a name such as
    // "com.elnelia.myla:id/btn_wa".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
