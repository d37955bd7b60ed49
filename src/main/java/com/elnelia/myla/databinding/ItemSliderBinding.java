/*
 * Binds the item_slider layout, a LinearLayout root with two TextView buttons and an ImageView, to
 * final fields. inflate builds the tree and hands it to bind, which resolves btn_edit, btn_hapus
 * and image by id in that order and builds the instance only when all three exist; layout is the
 * root itself.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ItemSliderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnEdit;

    @NonNull
    public final TextView btnHapus;

    @NonNull
    public final ImageView image;

    /**
     * Same object as rootView; bind assigns it from the root cast, not from a child lookup.
     */
    @NonNull
    public final LinearLayout layout;

    private ItemSliderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEdit,
                              @NonNull TextView btnHapus, @NonNull ImageView image, @NonNull LinearLayout layout) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.btnHapus = btnHapus;
        this.image = image;
        this.layout = layout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent only supplies layout params and addView attaches
        // when requested.
        View root = inflater.inflate(R.layout.item_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSliderBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            // If btn_edit is present but image is missing, id holds image when the block is left,
            // so the exception names image and nothing past it is checked.
            id = R.id.btn_edit;
            TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btn_hapus;
            TextView btnHapus = ViewBindings.findChildViewById(rootView, id);
            if (btnHapus == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast runs only after the three children were found, so a missing child is
            // reported before a root of the wrong type raises ClassCastException.
            LinearLayout layout = (LinearLayout) rootView;

            return new ItemSliderBinding((LinearLayout) rootView, btnEdit, btnHapus, image, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
