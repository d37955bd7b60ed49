/*
 * Binds the item_select_opsi_varian_sub layout, a LinearLayout root with a CheckBox and a TextView
 * inside, to final fields. The inflate overloads create the view tree and hand it to bind, which
 * finds each child by id, throws naming the first one absent, and otherwise passes all of them to
 * the private constructor.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ItemSelectOpsiVarianSubBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final LinearLayout divParent;

    @NonNull
    public final TextView tvName;

    private ItemSelectOpsiVarianSubBinding(@NonNull LinearLayout rootView,
                                           @NonNull CheckBox checkbox, @NonNull LinearLayout divParent, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        // divParent and rootView refer to the same LinearLayout, as bind shows, so either reaches
        // the item's container.
        this.divParent = divParent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectOpsiVarianSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectOpsiVarianSubBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a given parent only supplies layout params, and addView
        // below attaches when attachToParent is true.
        View root = inflater.inflate(R.layout.item_select_opsi_varian_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectOpsiVarianSubBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // divParent is the root itself, so it is taken by a cast instead of a lookup among
            // children; a root of another type fails here with ClassCastException, after the
            // checkbox check has already passed.
            LinearLayout divParent = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemSelectOpsiVarianSubBinding((LinearLayout) rootView, checkbox, divParent,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
