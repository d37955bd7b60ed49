package com.elnelia.myla.core.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elnelia.myla.core.source.local.entity.SelectedVariantOptionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DaoSelectedVariantOption {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: SelectedVariantOptionEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<SelectedVariantOptionEntity>)

    /**
     * Deletes by primary key only. The other fields of data are not compared.
     */
    @Delete
    fun delete(data: SelectedVariantOptionEntity)

    @Update
    fun update(data: SelectedVariantOptionEntity)

    @Query("Select * from selected_variant_option")
    fun getAll(): Flow<List<SelectedVariantOptionEntity>>

    /**
     * The Flow re-queries on any change to selected_variant_option, not only when the row with
     * this id changes. Emits null while no row has this id.
     */
    @Query("Select * from selected_variant_option where id = :id")
    fun getOne(id: Int): Flow<SelectedVariantOptionEntity?>

    @Query("Delete from selected_variant_option")
    fun deleteAll()
}
