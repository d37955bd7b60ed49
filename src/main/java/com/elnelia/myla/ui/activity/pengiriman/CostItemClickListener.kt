/*
 * Applies the user's choice of one shipping cost option. It marks the matching option active in
 * the shared list and stores the chosen price and service on the activity. Then it closes the
 * bottom sheet and shows the price with the estimated delivery days.
 */
package com.elnelia.myla.ui.activity.pengiriman

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solrolix.myhelper.extension.remove
import com.solrolix.myhelper.extension.toRupiah
import com.elnelia.myla.core.source.model.rajaongkir.Costs
import com.elnelia.myla.databinding.ActivityPengirimanBinding
import kotlin.jvm.internal.Ref

/**
 * The Ref wrapper lets the list replaced here be read back by whoever holds the same Ref.
 */
internal class CostItemClickListener(
    private val arrayOngkir: Ref.ObjectRef<ArrayList<Costs>>,
    private val activity: PengirimanActivity,
    private val dialog: BottomSheetDialog
) : (Costs) -> Unit {
    override fun invoke(data: Costs) {
        val list = ArrayList<Costs>()
        for (value in arrayOngkir.element) {
            // Matching is by description, so every option sharing the chosen description becomes
            // active and all others inactive.
            value.isActive = data.description == value.description
            list.add(value)
        }
        // The new list holds the same Costs objects, whose flags were changed in place.
        arrayOngkir.element = list

        // Only the first cost entry of the chosen option is read, so at least one entry is
        // expected.
        val ongkir = data.cost[0].value
        activity.setTotal(ongkir)
        activity.ongkir = ongkir
        activity.jasaKirim = data.service
        dialog.dismiss()

        with(activity.binding) {
            val etd = data.cost[0].etd.lowercase().remove(" ").remove("hari")
            // If nothing remains of the estimate after stripping spaces and the day word, a fixed
            // "3-4" label is shown.
            val result = if (etd.isEmpty()) "3-4" else etd

            tvLayananOngkir.text = activity.ongkir.toRupiah()
            tvLayananKurir.text = "${activity.kurir} ${activity.jasaKirim} ($result hari)"
        }
    }
}
