/*
 * Lets a variant combination, with its prices, grosir minimum, stock and three flags, travel
 * through an Android Parcel. writeToParcel emits the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together.
 */
package com.elnelia.myla.core.source.local.entity

import android.os.Parcel
import android.os.Parcelable

open class VariantCombinationEntity(
  var id: Int = 0,
    var variantId: Int? = null,
    var variantOptionId: Int? = null,
    var variantName: String? = null,
    var name: String? = null,
    var image: String? = null,
    var price: Int = 0,
    var resellerPrice: Int = 0,
    var grosirPrice: Int = 0,
    var resellerGrosirPrice: Int = 0,
    var minGrosir: Int = 0,
    var totalStock: Int = 0,
    var isSelected: Boolean = false,
    var isGrosir: Boolean = false,
    var isReseller: Boolean = false
) : Parcelable {

  /**
   * This write order is the parcel layout, so any field that is added, removed or moved must be
   * mirrored in createFromParcel, or every later field is read out of place.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    // Nullable ints are written as a presence flag followed by the value
    if (variantId == null){
      parcel.writeInt(0)
    }else {
      parcel.writeInt(1)
      // Example: variantId = 5 writes 1 then 5, while null writes only 0, so the reader takes a
      // second int only after a nonzero flag.
      variantId?.let { parcel.writeInt(it) }
    }
    if (variantOptionId == null){
      parcel.writeInt(0)
    }else {
      parcel.writeInt(1)
      variantOptionId?.let { parcel.writeInt(it) }
    }
    parcel.writeString(variantName)
    parcel.writeString(name)
    parcel.writeString(image)
    parcel.writeInt(price)
    parcel.writeInt(resellerPrice)
    parcel.writeInt(grosirPrice)
    parcel.writeInt(resellerGrosirPrice)
    parcel.writeInt(minGrosir)
    parcel.writeInt(totalStock)
    // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
    parcel.writeInt(if (isSelected) 1 else 0)
    parcel.writeInt(if (isGrosir) 1 else 0)
    parcel.writeInt(if (isReseller) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<VariantCombinationEntity > {
    override fun createFromParcel(parcel: Parcel): VariantCombinationEntity  {
      // Constructor arguments are evaluated left to right, so each readInt or readString takes the
      // next value in the order it was written.
      return VariantCombinationEntity(
        parcel.readInt(),
        parcel.readInt().let {   if (it == 0) null else parcel.readInt()  },
        parcel.readInt().let {   if (it == 0) null else parcel.readInt()  },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<VariantCombinationEntity?> {
      return arrayOfNulls(size)
    }
  }
}
