/*
 * Hard-coded lists for bank and payment method screens. getListBank builds bank entries that pair
 * an image file name with a drawable resource. getListBankMetode builds payment methods with an
 * id, a type and an alias. Each call builds a new ArrayList, so callers may change their copy
 * without affecting later calls. The two lists overlap but differ: PERMATA appears only in the
 * bank list, and the two convenience store entries appear only in the payment method list.
 */
package com.elnelia.myla.core.source.local.dataDummy

import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.ModelBank
import com.elnelia.myla.core.source.model.PaymentMethod
import java.util.ArrayList

object DataArray {
    /**
     * Each entry pairs a file name in image with the matching drawable in drawable, so both must
     * change together when a bank is added or renamed.
     */
    fun getListBank(): ArrayList<ModelBank> {
        // Entries are added in a fixed order, so the list order is the order in which the banks
        // are added below.
        val data: ArrayList<ModelBank> = ArrayList()

        data.add(
            ModelBank(
                name = "BCA",
                bank = "BCA",
                image = "asset_bank_bca.png",
                drawable = R.drawable.asset_bank_bca
            )
        )

        data.add(
            ModelBank(
                name = "BNI",
                bank = "BNI",
                image = "asset_bank_bni.png",
                drawable = R.drawable.asset_bank_bni
            )
        )

        data.add(
            ModelBank(
                name ="BRI",
                bank = "BRI",
                image = "asset_bank_bri.png",
                drawable = R.drawable.asset_bank_bri
            )
        )

        data.add(
            ModelBank(
                name = "MANDIRI",
                bank = "MANDIRI",
                image = "asset_bank_mandiri.png",
                drawable = R.drawable.asset_bank_mandiri
            )
        )

        // Here name and bank both use the joined form CIMBNIAGA, while the payment method for the
        // same bank uses the alias cimb.
        data.add(
            ModelBank(
                name = "CIMBNIAGA",
                bank = "CIMBNIAGA",
                image = "asset_bank_cimbniaga.png",
                drawable = R.drawable.asset_bank_cimbniaga
            )
        )

        data.add(
            ModelBank(
                name = "PERMATA",
                bank = "PERMATA",
                image = "asset_bank_permata.png",
                drawable = R.drawable.asset_bank_permata
            )
        )

        return data
    }


    /**
     * Builds seven payment methods with ids 1 to 7, unique within the list. Five have type va and
     * two have type cstore, each with a lowercase alias.
     */
    fun getListBankMetode(): ArrayList<PaymentMethod> {
        val metode: ArrayList<PaymentMethod> = ArrayList()


        // The image file name is the same as the one in getListBank's BCA entry. This entry
        // carries no drawable, so only the file name links the two lists.
        metode.add(
            PaymentMethod(
                id = 1,
                name = "BCA",
                image = "asset_bank_bca.png",
                type = "va",
                alias = "bca"
            )
        )

        metode.add(
            PaymentMethod(
                id = 2,
                name = "BNI",
                image = "asset_bank_bni.png",
                type = "va",
                alias = "bni"
            )
        )

        metode.add(
            PaymentMethod(
                id = 3,
                name = "BRI",
                image = "asset_bank_bri.png",
                type = "va",
                alias = "bri"
            )
        )

        metode.add(
            PaymentMethod(
                id = 4,
                name = "MANDIRI",
                image = "asset_bank_mandiri.png",
                type = "va",
                alias = "mandiri"
            )
        )

        // The alias cimb is shorter than the name CIMBNIAGA, so code matching on alias must use
        // cimb.
        metode.add(
            PaymentMethod(
                id = 5,
                name = "CIMBNIAGA",
                image = "asset_bank_cimbniaga.png",
                type = "va",
                alias = "cimb"
            )
        )

        // Methods of type cstore reuse the asset_bank_ image prefix even though they are not
        // banks.
        metode.add(
            PaymentMethod(
                id = 6,
                name = "Alfamart",
                image = "asset_bank_alfamart.png",
                type = "cstore",
                alias = "alfamart"
            )
        )

        // The name Indomart and the alias indomaret are spelled differently, so lookups must use
        // whichever field they were written against.
        metode.add(
            PaymentMethod(
                id = 7,
                name = "Indomart",
                image = "asset_bank_indomart.png",
                type = "cstore",
                alias = "indomaret"
            )
        )
        // A new list is returned on every call, so ids stay the same across calls but the objects
        // are not shared.
        return metode
    }
}
