/*
 * Room access to the selected_variant table. Inserts overwrite rows on primary-key conflict,
 * update and delete match rows by key, and getAll streams the table again after each change.
 */
package com.elnelia.myla.core.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elnelia.myla.core.source.local.entity.SelectedVariantEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DaoSelectedVariant {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: SelectedVariantEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<SelectedVariantEntity>)

    @Delete
    fun delete(data: SelectedVariantEntity)

    @Update
    fun update(data: SelectedVariantEntity)

    @Query("Select * From selected_variant")
    fun getAll(): Flow<List<SelectedVariantEntity>>

    /**
     * Removes every selected variant row in one statement, which is lighter than deleting each
     * entity.
     */
    @Query("Delete from selected_variant")
    fun deleteAll()
}
