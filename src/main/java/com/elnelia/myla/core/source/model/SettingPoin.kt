/*
 * Plain holder for an id, value, conversion and isActive flag.
 */
package com.elnelia.myla.core.source.model

data class SettingPoin(
    var id: Int = 0,
    var value: Int = 0,
    var conversion: Int = 0,
    var isActive: Boolean = true
)
