/*
 * Carries a product's pricing, stock, variant, outlet and stock-history data as a Parcelable, with
 * parcel encoding written by hand rather than generated. writeToParcel and the Parcel constructor
 * must walk the constructor fields in the same order. Each nullable number or flag gets a presence
 * int, and each list also gets its size. getMultiVariant builds multi-variant entities from the
 * variant fields, and it can replace selectedVariants as a side effect. Properties declared in the
 * class body are outside both the parcel and the data-class machinery.
 */
package com.elnelia.myla.core.source.remote.request

import android.os.Parcel
import android.os.Parcelable
import com.elnelia.myla.core.maper.toVariantCombo
import com.elnelia.myla.core.maper.toVariantMulti
import com.elnelia.myla.core.maper.toVariantOption
import com.elnelia.myla.core.source.local.entity.VariantEntity
import com.elnelia.myla.core.source.model.Product
import com.elnelia.myla.core.source.model.VariantOption
import kotlinx.parcelize.parcelableCreator

data class ProductRequest(
    var id: Int? = null,
    val categoryId: Int? = null,
    val voucherId: Int? = null,
    val name: String? = null,
    val price: Double? = null,
    var buyPrice: Double? = null,
    val discount: Double? = null,
    val weight: Double? = null,
    var totalStock: Double? = null,
    var stock: Double? = null,
    val description: String? = null,
    val status: String? = null,
    val role: String? = null,
    val image: String? = null,
    val sku: String? = null,
    val barcode: String? = null,
    val saleOnline: Boolean? = null,
    var variants: List<VariantRequest>? = null,
    var variantCombinations: List<VariantOption>? = null,
    var selectedVariants: List<VariantEntity>? = null,
    var variantMulti: List<VariantEntity>? = null,
    var outletIds: List<Int>? = null,
    val assignToAllOutlet: Boolean? = null,
    val isAllOutletSelected: Boolean? = null,
    var stockManagement: Boolean? = null,
    var minimumStock :Int? = null,
    var stockHistory :List<ProductStockRequest>? = null,
    var products : List<Product>? = null
) : Parcelable {
    /** Wholesale tier of CreateProductActivity, sent as the product's own fields (not parcelled). */
    var minGrosir: Double? = null
    /**
     * Like minGrosir, this is declared in the body, so the data class's equals, hashCode, copy and
     * toString ignore it.
     */
    var grosirPrice: Double? = null

    /**
     * Gathers variant options either from variantCombinations or, when there are none, from the
     * first selected variant. It then combines them with selectedVariants through toVariantCombo
     * and toVariantMulti. With two selected variants (say colour and size) it returns the multi
     * list; with zero or one it returns an empty list. The variantMulti field is not assigned
     * here.
     */
    fun getMultiVariant(): List<VariantEntity> {
        val result = emptyList<VariantEntity>()
        val variantOption = mutableListOf<VariantOption>()
        with(this) {
            // A null list and an empty list both count as having no combinations.
            if (variantCombinations.orEmpty().isNullOrEmpty()) {
                // Overwrites the selectedVariants field itself, so the converted list stays on
                // this object and is what a later writeToParcel writes.
                selectedVariants = selectedVariants?.toVariantOption(this)
                // Only the first selected variant's options are taken; with no selected variants
                // nothing is added.
                selectedVariants?.firstOrNull()?.variantOptions.orEmpty().run {
                    variantOption.addAll(this)
                }
            } else {
                variantOption.addAll(variantCombinations.orEmpty())
            }

            // A single selected variant makes no multi-variant set, so control falls through to
            // the empty result.
            if (selectedVariants.orEmpty().size > 1) {
                // The combo list is built from the selected variants and the collected options,
                // then expanded into entities.
                return selectedVariants.orEmpty().toVariantMulti(selectedVariants.orEmpty().toVariantCombo(variantOption))
            }
        }
        // An immutable empty list, returned whenever fewer than two variants are selected.
        return result
    }


    // Each nullable value is preceded by a presence flag; lists additionally carry their size.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<VariantRequest>(size).apply { repeat(size) { add(parcelableCreator<VariantRequest>().createFromParcel(parcel)) } } } },
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<VariantOption>(size).apply { repeat(size) { add(VariantOption.CREATOR.createFromParcel(parcel)) } } } },
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<VariantEntity>(size).apply { repeat(size) { add(VariantEntity.CREATOR.createFromParcel(parcel)) } } } },
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<VariantEntity>(size).apply { repeat(size) { add(VariantEntity.CREATOR.createFromParcel(parcel)) } } } },
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } } } },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<ProductStockRequest>(size).apply { repeat(size) { add(parcelableCreator<ProductStockRequest>().createFromParcel(parcel)) } } } },
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<Product>(size).apply { repeat(size) { add(parcelableCreator<Product>().createFromParcel(parcel)) } } } }
    ) {}

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, and the Parcel constructor reads them back in that
     * same order. Adding, removing or reordering a field in only one of the two shifts every later
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A null Int writes a single 0; a value writes 1 and then the value, so id = 5 becomes
            // 1, 5.
            id.run { if (this == null) writeInt(0) else { writeInt(1);writeInt(this) } }
            categoryId.run { if (this == null) writeInt(0) else { writeInt(1);writeInt(this) } }
            voucherId.run { if (this == null) writeInt(0) else { writeInt(1);writeInt(this) } }

            // writeString records null on its own, so strings need no presence flag.
            writeString(name)

            price.run { if (this == null) writeInt(0) else { writeInt(1);writeDouble(this) } }
            buyPrice.run { if (this == null) writeInt(0) else { writeInt(1);writeDouble(this) } }
            discount.run { if (this == null) writeInt(0) else { writeInt(1);writeDouble(this) } }
            weight.run { if (this == null) writeInt(0) else { writeInt(1);writeDouble(this) } }
            totalStock.run { if (this == null) writeInt(0) else { writeInt(1);writeDouble(this) } }
            stock.run { if (this == null) writeInt(0) else { writeInt(1);writeDouble(this) } }

            writeString(description)
            writeString(status)
            writeString(role)
            writeString(image)
            writeString(sku)
            writeString(barcode)

            // Booleans go out as a presence flag and then 1 or 0, so true becomes 1, 1 and null
            // becomes 0.
            saleOnline.run { if (this == null) writeInt(0) else { writeInt(1);writeInt(if (this) 1 else 0) } }

            // Lists write a presence flag, then their size, then each element writing itself. Two
            // variants give 1, 2 and then each element's data, which the constructor reads back
            // with the matching creator.
            variants.run { if (this == null) writeInt(0) else { writeInt(1);writeInt(size);forEach { it.writeToParcel(this@apply, flags) } } }
            variantCombinations.run { if (this == null) writeInt(0) else { writeInt(1);writeInt(size);forEach { it.writeToParcel(this@apply, flags) } } }
            selectedVariants.run { if (this == null) writeInt(0) else { writeInt(1);writeInt(size);forEach { it.writeToParcel(this@apply, flags) } } }
            variantMulti.run { if (this == null) writeInt(0) else { writeInt(1);writeInt(size);forEach { it.writeToParcel(this@apply, flags) } } }
            // Outlet ids are plain ints, written directly after the size.
            outletIds.run { if (this == null) writeInt(0) else { writeInt(1);writeInt(size);forEach { writeInt(it) } } }

            assignToAllOutlet.run { if (this == null) writeInt(0) else { writeInt(1);writeInt(if (this) 1 else 0) } }
            isAllOutletSelected.run { if (this == null) writeInt(0) else { writeInt(1);writeInt(if (this) 1 else 0) } }
            stockManagement.run { if (this == null) writeInt(0) else { writeInt(1);writeInt(if (this) 1 else 0) } }
            // minimumStock is an Int, unlike stock and totalStock, so it is written with writeInt
            // rather than writeDouble.
            minimumStock.run { if (this == null) writeInt(0) else { writeInt(1);writeInt(this) } }
            stockHistory.run { if (this == null) writeInt(0) else { writeInt(1);writeInt(size);forEach { it.writeToParcel(this@apply, flags) } } }
            // products is written last, so the constructor reads it last.
            products.run { if (this == null) writeInt(0) else { writeInt(1);writeInt(size);forEach { it.writeToParcel(this@apply, flags) } } }
        }
    }

    /**
     * The Parcelable contract looks for a static field named CREATOR, which this named companion
     * provides. Its createFromParcel delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ProductRequest> {
        override fun createFromParcel(parcel: Parcel): ProductRequest = ProductRequest(parcel)
        /**
         * The array starts with every slot set to null, ready for the caller to fill.
         */
        override fun newArray(size: Int): Array<ProductRequest?> = arrayOfNulls(size)
    }
}
