package com.elnelia.myla.core.source.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The signed-in account as the server sends it at login. userRole.ability 1 is a super admin,
 * 2 a store owner; anything else is a customer.
 */
@Parcelize
data class User(
    val id: Int? = null,
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val image: String? = null,
    var token: String? = null,
    val reseller: Boolean? = null,
    val userRole: UserRole? = null,
    val customer: Customer? = null
) : Parcelable {

    fun isReseller(): Boolean = reseller == true

    @Parcelize
    data class UserRole(
        val ability: Int = 0
    ) : Parcelable
}
