/*
 * Carries an optional id and a mutable read flag, defaulting to null and false.
 */
package com.elnelia.myla.core.source.remote.request

data class NotifRequest (

    val id: Int? = null,

    var isRead: Boolean = false,

)
