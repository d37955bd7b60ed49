/*
 * Room access to the keranjang table, read as Flows and written with blocking calls. Inserts
 * replace rows on primary-key conflict. getOne looks rows up by brand instead of by primary key.
 */
package com.elnelia.myla.core.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elnelia.myla.core.source.local.entity.KeranjangTokoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface KeranjangTokoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data : KeranjangTokoEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data : List<KeranjangTokoEntity>)

    @Update
    fun update(data : KeranjangTokoEntity)

    @Update
    fun update(data : List<KeranjangTokoEntity>)

    /**
     * Deletes by primary key. Any fields other than the key on the passed entity do not affect
     * which row is removed.
     */
    @Delete
    fun drop(data : KeranjangTokoEntity)

    @Delete
    fun drop(data : List<KeranjangTokoEntity>)

    @Query("Select * From keranjang")
    fun getAll() : Flow<List<KeranjangTokoEntity>>

    /**
     * Emits the keranjang row whose brand equals brandId. If several rows match, only the first is
     * emitted. Null is emitted when none matches.
     */
    @Query("Select * From keranjang where brand = :brandId")
    fun getOne(brandId: Int) : Flow<KeranjangTokoEntity?>

    @Query("DELETE FROM keranjang")
    fun dropAll()

}
