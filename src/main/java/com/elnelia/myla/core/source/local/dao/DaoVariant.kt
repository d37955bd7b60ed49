package com.elnelia.myla.core.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elnelia.myla.core.source.local.entity.VariantEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DaoVariant {

    /**
     * Emits the whole variant table when name is null, else the variants with that name, and again
     * after each change to the table.
     */
    @Query("SELECT * FROM variant WHERE :name IS NULL OR name = :name")
    fun getAll(name: String? = null): Flow<List<VariantEntity>>

    /**
     * REPLACE overwrites a variant with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data : VariantEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data : List<VariantEntity>)

    @Delete
    fun delete(data : VariantEntity)

    @Update
    fun update(data : VariantEntity)

    @Query("Delete from variant")
    fun deleteAll()
}
