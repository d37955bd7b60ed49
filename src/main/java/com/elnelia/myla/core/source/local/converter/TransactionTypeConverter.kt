/*
 * Converts transaction parts to and from JSON text for Room columns, with one shared Gson for
 * every converter. Each reader builds its object from a String and each writer returns that
 * object's JSON, and Room matches them by those types. Writers accept null and store it as the
 * text "null", while readers take a non-null String.
 */
package com.elnelia.myla.core.source.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elnelia.myla.core.source.local.entity.TransactionEntity
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.core.source.model.Customer
import com.elnelia.myla.core.source.model.DetailTransaction
import com.elnelia.myla.core.source.model.Shipping

class TransactionTypeConverter {
    private val gson = Gson()

    @TypeConverter
    fun modelShippingToString(value: String): Shipping{
        val type = object : TypeToken<Shipping>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun stringToShipping(data: Shipping?): String {
        return gson.toJson(data)
    }

    @TypeConverter
    fun modelBankUserToString(value: String): BankUser {
        val type = object : TypeToken<BankUser>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun stringToBankUser(data: BankUser?): String {
        return gson.toJson(data)
    }

    /**
     * Reads a whole TransactionEntity from one text value, so an entity can be held inside a
     * single column.
     */
    @TypeConverter
    fun modelTransactionEntityToString(value: String): TransactionEntity {
        val type = object : TypeToken<TransactionEntity>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun stringToTransactionEntity(data: TransactionEntity?): String {
        return gson.toJson(data)
    }

    @TypeConverter
    fun modelCustomerToString(value: String): Customer {
        val type = object : TypeToken<Customer>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun stringToCustomer(data: Customer?): String {
        return gson.toJson(data)
    }

    /**
     * The TypeToken keeps DetailTransaction as the list element type, so entries come back as that
     * class rather than as maps.
     */
    @TypeConverter
    fun modelDetailTransactionToString(value: String): List<DetailTransaction> {
        val type = object : TypeToken<List<DetailTransaction>>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun stringToDetailTransaction(data: List<DetailTransaction>?): String {
        return gson.toJson(data)
    }


}
