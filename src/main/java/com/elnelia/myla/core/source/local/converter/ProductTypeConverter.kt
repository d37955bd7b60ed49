/*
 * Converts product fields to and from JSON text so Room can keep them in single columns. Readers
 * take a String and writers return one, and Room pairs them by those types. Vouchers use the
 * shared gson field; the other converters create a new Gson each call and pass a TypeToken for the
 * exact type, including list element types.
 */
package com.elnelia.myla.core.source.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elnelia.myla.core.source.local.entity.CategoryEntity
import com.elnelia.myla.core.source.local.entity.ProductOutletEntity
import com.elnelia.myla.core.source.local.entity.VariantEntity
import com.elnelia.myla.core.source.model.StockHistory
import com.elnelia.myla.core.source.model.Store
import com.elnelia.myla.core.source.model.VariantOption
import com.elnelia.myla.core.source.model.Voucher

class ProductTypeConverter {
    /**
     * Used only by the voucher pair.
     */
    private val gson = Gson()

    @TypeConverter
    fun modelVoucherToString(value: String): Voucher {
        val type = object : TypeToken<Voucher>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun stringToVoucher(data: Voucher?): String {
        return gson.toJson(data)
    }

    @TypeConverter
    fun stringToCategory(json: String?): CategoryEntity {
        return Gson().fromJson(json, object : TypeToken<CategoryEntity>() {}.type)
    }

    /**
     * Writes a single CategoryEntity, not a list; a null category becomes the text "null".
     */
    @TypeConverter
    fun categoryToString(list: CategoryEntity?): String? {
        return Gson().toJson(list, object : TypeToken<CategoryEntity>() {}.type)
    }

    @TypeConverter
    fun stringToStore(json: String?): Store {
        return Gson().fromJson(json, object : TypeToken<Store>() {}.type)
    }

    @TypeConverter
    fun storeToString(list: Store?): String? {
        return Gson().toJson(list, object : TypeToken<Store>() {}.type)
    }


    /**
     * From here on the list converters take and return non-null values. Kotlin checks non-null
     * parameters on entry, so a null column or list passed in from generated code throws instead
     * of converting.
     */
    @TypeConverter
    fun stringToVariant(json: String): List<VariantEntity> {
        return Gson().fromJson(json, object : TypeToken<List<VariantEntity>>() {}.type)
    }

    @TypeConverter
    fun variantToString(list: List<VariantEntity>): String {
        return Gson().toJson(list, object : TypeToken<List<VariantEntity>>() {}.type)
    }

    @TypeConverter
    fun stringToVariantOption(json: String): List<VariantOption> {
        return Gson().fromJson(json, object : TypeToken<List<VariantOption>>() {}.type)
    }

    @TypeConverter
    fun variantOptionToString(list: List<VariantOption>): String {
        return Gson().toJson(list, object : TypeToken<List<VariantOption>>() {}.type)
    }

    /**
     * The TypeToken keeps ProductOutletEntity as the element type, so Gson builds real entities
     * instead of maps; the same holds for the other list readers.
     */
    @TypeConverter
    fun stringToProductOutlet(json: String): List<ProductOutletEntity> {
        return Gson().fromJson(json, object : TypeToken<List<ProductOutletEntity>>() {}.type)
    }

    @TypeConverter
    fun productOutletToString(list: List<ProductOutletEntity>): String {
        return Gson().toJson(list, object : TypeToken<List<ProductOutletEntity>>() {}.type)
    }

    @TypeConverter
    fun stringToStockHistory(json: String): List<StockHistory> {
        return Gson().fromJson(json, object : TypeToken<List<StockHistory>>() {}.type)
    }

    @TypeConverter
    fun stockHistoryToString(list: List<StockHistory>): String {
        return Gson().toJson(list, object : TypeToken<List<StockHistory>>() {}.type)
    }
}
