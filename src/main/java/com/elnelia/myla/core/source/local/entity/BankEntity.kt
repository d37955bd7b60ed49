package com.elnelia.myla.core.source.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A store bank account kept in the local `bank` table (see Mapper toEntity for the remote twin).
 */
@Entity(tableName = "bank")
data class BankEntity(
    @PrimaryKey
    val id: Int = 0,
    val name: String? = null,
    val nomor: String? = null,
    val attachment: String? = null,
    val atasNama: String? = null
)
