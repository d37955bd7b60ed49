/*
 * Holds direct references to the two required children of the item_select_opsi_varian_multi
 * layout, a RecyclerView and a TextView under a LinearLayout root. Both inflate overloads end in
 * bind, which looks each child up by id and builds the instance through the private constructor,
 * so every field is non-null once an instance exists.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ItemSelectOpsiVarianMultiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvOpsiVarian;

    @NonNull
    public final TextView tvName;

    private ItemSelectOpsiVarianMultiBinding(@NonNull LinearLayout rootView,
                                             @NonNull RecyclerView rvOpsiVarian, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.rvOpsiVarian = rvOpsiVarian;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectOpsiVarianMultiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectOpsiVarianMultiBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; the parent is passed only so it can supply layout
        // params, and addView attaches when asked.
        View root = inflater.inflate(R.layout.item_select_opsi_varian_multi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectOpsiVarianMultiBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            // Children are checked in field order; if rv_opsiVarian is found but tv_name is not,
            // id still holds tv_name when the block is left, so that is the name reported.
            id = R.id.rv_opsiVarian;
            RecyclerView rvOpsiVarian = ViewBindings.findChildViewById(rootView, id);
            if (rvOpsiVarian == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new ItemSelectOpsiVarianMultiBinding((LinearLayout) rootView, rvOpsiVarian,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
