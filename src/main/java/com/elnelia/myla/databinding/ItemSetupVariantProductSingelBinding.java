/*
 * Binds the item_setup_variant_product_singel layout to eighteen public fields: six
 * TextInputEditText inputs, three Switch controls, three TextView labels and six LinearLayout
 * sections, one of which is the root itself. The inflate overloads build the view tree and pass it
 * to bind, which looks up the other seventeen in a fixed order and stops at the first one absent.
 * An instance therefore only exists with every field set, and the class keeps no state beyond
 * these references.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

public final class ItemSetupVariantProductSingelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout divGrosir;

    /**
     * divLayout is the root LinearLayout itself, the same object getRoot returns, not a separate
     * child.
     */
    @NonNull
    public final LinearLayout divLayout;

    @NonNull
    public final TextInputEditText edtHarga;

    @NonNull
    public final TextInputEditText edtHargaGrosir;

    @NonNull
    public final TextInputEditText edtHargaGrosirReseller;

    @NonNull
    public final TextInputEditText edtHargaReseller;

    @NonNull
    public final TextInputEditText edtMinGrosir;

    @NonNull
    public final TextInputEditText edtStok;

    @NonNull
    public final LinearLayout lyGrosirReseller;

    @NonNull
    public final LinearLayout lyReseller;

    @NonNull
    public final LinearLayout lySetupGroisr;

    @NonNull
    public final LinearLayout lySetupReseller;

    /**
     * The three switch fields are typed as the platform android.widget.Switch; a layout that used
     * another switch class at these ids would fail with ClassCastException when bind assigns the
     * lookup result.
     */
    @NonNull
    public final Switch switchGrosir;

    @NonNull
    public final Switch switchReseller;

    @NonNull
    public final Switch switchVarian;

    @NonNull
    public final TextView tvGroisr;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvNameVarian;

    /**
     * Private so the only way to obtain an instance is through bind, which has already checked
     * that every argument is present; arguments follow the field order.
     */
    private ItemSetupVariantProductSingelBinding(@NonNull LinearLayout rootView,
                                                 @NonNull LinearLayout divGrosir, @NonNull LinearLayout divLayout,
                                                 @NonNull TextInputEditText edtHarga, @NonNull TextInputEditText edtHargaGrosir,
                                                 @NonNull TextInputEditText edtHargaGrosirReseller,
                                                 @NonNull TextInputEditText edtHargaReseller, @NonNull TextInputEditText edtMinGrosir,
                                                 @NonNull TextInputEditText edtStok, @NonNull LinearLayout lyGrosirReseller,
                                                 @NonNull LinearLayout lyReseller, @NonNull LinearLayout lySetupGroisr,
                                                 @NonNull LinearLayout lySetupReseller, @NonNull Switch switchGrosir,
                                                 @NonNull Switch switchReseller, @NonNull Switch switchVarian, @NonNull TextView tvGroisr,
                                                 @NonNull TextView tvInfo, @NonNull TextView tvNameVarian) {
        this.rootView = rootView;
        this.divGrosir = divGrosir;
        this.divLayout = divLayout;
        this.edtHarga = edtHarga;
        this.edtHargaGrosir = edtHargaGrosir;
        this.edtHargaGrosirReseller = edtHargaGrosirReseller;
        this.edtHargaReseller = edtHargaReseller;
        this.edtMinGrosir = edtMinGrosir;
        this.edtStok = edtStok;
        this.lyGrosirReseller = lyGrosirReseller;
        this.lyReseller = lyReseller;
        this.lySetupGroisr = lySetupGroisr;
        this.lySetupReseller = lySetupReseller;
        this.switchGrosir = switchGrosir;
        this.switchReseller = switchReseller;
        this.switchVarian = switchVarian;
        this.tvGroisr = tvGroisr;
        this.tvInfo = tvInfo;
        this.tvNameVarian = tvNameVarian;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout cast in bind, the same object held by divLayout.
        return rootView;
    }

    @NonNull
    public static ItemSetupVariantProductSingelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSetupVariantProductSingelBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; a parent, when given, only supplies layout params,
        // and the addView below does the attaching.
        View root = inflater.inflate(R.layout.item_setup_variant_product_singel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSetupVariantProductSingelBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in the same order as the constructor arguments. Example: if div_grosir
            // and edt_harga exist but edt_hargaGrosir does not, id was last set to
            // edt_hargaGrosir, the break leaves the block, and the message names that id; later
            // ids are never checked.
            id = R.id.div_grosir;
            LinearLayout divGrosir = ViewBindings.findChildViewById(rootView, id);
            if (divGrosir == null) {
                break missingId;
            }

            // divLayout comes from a cast of the root, not a child lookup; because this cast runs
            // after the div_grosir check, a missing div_grosir is reported before a root of the
            // wrong type raises ClassCastException.
            LinearLayout divLayout = (LinearLayout) rootView;

            id = R.id.edt_harga;
            TextInputEditText edtHarga = ViewBindings.findChildViewById(rootView, id);
            if (edtHarga == null) {
                break missingId;
            }

            id = R.id.edt_hargaGrosir;
            TextInputEditText edtHargaGrosir = ViewBindings.findChildViewById(rootView, id);
            if (edtHargaGrosir == null) {
                break missingId;
            }

            id = R.id.edt_hargaGrosirReseller;
            TextInputEditText edtHargaGrosirReseller = ViewBindings.findChildViewById(rootView, id);
            if (edtHargaGrosirReseller == null) {
                break missingId;
            }

            id = R.id.edt_hargaReseller;
            TextInputEditText edtHargaReseller = ViewBindings.findChildViewById(rootView, id);
            if (edtHargaReseller == null) {
                break missingId;
            }

            id = R.id.edt_minGrosir;
            TextInputEditText edtMinGrosir = ViewBindings.findChildViewById(rootView, id);
            if (edtMinGrosir == null) {
                break missingId;
            }

            id = R.id.edt_stok;
            TextInputEditText edtStok = ViewBindings.findChildViewById(rootView, id);
            if (edtStok == null) {
                break missingId;
            }

            id = R.id.ly_grosirReseller;
            LinearLayout lyGrosirReseller = ViewBindings.findChildViewById(rootView, id);
            if (lyGrosirReseller == null) {
                break missingId;
            }

            id = R.id.ly_reseller;
            LinearLayout lyReseller = ViewBindings.findChildViewById(rootView, id);
            if (lyReseller == null) {
                break missingId;
            }

            id = R.id.ly_setup_groisr;
            LinearLayout lySetupGroisr = ViewBindings.findChildViewById(rootView, id);
            if (lySetupGroisr == null) {
                break missingId;
            }

            id = R.id.ly_setup_reseller;
            LinearLayout lySetupReseller = ViewBindings.findChildViewById(rootView, id);
            if (lySetupReseller == null) {
                break missingId;
            }

            id = R.id.switch_grosir;
            Switch switchGrosir = ViewBindings.findChildViewById(rootView, id);
            if (switchGrosir == null) {
                break missingId;
            }

            id = R.id.switch_reseller;
            Switch switchReseller = ViewBindings.findChildViewById(rootView, id);
            if (switchReseller == null) {
                break missingId;
            }

            id = R.id.switch_varian;
            Switch switchVarian = ViewBindings.findChildViewById(rootView, id);
            if (switchVarian == null) {
                break missingId;
            }

            id = R.id.tv_groisr;
            TextView tvGroisr = ViewBindings.findChildViewById(rootView, id);
            if (tvGroisr == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_nameVarian;
            TextView tvNameVarian = ViewBindings.findChildViewById(rootView, id);
            if (tvNameVarian == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the root is cast a second time
            // for the rootView field.
            return new ItemSetupVariantProductSingelBinding((LinearLayout) rootView, divGrosir,
                    divLayout, edtHarga, edtHargaGrosir, edtHargaGrosirReseller, edtHargaReseller,
                    edtMinGrosir, edtStok, lyGrosirReseller, lyReseller, lySetupGroisr,
                    lySetupReseller, switchGrosir, switchReseller, switchVarian, tvGroisr, tvInfo,
                    tvNameVarian);
        }
        // getResourceName turns the numeric id of the missing child into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking any of these ids therefore fails at bind time with this message, not
        // later at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
