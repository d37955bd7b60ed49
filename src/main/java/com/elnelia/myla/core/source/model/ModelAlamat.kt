/*
 * Shapes an address lookup result: a status with a code and description, plus a list of Data rows.
 * Each row holds province, city and subdistrict ids as strings that default to "0".
 */
package com.elnelia.myla.core.source.model

import java.util.ArrayList

class ModelAlamat {
    class Status {
        var code = 0
            private set
        val description = ""
    }

    var id = 0
        private set
    val nama = ""
    val status: Status = Status()
    val results = ArrayList<Data>()

    class Data {
        var province_id: String = "0"
        var province: String = ""
        var city_id: String = "0"
        var city_name: String = ""
        var subdistrict_id: String = "0"
        var subdistrict_name: String = ""
        var postal_code: String = ""
        var type: String = ""
    }
}
