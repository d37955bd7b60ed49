/*
 * Room access to the category table: REPLACE inserts, key-matched update and delete, a Flow of all
 * rows, and a blocking clear. Only getAll observes later changes.
 */
package com.elnelia.myla.core.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elnelia.myla.core.source.local.entity.CategoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DaoCategory {
    /**
     * An existing row with the same primary key is replaced instead of raising a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data : CategoryEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data : List<CategoryEntity>)

    @Delete
    fun delete(data : CategoryEntity)

    @Update
    fun update(data : CategoryEntity)

    @Query("Select * From category")
    fun getAll() : Flow<List<CategoryEntity>>

    /**
     * Empties the whole table. Any getAll Flow then emits an empty list.
     */
    @Query("DELETE FROM category")
    fun deleteAll()


}
