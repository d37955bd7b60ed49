/*
 * Holds typed references to the views of layout_pesan_notif: an AppCompatImageView and a TextView
 * under a RelativeLayout root. Both inflate overloads build the tree and pass it to bind. bind
 * casts the root, checks that both children exist and builds the instance. The root is stored both
 * as rootView and as btnPesan.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class LayoutPesanNotifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field refers to the root itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout btnPesan;

  @NonNull
  public final AppCompatImageView imagePesan;

  @NonNull
  public final TextView tvPesanCount;

  private LayoutPesanNotifBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnPesan, @NonNull AppCompatImageView imagePesan,
      @NonNull TextView tvPesanCount) {
    this.rootView = rootView;
    this.btnPesan = btnPesan;
    this.imagePesan = imagePesan;
    this.tvPesanCount = tvPesanCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPesanNotifBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes are not resolved into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPesanNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching is done only by the addView below, and a null parent
    // there with attachToParent true fails.
    View root = inflater.inflate(R.layout.layout_pesan_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPesanNotifBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout btnPesan = (RelativeLayout) rootView;

    int id;
    // A root of the wrong type has already failed at the cast above. Here each lookup stores its
    // id before searching, so with image_pesan absent the block breaks at once, id names
    // image_pesan, and tv_pesanCount is never searched.
    missingId: {
      id = R.id.image_pesan;
      AppCompatImageView imagePesan = ViewBindings.findChildViewById(rootView, id);
      if (imagePesan == null) {
        break missingId;
      }

      id = R.id.tv_pesanCount;
      TextView tvPesanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPesanCount == null) {
        break missingId;
      }

      // btnPesan fills both the rootView and btnPesan parameters, so both fields refer to the
      // root.
      return new LayoutPesanNotifBinding(btnPesan, btnPesan, imagePesan, tvPesanCount);
    }
    // getResourceName gives the full resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
