/*
 * Bundles a shipment's tracking outcome (delivery flag, status, details, manifest entries and
 * summary) and flattens it into a Parcel. Each nullable field is written as a 0/1 presence marker
 * followed, when the marker is 1, by its value or the nested type's own writeToParcel output. The
 * manifest is written as a count plus its entries. createFromParcel must read in exactly the order
 * writeToParcel writes, because a Parcel carries no field names.
 */
package com.elnelia.myla.core.source.model.tracking

import android.os.Parcel
import android.os.Parcelable

data class Result(
    val delivered: Boolean?,
    val delivery_status: DeliveryStatus?,
    val details: Details?,
    val manifest: List<Manifest> =  ArrayList(),
    val summary: Summary?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Result> = object : Parcelable.Creator<Result> {

            override fun createFromParcel(parcel: Parcel): Result {
                // Up to two ints encode the nullable Boolean: marker 0 means null and no second
                // int follows; otherwise the next int is 1 for true or 0 for false. For example,
                // true is written as 1,1 and read back as true.
                val delivered = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                }

                val delivery_status = when (parcel.readInt()) {
                    0 -> null
                    else -> DeliveryStatus.CREATOR.createFromParcel(parcel)
                }

                val details = when (parcel.readInt()) {
                    0 -> null
                    else -> Details.CREATOR.createFromParcel(parcel)
                }

                // The manifest is written as its size followed by each entry
                val size = parcel.readInt()
                // A count of 0 yields an empty list rather than null, matching the non-null
                // default of the manifest property.
                val manifest = arrayListOf<Manifest>()
                for (i in 0 until size) {
                    manifest.add(Manifest.CREATOR.createFromParcel(parcel))
                }

                val summary = when (parcel.readInt()) {
                    0 -> null
                    else -> Summary.CREATOR.createFromParcel(parcel)
                }

                // At this point every marker, count and nested value has been consumed in write
                // order, so the fields line up with the constructor's parameters.
                return Result(delivered, delivery_status, details, manifest, summary)
            }

            override fun newArray(parcel: Int): Array<Result?> {
                return arrayOfNulls(parcel)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the fixed order delivered, delivery_status, details, manifest, summary; the
     * creator above depends on this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (delivered) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt( when(delivered) {
                    true -> 1
                    false -> 0
                })
            }
        }


        when (delivery_status) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                delivery_status.writeToParcel(parcel, flags)
            }
        }


        when (details) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                details.writeToParcel(parcel, flags)
            }
        }

        // The size is written even for an empty list, so the reader always finds a count before
        // summary's presence marker.
        parcel.writeInt(manifest.size)
        for (m in manifest) {
            m.writeToParcel(parcel, flags)
        }

        when (summary) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                summary.writeToParcel(parcel, flags)
            }
        }
    }
}
