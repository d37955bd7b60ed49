/*
 * Wraps the activity_tambah_category layout: a LinearLayout root with one TextInputEditText, an
 * image, a name text view and a ToolbarBinding for ly_toolbar. inflate creates the tree and hands
 * its root to bind. bind finds the four children in order and either returns a fully filled
 * binding or throws, naming the first one absent.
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

public final class ActivityTambahCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Holds the ToolbarBinding that bind builds from the ly_toolbar view, so toolbar children are
   * accessed through it.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final TextView tvName;

  private ActivityTambahCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtName, @NonNull AppCompatImageView image,
      @NonNull ToolbarBinding lyToolbar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.image = image;
    this.lyToolbar = lyToolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTambahCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTambahCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, not the parent, which is what bind expects to
    // search and cast.
    View root = inflater.inflate(R.layout.activity_tambah_category, parent, false);
    // attachToParent true only works with a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With edt_name present but image and tv_name both absent, the image lookup runs first and
   * breaks, so the message names id/image.
   */
  @NonNull
  public static ActivityTambahCategoryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edt_name;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // Created before the tv_name lookup, so the toolbar's own binding step runs even when
      // tv_name later turns out missing.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityTambahCategoryBinding((LinearLayout) rootView, edtName, image,
          binding_lyToolbar, tvName);
    }
    // id still holds the ID of the lookup that broke out of the block. Its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
