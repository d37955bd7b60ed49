/*
 * Drives the owner's reseller and customer screens through the UI and checks the reseller changes
 * in the stored user records, not only on screen. The first test waits for the add screen to close
 * before it reads Budi's flag. It also waits for each removal to shrink the list before it opens
 * the next menu. The last test calls the API directly as a customer and expects 403 twice, with
 * the flag unchanged.
 */
package com.elnelia.myla.ui.activity.userActivity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.ModelUser
import com.elnelia.myla.ui.activity.mainStore.store.StoreAdminTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 40: the owner makes a customer a reseller and removes another from the resellers
 * (Pengaturan → Agen → +), and finds a customer and opens its detail (Pengaturan → User).
 */
class CustomerAdminJobsTest : StoreAdminTest() {
    /**
     * Reads the flag from the server's state by e-mail, so assertions see what was saved.
     */
    private fun reseller(email: String) = server.state().userByEmail(email).get("reseller").asBoolean

    @Test
    fun ownerPromotesAndRemovesResellers() {
        signInWithStore()
        val agents = settings().open(R.id.btn_agen, ListAgenResellerActivity::class.java)
        assertEquals("Rina Reseller", row(agents.list()).findViewById<TextView>(R.id.customer_name).text.toString())

        // (+) lists the customers who are not resellers yet: Budi becomes one.
        agents.findViewById<View>(R.id.btn_toolbarImage).performClick()
        val add = follow(agents, ListAddAgenActivity::class.java)
        row(add.list()).findViewById<View>(R.id.layout).performClick()
        // One row is left in the add list, so the clicked row was the only non-reseller, and that
        // is why Budi is the one promoted.
        assertEquals(1, add.list().adapter!!.itemCount)
        confirm()
        waitUntil { add.isFinishing }
        assertTrue(reseller("budi@myla.test"))

        // Back on the list both are resellers: "Hapus Agen" in the first row's menu takes one
        // out, then the other.
        val again = start(ListAgenResellerActivity::class.java)
        waitUntil { again.list().adapter!!.itemCount == 2 }
        // left is the row count expected after each removal, 1 then 0; taking the first row each
        // time works because each removal drops a row from the list.
        for (left in 1 downTo 0) {
            row(again.list()).findViewById<View>(R.id.btn_more).performClick()
            clickPopupItem("Hapus Agen")
            confirm()
            waitUntil { again.list().adapter!!.itemCount == left }
        }
        assertFalse(reseller("rina@myla.test"))
        assertFalse(reseller("budi@myla.test"))
    }

    @Test
    fun ownerFindsACustomerAndOpensItsDetail() {
        signInWithStore()
        val users = settings().open(R.id.btn_user, ListUserActivity::class.java)
        // Both customers are loaded before typing, so the drop to 1 comes from the search and not
        // from a list still filling.
        waitUntil { users.list().adapter!!.itemCount == 2 }
        users.findViewById<EditText>(R.id.edt_search).setText("budi")
        waitUntil { users.list().adapter!!.itemCount == 1 }
        row(users.list()).findViewById<View>(R.id.layout).performClick()
        val detail = follow(users, DetailCustomerActivity::class.java)
        assertEquals("Budi Santoso", detail.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("budi@myla.test", detail.findViewById<TextView>(R.id.tv_email).text.toString())
        assertEquals("081100000003", detail.findViewById<TextView>(R.id.tv_nomor).text.toString())
    }

    @Test
    fun onlyTheStoreChangesResellersAndListsCustomers() = runBlocking {
        signIn("budi@myla.test", "budi123")
        assertEquals(403, api.updateUserOld("3", ModelUser(id = "3", reseller = true)).code())
        assertEquals(403, api.getUser().code())
        assertFalse(reseller("budi@myla.test"))
    }
}
