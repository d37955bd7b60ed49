/*
 * Room access to the alamat address table: single and batch writes, plus reads that return Flow.
 * The Flow reads emit again after every change to the table. The other methods are blocking, so
 * Room rejects them on the main thread unless the database allows main-thread queries.
 */
package com.elnelia.myla.core.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elnelia.myla.core.source.local.entity.AddressEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AlamatDao {

    /**
     * REPLACE deletes any row with the same primary key before inserting, so calling insert again
     * overwrites the row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: AddressEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<AddressEntity>)


    @Delete
    fun delete(data: AddressEntity)

    @Update
    fun update(data: AddressEntity)

    @Update
    fun update(data: List<AddressEntity>)

    @Query("Select * From alamat")
    fun getAll(): Flow<List<AddressEntity>>



    /**
     * If several rows share the same main value, only the first one returned is emitted. If no row
     * matches, null is emitted.
     */
    @Query("Select * From alamat Where main = :status")
    fun getOne(status: Boolean): Flow<AddressEntity?>

    @Query("DELETE FROM alamat")
    fun deleteAll()

}
