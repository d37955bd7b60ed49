/*
 * Bundles an optional Query, Result and Status into one Parcelable. Each part that is present is
 * written by its own writeToParcel and rebuilt by its own CREATOR, after an int flag that marks it
 * present or null.
 */
package com.elnelia.myla.core.source.model.tracking

import android.os.Parcel
import android.os.Parcelable

data class DataTracking(
    val query: Query?,
    val result: Result?,
    val status: Status?
) : Parcelable {
    // Each nested value is preceded by a presence flag: 0 = null, 1 = present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Query.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Result.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel)
    )

    /**
     * Writes the blocks in the same order the Parcel constructor reads them; swapping two would
     * make one CREATOR read another type's bytes. Example: with only status set, the parcel holds
     * 0, 0, 1 and then status's own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (query == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            query.writeToParcel(parcel, flags)
        }
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataTracking> {
        override fun createFromParcel(parcel: Parcel): DataTracking {
            return DataTracking(parcel)
        }

        override fun newArray(size: Int): Array<DataTracking?> {
            return arrayOfNulls(size)
        }
    }
}
