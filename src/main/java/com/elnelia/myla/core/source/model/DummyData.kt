/*
 * Supplies a fixed in-memory list of ten categories, each pairing an id and label with a bundled
 * drawable resource.
 */
package com.elnelia.myla.core.source.model

import com.elnelia.myla.R

object DummyData {
    /**
     * Built once on first access to DummyData; ids run 1 to 10 in list order, and Semua is the
     * last entry.
     */
    val listCategory = listOf(
        Category(1, "Elektronik", imageDummy = R.drawable.asset_elektronik),
        Category(2, "Handphone", imageDummy = R.drawable.asset_handphone),
        Category(3, "Keuangan", imageDummy = R.drawable.asset_keuangan),
        Category(4, "Komputer", imageDummy = R.drawable.asset_komputer),
        Category(5, "Perawatan Hewan", imageDummy = R.drawable.asset_perawatan_hewan),
        Category(6, "Topup", imageDummy = R.drawable.asset_topup),
        Category(7, "Rumah Tangga", imageDummy = R.drawable.asset_rumah_tangga),
        Category(8, "Travel", imageDummy = R.drawable.asset_travel),
        Category(9, "Komputer", imageDummy = R.drawable.asset_komputer),
        Category(10, "Semua", imageDummy = R.drawable.asset_semua),
    )
}
