/*
 * Drives the branch-store screens against the test server's state. It signs in, opens the branch
 * list from settings, then adds, renames and deletes branches through TambahBrandActivity, reading
 * the results back from the "brand" and "address" tables. Each step waits with waitUntil for a
 * screen to finish or a view to change, because saves and list loads complete asynchronously. The
 * second test covers the form's two refusals, a name error and then a region toast, and checks
 * that neither adds a row.
 */
package com.elnelia.myla.ui.activity.brand

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.elnelia.myla.R
import com.elnelia.myla.ui.activity.mainStore.store.StoreAdminTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * Job 44: the owner adds a branch store with its address (Pengaturan → Cabang → +), renames it
 * from the row menu's "Edit" and deletes another; a branch with no region is not stored.
 */
class BranchStoreJobsTest : StoreAdminTest() {
    /**
     * A getter, so each read calls server.state() again and the assertions see the table as it is
     * at that moment.
     */
    private val branches get() = server.state().t("brand")

    @Test
    fun ownerAddsEditsAndDeletesBranches() {
        signInWithStore()
        val list = settings().open(R.id.btn_cabang, BrandActivity::class.java)
        assertEquals("Myla Cabang Sleman", row(list.list()).findViewById<TextView>(R.id.tv_name).text.toString())

        list.findViewById<View>(R.id.btn_toolbarImage).performClick()
        val add = follow(list, TambahBrandActivity::class.java)
        add.type(R.id.edt_name, "Myla Cabang Bantul")
        add.type(R.id.edt_phone, "081234567893")
        add.type(R.id.edt_alamat, "Jl. Wonosari Km 6")
        // Province, city and kecamatan are picked in that order, and each pick first waits for its
        // own list to load.
        pick(add, R.id.spn_prof, "DI Yogyakarta")
        pick(add, R.id.spn_kota, "Kabupaten Bantul")
        pick(add, R.id.spn_kec, "Banguntapan")
        add.findViewById<View>(R.id.btn_toolbar).performClick()
        // Saving is asynchronous, and the form finishing shows it is done, so the tables are read
        // only after that.
        waitUntil { add.isFinishing }
        // The new branch is entry 2 of the brand table, and its addressId leads to the stored
        // address, whose district id, street and postal code are checked.
        val address = server.state().t("address").get(branches.get(2).get("addressId").asInt)
        assertEquals(listOf(539, "Jl. Wonosari Km 6", "55715"),
            listOf(address.get("districtId").asInt, address.get("address").asString, address.get("postalCode").asString))

        // Back on the list, "Edit" opens the new branch as stored: rename it.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list)
        // After the resume the list holds two rows: Sleman at 0 and the new branch at 1.
        row(list.list(), 1).findViewById<View>(R.id.btn_more).performClick()
        clickPopupItem("Edit")
        val edit = follow(list, TambahBrandActivity::class.java)
        assertEquals("Myla Cabang Bantul", edit.findViewById<EditText>(R.id.edt_name).text.toString())
        // The form fills the region spinners from the stored branch asynchronously, so the test
        // waits for the kecamatan before saving.
        waitUntil { edit.findViewById<Spinner>(R.id.spn_kec).selectedItem == "Banguntapan" }
        edit.type(R.id.edt_name, "Myla Bantul")
        edit.findViewById<View>(R.id.btn_toolbar).performClick()
        waitUntil { edit.isFinishing }
        assertEquals("Myla Bantul", branches.get(2).get("name").asString)

        // "Edit" on Sleman, then the toolbar's delete.
        row(list.list(), 0).findViewById<View>(R.id.btn_more).performClick()
        clickPopupItem("Edit")
        val sleman = follow(list, TambahBrandActivity::class.java)
        sleman.findViewById<View>(R.id.btn_toolbarDelete).performClick()
        confirm()
        waitUntil { sleman.isFinishing }
        // Deleting Sleman leaves no entry 1 in the table.
        assertNull(branches.get(1))
    }

    @Test
    fun branchWithoutRegionIsNotStored() {
        signInWithStore()
        val add = start(TambahBrandActivity::class.java)
        add.findViewById<View>(R.id.btn_toolbar).performClick()
        // With every field empty, saving stops at the name check first.
        assertEquals("Tidak boleh kosong", add.findViewById<EditText>(R.id.edt_name).error)
        add.type(R.id.edt_name, "Myla Cabang Bantul")
        add.type(R.id.edt_phone, "081234567893")
        add.findViewById<View>(R.id.btn_toolbar).performClick()
        assertEquals("Pilih provinsi, kota dan kecamatan", ShadowToast.getTextOfLatestToast())
        // Only the one seeded branch remains, so neither refused save stored anything.
        assertEquals(1, branches.all().size)
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Chooses [name] in the region spinner [id] once its list has loaded. */
    private fun pick(screen: Activity, id: Int, name: String) {
        val spinner = screen.findViewById<Spinner>(id)
        waitUntil { (0 until spinner.adapter.count).any { spinner.adapter.getItem(it) == name } }
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == name })
    }
}
