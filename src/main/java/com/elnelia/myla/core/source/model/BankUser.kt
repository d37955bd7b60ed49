/*
 * Account record with a nullable name and number, linked to an optional PaymentMethod.
 */
package com.elnelia.myla.core.source.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates writeToParcel and CREATOR from the constructor properties.
 */
@Parcelize
data class BankUser (
    val id: Int? = null,

    val accountName: String? = null,

    val accountNumber: String? = null,

    val paymentMethod: PaymentMethod? = null
) : Parcelable
