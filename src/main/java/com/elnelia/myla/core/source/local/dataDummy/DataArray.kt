package com.elnelia.myla.core.source.local.dataDummy

import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.ModelBank
import com.elnelia.myla.core.source.model.PaymentMethod
import java.util.ArrayList

/**
 * Hard-coded lists built fresh on each call, so a caller may modify its copy without affecting
 * other callers.
 */
object DataArray {
    /**
     * Each entry pairs a file name in img with the matching drawable in drawableImg, so both must
     * change together when a bank is added or renamed.
     */
    fun getListBank(): ArrayList<ModelBank> {
        val data: ArrayList<ModelBank> = ArrayList()

        data.add(
            ModelBank(
                name = "BCA",
                code = "BCA",
                img = "asset_bank_bca.png",
                drawableImg = R.drawable.asset_bank_bca
            )
        )

        data.add(
            ModelBank(
                name = "BNI",
                code = "BNI",
                img = "asset_bank_bni.png",
                drawableImg = R.drawable.asset_bank_bni
            )
        )

        data.add(
            ModelBank(
                name ="BRI",
                code = "BRI",
                img = "asset_bank_bri.png",
                drawableImg = R.drawable.asset_bank_bri
            )
        )

        data.add(
            ModelBank(
                name = "MANDIRI",
                code = "MANDIRI",
                img = "asset_bank_mandiri.png",
                drawableImg = R.drawable.asset_bank_mandiri
            )
        )

        // name and code are identical upper-case strings here, unlike the lower-case codes in
        // getListBankMetode.
        data.add(
            ModelBank(
                name = "CIMBNIAGA",
                code = "CIMBNIAGA",
                img = "asset_bank_cimbniaga.png",
                drawableImg = R.drawable.asset_bank_cimbniaga
            )
        )

        // PERMATA appears here but has no entry in getListBankMetode.
        data.add(
            ModelBank(
                name = "PERMATA",
                code = "PERMATA",
                img = "asset_bank_permata.png",
                drawableImg = R.drawable.asset_bank_permata
            )
        )

        return data
    }


    /**
     * Ids run 1 to 7 in insertion order. type groups the entries: "va" for the five bank entries
     * and "cstore" for the two store entries.
     */
    fun getListBankMetode(): ArrayList<PaymentMethod> {
        val metode: ArrayList<PaymentMethod> = ArrayList()


        metode.add(
            PaymentMethod(
                id = 1,
                name = "BCA",
                img = "asset_bank_bca.png",
                type = "va",
                code = "bca"
            )
        )

        metode.add(
            PaymentMethod(
                id = 2,
                name = "BNI",
                img = "asset_bank_bni.png",
                type = "va",
                code = "bni"
            )
        )

        metode.add(
            PaymentMethod(
                id = 3,
                name = "BRI",
                img = "asset_bank_bri.png",
                type = "va",
                code = "bri"
            )
        )

        metode.add(
            PaymentMethod(
                id = 4,
                name = "MANDIRI",
                img = "asset_bank_mandiri.png",
                type = "va",
                code = "mandiri"
            )
        )

        // code is not always derived from name: CIMBNIAGA uses cimb, so the two values must be
        // kept separately.
        metode.add(
            PaymentMethod(
                id = 5,
                name = "CIMBNIAGA",
                img = "asset_bank_cimbniaga.png",
                type = "va",
                code = "cimb"
            )
        )

        metode.add(
            PaymentMethod(
                id = 6,
                name = "Alfamart",
                img = "asset_bank_alfamart.png",
                type = "cstore",
                code = "alfamart"
            )
        )

        metode.add(
            PaymentMethod(
                id = 7,
                name = "Indomart",
                img = "asset_bank_indomart.png",
                type = "cstore",
                code = "indomaret"
            )
        )
        return metode
    }
}
