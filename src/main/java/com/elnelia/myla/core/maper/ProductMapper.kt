/*
 * Builds product models and entities from the two product response shapes. The older response maps
 * field by field into a Product, rebuilding its nested variants and combinations. The newer
 * response becomes a ProductEntity in three steps. Its variants are first converted into a local
 * list. For one or two variants, their options are then filled in from the response's variant
 * combinations. Finally the entity is assembled, and on the way out each of the response's own
 * combination objects gets its variantCombinationId set.
 */
package com.elnelia.myla.core.maper

import com.solrolix.myhelper.extension.def
import com.elnelia.myla.util.toModels
import com.elnelia.myla.core.source.local.entity.ProductEntity
import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity
import com.elnelia.myla.core.source.local.entity.VariantEntity
import com.elnelia.myla.core.source.model.Product
import com.elnelia.myla.core.source.model.Variant
import com.elnelia.myla.core.source.model.VariantOption
import com.elnelia.myla.core.source.model.VariantOptionOld
import com.elnelia.myla.core.source.remote.response.ProductResponse
import com.elnelia.myla.core.source.remote.response.ProductResponseOld

/**
 * Variant ids and names come from each entry's variantId and nested variant, and option names from
 * the nested variantOption. The combinations list is rebuilt entry by entry with the same field
 * values.
 */
fun ProductResponseOld.toModel(): Product =
    Product(
        id = id,
        categoryId = categoryId,
        voucherId = voucherId,
        name = name,
        price = price,
        minGrosir = minGrosir,
        grosirPrice = grosirPrice,
        resellerGrosirPrice = resellerGrosirPrice,
        resellerPrice = resellerPrice,
        discount = discount,
        totalStock = totalStock,
        weight = weight,
        description = description,
        isActive = isActive,
        role = role,
        image = image,
        sold = sold,
        saleOnline = saleOnline,
        storeId = storeId,
        variants = variants.map { v ->
            Variant(
                id = v.variantId,
                name = v.variant.name,
                variantOptions = v.variantOptions.map { vo ->
                    VariantOptionOld(
                        id = vo.variantOptionId,
                        name = vo.variantOption.name,
                        image = vo.image
                    )
                },
                index = v.index
            )
        },
        variantCombinations = variantCombinations.map {
            VariantCombinationEntity(
                id = it.id,
                variantName = it.variantName,
                name = it.name,
                image = it.image,
                price = it.price,
                resellerPrice = it.resellerPrice,
                grosirPrice = it.grosirPrice,
                resellerGrosirPrice = it.resellerGrosirPrice,
                minGrosir = it.minGrosir,
                totalStock = it.totalStock,
                isSelected = it.isSelected,
                isGrosir = it.isGrosir,
                isReseller = it.isReseller,
                variantId = it.variantId,
                variantOptionId = it.variantOptionId,

            )
        },
        category = category,
        store = store,
        voucher = voucher,
        usedVoucherToday = usedVoucherToday
    )


fun ProductResponse.toModel(): ProductEntity {

    // Holds the converted variants. The one- and two-variant branches below change its entries in
    // place before the list is passed to the entity.
    val newVariant = mutableListOf<VariantEntity>()
    fun setVariant() {
        val mappedVariants = variants.map { variantItem ->
            VariantEntity(
                variantId = variantItem.variantId.def(),
                name = variantItem.variant.name,
                index = variantItem.index,
                variantOptions = variantItem.variantOptions.map { option ->
                    VariantOption(
                        id = option.variantOptionId,
                        name = option.variantOption.name,
                        image = option.image,
                    )
                }
            )
        }
        newVariant.addAll(mappedVariants)
    }
    // This must run before the size checks, since they branch on how many variants were converted.
    setVariant()

    // Copy of the response whose combinations get matched to the variant options
    val responseCopy = toModels(ProductResponse::class.java)

    /**
     *  Jika Variant 1
     * */
    if (newVariant.size == 1) {
        // The list that map returns is not kept. The work happens in the assignment to each
        // variant's variantOptions inside the lambda.
        newVariant.map { originalVariant ->
            originalVariant.variantOptions = originalVariant.variantOptions.map { originalOption ->
                var tempOriginalOption = originalOption
                // Picks the first combination whose variantOptionId equals this option's id. Later
                // matches for the same option are ignored.
                val variantCombinationTemp =
                    responseCopy?.variantCombinations?.firstOrNull {
                        originalOption.id == it.variantOptionId
                    }
                variantCombinationTemp?.let {
                    // The combination's own id moves to variantCombinationId and it takes the
                    // option's id, so the entry still reads as that option. For example, option 7
                    // matched by combination 31 becomes an entry with id 7 and
                    // variantCombinationId 31.
                    it.variantCombinationId = it.id
                    it.id = originalOption.id
                    // The matched combination object replaces the option in the list, while
                    // unmatched options stay as they were.
                    tempOriginalOption = it
                }
                tempOriginalOption
            }
        }

    }
    /**
     *  Jika Variant 2
     * */
    else if (newVariant.size == 2) {
        // Only the first variant is touched, and the second variant's options keep their converted
        // values.
        val firstVariant = newVariant.first()
        firstVariant.variantOptions = firstVariant.variantOptions.map { originalOption ->
            val variantCombinationTemp =
                responseCopy?.variantCombinations?.firstOrNull {
                    // Here the match is on the combination's variantId, not its variantOptionId,
                    // and only its image is taken.
                    originalOption.id == it.variantId
                }

            variantCombinationTemp?.let {
                // This changes the option object itself, which is the same object kept in the
                // mapped list.
                originalOption.image = it.image
            }
            originalOption
        }
        newVariant[0] = firstVariant

    }

    // With zero or more than two variants, newVariant goes out unconverted. totalStock is read
    // from the response's stock, and holdStock (the reserved stock) from the response's totalStock.
    return ProductEntity(
        id = id,
        categoryId = categoryId,
        name = name,
        price = price,
        buyPrice = buyPrice,
        minGrosir = minGrosir,
        grosirPrice = grosir,
        discount = discount,
        totalStock = stock.def(),
        holdStock = totalStock.def(),
        weight = weight,
        description = description,
        saleOnline = saleOnline,
        status = status,
        role = role,
        image = image,
        sold = sold,
        storeId = storeId,
        barcode = barcode,
        sku = sku,
        minimumStock = minimumStock,
        store = store,
        category = category,
        productOutlets = productOutlets,
        outletsCount = outletsCount,
        totalOutlet = totalOutlet,
        stockManagement = stockManagement,
        assignToAllOutlet = assignToAllOutlet,
        voucher = voucher,
        variants = newVariant,
        variantCombinations = variantCombinations.map {
            // Sets variantCombinationId to id on the response's own combination objects rather
            // than new ones, so the response is changed too.
            it.variantCombinationId = it.id
            it
        }
    )


}
