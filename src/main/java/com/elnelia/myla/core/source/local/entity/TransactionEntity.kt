/*
 * Carries one transaction record (ids, amounts, payment and shipping data, customer and line
 * items) and makes it Parcelable so Android can pass it between components. writeToParcel and the
 * Parcel constructor must keep the same order: eight ints, six strings, eleven doubles, seven
 * strings, then the nested transaction, the payment object, customer, two strings, the detail
 * list, two strings, shipping, bank and two strings. CREATOR rebuilds instances through that
 * constructor, so a field added or moved on only one side shifts every later read.
 */
package com.elnelia.myla.core.source.local.entity

import android.os.Parcel
import android.os.Parcelable
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.core.source.model.Customer
import com.elnelia.myla.core.source.model.DetailTransaction
import com.elnelia.myla.core.source.model.IpaymuTransaction
import com.elnelia.myla.core.source.model.Shipping

/**
 * Every parameter defaults to zero, null or an empty list, so a record can be built from only the
 * fields at hand; the var fields can change after creation and still take part in equals and
 * hashCode.
 */
data class TransactionEntity(
    val id: Int = 0,
    val userId: Int = 0,
    val clientId: Int = 0,
    val storeId: Int = 0,
    var outletId: Int = 0,
    var previousSectionId: Int = 0,
    var sectionId: Int = 0,
    var assignTo: Int = 0,
    var createdAt: String? = null,
    val date: String? = null,
    val kodeTrx: String? = null,
    val orderNumber: String? = null,
    var status: String? = null,
    val discountName: String? = null,
    val totalDiscount: Double = 0.0,
    val discountVoucher: Double = 0.0,
    val discountProduct: Double = 0.0,
    val totalPrice: Double = 0.0,
    val totalPayment: Double = 0.0,
    val paymentAmount: Double = 0.0,
    val unixCode: Double = 0.0,
    val shippingCost: Double = 0.0,
    val totalService: Double = 0.0,
    val paymentFee: Double = 0.0,
    val totalItem: Double = 0.0,
    var paymentStatus: String? = null,
    var paymentType: String? = null,
    var paymentBank: String? = null,
    var paymentProf: String? = null,
    var fileImages: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val transactionUser: TransactionEntity? = null,
    val ipaymu: IpaymuTransaction? = null,
    val customer: Customer? = null,
    var customerName:String? = null,
    var customerPhone: String? = null,
    val details: List<DetailTransaction> = emptyList(),
    var expiredAt: String? = null,
    var updatedAt: String? = null,
    var shipping: Shipping? = null,
    val bankStore: BankUser? = null,
    var courier: String? = null,
    var resi: String? = null
) : Parcelable {
    // A Parcel holds no field names, so each read here must match the type and position of its
    // write in writeToParcel.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // Nested objects are preceded by an int flag telling whether they are present
        if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) IpaymuTransaction.CREATOR.createFromParcel(parcel) else null,
        parcel.readParcelable(TransactionEntity::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        MutableList(parcel.readInt()) {
            // The size was read first, so a record with three details reads 3 and then three
            // parcelables, while a size of 0 gives an empty list and reads nothing more.
            parcel.readParcelable<DetailTransaction>(TransactionEntity::class.java.classLoader)
        } as List<DetailTransaction>,
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(TransactionEntity::class.java.classLoader),
        parcel.readParcelable(TransactionEntity::class.java.classLoader),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Writes every property in constructor order and passes flags on unchanged to each nested
    // write.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(clientId)
        parcel.writeInt(storeId)
        parcel.writeInt(outletId)
        parcel.writeInt(previousSectionId)
        parcel.writeInt(sectionId)
        parcel.writeInt(assignTo)
        parcel.writeString(createdAt)
        parcel.writeString(date)
        parcel.writeString(kodeTrx)
        parcel.writeString(orderNumber)
        parcel.writeString(status)
        parcel.writeString(discountName)
        parcel.writeDouble(totalDiscount)
        parcel.writeDouble(discountVoucher)
        parcel.writeDouble(discountProduct)
        parcel.writeDouble(totalPrice)
        parcel.writeDouble(totalPayment)
        parcel.writeDouble(paymentAmount)
        parcel.writeDouble(unixCode)
        parcel.writeDouble(shippingCost)
        parcel.writeDouble(totalService)
        parcel.writeDouble(paymentFee)
        parcel.writeDouble(totalItem)
        parcel.writeString(paymentStatus)
        parcel.writeString(paymentType)
        parcel.writeString(paymentBank)
        parcel.writeString(paymentProf)
        parcel.writeString(fileImages)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        // The nested transaction writes itself recursively after a 1 flag, so a chain of linked
        // records ends at the first one whose transactionUser is null, which writes only 0.
        if (transactionUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transactionUser.writeToParcel(parcel, flags)
        }
        if (ipaymu == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ipaymu.writeToParcel(parcel, flags)
        }
        // writeParcelable stores null or the class name before the contents, so customer, shipping
        // and bankStore need no separate flag and are read back with readParcelable.
        parcel.writeParcelable(customer, flags)
        parcel.writeString(customerName)
        parcel.writeString(customerPhone)
        // Writing the count before the items lets the reader know how many entries to read.
        parcel.writeInt(details.size)
        details.forEach { detail ->
            parcel.writeParcelable(detail, flags)
        }
        parcel.writeString(expiredAt)
        parcel.writeString(updatedAt)
        parcel.writeParcelable(shipping, flags)
        parcel.writeParcelable(bankStore, flags)
        parcel.writeString(courier)
        parcel.writeString(resi)
    }

    // Returns 0, meaning the written contents include no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static field Android looks up; newArray
    // returns an array of nulls, for example four empty slots for size 4.
    companion object CREATOR : Parcelable.Creator<TransactionEntity> {
        override fun createFromParcel(parcel: Parcel): TransactionEntity {
            return TransactionEntity(parcel)
        }

        override fun newArray(size: Int): Array<TransactionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
