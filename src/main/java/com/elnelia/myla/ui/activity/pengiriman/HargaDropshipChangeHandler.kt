/*
 * On each edit of the dropship price field, it stores the parsed amount on the activity, shows it
 * in Rupiah and recomputes the total.
 */
package com.elnelia.myla.ui.activity.pengiriman

import com.solrolix.myhelper.extension.toRupiah
import com.elnelia.myla.databinding.ActivityPengirimanBinding
import com.elnelia.myla.util.getValue

internal class HargaDropshipChangeHandler(
    private val binding: ActivityPengirimanBinding,
    private val activity: PengirimanActivity
) : (String) -> Unit {
    override fun invoke(value: String) {
        // The passed text is ignored; the amount is read back from the field itself.
        val nominal = binding.edtHargaDropship.getValue()

        activity.nominalDropship = nominal
        binding.tvDropship.text = nominal.toRupiah()
        activity.setTotal()
    }
}
