/*
 * Carries one payment transaction's details and lets them cross Android process or component
 * boundaries as a Parcelable. writeToParcel writes the twelve fields in constructor order, strings
 * directly and each nullable Int behind a presence flag. Creator reads them back in that same
 * order, and CREATOR exposes it to the framework.
 */
package com.elnelia.myla.core.source.remote.response

import android.os.Parcel
import android.os.Parcelable

data class IpaymuTransactionResponse
(
    val Channel: String? = null, val Expired: String? = null, val Fee: Int? = null, val PaymentName: String? = null, val PaymentNo: String? = null,
    val ReferenceId: Int? = null, val SessionId: Int? = null, val SubTotal: Int? = null, val Total: Int? = null, val TransactionId: Int? = null, val Via: String? = null, val Note: String? = null): Parcelable {

    // The reads are passed positionally as constructor arguments, so they run in parameter order.
    // Any change to the field order must be mirrored exactly in writeToParcel, or later fields
    // shift and read the wrong values.
    class Creator : Parcelable.Creator<IpaymuTransactionResponse> {
        // Each nullable Int is preceded by a presence flag (0 = null)
        override fun createFromParcel(source: Parcel): IpaymuTransactionResponse = IpaymuTransactionResponse(
            source.readString(), source.readString(), if (source.readInt() == 0) null else source.readInt(), source.readString(), source.readString(), if (source.readInt()== 0) null else source.readInt(), if(source.readInt() == 0) null else source.readInt()
            , if(source.readInt() == 0) null else source.readInt(), if(source.readInt() == 0) null else source.readInt(), if(source.readInt() == 0) null else source.readInt(), source.readString(), source.readString()

        )
        /**
         * Returns an array of the requested size filled with nulls, for example size 3 gives three
         * null slots.
         */
        override fun newArray(size: Int): Array<IpaymuTransactionResponse?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField turns this into a static field, which Android's Parcelable lookup needs under
         * the name CREATOR.
         */
        @JvmField val CREATOR: Parcelable.Creator<IpaymuTransactionResponse> = Creator()
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(Channel)
        writeString(Expired)
        // For example, Fee 2500 writes 1 then 2500, while a null Fee writes only 0, so the reader
        // skips the value read.
        if(Fee ==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(Fee)
        }
        writeString(PaymentName)
        writeString(PaymentNo)
        if(ReferenceId ==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(ReferenceId)
        }
        if(SessionId ==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(SessionId)
        }
        if(SubTotal ==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(SubTotal)
        }
        if(Total ==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(Total)
        }
        if(TransactionId ==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(TransactionId)
        }
        // Via and Note come last, matching the two final readString calls in Creator.
        writeString(Via)
        writeString(Note)


    }

}
