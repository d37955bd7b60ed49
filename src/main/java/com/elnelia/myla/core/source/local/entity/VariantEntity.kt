/*
 * Lets a variant, with its optional index and variant id, active flag, option list and update
 * time, travel through an Android Parcel. Fields are written and read in one shared order.
 */
package com.elnelia.myla.core.source.local.entity

import android.os.Parcel
import android.os.Parcelable
import com.elnelia.myla.core.source.model.VariantOption

data class VariantEntity (
  val id: Int = 0,
  val name: String? = null,
  var index: Int? = null,
  var variantId: Int? = null,
  var isActive: Boolean = true,
  var variantOptions: List<VariantOption> = listOf(),
  val updatedAt: String? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(name)
    // Nullable ints are written as a presence flag followed by the value
    if (index == null){
      parcel.writeInt(0)
    }else {
      parcel.writeInt(1)
      index?.let { parcel.writeInt(it) }
    }
    if (variantId == null){
      parcel.writeInt(0)
    }else {
      parcel.writeInt(1)
      variantId?.let { parcel.writeInt(it) }
    }
    parcel.writeInt(if (isActive) 1 else 0)
    val newList = variantOptions
    // The list is written as a count followed by the options, so the reader knows how many to
    // rebuild. An empty list writes only 0.
    parcel.writeInt(newList.size)
    // Each option writes itself into the same parcel, and its layout must match what
    // VariantOption.CREATOR reads back.
    newList.forEach { item ->
      item.writeToParcel(parcel, flags)
    }
    parcel.writeString(updatedAt)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<VariantEntity> {
    override fun createFromParcel(parcel: Parcel): VariantEntity {
      return VariantEntity(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().let {   if (it == 0) null else parcel.readInt()  },
        parcel.readInt().let {   if (it == 0) null else parcel.readInt()  },
        parcel.readInt() != 0,
        arrayListOf<VariantOption>().apply {
          // The count is read once to bound the loop. Each createFromParcel call takes exactly one
          // option's values before updatedAt is read.
          for (i in 0 until parcel.readInt()) {
            add(VariantOption.CREATOR.createFromParcel(parcel))
          }
        },
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<VariantEntity?> {
      return arrayOfNulls(size)
    }
  }
}
