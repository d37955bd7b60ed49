/*
 * Carries one region record with ids and names for the province, city, district and subdistrict
 * levels, plus a postal code, a type string and two flags.
 */
package com.elnelia.myla.core.source.model

data class Region (
    var id : Int = 0,
    var name : String = "",
    var province_id : Int = 0,
    var city_id : Int =0,
    var district_id : Int = 0,
    var subdistrict_id : Int = 0,
    var province : String = "",
    var city_name : String = "",
    var district_name : String = "",
    var subdistrict_name : String = "",
    var postal_code : String = "",
    var type : String = "",
    var enable : Boolean = false,
    var enableSubData:Boolean = false
    )
