/*
 * Makes a product record with nullable numeric, text and Boolean fields transferable through an
 * Android Parcel. writeToParcel and CREATOR must keep exactly the same field order and flag
 * scheme.
 */
package com.elnelia.myla.core.source.remote.request

import android.os.Parcel
import android.os.Parcelable

data class ProductPoinRequest(

    var id: Int? = null,

    val name: String? = null,

    val clientId: Int? = null,

    val price: Int? = null,

    val terjual: Int? = null,

    val weight: Int? = null,

    val stock: Int? = null,

    val description: String? = null,

    val isActive: Boolean? = null,

    val image: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value: null becomes a
        // single 0, while 42 becomes 1 then 42, so the reader knows whether a second int follows.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // id is a var, so Kotlin cannot smart-cast it after the null check; the !! covers
            // that, unlike the val fields below.
            parcel.writeInt(id!!)
        }
        // Strings need no flag because writeString records null itself and readString returns it.
        parcel.writeString(name)
        if (clientId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(clientId)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        if (terjual == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(terjual)
        }
        if (weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weight)
        }
        if (stock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stock)
        }
        parcel.writeString(description)
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as an int: true gives 1 then 1, false gives 1 then 0, and null
            // gives only 0.
            parcel.writeInt(if (isActive) 1 else 0)
        }
        parcel.writeString(image)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework locates the creator through this companion named CREATOR when
     * rebuilding the object.
     */
    companion object CREATOR : Parcelable.Creator<ProductPoinRequest> {
        // Each nullable value is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): ProductPoinRequest {
            // Arguments are read positionally in the order writeToParcel wrote them, so reordering
            // either side misaligns every later field.
            return ProductPoinRequest(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Supplies a null-filled array of the requested size for the framework to populate.
         */
        override fun newArray(size: Int): Array<ProductPoinRequest?> {
            return arrayOfNulls(size)
        }
    }

}
