/*
 * Room access to the bank table. getAll returns a Flow that re-emits on table changes. Every other
 * method runs a blocking query at once.
 */
package com.elnelia.myla.core.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elnelia.myla.core.source.local.entity.BankEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DaoBank {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data : BankEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data : List<BankEntity>)

    @Delete
    fun delete(data : BankEntity)

    @Update
    fun update(data : BankEntity)

    @Query("Select * From bank")
    fun getAll() : Flow<List<BankEntity>>

    @Query("DELETE FROM bank")
    fun deleteAll()

    /**
     * Unlike getAll, this returns a single row immediately instead of a stream, so callers must
     * run it off the main thread.
     */
    @Query("Select * From bank Where id = :id")
    fun getById(id : Int) : BankEntity

}
