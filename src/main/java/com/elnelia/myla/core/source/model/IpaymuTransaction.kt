/*
 * Carries the details of one payment transaction and makes it a Parcelable. Three nullable strings
 * go through writeString, which carries null itself. Two nullable Ints are each written as a
 * presence flag plus a value. The Parcel constructor reads them back in the same order.
 */
package com.elnelia.myla.core.source.model

import android.os.Parcel
import android.os.Parcelable

data class IpaymuTransaction(
    val PaymentName: String? = null,
    val PaymentNo: String? = null,
    val reference_id: String? = null,
    val sid: Int? = null,
    val trx_id: Int? = null

):Parcelable {
    /**
     * Each sid and trx_id value is read only when its preceding flag is non-zero, so a null leaves
     * a single 0 in the parcel.
     */
    constructor(parcel: Parcel): this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(PaymentName)
        parcel.writeString(PaymentNo)
        parcel.writeString(reference_id)

        if(sid == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sid!!)
        }

        if(trx_id == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(trx_id!!)
        }
    }

    companion object CREATOR: Parcelable.Creator<IpaymuTransaction> {
        override fun createFromParcel(parcel: Parcel): IpaymuTransaction {
            return IpaymuTransaction(parcel)
        }

        override fun newArray(size: Int): Array<IpaymuTransaction?> {
            return arrayOfNulls(size)
        }

    }
}
