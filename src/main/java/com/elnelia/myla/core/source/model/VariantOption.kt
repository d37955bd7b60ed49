/*
 * Holds one selectable variant option with its prices, stock figures, grosir settings, identifiers
 * and an optional stock history, and makes it Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order with the same encodings.
 * Nullable Ints travel as a presence flag plus value, Booleans as 1 or 0, and the history as a
 * flag, a size, then each entry.
 */
package com.elnelia.myla.core.source.model

import android.os.Parcel
import android.os.Parcelable
import com.elnelia.myla.core.source.remote.request.ProductStockRequest
import kotlinx.parcelize.parcelableCreator

data class VariantOption(

    var id: Int? = null,
    var name: String? = null,
    var isSelected: Boolean = false,
    var image: String? = null,
    var variantId: Int? = null, //id variant
    var price: Double = 0.0,
    var buyPrice: Double = 0.0,
    var stock: Double = 0.0,
    var weight: Double = 0.0,
    var totalStock: Double = 0.0,
    var stockManagement: Boolean = false,
    var grosirPrice: Double = 0.0,
    var minGrosir: Double = 0.0,
    var isGrosir: Boolean = false,
    var variantOptionId: Int? = null,
    var variantCombinationId: Int? = null,
    var variantName: String? = null,
    var sku: String? = null,
    var updatedAt: String? = null,
    var stockHistory: List<ProductStockRequest>? = null,
) : Parcelable {

    /**
     * This block runs after the primary constructor on every creation, including createFromParcel,
     * so a stock value read from a parcel is replaced by totalStock; for example, writing stock
     * 3.0 with totalStock 10.0 reads back as stock 10.0.
     */
    init {
        // stock always starts out as the total stock
        stock = totalStock
    }

    /**
     * The order of writes here is the wire format: each write must match the argument position
     * read in createFromParcel, so adding or moving a field means changing both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val optionIdValue = id
        // For a nullable Int, null writes flag 0 alone, otherwise flag 1 then the value, so id 7
        // writes 1, 7; the same scheme repeats for variantId, variantOptionId and
        // variantCombinationId.
        if (optionIdValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optionIdValue)
        }
        parcel.writeString(name)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(image)
        val variantIdValue = variantId
        if (variantIdValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(variantIdValue)
        }
        parcel.writeDouble(price)
        parcel.writeDouble(buyPrice)
        parcel.writeDouble(stock)
        parcel.writeDouble(weight)
        parcel.writeDouble(totalStock)
        parcel.writeInt(if (stockManagement) 1 else 0)
        parcel.writeDouble(grosirPrice)
        parcel.writeDouble(minGrosir)
        parcel.writeInt(if (isGrosir) 1 else 0)
        val variantOptionIdValue = variantOptionId
        if (variantOptionIdValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(variantOptionIdValue)
        }
        val variantCombinationIdValue = variantCombinationId
        if (variantCombinationIdValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(variantCombinationIdValue)
        }
        parcel.writeString(variantName)
        parcel.writeString(sku)
        parcel.writeString(updatedAt)
        val history = stockHistory
        // A null list writes only flag 0, while an empty list writes 1 then size 0, so the two
        // stay distinct after reading back.
        if (history == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(history.size)
            for (request in history) {
                // Entries are written inline with no per-item null marker, which relies on the
                // list's element type being non-null.
                request.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * 0 means the contents include no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VariantOption> {
        override fun createFromParcel(parcel: Parcel): VariantOption {
            return VariantOption(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<ProductStockRequest>(size)
                    for (index in 0 until size) {
                        // Each entry is read with ProductStockRequest's creator, which must
                        // consume exactly what its writeToParcel produced, or later entries would
                        // be misread.
                        list.add(parcelableCreator<ProductStockRequest>().createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<VariantOption?> {
            return arrayOfNulls(size)
        }
    }

}
