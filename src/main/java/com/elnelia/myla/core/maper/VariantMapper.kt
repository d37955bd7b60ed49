/*
 * Converts product variant data between request models, stored entities and display models, in two
 * parallel families: one on VariantEntity/VariantOption and one on
 * SelectedVariantEntity/VariantCombinationEntity. Per-variant option lists are first filled from
 * product-level price and stock. For a product with two variants, the options are then crossed
 * into combinations and regrouped into one row per first-variant option for display. Every cross
 * or regroup matches a stored combination by the pair (first option id as variantId, second option
 * id as variantOptionId). Several functions change the objects they are given in place rather than
 * copying them, so callers see those edits.
 */
package com.elnelia.myla.core.maper

import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.toDoubleSafety
import com.elnelia.myla.core.source.local.LocalDataSource
import com.elnelia.myla.core.source.local.entity.SelectedVariantEntity
import com.elnelia.myla.core.source.local.entity.SelectedVariantOptionEntity
import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity
import com.elnelia.myla.core.source.local.entity.VariantEntity
import com.elnelia.myla.core.source.local.entity.VariantEntityOld
import com.elnelia.myla.core.source.model.DisplayVariantCombination
import com.elnelia.myla.core.source.model.Variant
import com.elnelia.myla.core.source.model.VariantImage
import com.elnelia.myla.core.source.model.VariantOption
import com.elnelia.myla.core.source.remote.request.ProductRequest
import com.elnelia.myla.core.source.remote.request.ProductRequestOld
import com.elnelia.myla.core.source.remote.request.VariantOptionRequest
import com.elnelia.myla.core.source.remote.request.VariantRequest
import com.elnelia.myla.util.int
import com.elnelia.myla.util.toModels

/**
 * Returns the receiver's own VariantEntity instances after editing them, so the input list changes
 * as well. Only variants whose id is absent from product.variants get their options reset to the
 * product's price, buy price and total stock, and marked selected.
 */
fun List<VariantEntity>.toVariantOption(product: ProductRequest): List<VariantEntity> {
    return this.map {
        // Cari Variant dari Product
        val dataVariant = product.variants?.find { variant -> variant.id == it.id }

        // Jika Product belum memiliki Variant ini, isi Variant Option dengan harga dan stok Product
        val newVariantOption = if (dataVariant == null) {
            it.variantOptions.map { itVariantOption ->
                itVariantOption.variantId = it.id
                itVariantOption.price = product.price.def()
                itVariantOption.buyPrice = product.buyPrice.def()
                itVariantOption.stock = product.totalStock.toDoubleSafety()
                itVariantOption.isSelected = true
                itVariantOption
            }
        } else {
            it.variantOptions
        }

        // Jika hanya ada satu Variant, index selalu 0
        val index = if(this.size == 1) 0 else it.index

        it.variantOptions = newVariantOption
        it.index = index
        it
    }
}

/**
 * Needs at least two variants: an empty list makes first() throw, and one element makes this[1]
 * throw. Builds the cross product in row-major order, so 2 colours × 3 sizes gives 6 entries: the
 * first colour with each size, then the second colour. A combination already present in
 * combinations is reused unchanged. Otherwise a new one takes its price, stock and selection from
 * the second variant's option.
 */
fun List<VariantEntity>.toVariantCombo(combinations: List<VariantOption> = listOf()): MutableList<VariantOption> {
    val combos = mutableListOf<VariantOption>()
    val varOption1 = this.first().variantOptions
    val varOption2 = this[1].variantOptions

    varOption1.forEach { datVO1 ->
        varOption2.forEach { dataVO2 ->
            var fromDataBase = combinations.find { it.variantId == datVO1.id && it.variantOptionId == dataVO2.id }
            if (fromDataBase == null) {
                val newCombo = VariantOption(
                    name = dataVO2.name,
                    image = dataVO2.image,
                    price = dataVO2.price,
                    buyPrice = dataVO2.buyPrice,
                    stock = dataVO2.stock,
                    isSelected = dataVO2.isSelected,
                    variantId = datVO1.id,
                    variantName = datVO1.name,
                    variantOptionId = dataVO2.id
                )
                combos.add(newCombo)
            } else {
                combos.add(fromDataBase)
            }
        }
    }
    return combos
}

/**
 * Returns an empty list unless there are exactly two variants. Otherwise it yields one entity per
 * first-variant option, holding one entry per second-variant option.
 */
fun List<VariantEntity>.toVariantMulti(combinations: List<VariantOption>): MutableList<VariantEntity> {
    val data = mutableListOf<VariantEntity>()
    if(this.size == 2){
        val varOption1 = this.first().variantOptions
        val varOption2 = this[1].variantOptions
        varOption1.forEach { dataVO1 ->
            val varOption2Baru = mutableListOf<VariantOption>()
            varOption2.forEach { dataVO2 ->
                val dataVariantOption = combinations.find { it.variantId == dataVO1.id && it.variantOptionId == dataVO2.id }
                // These writes change the matching object inside the caller's combinations list,
                // giving it the second option's id and name.
                dataVariantOption?.id = dataVO2.id
                dataVariantOption?.name = dataVO2.name
                // A pair with no stored combination still takes its slot as a default
                // VariantOption. This keeps every row the same length and order as varOption2.
                varOption2Baru.add(dataVariantOption ?: VariantOption())
            }

            val newData = VariantEntity(
                id = dataVO1.id.def(),
                name = dataVO1.name,
                variantId = dataVO1.variantId,
                variantOptions = varOption2Baru
            )

            data.add(newData)
        }
    }

    return data
}

/**
 * Only id, image and name of each option reach the request, so option price, stock and selection
 * are not sent.
 */
fun List<VariantEntity>.toVariantRequest(): List<VariantRequest> {
    return this.map { data ->
        VariantRequest(
            id = data.id,
            index = data.index,
            name = data.name,
            variantOptions = data.variantOptions.map {
                VariantOptionRequest(
                    id = it.id,
                    image = it.image,
                    name = it.name
                )
            }
        )
    }
}

fun List<VariantEntityOld>.toModel(): List<Variant> {
    // A conversion that returns null becomes a default Variant instead of being dropped, so the
    // result is as long as the input.
    return this.map { it.toModels(Variant::class.java) ?: Variant() }
}

/**
 * Builds one SelectedVariantEntity per variant. For each option, a previously stored option with
 * the same id is reused, or else a new one is created from the product's prices and stock.
 */
fun List<Variant>.toEntity(imageVariants: ArrayList<VariantImage>, product: ProductRequestOld, local: LocalDataSource, oldVariantOptions: List<SelectedVariantOptionEntity>): List<SelectedVariantEntity> {
    return this.map {
        val selectedOption = it.variantOptions.map { option ->
            val image = imageVariants.firstOrNull { item -> item.variantOptionId == option.id }
            val oldVariantOption = oldVariantOptions.firstOrNull { item -> item.id ==  option.id}
            val imagePath = image?.image

            // Inside this block, it is still the outer Variant, so variantId becomes the owning
            // variant's id. An existing option's image is overwritten even when no matching image
            // exists, in which case it becomes null.
            with(oldVariantOption) {
                this?.image = imagePath
                this?.variantId = it.id
                // Wholesale applies only when both the minimum quantity and the wholesale price
                // are non-zero. For example, minGrosir 10 with grosir 0 gives false.
                this?.isGrosir = product.minGrosir.int() != 0 && product.grosir.int() != 0
                this?.isReseller = product.hargaReseller != 0
            }

            oldVariantOption ?: SelectedVariantOptionEntity(
                id = option.id.int(),
                name = option.name,
                variantId = it.id,
                image = imagePath,
                harga = product.harga.int(),
                hargaReseller = product.hargaReseller.int(),
                grosir = product.grosir.int(),
                grosirReseller = product.grosirReseller.int(),
                minGrosir = product.minGrosir.int(),
                stok = product.stok.int(),
                isSelected = true,
                isGrosir = product.minGrosir.int() != 0 && product.grosir.int() != 0,
                isReseller = product.hargaReseller != 0,
            )
        }

        // With a single variant the index is forced to 0, whatever index it had.
        val index = if(this.size == 1) 0 else it.index
        SelectedVariantEntity(
            id = it.id.int(),
            name = it.name,
            variantOptions = selectedOption,
            index = index
        )
    }
}
/**
 * Same row-major cross product and same throwing on fewer than two variants as toVariantCombo. A
 * matched stored combination is added as it is, so its prices are not refreshed from the current
 * options.
 */
fun List<SelectedVariantEntity>.toVariantCombination(local: LocalDataSource, combinations: List<VariantCombinationEntity>): ArrayList<VariantCombinationEntity> {
    val result = arrayListOf<VariantCombinationEntity>()
    val varOptions1 = this[0].variantOptions
    val varOptions2 = this[1].variantOptions

    varOptions1.forEach {
        varOptions2.forEach { varOption2 ->
            val varCombinationOld = combinations.find { combine -> combine.variantId == it.id && combine.variantOptionId ==  varOption2.id}

            if (varCombinationOld == null) {
                val varCombo = VariantCombinationEntity(
                    variantId = it.id,
                    variantOptionId = varOption2.id,
                    variantName = it.name,
                    name = varOption2.name,
                    image = varOption2.image,
                    price = varOption2.harga,
                    resellerPrice = varOption2.hargaReseller,
                    grosirPrice = varOption2.grosir,
                    resellerGrosirPrice = varOption2.grosirReseller,
                    minGrosir = varOption2.minGrosir,
                    totalStock = varOption2.stok,
                    isSelected = varOption2.isSelected,
                    isGrosir = varOption2.isGrosir,
                    isReseller = varOption2.isReseller,
                )
                result.add(varCombo)
            } else {
                result.add(varCombinationOld)
            }
        }
    }
    return result
}
/**
 * Returns an empty list unless there are exactly two variants.
 */
fun List<SelectedVariantEntity>.toModel(combinations: List<VariantCombinationEntity>): MutableList<DisplayVariantCombination> {
    val model = mutableListOf<DisplayVariantCombination>()
    if(this.size == 2){
        val var1 = this[0].variantOptions
        val var2 = this[1].variantOptions
        var1.forEach {
            val variantOptions = mutableListOf<SelectedVariantOptionEntity>()
            var2.forEach { subvariant2 ->
                val variantOption = combinations.find { combine -> combine.variantId == it.id && combine.variantOptionId ==  subvariant2.id}
                val option = SelectedVariantOptionEntity(
                    id = subvariant2.id,
                    name = subvariant2.name,
                    combination = variantOption,
                )
                variantOptions.add(option)
            }
            val varCombination = DisplayVariantCombination(
                id = it.id,
                variantMain = listOf(it),
                variantOptions = variantOptions
            )

            model.add(varCombination)
        }
    }

    return model
}

/**
 * Flat mapping with one combination per option. The id is taken from the stored combination with
 * the same variant id and option id, or 0 when there is none.
 */
fun List<SelectedVariantOptionEntity>.toVariantCombination(combinations : List<VariantCombinationEntity> = listOf()): List<VariantCombinationEntity> {
    return this.map {
        val varCombinationOld = combinations.find { combine -> combine.variantId == it.variantId && combine.variantOptionId ==  it.id}
        VariantCombinationEntity(
            id = varCombinationOld?.id ?: 0,
            variantId = it.variantId,
            variantOptionId = it.id,
            name = it.name,
            image = it.image,
            price = it.harga,
            resellerPrice = it.hargaReseller,
            grosirPrice = it.grosir,
            resellerGrosirPrice = it.grosirReseller,
            minGrosir = it.minGrosir,
            totalStock = it.stok,
            isSelected = it.isSelected,
            isGrosir = it.isGrosir,
            isReseller = it.isReseller,
        )
    }
}

/**
 * Reverses the flat mapping above. The combination's own id is not carried over, and
 * variantOptionId becomes the option id through int().
 */
fun List<VariantCombinationEntity>.toEntity(): List<SelectedVariantOptionEntity> {
    return this.map {
        return@map SelectedVariantOptionEntity(
            id = it.variantOptionId.int(),
            variantId = it.variantId,
            name = it.name,
            image = it.image,
            harga = it.price,
            hargaReseller = it.resellerPrice,
            grosir = it.grosirPrice,
            grosirReseller = it.resellerGrosirPrice,
            minGrosir = it.minGrosir,
            stok = it.totalStock,
            isSelected = it.isSelected,
            isGrosir = it.isGrosir,
            isReseller = it.isReseller
        )
    }
}
