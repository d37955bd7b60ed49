/*
 * Turns cart values into JSON text for Room columns and back, with one reader and one writer per
 * type. Room picks each converter by its parameter and return types, so every reader takes a
 * String and every writer returns one. Single objects go through the shared gson field, while the
 * list pairs create a fresh Gson on every call.
 */
package com.elnelia.myla.core.source.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity
import com.elnelia.myla.core.source.model.Discount
import com.elnelia.myla.core.source.model.Product
import com.elnelia.myla.core.source.model.Variant
import com.elnelia.myla.core.source.model.VariantOptionOld

class CartTypeConverter {
    /**
     * Reused by the single-object pairs; the list pairs below never touch it.
     */
    private val gson = Gson()

    @TypeConverter
    fun modelProductToString(value: String): Product {
        val type = object : TypeToken<Product>() {}.type
        return gson.fromJson(value, type)
    }

    /**
     * A null Product is written as the text "null" rather than left as a null column.
     */
    @TypeConverter
    fun stringToProduct(data: Product?): String {
        return gson.toJson(data)
    }

    /**
     * A cart line without a variant was stored as the text "null", which reads back as null.
     */
    @TypeConverter
    fun modelVariantCombinationEntityToString(value: String): VariantCombinationEntity? {
        val type = object : TypeToken<VariantCombinationEntity>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun stringToVariantCombinationEntity(data: VariantCombinationEntity?): String {
        return gson.toJson(data)
    }

    @TypeConverter
    fun modelDiscountToString(value: String): Discount? {
        val type = object : TypeToken<Discount>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun stringToDiscount(data: Discount?): String {
        return gson.toJson(data)
    }

    /**
     * The TypeToken keeps the element type, so each entry comes back as a Variant rather than a
     * generic map.
     */
    @TypeConverter
    fun stringToVariant(json: String?): List<Variant> {
        return Gson().fromJson(json, object : TypeToken<List<Variant>>() {}.type)
    }

    @TypeConverter
    fun variantToString(list: List<Variant>?): String? {
        return Gson().toJson(list, object : TypeToken<List<Variant>>() {}.type)
    }

    @TypeConverter
    fun stringToVariantOption(json: String?): List<VariantOptionOld> {
        return Gson().fromJson(json, object : TypeToken<List<VariantOptionOld>>() {}.type)
    }

    @TypeConverter
    fun variantOptionToString(list: List<VariantOptionOld>?): String? {
        return Gson().toJson(list, object : TypeToken<List<VariantOptionOld>>() {}.type)
    }

}
