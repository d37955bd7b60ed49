/*
 * Room access to the slider table. There are blocking writes, a Flow of every row, and a blocking
 * single-row lookup by id.
 */
package com.elnelia.myla.core.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elnelia.myla.core.source.local.entity.SliderEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DaoSlider {
    /**
     * REPLACE lets a refreshed slider with an existing id overwrite the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data : SliderEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data : List<SliderEntity>)

    @Delete
    fun delete(data : SliderEntity)

    @Update
    fun update(data : SliderEntity)

    @Query("Select * From slider")
    fun getAll() : Flow<List<SliderEntity>>

    @Query("DELETE FROM slider")
    fun deleteAll()

    @Query ("Select * From slider Where id = :id")
    /**
     * Reads one slider row by id at once, not as a Flow. The caller must be off the main thread.
     */
    fun getProduk (id: Int) : SliderEntity

}
