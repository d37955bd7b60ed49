/*
 * Runs the customer home screen inside MainActivity against seeded server data, reaching
 * HomeFragment's view through the fragment manager. The first test adds a balance, points, an
 * unread notification and a cart line before opening the screen. It then reads the slider,
 * category grid, product lists and badges. The second recreates the activity and checks the
 * fragment is not duplicated. The third follows three ways to products: search by name, a category
 * tile, and the full category list reached through the grid's last tile.
 */
package com.elnelia.myla.ui.activity.main.home

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elnelia.myla.JobTest
import com.elnelia.myla.R
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.local.entity.CartEntity
import com.elnelia.myla.ui.activity.category.ListCategoryUserActivity
import com.elnelia.myla.ui.activity.main.MainActivity
import com.elnelia.myla.ui.activity.search.SearchActivity
import com.google.gson.JsonObject
import com.solrolix.myhelper.extension.toRupiah
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 9-10: the home screen shows the store's sliders, categories, newest and best-selling
 * products and the customer's balance, points and badges; products are found by name, by a home
 * category and through the full category list.
 */
class HomeJobsTest : JobTest() {

    @Test
    fun homeShowsCatalogueAndAccount() {
        val db = server.state()
        // Entry 3 of users gets a balance of 25000 and 150 points, which the screen must show as
        // 25000.toRupiah() and "150 Poin".
        db.t("users").get(3).apply { addProperty("saldo", 25000); addProperty("poin", 150) }
        db.t("notification").insert(row("userId" to 3, "name" to "Promo", "isRead" to false))
        signIn("budi@myla.test", "budi123")
        // One cart line makes the cart badge read "1", as the notification badge does for the one
        // unread notification.
        putInCart(4)

        val home = home(start(MainActivity::class.java))
        // Both product lists load asynchronously, and the newest list is complete at five rows.
        waitUntil { names(home, R.id.rv_product_terlaris).isNotEmpty() && names(home, R.id.rv_product_terbaru).size == 5 }

        assertEquals(1, home.findViewById<ViewPager>(R.id.slider).adapter!!.count)
        assertEquals(listOf("Pakaian", "Aksesoris", "Makanan"), names(home, R.id.rv_category))
        // Newest first; best sellers by units sold.
        assertEquals("Tas Selempang", names(home, R.id.rv_product_terbaru).first())
        assertEquals("Keripik Singkong", names(home, R.id.rv_product_terlaris).first())
        val saldo = home.findViewById<View>(R.id.ly_saldo)
        assertEquals(25000.toRupiah(), saldo.findViewById<TextView>(R.id.tvSaldo).text.toString())
        assertEquals("150 Poin", saldo.findViewById<TextView>(R.id.tvPoin).text.toString())
        assertEquals(listOf("1"), texts(home.findViewById(R.id.ly_notif)))
        assertEquals(listOf("1"), texts(home.findViewById(R.id.ly_keranjang)))
    }

    @Test
    fun homeKeepsOneOfEachTabWhenRecreated() {
        signIn("budi@myla.test", "budi123")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Recreating must not leave a second HomeFragment beside the restored one.
        assertEquals(1, main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().size)
    }

    @Test
    fun productsFoundByNameCategoryAndCategoryList() {
        // Seven more categories give the home grid its tenth slot, "Lainnya".
        for (n in 1..7) server.state().t("category").insert(row("storeId" to 10, "name" to "Kategori $n", "isActive" to true))
        signIn("budi@myla.test", "budi123")
        val main = start(MainActivity::class.java)
        val home = home(main)
        // Three seeded categories plus seven make ten, so the grid's ten tiles show nine
        // categories and then "Lainnya".
        waitUntil { names(home, R.id.rv_category).size == 10 }
        assertEquals("Lainnya", names(home, R.id.rv_category).last())

        // By name, from the search bar.
        home.findViewById<View>(R.id.btn_search).performClick()
        val search = follow(main, SearchActivity::class.java)
        waitUntil { names(search.window.decorView, R.id.rv_data).size == 5 }
        search.findViewById<EditText>(R.id.edt_search).setText("kaos")
        // The query "kaos" finds "Kaos Polos Hitam", so matching ignores case.
        waitUntil { names(search.window.decorView, R.id.rv_data) == listOf("Kaos Polos Hitam") }

        // By a home category.
        item(home, R.id.rv_category, 1).performClick()
        // Tile 1 is "Aksesoris", and it opens SearchActivity limited to that category.
        val aksesoris = follow(main, SearchActivity::class.java)
        waitUntil { names(aksesoris.window.decorView, R.id.rv_data) == listOf("Tas Selempang", "Topi Baseball") }
        assertEquals("Aksesoris", aksesoris.findViewById<TextView>(R.id.tv_category).text.toString())

        // Through "Lainnya" and the full list.
        item(home, R.id.rv_category, 9).performClick()
        // Tile 9 is "Lainnya", which opens the full list of all ten categories.
        val all = follow(main, ListCategoryUserActivity::class.java)
        waitUntil { all.findViewById<RecyclerView>(R.id.rv_data).adapter!!.itemCount == 10 }
        // Position 2 is "Makanan", whose only product is "Keripik Singkong".
        item(all.window.decorView, R.id.rv_data, 2).performClick()
        val makanan = follow(all, SearchActivity::class.java)
        waitUntil { names(makanan.window.decorView, R.id.rv_data) == listOf("Keripik Singkong") }
    }

    /**
     * single() fails the test unless there is exactly one HomeFragment.
     */
    private fun home(main: MainActivity): View =
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()

    /** The name shown on each row of the list [id] under [root]. */
    private fun names(root: View, id: Int): List<String> {
        val list = root.findViewById<RecyclerView>(id)
        // Only attached child views are read, so rows not laid out are missing from the result.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
    }

    private fun item(root: View, id: Int, position: Int): View =
        root.findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.ly_main)

    private fun putInCart(productId: Int) = runBlocking {
        val repo = GlobalContext.get().get<AppOldRepository>()
        // The repository's flow is collected to its end, and the last emission's body is taken as
        // the product.
        val product = repo.getOne(productId).toList().last().body!!
        // The Room insert runs on Dispatchers.IO, with storeId 10, the same store id the added
        // category rows use.
        withContext(Dispatchers.IO) { repo.insertKeranjang(listOf(CartEntity(productId = productId, storeId = 10, product = product))) }
    }

    private fun row(vararg pairs: Pair<String, Any>) = JsonObject().apply {
        // Booleans and numbers keep their JSON type, and anything else is stored as its string.
        pairs.forEach { (k, v) -> if (v is Boolean) addProperty(k, v) else if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
    }
}
