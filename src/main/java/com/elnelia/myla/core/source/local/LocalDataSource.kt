/*
 * Puts a single facade over AppDatabase so the rest of the app calls it instead of the DAOs. Each
 * table method fetches the matching DAO from db and forwards its arguments unchanged. Return
 * types, threading and conflict handling therefore all come from the DAO declarations. Methods are
 * grouped per table: slider, bank, category, selected variant and option, variant combination,
 * cart, store cart and address. Most groups come with list and single-item overloads.
 * clearDatabase empties every table at once.
 */
package com.elnelia.myla.core.source.local

import com.elnelia.myla.core.source.local.entity.AddressEntity
import com.elnelia.myla.core.source.local.entity.BankEntity
import com.elnelia.myla.core.source.local.entity.CartEntity
import com.elnelia.myla.core.source.local.entity.CategoryEntity
import com.elnelia.myla.core.source.local.entity.KeranjangTokoEntity
import com.elnelia.myla.core.source.local.entity.SelectedVariantEntity
import com.elnelia.myla.core.source.local.entity.SelectedVariantOptionEntity
import com.elnelia.myla.core.source.local.entity.SliderEntity
import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity
import com.elnelia.myla.core.source.remote.response.TransactionResponseOld

/**
 * Holds nothing but the database reference and keeps no state of its own, so separate instances
 * over the same database behave alike.
 */
class LocalDataSource (private val db: AppDatabase)  {

    fun getSlider() = db.daoSlider().getAll()

    fun insertSlider(body: List<SliderEntity>) = db.daoSlider().insert(body)

    fun dropAllSlider() = db.daoSlider().deleteAll()

    fun dropSlider(data: SliderEntity) = db.daoSlider().delete(data)


    fun getBank() = db.daoBank().getAll()

    fun insertBank(body: List<BankEntity>) = db.daoBank().insert(body)

    fun dropAllBank() = db.daoBank().deleteAll()

    fun dropBank(data: BankEntity) = db.daoBank().delete(data)

    fun getAllCategory() = db.categoryDao().getAll()

    fun insertCategory(body: List<CategoryEntity>) = db.categoryDao().insert(body)

    /**
     * Kotlin picks between this and the list overload by the static argument type, so a
     * List<CategoryEntity> never reaches this single-row insert.
     */
    fun insertCategory(body: CategoryEntity) = db.categoryDao().insert(body)

    fun updateCategory(body: CategoryEntity) = db.categoryDao().update(body)

    fun dropAllCategory() = db.categoryDao().deleteAll()

    fun dropCategory(data: CategoryEntity) = db.categoryDao().delete(data)

    fun getAllSelectedVariant() = db.selectedVariantDao().getAll()

    fun insertSelectedVariant(body:  List<SelectedVariantEntity>) = db.selectedVariantDao().insert(body)

    fun insertSelectedVariant(body: SelectedVariantEntity) = db.selectedVariantDao().insert(body)

    fun updateSelectedVariant(body: SelectedVariantEntity) = db.selectedVariantDao().update(body)

    fun dropAllSelectedVariant() = db.selectedVariantDao().deleteAll()

    fun dropSelectedVariant(data: SelectedVariantEntity) = db.selectedVariantDao().delete(data)

    fun getAllSelectedVariantOption() = db.selectedVariantOptionDao().getAll()

    /**
     * Whether a missing id yields null, an empty result or an observable depends on the DAO's
     * declared return type, not on this method.
     */
    fun getOneVariantOption(id: Int) = db.selectedVariantOptionDao().getOne(id)

    fun insertSelectedVariantOption(body: List<SelectedVariantOptionEntity>) = db.selectedVariantOptionDao().insert(body)

    fun insertSelectedVariantOption(body: SelectedVariantOptionEntity) = db.selectedVariantOptionDao().insert(body)

    fun updateSelectedVariantOption(body: SelectedVariantOptionEntity) = db.selectedVariantOptionDao().update(body)

    fun dropAllSelectedVariantOption() = db.selectedVariantOptionDao().deleteAll()

    fun dropSelectedVariantOption(data: SelectedVariantOptionEntity) = db.selectedVariantOptionDao().delete(data)

    fun getOneVariantCombination(id: Int) = db.variantCombinationDao().getOne(id)

    /**
     * Queries by the variant id and option id together rather than by the combination's own id;
     * swapping the two Int arguments still compiles but looks up the wrong pair.
     */
    fun getOneVariantCombination(variantId: Int, variantOptionId: Int) = db.variantCombinationDao().getOne(variantId,variantOptionId)

    fun getAllVariantCombination() = db.variantCombinationDao().getAll()

    fun insertVariantCombination(body: List<VariantCombinationEntity>) = db.variantCombinationDao().insert(body)

    fun insertVariantCombination(body: VariantCombinationEntity) = db.variantCombinationDao().insert(body)

    fun updateVariantCombination(body: VariantCombinationEntity) = db.variantCombinationDao().update(body)

    fun dropAllVariantCombination() = db.variantCombinationDao().dropAll()

    fun dropVariantCombination(data: VariantCombinationEntity) = db.variantCombinationDao().drop(data)

    fun getOneKeranjang(id: Int) = db.keranjangDao().getOne(id)

    /**
     * Finds a cart row by its product and variant pair, letting a caller check whether that exact
     * item is already present before inserting or updating.
     */
    fun getOneKeranjang(productId: Int, variantId: Int) = db.keranjangDao().getOne(productId, variantId)

    fun getKeranjangByBrand(brandId: Int) = db.keranjangDao().getAllByBrand(brandId)

    fun getCarts() = db.keranjangDao().getAll()

    /**
     * Unlike the no-argument overload, this narrows cart rows to a single product id.
     */
    fun getCarts(productId: Int) = db.keranjangDao().getAll(productId)

    fun insertKeranjang(body: List<CartEntity>) = db.keranjangDao().insert(body)

    fun insertKeranjang(body: CartEntity) = db.keranjangDao().insert(body)

    fun updateKeranjang(body: CartEntity) =db.keranjangDao().update(body)

    fun updateKeranjang(body: List<CartEntity>) =db.keranjangDao().update(body)

    fun dropAllKeranjang() = db.keranjangDao().dropAll()

    fun dropKeranjang(data: CartEntity) = db.keranjangDao().drop(data)

    fun dropKeranjang(data: List<CartEntity>) = db.keranjangDao().drop(data)

    /**
     * Deletes by product and variant pair instead of by entity, so no primary key is needed; the
     * argument order matches getOneKeranjang.
     */
    fun dropKeranjang(productId: Int, variantId: Int) = db.keranjangDao().drop(productId, variantId)

    fun getOneKeranjangToko(brandId: Int) = db.keranjangTokoDao().getOne(brandId)

    fun getAllKeranjangToko() = db.keranjangTokoDao().getAll()

    fun insertKeranjangToko(body: List<KeranjangTokoEntity>) = db.keranjangTokoDao().insert(body)

    fun insertKeranjangToko(body: KeranjangTokoEntity) = db.keranjangTokoDao().insert(body)

    fun updateKeranjangToko(body: KeranjangTokoEntity) =db.keranjangTokoDao().update(body)

    fun updateKeranjangToko(body: List<KeranjangTokoEntity>) =db.keranjangTokoDao().update(body)

    fun dropAllKeranjangToko() = db.keranjangTokoDao().dropAll()

    fun dropKeranjangToko(data: KeranjangTokoEntity) = db.keranjangTokoDao().drop(data)

    fun dropKeranjangToko(data: List<KeranjangTokoEntity>) = db.keranjangTokoDao().drop(data)

    fun getAllAlamat() = db.alamatDao().getAll()

    /**
     * Selects an address by a Boolean flag rather than an id; which column that flag is lives in
     * the DAO query.
     */
    fun getOneAlamat(status: Boolean) = db.alamatDao().getOne(status)

    fun insertAlamat(body: List<AddressEntity>) = db.alamatDao().insert(body)

    fun insertAlamat(body: AddressEntity) = db.alamatDao().insert(body)

    fun updateAlamat(body: AddressEntity) = db.alamatDao().update(body)

    fun updateAlamat(body: List<AddressEntity>) = db.alamatDao().update(body)

    fun dropAllAlamat() = db.alamatDao().deleteAll()

    fun dropAlamat(data: AddressEntity) = db.alamatDao().delete(data)

    /**
     * RoomDatabase.clearAllTables deletes the rows of every entity table and throws when called on
     * the main thread; the tables and schema version stay in place.
     */
    fun clearDatabase() = db.clearAllTables()

    fun insertTransaction(data: TransactionResponseOld) {}

    fun updateTransaction() {}

}
