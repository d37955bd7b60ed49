/*
 * Drives the store admin's settings screens, opened from the "Lainnya" tab through
 * openFromPengaturan. It types into forms, picks images and confirms dialogs with the AdminJobTest
 * helpers. After each save the test waits on the server's tables rather than on the screens, since
 * saves finish asynchronously, then checks stored fields, ids and image files. List screens are
 * reused across the steps of one test, so each return to a list finds its row by name. The last
 * test checks that refused voucher, points-rule and variant values leave the stored data as it
 * was.
 */
package com.elnelia.myla.ui.activity.mainStore

import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.CompoundButton
import com.elnelia.myla.R
import com.elnelia.myla.ui.activity.category.ListCategoryActivity
import com.elnelia.myla.ui.activity.category.TambahCategoryActivity
import com.elnelia.myla.ui.activity.category.UpdateCategoryActivity
import com.elnelia.myla.ui.activity.popupAd.CreatePopupAdActivity
import com.elnelia.myla.ui.activity.productPoin.CreateProductPoinActivity
import com.elnelia.myla.ui.activity.productPoin.ListProductPoinActivity
import com.elnelia.myla.ui.activity.settingPoin.CreateSettingPoinActivity
import com.elnelia.myla.ui.activity.sliderActivity.DetailSliderActivity
import com.elnelia.myla.ui.activity.sliderActivity.ListSliderActivity
import com.elnelia.myla.ui.activity.sliderActivity.TambahSliderActivity
import com.elnelia.myla.ui.activity.variant.CreateVariantActivity
import com.elnelia.myla.ui.activity.variant.ListVariantActivity
import com.elnelia.myla.ui.activity.voucher.CreateVoucherActivity
import com.elnelia.myla.ui.activity.voucher.ListVoucherActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 32-37, from the store admin's "Lainnya" tab: variants and their options, categories,
 * home sliders, vouchers, the popup ad, the points rule and the reward catalogue; and the values
 * the stand-in refuses there.
 */
class AdminSettingsJobsTest : AdminJobTest() {
    /**
     * Reads every row of the named table afresh on each call.
     */
    private fun table(name: String) = server.state().t(name).all()
    /**
     * Returns the first row whose name equals [name], or null. Rows with no name field are skipped
     * rather than failing.
     */
    private fun named(table: String, name: String): JsonObject? = table(table).firstOrNull { it.get("name")?.asString == name }
    /**
     * Returns option names in stored order; v must not be null.
     */
    private fun options(v: JsonObject?) = v!!.getAsJsonArray("variantOptions").map { it.asJsonObject.get("name").asString }

    /**
     * The option field is focused before its text is set, as a tap would do first.
     */
    private fun typeOption(row: View, text: String) = row.findViewById<EditText>(R.id.edt_name).run { requestFocus(); setText(text) }

    @Test
    fun ownerManagesVariantsAndOptions() {
        signInOwner()
        val list = openFromPengaturan(R.id.btn_variant, ListVariantActivity::class.java)
        // The two seeded variants, in list order.
        waitUntil { names(list) == listOf("Warna", "Ukuran") }

        // New variant "Bahan" with two options.
        list.click(R.id.btnAdd)
        val create = follow(list, CreateVariantActivity::class.java)
        create.type(R.id.edt_name, "Bahan")
        // A new variant form has two option rows, which receive "Katun" and "Linen" in order.
        rows(create.findViewById(R.id.rvData), 2).zip(listOf("Katun", "Linen")).forEach { (row, name) -> typeOption(row, name) }
        create.click(R.id.btnSave)
        waitUntil { named("variant", "Bahan") != null }
        assertEquals(listOf("Katun", "Linen"), options(named("variant", "Bahan")))

        // "Warna" gets a third option; the two it had keep their ids.
        row(list, "Warna").performClick()
        val edit = follow(list, CreateVariantActivity::class.java)
        // The added option is the third row, at index 2.
        edit.click(R.id.btnAddNewOption)
        typeOption(rows(edit.findViewById(R.id.rvData), 3)[2], "Hijau")
        edit.click(R.id.btnSave)
        waitUntil { options(named("variant", "Warna")).size == 3 }
        // Ids 1 and 2 on the first two options show they were updated in place rather than stored
        // anew.
        assertEquals(listOf(1, 2), named("variant", "Warna")!!.getAsJsonArray("variantOptions").take(2).map { it.asJsonObject.get("id").asInt })

        // "Ukuran" is deleted.
        row(list, "Ukuran").performClick()
        val delete = follow(list, CreateVariantActivity::class.java)
        // The delete button is looked up inside lyFooter.
        delete.findViewById<View>(R.id.lyFooter).findViewById<View>(R.id.btnDelete).performClick()
        confirm()
        waitUntil { named("variant", "Ukuran") == null }
    }

    @Test
    fun ownerManagesCategories() {
        signInOwner()
        val list = openFromPengaturan(R.id.btn_category, ListCategoryActivity::class.java)
        waitUntil { names(list) == listOf("Pakaian", "Aksesoris", "Makanan") }

        list.click(R.id.btn_toolbarImage)
        val add = follow(list, TambahCategoryActivity::class.java)
        add.type(R.id.edt_name, "Minuman")
        add.click(R.id.btn_toolbar)
        // A category without an image is refused with a toast, and nothing is saved.
        assertEquals("Tambah gambar untuk melanjutkan", ShadowToast.getTextOfLatestToast())
        add.click(R.id.image)
        pickImage(add)
        add.click(R.id.btn_toolbar)
        waitUntil { named("category", "Minuman") != null }
        val image = named("category", "Minuman")!!.get("image").asString
        // The stored image name must resolve to a file under myla/category/.
        assertNotNull(stored("myla/category/$image"))

        row(list, "Makanan").findViewById<View>(R.id.ly_main).performClick()
        val update = follow(list, UpdateCategoryActivity::class.java)
        assertEquals("Makanan", update.findViewById<TextView>(R.id.edt_name).text.toString())
        update.type(R.id.edt_name, "Makanan Ringan")
        update.click(R.id.btn_toolbarSave)
        waitUntil { named("category", "Makanan Ringan") != null }

        row(list, "Aksesoris").findViewById<View>(R.id.ly_main).performClick()
        val delete = follow(list, UpdateCategoryActivity::class.java)
        delete.click(R.id.btn_toolbarDelete)
        confirm()
        waitUntil { named("category", "Aksesoris") == null }
        // Its products (Topi Baseball, Tas Selempang) are left without a category.
        assertEquals(0, server.state().t("product").get(3).get("categoryId").asInt)
    }

    @Test
    fun ownerManagesHomeSliders() {
        signInOwner()
        val list = openFromPengaturan(R.id.btn_slider, ListSliderActivity::class.java)
        // Waits until the one seeded slider is listed.
        rows(list, 1)

        list.click(R.id.btn_toolbarImage)
        val add = follow(list, TambahSliderActivity::class.java)
        add.click(R.id.btn_toolbar)
        assertEquals("Pilih gambar terlebih dahulu", ShadowToast.getTextOfLatestToast())
        add.click(R.id.div_main_image)
        pickImage(add)
        add.type(R.id.edt_url, "https://myla.test/promo")
        add.click(R.id.btn_toolbar)
        // The new slider is the second row of the table.
        waitUntil { table("slider").size == 2 }
        assertEquals("https://myla.test/promo", table("slider")[1].get("url").asString)

        rows(list, 1)[0].findViewById<View>(R.id.btn_edit).performClick()
        val detail = follow(list, DetailSliderActivity::class.java)
        detail.type(R.id.edt_url, "https://myla.test/akhir-tahun")
        detail.click(R.id.btn_toolbar)
        waitUntil { table("slider")[0].get("url").asString == "https://myla.test/akhir-tahun" }

        // Back on the list (it reloads on resume): the first slider is deleted.
        val fresh = start(ListSliderActivity::class.java)
        // Waits until both sliders are listed, then deletes the first with no confirm step.
        rows(fresh, 2)[0].findViewById<View>(R.id.btn_hapus).performClick()
        waitUntil { table("slider").size == 1 }
        // Only the slider added earlier remains.
        assertEquals("https://myla.test/promo", table("slider")[0].get("url").asString)
    }

    @Test
    fun ownerManagesVouchers() {
        signInOwner()
        val list = openFromPengaturan(R.id.btnVoucher, ListVoucherActivity::class.java)
        row(list, "Cashback 10%")

        list.click(R.id.btn_toolbarImage)
        val add = follow(list, CreateVoucherActivity::class.java)
        add.type(R.id.edt_name, "Diskon 15%")
        add.type(R.id.edt_discount, "15")
        add.type(R.id.edt_max_discount, "10000")
        add.type(R.id.edtStockVoucher, "50")
        // With switch_max on, the daily limit of 3 is expected as maxPurchase, with
        // isMaxPurchaseActive true.
        add.findViewById<CompoundButton>(R.id.switch_max).isChecked = true
        add.type(R.id.edt_maxDaily, "3")
        add.click(R.id.btn_toolbar)
        waitUntil { named("voucher", "Diskon 15%") != null }
        named("voucher", "Diskon 15%")!!.let {
            // The form fields map to discount, maxDiscount, stock and maxPurchase: 15, 10000, 50
            // and 3.
            assertEquals(listOf(15, 10000, 50, 3), listOf("discount", "maxDiscount", "stock", "maxPurchase").map { k -> it.get(k).asInt })
            assertTrue(it.get("isMaxPurchaseActive").asBoolean)
        }

        row(list, "Cashback 10%").findViewById<View>(R.id.ly_main).performClick()
        val edit = follow(list, CreateVoucherActivity::class.java)
        // The edit form opens filled with the stored discount of 10.
        assertEquals("10", edit.findViewById<TextView>(R.id.edt_discount).text.toString())
        edit.type(R.id.edt_discount, "20")
        edit.click(R.id.btn_toolbar)
        waitUntil { named("voucher", "Cashback 10%")!!.get("discount").asInt == 20 }

        row(list, "Cashback 10%").findViewById<View>(R.id.btnMore).performClick()
        // Deleting from the row's popup menu also asks for confirmation.
        clickPopupItem("Delete")
        confirm()
        waitUntil { named("voucher", "Cashback 10%") == null }
        // The product that carried it no longer has a voucher.
        assertFalse(server.state().t("product").get(1).has("voucherId"))
    }

    @Test
    fun ownerSetsPopupAd() {
        signInOwner()
        val ad = openFromPengaturan(R.id.btnPopupAd, CreatePopupAdActivity::class.java)
        // The switch turns on once the stored ad, which is active, has loaded.
        waitUntil { ad.findViewById<CompoundButton>(R.id.swt_active).isChecked }

        // Without a new image the stored one stays.
        ad.type(R.id.edt_url, "https://myla.test/promo")
        ad.findViewById<CompoundButton>(R.id.swt_active).isChecked = false
        ad.click(R.id.btn_toolbar)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Iklan berhasil diubah" }
        table("popupAd").single().let {
            assertEquals("https://myla.test/promo", it.get("url").asString)
            assertFalse(it.get("isActive").asBoolean)
            // With no image picked, the stored image name stays popup-1.png.
            assertEquals("popup-1.png", it.get("image").asString)
        }

        ad.click(R.id.imageView)
        pickImage(ad)
        ad.click(R.id.btn_toolbar)
        // A picked image gets a new name and is stored as a file under myla/popupad/.
        waitUntil { table("popupAd").single().get("image").asString != "popup-1.png" }
        assertNotNull(stored("myla/popupad/" + table("popupAd").single().get("image").asString))
    }

    @Test
    fun ownerConfiguresPointsRuleAndRewardCatalogue() {
        signInOwner()
        val setting = openFromPengaturan(R.id.btnSettingPoin, CreateSettingPoinActivity::class.java)
        // Waits for the stored rule, with conversion 1, to fill the form before typing.
        waitUntil { setting.findViewById<TextView>(R.id.edtConversion).text.toString() == "1" }
        setting.type(R.id.edtValue, "20000")
        setting.type(R.id.edtConversion, "2")
        setting.click(R.id.btn_toolbar)
        waitUntil { table("settingPoin").single().get("value").asInt == 20000 }
        // Both typed values are stored: value 20000 and conversion 2.
        assertEquals(2, table("settingPoin").single().get("conversion").asInt)

        // Opens a fresh store admin to reach the reward catalogue.
        val list = openFromPengaturan(R.id.btnProductPoin, ListProductPoinActivity::class.java)
        row(list, "Tumbler Myla")
        list.click(R.id.btn_toolbarImage)
        val add = follow(list, CreateProductPoinActivity::class.java)
        add.type(R.id.edt_name, "Payung Myla")
        add.type(R.id.edt_harga, "75")
        add.type(R.id.edt_berat, "400")
        add.type(R.id.edt_stok, "15")
        add.type(R.id.edt_deskripsi, "Payung lipat")
        add.click(R.id.btn_toolbar)
        // A reward without an image is refused with a toast.
        assertEquals("Tambahkan Gambar untuk melanjutkan", ShadowToast.getTextOfLatestToast())
        add.click(R.id.imageView)
        pickImage(add)
        add.click(R.id.btn_toolbar)
        waitUntil { named("productPoin", "Payung Myla") != null }
        assertEquals(75, named("productPoin", "Payung Myla")!!.get("price").asInt)
        assertEquals(15, named("productPoin", "Payung Myla")!!.get("stock").asInt)

        row(list, "Tumbler Myla").findViewById<View>(R.id.btn_edit).performClick()
        val edit = follow(list, CreateProductPoinActivity::class.java)
        // The edit form opens with the stored stock of 10.
        assertEquals("10", edit.findViewById<TextView>(R.id.edt_stok).text.toString())
        edit.type(R.id.edt_harga, "60")
        edit.click(R.id.btn_toolbar)
        waitUntil { named("productPoin", "Tumbler Myla")!!.get("price").asInt == 60 }
        // Saving without a new image keeps tumbler.png.
        assertEquals("tumbler.png", named("productPoin", "Tumbler Myla")!!.get("image").asString)

        row(list, "Voucher Belanja 20rb").findViewById<View>(R.id.btn_hapus).performClick()
        confirm()
        // Deleting a reward asks for confirmation first.
        waitUntil { named("productPoin", "Voucher Belanja 20rb") == null }
    }

    @Test
    fun adminFormsRefuseInvalidValues() {
        signInOwner()
        // A voucher above 100% is refused with the stand-in's reason.
        val voucher = start(CreateVoucherActivity::class.java)
        voucher.type(R.id.edt_name, "Gratis")
        voucher.type(R.id.edt_discount, "150")
        voucher.click(R.id.btn_toolbar)
        // The server refuses a discount of 150 with this message, which the form shows as a toast,
        // and no voucher is stored.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Diskon voucher harus 1-100%" }
        assertNull(named("voucher", "Gratis"))

        // A points rule needs a spending amount above 0.
        val setting = start(CreateSettingPoinActivity::class.java)
        // Waits for the stored rule to load before typing.
        waitUntil { setting.findViewById<TextView>(R.id.edtConversion).text.isNotEmpty() }
        setting.type(R.id.edtValue, "0")
        setting.click(R.id.btn_toolbar)
        waitUntil { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? cn.pedant.SweetAlert.SweetAlertDialog)?.contentText == "Nominal belanja harus lebih dari 0" }
        // The refused save leaves value at its stored 10000.
        assertEquals(10000, table("settingPoin").single().get("value").asInt)

        // A variant whose option has no name cannot be saved.
        val variant = start(CreateVariantActivity::class.java)
        variant.type(R.id.edt_name, "Motif")
        typeOption(rows(variant.findViewById(R.id.rvData), 2)[0], "Polos")
        // Of the two option rows only the first is named, so the save button stays disabled.
        assertFalse(variant.findViewById<View>(R.id.btnSave).isEnabled)
    }
}
