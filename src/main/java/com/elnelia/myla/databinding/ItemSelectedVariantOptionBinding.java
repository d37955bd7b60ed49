/*
 * Binds the item_selected_variant_option layout, a RelativeLayout root holding a RelativeLayout
 * btnHapus and a TextView tvName, to final fields. inflate creates the tree and delegates to bind,
 * which resolves both children by id before calling the private constructor, so a binding is never
 * built with a missing child.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ItemSelectedVariantOptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout btnHapus;

    @NonNull
    public final TextView tvName;

    private ItemSelectedVariantOptionBinding(@NonNull RelativeLayout rootView,
                                             @NonNull RelativeLayout btnHapus, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnHapus = btnHapus;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectedVariantOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectedVariantOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_selected_variant_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectedVariantOptionBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            // btn_hapus is checked before tv_name; when both are absent only btn_hapus is
            // reported, since the block is left at the first failure.
            id = R.id.btn_hapus;
            RelativeLayout btnHapus = ViewBindings.findChildViewById(rootView, id);
            if (btnHapus == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top view is not a
            // RelativeLayout.
            return new ItemSelectedVariantOptionBinding((RelativeLayout) rootView, btnHapus, tvName);
        }
        // Reached only through a break, with id set to the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
