/*
 * Moshi-serializable and Parcelable settings payload in which every field is nullable, so any
 * subset can be set.
 */
package com.elnelia.myla.core.source.remote.request

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SettingTokoRequest(
    var serviceFee : Int? = null,
    var shippingCost : Int? = null,
    var isCourierActive : Boolean? = null,
    var isOpen : Boolean? = null,
): Parcelable
