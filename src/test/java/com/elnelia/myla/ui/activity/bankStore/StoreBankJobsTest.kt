/*
 * Runs the owner's bank account settings end to end against the test server: the list is opened
 * from the store settings, and one form screen adds and edits accounts, with the bank picked from
 * a payment method sheet. `form` fills that screen, and the checks read both the list adapter and
 * the stored `bankUser` table through `banks`. The second test shows that a form with a missing
 * field, no bank or an account number the server refuses adds no record.
 */
package com.elnelia.myla.ui.activity.bankStore

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.elnelia.myla.R
import com.elnelia.myla.ui.activity.bankUser.bottomSheet.SelectPaymentMethodBottomSheet
import com.elnelia.myla.ui.activity.mainStore.store.StoreAdminTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Job 41: the owner adds a receiving bank account (bank picked in the sheet), edits one and
 * deletes one (Pengaturan → Bank); a form the store refuses or that lacks a field stores nothing.
 */
class StoreBankJobsTest : StoreAdminTest() {
    /**
     * A getter, so each use reads the current table after the screens have changed it.
     */
    private val banks get() = server.state().t("bankUser")

    @Test
    fun ownerAddsEditsAndDeletesStoreBanks() {
        signInWithStore()
        val list = settings().open(R.id.btn_bank, ListBankStoreActivity::class.java)
        // The list is expected to start with two accounts for this store.
        waitUntil { list.list().adapter!!.itemCount == 2 }

        list.findViewById<View>(R.id.btnAdd).performClick()
        // Index 8 in the sheet is expected to be BNI, the name the form then shows.
        val create = form(follow(list, CreateBankStoreActivity::class.java), bank = 8, name = "Myla Store", number = "7770001234")
        assertEquals("BNI", create.findViewById<TextView>(R.id.tv_bank).text.toString())
        create.findViewById<View>(R.id.btn_toolbar).performClick()
        waitUntil { create.isFinishing }
        val added = banks.all().last()
        // The new record must hold store 10, payment method 9 and the typed number.
        assertEquals(listOf(10, 9, "7770001234"), listOf(added.get("storeId").asInt, added.get("paymentMethodId").asInt, added.get("accountNumber").asString))

        // Edit opens on the account as stored.
        row(list.list()).findViewById<View>(R.id.btn_edit).performClick()
        val edit = follow(list, CreateBankStoreActivity::class.java)
        // The edit form opens with the number stored on record 1.
        assertEquals("1234567890", edit.findViewById<EditText>(R.id.edt_nomor).text.toString())
        edit.findViewById<EditText>(R.id.edt_nomor).setText("1234500000")
        edit.findViewById<View>(R.id.btn_toolbar).performClick()
        waitUntil { edit.isFinishing }
        // Saving writes to record 1 itself, not to a new record.
        assertEquals("1234500000", banks.get(1).get("accountNumber").asString)

        row(list.list(), 1).findViewById<View>(R.id.btn_hapus).performClick()
        // The delete takes effect only after the confirm dialog is accepted.
        confirm()
        waitUntil { list.list().adapter!!.itemCount == 1 }
        // Deleting the row at index 1 removes stored record 2.
        assertNull(banks.get(2))
    }

    @Test
    fun incompleteOrRefusedBankIsNotStored() {
        signInWithStore()
        val create = start(CreateBankStoreActivity::class.java)
        create.findViewById<View>(R.id.btn_toolbar).performClick()
        assertEquals("Tidak boleh kosong", create.findViewById<EditText>(R.id.edt_name).error)
        create.findViewById<EditText>(R.id.edt_name).setText("Myla Store")
        create.findViewById<EditText>(R.id.edt_nomor).setText("1234")
        create.findViewById<View>(R.id.btn_toolbar).performClick()
        // With both text fields filled but no bank picked, the form refuses with a toast instead
        // of sending.
        assertEquals("Harap pilih bank terlebih dahulu", ShadowToast.getTextOfLatestToast())

        form(create, bank = 8, name = "Myla Store", number = "12-AB")
        create.findViewById<View>(R.id.btn_toolbar).performClick()
        // "12-AB" reaches the server, which refuses it with an error dialog.
        assertEquals("Nomor rekening tidak valid", sweetAlert(SweetAlertDialog.ERROR_TYPE).contentText)
        // The table still holds its 3 records, so none of the refused tries added one.
        assertEquals(3, banks.all().size)
    }

    /** Picks the payment method at [bank] in the sheet (8 = BNI transfer) and types the account. */
    private fun form(create: CreateBankStoreActivity, bank: Int, name: String, number: String): CreateBankStoreActivity {
        // Waits for the screen's progress to finish before tapping the bank button.
        awaitProgress(create)
        create.findViewById<View>(R.id.btn_bank).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = create.supportFragmentManager.findFragmentByTag("SelectPaymentMethodBottomSheet") as SelectPaymentMethodBottomSheet
        // The sheet row at index `bank` is tapped through its `layout` view, which sets the bank
        // on the form.
        row(sheet.requireView().findViewById(R.id.rv_data), bank).findViewById<View>(R.id.layout).performClick()
        create.findViewById<EditText>(R.id.edt_name).setText(name)
        create.findViewById<EditText>(R.id.edt_nomor).setText(number)
        return create
    }
}
