package com.elnelia.myla.ui.activity.main.keranjang

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnelia.myla.JobTest
import com.elnelia.myla.R
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.local.entity.CartEntity
import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity
import com.elnelia.myla.core.source.model.Product
import com.elnelia.myla.ui.activity.main.MainActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.getHarga
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solrolix.myhelper.extension.toRupiah
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

/**
 * Job 13: the cart tab changes quantities, selects and deletes lines and totals them with the
 * price tiers (util/ProductExtension getHarga); then the tier rules themselves.
 */
class CartJobsTest : JobTest() {
    private val repo get() = GlobalContext.get().get<AppOldRepository>()

    @Test
    fun cartChangesQtySelectionAndLines() {
        signIn("budi@myla.test", "budi123")
        // 19 x Keripik Singkong (wholesale 12 000 from 20) and 1 x Tas Selempang (85 000, 5% off).
        val cart = openCart(4 to 19, 5 to 1)
        val total = cart.findViewById<TextView>(R.id.tv_total)
        assertEquals(365750.toRupiah(), total.text.toString())

        row(cart, 0).findViewById<View>(R.id.btn_tambah).performClick()
        assertEquals("20", text(row(cart, 0), R.id.tv_jumlah))
        assertEquals(12000.toRupiah(), text(row(cart, 0), R.id.tv_harga))
        assertEquals(320750.toRupiah(), total.text.toString())

        row(cart, 1).findViewById<View>(R.id.checkBox).performClick()
        assertEquals(240000.toRupiah(), total.text.toString())
        // Edits are saved once they pause (a second on the device's clock).
        Thread.sleep(600)
        waitUntil { lines() == listOf(Triple(4, 20, true), Triple(5, 1, false)) }

        // A quick second tap on the same delete button removes nothing more.
        row(cart, 0).findViewById<View>(R.id.btn_delete).run { performClick(); performClick() }
        waitUntil { lines() == listOf(Triple(5, 1, false)) && total.text.toString() == 0.toRupiah() }
        cart.findViewById<View>(R.id.cb_all).performClick()
        waitUntil { total.text.toString() == 80750.toRupiah() }
        cart.findViewById<View>(R.id.btn_delete).performClick()
        waitUntil { lines().isEmpty() && cart.findViewById<View>(R.id.tv_kosong).visibility == View.VISIBLE }
    }

    @Test
    fun resellerSignedInPaysResellerPrices() {
        signIn("rina@myla.test", "rina123")
        // Kaos Polos Hitam: 50 000, reseller 47 000; Keripik Singkong has no reseller price.
        val cart = openCart(1 to 1, 4 to 1)
        assertEquals(47000.toRupiah(), text(row(cart, 0), R.id.tv_harga))
        assertEquals(15000.toRupiah(), text(row(cart, 1), R.id.tv_harga))
        assertEquals(62000.toRupiah(), text(cart, R.id.tv_total))
    }

    @Test
    fun priceTiers() {
        Prefs.isReseller = false
        val keripik = Product(id = 4, price = 15000, minGrosir = 20, grosirPrice = 12000, resellerPrice = 0, resellerGrosirPrice = 0)
        assertEquals(15000, getHarga(CartEntity(product = keripik), 19))
        assertEquals(12000, getHarga(CartEntity(product = keripik), 20))
        // Wholesale counts the selected lines of one product together.
        val a = CartEntity(productId = 4, qty = 10, product = keripik)
        val b = CartEntity(productId = 4, qty = 10, product = keripik)
        assertEquals(120000, a.getHargaTotal(listOf(a, b)))
        b.isSelected = false
        assertEquals(150000, a.getHargaTotal(listOf(a, b)))
        // A minimum of 0 means no wholesale; a discount comes off the tier price.
        val tas = Product(id = 5, price = 85000, minGrosir = 0, grosirPrice = 70000, discount = 5)
        assertEquals(80750, CartEntity(productId = 5, product = tas).let { it.getHargaTotal(listOf(it)) })
        // A variant line is priced by its combination.
        val flanel = Product(id = 2, price = 120000)
        assertEquals(125000, getHarga(CartEntity(product = flanel, variantCombination = VariantCombinationEntity(price = 125000)), 1))

        Prefs.isReseller = true
        val kaos = Product(id = 1, price = 50000, minGrosir = 10, grosirPrice = 45000, resellerPrice = 47000, resellerGrosirPrice = 43000)
        assertEquals(47000, getHarga(CartEntity(product = kaos), 9))
        assertEquals(43000, getHarga(CartEntity(product = kaos), 10))
        assertEquals(15000, getHarga(CartEntity(product = keripik), 1))
        assertEquals(12000, getHarga(CartEntity(product = keripik), 20))
        Prefs.isReseller = false
    }

    /** Puts (product id to qty) lines in the Room cart and opens the cart tab. */
    private fun openCart(vararg lines: Pair<Int, Int>): View {
        runBlocking {
            val carts = lines.map { (id, qty) -> CartEntity(productId = id, storeId = 10, qty = qty, product = repo.getOne(id).toList().last().body!!) }
            withContext(Dispatchers.IO) { repo.insertKeranjang(carts) }
        }
        val main = start(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_keranjang
        val cart = main.supportFragmentManager.fragments.filterIsInstance<KeranjangFragment>().single().requireView()
        waitUntil { cart.findViewById<RecyclerView>(R.id.rv_produk).adapter!!.itemCount == lines.size }
        return cart
    }

    /** The line at [position], the list laid out at full height as on a tall screen. */
    private fun row(cart: View, position: Int): View {
        val list = cart.findViewById<RecyclerView>(R.id.rv_produk)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** The stored cart as (product id, qty, selected). */
    private fun lines() = runBlocking { withContext(Dispatchers.IO) { repo.carts.first() } }
        .map { Triple(it.productId, it.qty, it.isSelected) }
}
