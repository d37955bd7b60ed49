/*
 * Declares the Room database behind the app's local cache. The annotation lists nine entity
 * classes whose tables Room creates. The abstract class exposes ten DAO accessors, and Room writes
 * their bodies in generated code. Callers get a built instance and reach each table only through
 * these accessors, as LocalDataSource does. The schema is at version 4, and no schema file is
 * exported for it.
 */
package com.elnelia.myla.core.source.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.elnelia.myla.core.source.local.dao.AlamatDao
import com.elnelia.myla.core.source.local.dao.DaoBank
import com.elnelia.myla.core.source.local.dao.DaoCategory
import com.elnelia.myla.core.source.local.dao.DaoSelectedVariant
import com.elnelia.myla.core.source.local.dao.DaoSelectedVariantOption
import com.elnelia.myla.core.source.local.dao.DaoSlider
import com.elnelia.myla.core.source.local.dao.DaoVariant
import com.elnelia.myla.core.source.local.dao.KeranjangDao
import com.elnelia.myla.core.source.local.dao.KeranjangTokoDao
import com.elnelia.myla.core.source.local.dao.VariantCombinationDao
import com.elnelia.myla.core.source.local.entity.AddressEntity
import com.elnelia.myla.core.source.local.entity.BankEntity
import com.elnelia.myla.core.source.local.entity.CartEntity
import com.elnelia.myla.core.source.local.entity.CategoryEntity
import com.elnelia.myla.core.source.local.entity.KeranjangTokoEntity
import com.elnelia.myla.core.source.local.entity.SelectedVariantEntity
import com.elnelia.myla.core.source.local.entity.SelectedVariantOptionEntity
import com.elnelia.myla.core.source.local.entity.SliderEntity
import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity

/**
 * Room checks this version against the one stored on the device. After an entity changes, the
 * number must go up, and a migration or destructive fallback must be set where the database is
 * built, or opening fails.
 */
@Database(
    entities = [BankEntity::class, SliderEntity::class, CategoryEntity::class,
        VariantCombinationEntity::class, SelectedVariantEntity::class,SelectedVariantOptionEntity::class,
        CartEntity::class, KeranjangTokoEntity::class, AddressEntity::class], version = 4, exportSchema = false
)

abstract class AppDatabase : RoomDatabase() {
    /**
     * Room creates each DAO implementation, so these accessors are the only way in; their naming
     * styles differ (daoBank versus categoryDao), so call them exactly as declared.
     */
    abstract fun daoBank(): DaoBank
    abstract fun daoSlider(): DaoSlider
    abstract fun categoryDao(): DaoCategory
    abstract fun variantCombinationDao(): VariantCombinationDao
    abstract fun variantDao(): DaoVariant
    abstract fun selectedVariantDao(): DaoSelectedVariant
    abstract fun selectedVariantOptionDao(): DaoSelectedVariantOption
    abstract fun keranjangDao(): KeranjangDao
    abstract fun keranjangTokoDao(): KeranjangTokoDao
    abstract fun alamatDao(): AlamatDao

}
