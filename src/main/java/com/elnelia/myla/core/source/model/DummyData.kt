package com.elnelia.myla.core.source.model

import com.elnelia.myla.R

/**
 * Built once, on first access of the object, then shared by all callers.
 */
object DummyData {
    /**
     * Ids run 1 to 10 in list order, and 4 and 9 share a name and drawable.
     */
    val listCategory = listOf(
        Category(1, "Elektronik", imageDrawable = R.drawable.asset_elektronik),
        Category(2, "Handphone", imageDrawable = R.drawable.asset_handphone),
        Category(3, "Keuangan", imageDrawable = R.drawable.asset_keuangan),
        Category(4, "Komputer", imageDrawable = R.drawable.asset_komputer),
        Category(5, "Perawatan Hewan", imageDrawable = R.drawable.asset_perawatan_hewan),
        Category(6, "Topup", imageDrawable = R.drawable.asset_topup),
        Category(7, "Rumah Tangga", imageDrawable = R.drawable.asset_rumah_tangga),
        Category(8, "Travel", imageDrawable = R.drawable.asset_travel),
        Category(9, "Komputer", imageDrawable = R.drawable.asset_komputer),
        Category(10, "Semua", imageDrawable = R.drawable.asset_semua),
    )
}
