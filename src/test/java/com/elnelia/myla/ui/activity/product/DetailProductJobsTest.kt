/*
 * Drives the customer's product detail screen end to end under Robolectric. Each test signs in and
 * reaches DetailProductActivity by one of three routes: from search, from home, or from an intent
 * it builds itself. It then picks variant rows, taps the cart button and checks both the screen
 * and the cart rows. Cart state is read by blocking on the repository's Flow on Dispatchers.IO.
 * Every add to the cart first waits for the expected cart state and only then dismisses the
 * dialog, so the next tap starts on a settled screen.
 */
package com.elnelia.myla.ui.activity.product

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnelia.myla.JobTest
import com.elnelia.myla.R
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.local.entity.CartEntity
import com.elnelia.myla.ui.activity.main.MainActivity
import com.elnelia.myla.ui.activity.main.home.HomeFragment
import com.elnelia.myla.ui.activity.search.SearchActivity
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.toRupiah
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 11-12: a product found by search shows its detail and the chosen variant's price and
 * stock; a product tapped on home goes with its variant into the cart, and the cart tab opens.
 */
class DetailProductJobsTest : JobTest() {
    /**
     * A getter, not a stored field, so every access asks the Koin container running at that moment
     * for the repository.
     */
    private val repo get() = GlobalContext.get().get<AppOldRepository>()

    @Test
    fun detailShowsChosenVariant() {
        signIn("budi@myla.test", "budi123")
        val search = start(SearchActivity::class.java)
        search.findViewById<EditText>(R.id.edt_search).setText("flanel")
        // The search results arrive asynchronously. Waiting for exactly one row named Kemeja
        // Flanel makes sure the tap below lands on that product and not on an earlier result.
        waitUntil { list(search, R.id.rv_data).childCount == 1 && search.findViewById<TextView>(R.id.tv_name).text.toString() == "Kemeja Flanel" }
        search.findViewById<View>(R.id.ly_main).performClick()
        // Picks up the detail screen that the tap on the search row launched.
        val detail = follow(search, DetailProductActivity::class.java)

        // 10% off the product price until a variant is chosen.
        assertEquals(108000.toRupiah(), text(detail, R.id.tv_harga))
        // The original price stays undiscounted at 120000, and 120000 × 0.9 gives the 108000
        // checked above.
        assertEquals(120000.toRupiah(), text(detail, R.id.tv_hargaAsli))
        detail.findViewById<View>(R.id.btn_keranjang).performClick()
        // A cart tap with no variant chosen is answered by this toast.
        assertEquals("Oops, pilih varian dulu, ya", ShadowToast.getTextOfLatestToast())

        // Choosing the second variant switches name, prices and stock to that variant. Its 125000
        // list price with the same 10% off gives 125000 × 0.9 = 112500.
        variant(detail, 1).performClick()
        assertEquals("Kemeja Flanel - Biru", text(detail, R.id.tv_nama))
        assertEquals(112500.toRupiah(), text(detail, R.id.tv_harga))
        assertEquals(125000.toRupiah(), text(detail, R.id.tv_hargaAsli))
        assertEquals("20", text(detail, R.id.tv_stok))
    }

    @Test
    fun variantGoesIntoCartAndCartTabOpens() {
        signIn("budi@myla.test", "budi123")
        val main = start(MainActivity::class.java)
        // single() fails unless exactly one HomeFragment is attached, and requireView fails if its
        // view has not been created yet.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
        val newest = home.findViewById<RecyclerView>(R.id.rv_product_terbaru)
        // The list fills asynchronously, so the test waits for five rows before reaching for
        // adapter position 3.
        waitUntil { newest.childCount == 5 }
        // Newest first: the flannel shirt is the fourth product.
        newest.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.ly_main).performClick()
        val detail = follow(main, DetailProductActivity::class.java)

        variant(detail, 0).performClick()
        detail.findViewById<View>(R.id.btn_keranjang).performClick()
        // The positive button finishes the detail screen with a result. Robolectric does not pass
        // that result back by itself, so the next steps hand it to MainActivity with the detail's
        // own intent, code and data.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positif).performClick()
        assertTrue(detail.isFinishing)
        shadowOf(main).receiveResult(detail.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)

        // Handling that result makes MainActivity select the cart tab.
        assertEquals(R.id.navigation_keranjang, main.selectedItem)
        waitUntil { carts().size == 1 }
        val line = carts().single()
        // The line holds product 2, variant combination 1 (from the first variant row) and a
        // quantity of one.
        assertEquals(listOf(2, 1, 1), listOf(line.productId, line.variantCombinationId, line.qty))
        // The cart's per-store list from getAllKeranjangToko also gets exactly one entry, and its
        // brandId is checked.
        assertEquals(10, runBlocking { withContext(Dispatchers.IO) { repo.getAllKeranjangToko().first() } }.single().brandId)
    }

    @Test
    fun sameVariantRaisesQtyOtherIsNewLineAndSoldOutIsRefused() {
        signIn("budi@myla.test", "budi123")
        // Opens product 2 directly, without going through search or home.
        val detail = detail(2)
        variant(detail, 0).performClick()
        // Adding the same variant twice keeps one line and raises its qty from 1 to 2. Each lambda
        // waits for its write before the dialog is dismissed.
        addToCart(detail) { carts().singleOrNull()?.qty == 1 }
        addToCart(detail) { carts().singleOrNull()?.qty == 2 }
        variant(detail, 1).performClick()
        // A different variant makes a second line instead of raising the first line's qty.
        addToCart(detail) { carts().size == 2 }
        // Expected result: combination 1 with qty 2 and combination 2 with qty 1.
        assertEquals(listOf(1 to 2, 2 to 1), carts().map { it.variantCombinationId to it.qty })

        // Sets product 3's stock to zero in the server state before its detail is fetched, so the
        // fetched product arrives already sold out.
        server.state().t("product").get(3).addProperty("totalStock", 0)
        val soldOut = detail(3)
        soldOut.findViewById<View>(R.id.btn_keranjang).performClick()
        assertEquals("Oops, maaf stok habis", ShadowToast.getTextOfLatestToast())
        // Drains pending main-thread work, so anything the refused tap started has run before the
        // count is checked. The count must still be the two lines from above.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, carts().size)
    }

    private fun detail(productId: Int): DetailProductActivity {
        // getOne emits several states. toList collects them all and the last one carries the
        // loaded body; the !! makes a failed load end the test.
        val product = runBlocking { repo.getOne(productId).toList().last().body!! }
        // The fetched product is passed to the screen as JSON under the key extra.
        return start(DetailProductActivity::class.java, Intent().putExtra("extra", product.toJson()))
    }

    private fun addToCart(detail: Activity, done: () -> Boolean) {
        detail.findViewById<View>(R.id.btn_keranjang).performClick()
        // Waits for the cart state the caller expects, then closes the latest dialog so it does
        // not sit over the next tap.
        waitUntil(done = done)
        ShadowDialog.getLatestDialog().dismiss()
    }

    private fun variant(detail: Activity, position: Int): View {
        val list = list(detail, R.id.rv_varian1)
        // RecyclerView creates view holders only during a layout pass. Without this measure and
        // layout, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        // Returns the variant's name view, which is the view the tests click to choose that
        // variant.
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tv_name)
    }

    private fun list(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id)

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Takes the first emission of the cart Flow on the IO dispatcher and blocks the test thread
     * until it arrives.
     */
    private fun carts(): List<CartEntity> = runBlocking { withContext(Dispatchers.IO) { repo.carts.first() } }
}
