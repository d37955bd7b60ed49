/*
 * Stores a list of Store objects as JSON text for a Room column and reads it back, using a new
 * Gson per call and a TypeToken so each element is rebuilt as a Store.
 */
package com.elnelia.myla.core.source.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elnelia.myla.core.source.model.Store

class KeranjangTokoTypeConverter {

    @TypeConverter
    fun stringToBrand(json: String?): List<Store> {
        return Gson().fromJson(json, object : TypeToken<List<Store>>() {}.type)
    }

    @TypeConverter
    fun brandToString(list: List<Store>?): String? {
        return Gson().toJson(list, object : TypeToken<List<Store>>() {}.type)
    }
}
