/*
 * Chooses a pricing tier from quantity, the Prefs.isReseller flag, and product or variant prices.
 * getStatus(product) returns an internal tier code, the cart overload turns it into a display
 * label, and getHarga turns it into a unit price, falling back to the base price.
 */
package com.elnelia.myla.util

import com.elnelia.myla.core.source.local.entity.CartEntity
import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity
import com.elnelia.myla.core.source.model.Product

/**
 * Both "HargaVariant" and "normal" become "normal", so the label does not show whether a variant
 * was priced.
 */
fun getStatus(keranjang: CartEntity, qty: Int = 1): String {
    return when (getStatus(keranjang.product, keranjang.variantCombination, qty)) {
        "ResellerVariant", "Reseller" -> {
            "Reseller"
        }
        "ResellerVariantGrosir", "ResellerGrosir" -> {
            "Grosir reseller"
        }
        "GrosirVarian", "Grosir" -> {
            "Grosir"
        }
        else -> {
            "normal"
        }
    }
}

fun getStatus(
    produk: Product,
    _variant: VariantCombinationEntity? = null,
    jumlah: Int = 1
): String {
    // The empty VariantCombinationEntity is only a placeholder; its fields are read only when tipe
    // is true.
    val tipe = _variant != null
    val variant = _variant ?: VariantCombinationEntity()

    val minGrosir = if (tipe) variant.minGrosir else produk.minGrosir
    // Wholesale needs a price above 0.
    val grosirPrice = if (tipe) variant.grosirPrice else produk.grosirPrice
    var statusGrosir =
        jumlah >= minGrosir.int_() && grosirPrice.int_() > 0
    // A minGrosir of 0 turns wholesale off whatever the price is.
    if (minGrosir == 0) statusGrosir = false

    val statusReseller = Prefs.isReseller
    if (tipe) {
        // For variants, statusGrosir is recomputed without the price check, and the return
        // conditions test the prices instead. Example: minGrosir 5, quantity 5, reseller,
        // resellerGrosirPrice 0, grosirPrice 9000 gives "GrosirVarian".
        val reachesMinGrosir = jumlah >= variant.minGrosir
        statusGrosir = variant.minGrosir != 0 && reachesMinGrosir

        return if (statusReseller && statusGrosir && variant.resellerGrosirPrice.int_() > 0) {
            "ResellerVariantGrosir"
        } else if (statusGrosir && variant.grosirPrice != 0) {
            "GrosirVarian"
        } else if (statusReseller && variant.resellerPrice != 0) {
            "ResellerVariant"
        } else {
            "HargaVariant"
        }
    }

    // Example: minGrosir 10, grosirPrice 8000, quantity 12, not a reseller gives "Grosir".
    // Quantity 3 with resellerPrice 0 gives "normal".
    return if (statusReseller && statusGrosir && produk.resellerGrosirPrice.int_() > 0) {
        "ResellerGrosir"
    } else if (statusGrosir && produk.grosirPrice != 0) {
        "Grosir"
    } else if (statusReseller && produk.resellerPrice != 0) {
        "Reseller"
    } else {
        "normal"
    }
}

fun getHarga(keranjang: CartEntity, jumlah: Int = 1): Int {
    var harga = keranjang.run {
        val tipe = keranjang.variantCombination != null

        when (getStatus(product, variantCombination, jumlah)) {
            "ResellerVariant" -> variantCombination?.resellerPrice
            "Reseller" -> product.resellerPrice
            "ResellerVariantGrosir" -> variantCombination?.resellerGrosirPrice
            "ResellerGrosir" -> product.resellerGrosirPrice
            "GrosirVarian" -> variantCombination?.grosirPrice
            "Grosir" -> product.grosirPrice
            else -> {
                if (tipe) variantCombination?.price else product.price
            }
        }
    }
    // A chosen tier price of 0 falls back to the base price of the variant, or of the product when
    // there is no variant.
    if (harga == 0) harga = if (keranjang.run { variantCombination != null }) {
        keranjang.variantCombination?.price
    } else {
        keranjang.product.price
    }

    return harga.int_()
}
