/*
 * Binds the item_tambah_image_varian layout, whose root is a CardView, to a RelativeLayout, an
 * ImageView and a TextView found among its children. inflate builds the tree and passes it to
 * bind, which checks btn_image, img_view and tv_name in that order and builds the instance only
 * when all three exist, so every field is non-null.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ItemTambahImageVarianBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RelativeLayout btnImage;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final TextView tvName;

    private ItemTambahImageVarianBinding(@NonNull CardView rootView,
                                         @NonNull RelativeLayout btnImage, @NonNull ImageView imgView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnImage = btnImage;
        this.imgView = imgView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTambahImageVarianBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the CardView root is inflated without container layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTambahImageVarianBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a given parent only supplies layout params, and addView
        // below attaches when asked.
        View root = inflater.inflate(R.layout.item_tambah_image_varian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTambahImageVarianBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            // If btn_image is found but img_view is not, id already holds img_view when the block
            // is left, so the message names img_view and tv_name is never checked.
            id = R.id.btn_image;
            RelativeLayout btnImage = ViewBindings.findChildViewById(rootView, id);
            if (btnImage == null) {
                break missingId;
            }

            id = R.id.img_view;
            ImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a CardView.
            return new ItemTambahImageVarianBinding((CardView) rootView, btnImage, imgView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
