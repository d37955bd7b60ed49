/*
 * Room type converters that store three kinds of list column as JSON text and read them back. Each
 * list type has a pair of methods: one turns the list into a JSON string and one parses the string
 * back. Room picks the pair by parameter and return type, so each pair must stay symmetric. A
 * fresh Gson is built on every call, and no state is shared between calls.
 */
package com.elnelia.myla.core.source.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elnelia.myla.core.source.local.entity.SelectedVariantOptionEntity
import com.elnelia.myla.core.source.local.entity.VariantOptionEntity
import com.elnelia.myla.core.source.model.VariantOption

class VariantTypeConverter {

    @TypeConverter
    fun stringToVariantOption(json: String?): List<VariantOption>? {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic element type at runtime. With a raw
        // List, Gson would build maps instead of VariantOption objects.
        val type = object : TypeToken<List<VariantOption>>() {}.type
        // Gson returns null for a null input string, so a null column reads back as a null list.
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun variantOptionToString(list: List<VariantOption>?): String? {
        val gson = Gson()
        val type = object : TypeToken<List<VariantOption>>() {}.type
        // A null list is written as the JSON literal null, which stringToVariantOption parses back
        // to null.
        return gson.toJson(list, type)
    }

    @TypeConverter
    fun stringToVariantOptionEntity(json: String?): List<VariantOptionEntity>? {
        val gson = Gson()
        // The element type here must match the one in variantOptionEntityToString, or rows written
        // by one will not parse in the other.
        val type = object : TypeToken<List<VariantOptionEntity>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun variantOptionEntityToString(list: List<VariantOptionEntity>?): String? {
        val gson = Gson()
        val type = object : TypeToken<List<VariantOptionEntity>>() {}.type
        return gson.toJson(list, type)
    }

    @TypeConverter
    fun stringToSelectedVariantOption(json: String?): List<SelectedVariantOptionEntity>? {
        val gson = Gson()
        // Reads the JSON produced by selectedVariantOptionToString back into
        // SelectedVariantOptionEntity objects.
        val type = object : TypeToken<List<SelectedVariantOptionEntity>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun selectedVariantOptionToString(list: List<SelectedVariantOptionEntity>?): String? {
        val gson = Gson()
        val type = object : TypeToken<List<SelectedVariantOptionEntity>>() {}.type
        return gson.toJson(list, type)
    }

}
