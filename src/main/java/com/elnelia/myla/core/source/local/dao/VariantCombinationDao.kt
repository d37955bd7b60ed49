/*
 * Room access to the variant_combination table. Rows can be read as Flows in full, by id, or by a
 * variantId and variantOptionId pair. Inserts replace rows on primary-key conflict, and updates
 * and deletes match by key.
 */
package com.elnelia.myla.core.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface VariantCombinationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: VariantCombinationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<VariantCombinationEntity>)

    @Update
    fun update(data: VariantCombinationEntity)

    @Update
    fun update(data: List<VariantCombinationEntity>)

    @Delete
    fun drop(data: VariantCombinationEntity)

    @Delete
    fun drop(data: List<VariantCombinationEntity>)

    @Query("Select * from variant_combination")
    fun getAll(): Flow<List<VariantCombinationEntity>>

    /**
     * Emits null while no row has this id. It emits again after any change to the table.
     */
    @Query("Select * from variant_combination where id = :id")
    fun getOne(id: Int): Flow<VariantCombinationEntity?>

    /**
     * Finds the combination for one variant and option pair. Only the first row is emitted if the
     * pair is not unique, and null is emitted when it is absent.
     */
    @Query("Select * from variant_combination where variantId = :variantId AND variantOptionId = :variantOptionId")
    fun getOne(variantId: Int, variantOptionId: Int): Flow<VariantCombinationEntity?>

    /**
     * Clears the whole table. Any Flow from getAll or getOne then emits an empty list or null.
     */
    @Query("Delete from variant_combination")
    fun dropAll()
}
