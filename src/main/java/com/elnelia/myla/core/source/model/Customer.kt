/*
 * Holds a customer record whose Gson keys differ from the property names, and implements
 * Parcelable by hand so it can be passed through Android bundles and intents. writeToParcel and
 * Creator.createFromParcel must keep the same field order (id, name, phone, email, address,
 * updatedAt), because the parcel is read back by position.
 */
package com.elnelia.myla.core.source.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elnelia.myla.util.startWithZeroPhone

data class Customer(
    var id: Int = 0,
    @SerializedName("nama")
    var name: String? = null,
    @SerializedName("no_hp")
    var phone: String? = null,
    var email: String? = null,
    @SerializedName("alamat")
    var address: String? = null,
    @SerializedName(value = "updated_at")
    var updatedAt: String? = null
) : Parcelable {

    // Phone number, followed by " | email" when an email is set; null when the name is empty
    fun getCustomerInfo() = phone.startWithZeroPhone()?.let { result ->
            name?.let {
                if (it.isNotEmpty()) {
                    email?.let { email ->
                        if (email.isNotEmpty()) "$result | $email" else result
                    } ?: result
                } else null
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let { p ->
            with(p) {
                writeInt(id)
                writeString(name)
                writeString(phone)
                writeString(email)
                writeString(address)
                writeString(updatedAt)
            }
        }
    }

    class Creator : Parcelable.Creator<Customer> {
        override fun createFromParcel(parcel: Parcel): Customer {
            return Customer(
                id = parcel.readInt(),
                name = parcel.readString(),
                phone = parcel.readString(),
                email = parcel.readString(),
                address = parcel.readString(),
                updatedAt = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Customer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = Creator()
    }
}
