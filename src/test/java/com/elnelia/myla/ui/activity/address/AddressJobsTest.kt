/*
 * Drives the address screens end to end against the test server and checks both the screens and
 * the stored address records. The first test takes one list screen through add, make default,
 * edit, delete and then pick mode, reading rows through `laidOut` and the stored data through
 * `mine`. The second test checks the form's required fields and region order before anything is
 * stored. The region sheet (`pick`), the row popup menu (`menu`) and the list rows (`row`,
 * `streets`, `defaultStreet`) each have a helper, and every helper idles the main looper after a
 * click so the screen's reaction has run before the next step.
 */
package com.elnelia.myla.ui.activity.address

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.elnelia.myla.JobTest
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.AddressEntity
import com.elnelia.myla.ui.activity.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Job 17: from the account tab a customer adds an address (province, city and district from the
 * region sheet), makes it the default, edits it, deletes the old one and picks an address for
 * checkout; then the form's required fields and region order.
 */
class AddressJobsTest : JobTest() {
    private val sudirman = "Jl. Sudirman No. 10"
    private val kaliurang = "Jl. Kaliurang Km 5"

    @Test
    fun addressesAddedDefaultedEditedDeletedAndPicked() {
        signIn("budi@myla.test", "budi123")
        // The list screen is reached from the account tab, so the tab must be selected and the
        // looper idled before `btnAddress` exists to be clicked.
        val main = start(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_akun
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.btnAddress).performClick()
        // The list's controller is kept, not just the activity, so that the same screen can later
        // be paused and resumed after the create screen closes.
        val controller = followController(main, ListAddressActivity::class.java)
        val list = controller.get()
        waitUntil { streets(list) == listOf(sudirman) }

        list.findViewById<View>(R.id.btn_toolbar).performClick()
        val create = follow(list, CreateAddressActivity::class.java)
        fill(create, "Budi Kantor", "0812-9999-8888", "Kantor", kaliurang)
        pickRegions(create, "DI Yogyakarta", "Kabupaten Sleman", "Depok")
        create.findViewById<EditText>(R.id.edt_kodePos).setText("55283")
        create.findViewById<View>(R.id.btnSave).performClick()
        waitUntil { create.isFinishing }
        // Takes the newest of this user's records, so the new address must be appended at the end
        // of the stored table.
        val added = mine().last()
        // The typed phone "0812-9999-8888" is expected back as "6281299998888": the dashes are
        // dropped and the leading 0 is replaced by 62; the region ids must be the ones the sheet
        // holds for the names picked.
        assertEquals(listOf("Budi Kantor", "6281299998888", "419", "5779", "55283", "false"),
            listOf("name", "phone", "cityId", "districtId", "postalCode", "isDefault").map { added.get(it).asString })

        // The second address shows in the list only after this pause/resume cycle, as the wait
        // that follows expects.
        controller.pause().resume()
        waitUntil { streets(list).size == 2 }
        menu(list, kaliurang, "Jadikan alamat utama & pilih")
        waitUntil { defaultStreet(list) == kaliurang }
        // Stored order is the original address, then the added one, so only the second record may
        // be flagged default after the menu choice.
        assertEquals(listOf(false, true), mine().map { it.get("isDefault").asBoolean })

        row(list, kaliurang).findViewById<View>(R.id.btn_ubah).performClick()
        val edit = follow(list, CreateAddressActivity::class.java)
        // The edit form opens filled from the stored address, including the district name that
        // came from the region sheet.
        assertEquals(listOf("Budi Kantor", "Depok"), listOf(R.id.edt_name, R.id.tvDistrict).map { edit.findViewById<TextView>(it).text.toString() })
        edit.findViewById<EditText>(R.id.edt_name).setText("Budi (Kantor)")
        edit.findViewById<View>(R.id.btnSave).performClick()
        waitUntil { edit.isFinishing }
        // Only the name changes; the city id must stay as first stored, so an edit must not reset
        // the regions.
        assertEquals(listOf("Budi (Kantor)", "419"), mine().last().let { listOf(it.get("name").asString, it.get("cityId").asString) })

        menu(list, sudirman, "Delete")
        // Deleting asks first; nothing is removed until the dialog's confirm button is clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { streets(list) == listOf(kaliurang) }
        // After the delete only the added address's id is left for this user.
        assertEquals(listOf(added.get("id").asInt), mine().map { it.get("id").asInt })

        // Pick mode, as the checkout opens it.
        val pick = start(ListAddressActivity::class.java, Intent().putExtra("isSelect", "isSelect"))
        // Pick mode is a separate, fresh list screen, so it waits for its own load of the one
        // remaining address.
        waitUntil { streets(pick).size == 1 }
        row(pick, kaliurang).findViewById<View>(R.id.ly_main).performClick()
        pick.findViewById<View>(R.id.btnSelect).performClick()
        assertTrue(pick.isFinishing)
        // The chosen address comes back as a parcelable `AddressEntity` under "extra" in the
        // result intent; `!!` fails the test if none was set.
        val picked = shadowOf(pick).resultIntent.getParcelableExtra<AddressEntity>("extra")!!
        assertEquals(added.get("id").asInt, picked.id)
    }

    @Test
    fun formNeedsFieldsAndRegionsInOrder() {
        signIn("budi@myla.test", "budi123")
        val create = start(CreateAddressActivity::class.java)
        // City is tapped before any province, so the form must refuse with a toast instead of
        // opening the sheet.
        create.findViewById<View>(R.id.btnCity).performClick()
        assertEquals("Pilih Provinsi terlebih dahulu", ShadowToast.getTextOfLatestToast())

        fill(create, "", "08123", "Rumah", "Jl. Mawar 1")
        // The save with an empty name is not asserted; the name is then filled so the next save
        // gets past the text fields to the region check.
        create.findViewById<View>(R.id.btnSave).performClick()
        create.findViewById<EditText>(R.id.edt_name).setText("Budi")
        create.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("Pilih Provinsi", ShadowToast.getTextOfLatestToast())

        // A new province clears the city and district chosen under the old one.
        pickRegions(create, "DI Yogyakarta", "Kota Yogyakarta", "Jetis")
        pick(create, R.id.btnProvince, "Jawa Tengah")
        assertEquals("", create.findViewById<TextView>(R.id.tvCity).text.toString())
        create.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("Pilih Kota", ShadowToast.getTextOfLatestToast())
        // Idling lets any pending save settle, so the count below shows that nothing was stored
        // and this user still has just one address.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, mine().size)
    }

    /**
     * Keeps stored addresses whose userId is 3; `has` is checked first so that a record without
     * the key is skipped instead of failing on `get`.
     */
    private fun mine(): List<JsonObject> = server.state().t("address").all().filter { it.has("userId") && it.get("userId").asInt == 3 }

    private fun <T : Activity> followController(from: Activity, cls: Class<T>): ActivityController<T> {
        var next: Intent? = null
        // The lambda stores the intent it reads in `next`, so the same intent is used after the
        // wait ends; Robolectric's `nextStartedActivity` removes the intent from its queue once it
        // is read.
        waitUntil { next = shadowOf(from).nextStartedActivity; next != null }
        assertEquals(cls.name, next!!.component?.className)
        // The activity is built from the intent the app really sent, so its extras reach the new
        // screen; `setup()` takes it through create, start and resume.
        return Robolectric.buildActivity(cls, next).setup()
    }

    private fun fill(create: Activity, name: String, phone: String, type: String, street: String) {
        create.findViewById<EditText>(R.id.edt_name).setText(name)
        create.findViewById<EditText>(R.id.edt_phone).setText(phone)
        create.findViewById<EditText>(R.id.edt_type).setText(type)
        create.findViewById<EditText>(R.id.edtAddress).setText(street)
    }

    private fun pickRegions(create: AppCompatActivity, province: String, city: String, district: String) {
        pick(create, R.id.btnProvince, province)
        pick(create, R.id.btnCity, city)
        pick(create, R.id.btnDistrict, district)
    }

    /** Opens the region sheet with [button] and taps [name] in it. */
    private fun pick(create: AppCompatActivity, button: Int, name: String) {
        create.findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found by its tag; the cast fails the test if the button did not open it.
        val sheet = create.supportFragmentManager.findFragmentByTag("SelectAddressBottomSheet") as SelectAddressBottomSheet
        var item: View? = null
        waitUntil {
            val rows = laidOut(sheet.requireView().findViewById(R.id.rv_data))
            // Matches the row's `tv_name` text exactly; the match is stored outside the lambda so
            // it can be clicked once the wait ends.
            item = rows.map { it.findViewById<TextView>(R.id.tv_name) }.firstOrNull { it.text.toString() == name }
            item != null
        }
        item!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun row(list: Activity, street: String): View =
        laidOut(list.findViewById(R.id.rv_alamat)).first { it.findViewById<TextView>(R.id.tv_alamat).text.toString() == street }

    /** The street of the row that carries the default badge. */
    private fun defaultStreet(list: Activity): String? = laidOut(list.findViewById(R.id.rv_alamat))
        .firstOrNull { it.findViewById<View>(R.id.card_utama).visibility == View.VISIBLE }?.findViewById<TextView>(R.id.tv_alamat)?.text?.toString()

    private fun streets(list: Activity): List<String> =
        laidOut(list.findViewById(R.id.rv_alamat)).map { it.findViewById<TextView>(R.id.tv_alamat).text.toString() }

    /** Picks [title] in the row's popup menu, a list in a window of its own. */
    private fun menu(list: Activity, street: String, title: String) {
        row(list, street).findViewById<View>(R.id.btn_more).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The popup menu lives in its own window, which the activity's views don't reach, so the
        // private `mViews` list of `WindowManagerGlobal` is read by reflection to get every
        // window's root view.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        // Windows are searched newest first so the menu just opened is found before older windows;
        // `firstNotNullOf` throws if no window holds a `ListView`.
        val menu = views.filterIsInstance<View>().reversed().firstNotNullOf { listIn(it) }
        // Menu items are matched by `toString()` against the title; a missing title throws
        // `NoSuchElementException`.
        val at = (0 until menu.adapter.count).first { menu.adapter.getItem(it).toString() == title }
        menu.performItemClick(null, at, menu.adapter.getItemId(at))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun listIn(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listIn(view.getChildAt(it)) }
        else -> null
    }

    /** The rows of [list], laid out at full height. */
    private fun laidOut(list: RecyclerView): List<View> {
        // The width is fixed at 1080 px and the height left unspecified, so the list can lay out
        // every row rather than only those a screen-sized height would fit, and `childCount` then
        // covers all items.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}
