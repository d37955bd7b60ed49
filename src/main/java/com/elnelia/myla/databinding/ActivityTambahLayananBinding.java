/*
 * Wraps the activity_tambah_layanan layout: a LinearLayout root with an action row, an image, a
 * TextInputEditText, a SwitchCompat, a TextInputLayout and a message text view. Unlike the other
 * bindings in this package, it has no nested toolbar binding, so every field is a plain view.
 * inflate and bind work the same way: bind looks up the six children in order and throws, naming
 * the first one absent, before the private constructor runs.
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
import com.google.android.material.textfield.TextInputLayout;
import com.elnelia.myla.R;

public final class ActivityTambahLayananBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout divAction;

  @NonNull
  public final AppCompatImageView divMainImage;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final SwitchCompat swtActive;

  /**
   * A TextInputLayout container, not an edit field. The text input itself sits inside it and is
   * not bound as a separate field here.
   */
  @NonNull
  public final TextInputLayout tilUrl;

  @NonNull
  public final TextView tvPesan;

  /**
   * Private, so the only instances are those bind builds after all six lookups succeed. It stores
   * the references as given.
   */
  private ActivityTambahLayananBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout divAction, @NonNull AppCompatImageView divMainImage,
      @NonNull TextInputEditText edtName, @NonNull SwitchCompat swtActive,
      @NonNull TextInputLayout tilUrl, @NonNull TextView tvPesan) {
    this.rootView = rootView;
    this.divAction = divAction;
    this.divMainImage = divMainImage;
    this.edtName = edtName;
    this.swtActive = swtActive;
    this.tilUrl = tilUrl;
    this.tvPesan = tvPesan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTambahLayananBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTambahLayananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than the parent. A supplied parent
    // still provides layout params for it.
    View root = inflater.inflate(R.layout.activity_tambah_layanan, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if swt_active and tv_pesan are both absent, swt_active is looked up first, so the
   * exception names id/swt_active and tv_pesan is never searched.
   */
  @NonNull
  public static ActivityTambahLayananBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.edt_name;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.swt_active;
      SwitchCompat swtActive = ViewBindings.findChildViewById(rootView, id);
      if (swtActive == null) {
        break missingId;
      }

      // Found like the others. If this lookup fails, the break leaves id equal to R.id.til_url.
      id = R.id.til_url;
      TextInputLayout tilUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilUrl == null) {
        break missingId;
      }

      id = R.id.tv_pesan;
      TextView tvPesan = ViewBindings.findChildViewById(rootView, id);
      if (tvPesan == null) {
        break missingId;
      }

      return new ActivityTambahLayananBinding((LinearLayout) rootView, divAction, divMainImage,
          edtName, swtActive, tilUrl, tvPesan);
    }
    // Reached only when a lookup broke out of the block. getResourceName resolves id to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
