/*
 * Exercises the store admin's product screens: creating, editing and deleting a product through
 * CreateProductActivity, the legacy variant wizard chain, and the form's refusals. Each flow
 * drives the real UI. When the app starts a screen for a result, the test waits for that intent,
 * starts the screen itself, acts on it, idles, and feeds its result back to the opener with
 * receiveResult. The results are then checked against product rows in the server state, found by
 * name. Several helpers depend on that fixed order of waiting, starting, idling and returning
 * results.
 */
package com.elnelia.myla.ui.activity.product

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnelia.myla.R
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.repository.VariantRepository
import com.elnelia.myla.ui.activity.category.SelectCategoryActivity
import com.elnelia.myla.ui.activity.mainStore.AdminJobTest
import com.elnelia.myla.ui.activity.mainStore.store.MainStoreActivity
import com.elnelia.myla.ui.activity.mainStore.store.product.ProductFragment
import com.elnelia.myla.ui.activity.variantProduct.SetupSingelVariantActivity
import com.elnelia.myla.ui.activity.variantProduct.TambahProductVariantActivity
import com.elnelia.myla.ui.activity.voucher.SelectVoucherActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast

/**
 * Job 30: the owner adds a product from the store admin's product tab (image, prices, grosir,
 * stock, weight, category and voucher picked on their own screens), edits it (stock is added to
 * what is there) and deletes it; and the values the product form and the stand-in refuse.
 * Job 31: the legacy variant-combination wizard. Nothing in the app starts its screens
 * (TambahProductActivityOld, UpdateProductActivityOld), so the test starts TambahProductActivityOld
 * directly, after the store admin has loaded the master variants, and goes through
 * TambahProductVariantActivity and SetupSingelVariantActivity as they start each other.
 */
class ProductJobsTest : AdminJobTest() {
    /**
     * Returns the first product row with that exact name, or null when there is none. The delete
     * step waits for that null.
     */
    private fun product(name: String): JsonObject? = server.state().t("product").all().firstOrNull { it.get("name").asString == name }

    /** The store admin on its product tab, its list loaded. */
    private fun productTab(): MainStoreActivity {
        // Starts a new MainStoreActivity on every call, so each of the three visits in the create
        // test loads the list again.
        val store = start(MainStoreActivity::class.java)
        store.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_product
        // Lets the tab switch and its fragment transaction run before the caller looks for
        // ProductFragment.
        idle()
        return store
    }

    private fun productRow(store: Activity, name: String): View {
        var row: View? = null
        // The list fills asynchronously, so this polls. The match is kept in row so it can be
        // returned once the wait ends.
        waitUntil { row = rows(productList(store), 1).firstOrNull { it.findViewById<TextView>(R.id.tv_name).text == name }; row != null }
        return row!!
    }

    private fun productList(store: Activity): RecyclerView =
        (store as MainStoreActivity).supportFragmentManager.fragments.filterIsInstance<ProductFragment>().single().requireView().findViewById(R.id.rv_data)

    /** Answers the picker [from] opened for a result with the row named [name] of [cls]. */
    private fun choose(from: Activity, cls: Class<out Activity>, name: String) {
        // Waits for the picker's intent, checks its class, and starts the picker with that same
        // intent.
        val (picker, intent) = startedForResult(from, cls)
        row(picker, name).findViewById<View>(R.id.ly_main).performClick()
        // This idle lets the click set the picker's result and finish it before that result is
        // copied back to the opener.
        idle()
        shadowOf(from).receiveResult(intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The second idle runs the opener's result handling, such as writing the chosen name into
        // the form.
        idle()
    }

    @Test
    fun ownerCreatesEditsAndDeletesProduct() {
        signInOwner()
        val store = productTab()
        store.click(R.id.btn_tambah)
        val create = follow(store, CreateProductActivity::class.java)
        create.click(R.id.btn_tambahFoto)
        // Answers the image picker that the add-photo button opened.
        pickImage(create)
        // The picked image is added asynchronously. One item in rv_image means the file was
        // accepted.
        waitUntil { create.findViewById<RecyclerView>(R.id.rv_image).adapter!!.itemCount == 1 }
        create.type(R.id.edt_name, "Kaos Polo")
        create.type(R.id.edtPrice, "65000")
        create.type(R.id.edtBuyPrice, "40000")
        create.type(R.id.edt_stok, "20")
        create.type(R.id.edt_berat, "250")
        // Switched on before its two fields, edt_minGrosir and edtPriceGrosir, are filled below.
        create.findViewById<CompoundButton>(R.id.switch_grosir).isChecked = true
        create.type(R.id.edt_minGrosir, "4")
        create.type(R.id.edtPriceGrosir, "60000")
        create.click(R.id.btnCategory)
        choose(create, SelectCategoryActivity::class.java, "Pakaian")
        create.click(R.id.btnVoucher)
        choose(create, SelectVoucherActivity::class.java, "Cashback 10%")
        assertEquals("Pakaian", create.findViewById<TextView>(R.id.tvCategory).text.toString())
        create.click(R.id.btnSave)
        // The save is asynchronous, so the test waits for the server row to appear before reading
        // it.
        waitUntil { product("Kaos Polo") != null }
        product("Kaos Polo")!!.let { p ->
            assertEquals(listOf(65000, 40000, 20, 250, 1, 1, 4, 60000),
                listOf("price", "buyPrice", "totalStock", "weight", "categoryId", "voucherId", "minGrosir", "grosirPrice").map { p.get(it).asInt })
            // The saved image name must resolve to a stored file under myla/product/.
            assertNotNull(stored("myla/product/" + p.get("image").asString))
        }

        // Edit: the stock field adds to the stock there is.
        val list = productTab()
        // Tapping the row opens the same CreateProductActivity, this time filled with the
        // product's values.
        productRow(list, "Kaos Polo").findViewById<View>(R.id.ly_main).performClick()
        val edit = follow(list, CreateProductActivity::class.java)
        assertEquals("Kaos Polo", edit.findViewById<TextView>(R.id.edt_name).text.toString())
        edit.type(R.id.edtPrice, "70000")
        edit.type(R.id.edt_stok, "5")
        // In edit mode the stock field adds to the stored stock: 20 stored plus 5 typed previews
        // as 20 + 5 = 25, and 25 is what gets saved.
        assertEquals("20 + 5 = 25", edit.findViewById<TextView>(R.id.tvResultStock).text.toString())
        edit.click(R.id.btnSave)
        // The price changes from 65000 to 70000. Waiting on it confirms the update landed before
        // the other fields are checked.
        waitUntil { product("Kaos Polo")!!.get("price").asInt == 70000 }
        assertEquals(25, product("Kaos Polo")!!.get("totalStock").asInt)
        // The voucher and the grosir minimum were not retyped, and they must survive the edit
        // unchanged.
        assertEquals(1, product("Kaos Polo")!!.get("voucherId").asInt)
        assertEquals(4, product("Kaos Polo")!!.get("minGrosir").asInt)

        // Delete from the list.
        val again = productTab()
        // Deletion uses the row's own delete button, followed by a confirmation dialog.
        productRow(again, "Kaos Polo").findViewById<View>(R.id.btn_hapus).performClick()
        confirm()
        waitUntil { product("Kaos Polo") == null }
    }

    @Test
    fun legacyWizardBuildsVariantCombinations() {
        signInOwner()
        start(MainStoreActivity::class.java)
        val repo = GlobalContext.get().get<AppOldRepository>()
        // Polls the first emission of the local variant Flow until both master variants are
        // stored, so the wizard can list Warna.
        waitUntil { runBlocking { GlobalContext.get().get<VariantRepository>().getAllVariant().first().size == 2 } }

        // Started directly, with no intent extras.
        val old = start(TambahProductActivityOld::class.java)
        old.type(R.id.edt_name, "Kemeja Batik")
        old.type(R.id.edt_harga, "150000")
        old.type(R.id.edt_stok, "10")
        old.type(R.id.edt_berat, "300")
        // edt_kategori is clicked like a button, and it opens the category picker that choose
        // answers.
        old.click(R.id.edt_kategori)
        choose(old, SelectCategoryActivity::class.java, "Pakaian")
        old.click(R.id.btn_tambahFoto)
        pickImage(old)

        // Variant "Warna" with its options Merah and Biru.
        old.click(R.id.btn_tambahVarian)
        // The intent is kept so the wizard's result can later be passed back to the old form with
        // the request that started it.
        val (wizard, toWizard) = startedForResult(old, TambahProductVariantActivity::class.java)
        // Tapping Warna in the master list adds it as a selected variant, which becomes row 0 of
        // rv_seletedVarian.
        rows(wizard.findViewById<RecyclerView>(R.id.rv_varian), 2).first { it.findViewById<TextView>(R.id.tv_name).text == "Warna" }
            .findViewById<View>(R.id.tv_name).performClick()
        // Its add button opens a bottom sheet tagged EditKelasBottomSheet, which is found by that
        // tag after the idle.
        rows(wizard.findViewById<RecyclerView>(R.id.rv_seletedVarian))[0].findViewById<View>(R.id.btn_tambah).performClick()
        idle()
        val sheet = wizard.supportFragmentManager.findFragmentByTag("EditKelasBottomSheet")!!.requireView()
        // Clicks both option rows so that both options are chosen.
        rows(sheet.findViewById<RecyclerView>(R.id.rv_data), 2).forEach { it.findViewById<View>(R.id.div_parent).performClick() }
        sheet.findViewById<View>(R.id.btn_simpan).performClick()
        wizard.click(R.id.btn_lanjut)
        // Continuing stores the two chosen options locally. The wait holds until both are in the
        // repository.
        waitUntil { runBlocking { repo.getAllSelectedVariantOption().first().size == 2 } }

        // Price and stock of each option.
        val (setup, toSetup) = startedForResult(wizard, SetupSingelVariantActivity::class.java)
        // Rows pair in order with a price and a stock: the first option gets 150000 and 4, the
        // second gets 160000 and 6.
        rows(setup, 2).zip(listOf("150000" to "4", "160000" to "6")).forEach { (row, v) ->
            row.findViewById<TextView>(R.id.edt_harga).text = v.first
            row.findViewById<TextView>(R.id.edt_stok).text = v.second
        }
        // Saving writes the stocks to the selected options, and the wait looks for their sum, 4 +
        // 6 = 10.
        setup.click(R.id.btn_toolbar)
        waitUntil { runBlocking { repo.getAllSelectedVariantOption().first().sumOf { it.stok } == 10 } }
        // Results go back innermost first: setup to wizard, then wizard to the old form, each with
        // the intent that started it.
        shadowOf(wizard).receiveResult(toSetup, shadowOf(setup).resultCode, shadowOf(setup).resultIntent)
        shadowOf(old).receiveResult(toWizard, shadowOf(wizard).resultCode, shadowOf(wizard).resultIntent)
        // The combinations load after the variants are shown, as a user's tap would wait for.
        waitUntil { old.findViewById<TextView>(R.id.tv_totalVarian1).text == "2 varian" && old.listVariantCombination.size == 2 }

        // Saving the old form sends the product together with its variants and combinations.
        old.click(R.id.btn_toolbar)
        waitUntil { product("Kemeja Batik") != null }
        val saved = product("Kemeja Batik")!!
        assertEquals(150000, saved.get("price").asInt)
        assertEquals("Warna", saved.getAsJsonArray("variants")[0].asJsonObject.get("name").asString)
        val combos = saved.getAsJsonArray("variantCombinations").map { it.asJsonObject }
        // Each combination keeps its option's name and the price set for it on the setup screen.
        assertEquals(listOf("Merah" to 150000, "Biru" to 160000), combos.map { it.get("name").asString to it.get("price").asInt })
        // The 10 equals both the typed stock and the 4 + 6 of the two options.
        assertEquals(10, saved.get("totalStock").asInt)
    }

    /** The activity [from] started for a result, started as the system would, and its intent. */
    private fun <T : Activity> startedForResult(from: Activity, cls: Class<T>): Pair<T, Intent> {
        var request: ShadowActivity.IntentForResult? = null
        // nextStartedActivityForResult takes the intent out of the opener's queue. A later call
        // therefore sees the next request, not this one again.
        waitUntil { request = shadowOf(from).nextStartedActivityForResult; request != null }
        // Fails early if the app launched a different screen than the one expected.
        assertEquals(cls.name, request!!.intent.component?.className)
        // Returns the started activity together with the same intent, which receiveResult needs to
        // match the request.
        return start(cls, request!!.intent) to request!!.intent
    }

    @Test
    fun productFormRefusesMissingAndInvalidValues() {
        signInOwner()
        // Opened directly, with no product passed in.
        val create = start(CreateProductActivity::class.java)
        // No price: nothing is sent.
        create.type(R.id.edt_name, "Sandal")
        create.click(R.id.btnSave)
        // Five rows remain, so the save without a price added nothing.
        assertEquals(5, server.state().t("product").all().size)
        // A discount above 100% is refused with the stand-in's reason.
        create.type(R.id.edtPrice, "30000")
        create.type(R.id.edt_diskon, "150")
        create.click(R.id.btnSave)
        // The toast appears only after the request returns, so it is polled.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Diskon harus 0-100%" }
        // Neither attempt created a Sandal row.
        assertNull(product("Sandal"))
    }
}
