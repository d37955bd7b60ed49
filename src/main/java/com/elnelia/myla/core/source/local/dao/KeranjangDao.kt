/*
 * Room access to the cart table. Cart rows can be read all at once, by product, by brand, by row
 * id, or by a product and variant pair. Reads return Flow, which re-emits after each change to the
 * table. Writes and deletes are blocking calls.
 */
package com.elnelia.myla.core.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elnelia.myla.core.source.local.entity.CartEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface KeranjangDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data : CartEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data : List<CartEntity>)

    @Update
    fun update(data: CartEntity)

    @Update
    fun update(data: List<CartEntity>)

    /**
     * Deletes by primary key, so only the row whose id matches the entity is removed.
     */
    @Delete
    fun drop(data: CartEntity)

    @Delete
    fun drop(data: List<CartEntity>)

    @Query("Select * From cart")
    fun getAll() : Flow<List<CartEntity>>

    /**
     * Overloads getAll to return every cart row for one productId. This can be several rows, one
     * per variant.
     */
    @Query("Select * From cart where productId = :productId")
    fun getAll(productId: Int) : Flow<List<CartEntity>>

    /**
     * The brand column is compared with the given brand id, so this groups cart rows by brand.
     */
    @Query("Select * From cart Where brand = :brandId")
    fun getAllByBrand(brandId: Int) : Flow<List<CartEntity>>

    /**
     * Emits null while no cart row has this id.
     */
    @Query("Select * From cart where id = :id")
    fun getOne(id: Int) : Flow<CartEntity?>

    /**
     * Looks up the cart row for one product and variant pair. If several rows share the pair, only
     * the first is emitted. Null is emitted while no row matches.
     */
    @Query("Select * From cart where productId = :idProduct AND variant = :idVariant")
    fun getOne(idProduct: Int, idVariant: Int) : Flow<CartEntity?>

    @Query("DELETE FROM cart")
    fun dropAll()

    /**
     * Deletes every row with this product and variant pair without needing the entity or its
     * primary key.
     */
    @Query("DELETE FROM cart Where productId = :productId AND variant = :variantId")
    fun drop(productId: Int, variantId: Int)

}
