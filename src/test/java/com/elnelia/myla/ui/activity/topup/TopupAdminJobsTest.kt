package com.elnelia.myla.ui.activity.topup

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.elnelia.myla.R
import com.elnelia.myla.core.source.remote.request.SaldoRequest
import com.elnelia.myla.ui.activity.mainStore.store.MainStoreActivity
import com.elnelia.myla.ui.activity.mainStore.store.StoreAdminTest
import com.google.android.material.tabs.TabLayout
import com.solrolix.myhelper.extension.toRupiah
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Job 39: the owner confirms a paid top-up (the balance grows) and pays out a withdrawal (the
 * balance shrinks) from HistoryTopupAdmin; cancelling and a balance that no longer covers a
 * withdrawal.
 */
class TopupAdminJobsTest : StoreAdminTest() {
    private fun ledger(id: Int) = server.state().t("topup").get(id)
    private val budi get() = server.state().userByEmail("budi@myla.test")

    @Test
    fun ownerConfirmsTopupAndWithdrawal() {
        budi.addProperty("saldo", 30000)
        val topup = topup(proof = true)
        val withdrawal = withdraw(20000)
        signInWithStore()
        val store = start(MainStoreActivity::class.java)
        waitUntil { store.findViewById<TextView>(R.id.tv_topupDibayar).text.toString() == "1" }
        store.findViewById<View>(R.id.btn_topupDibayar).performClick()
        val screen = follow(store, HistoryTopupAdminActivity::class.java)

        action(screen, "Terima Pembayaran")
        confirm()
        waitUntil { ledger(topup).get("status").asString == "success" }
        assertEquals(80000, budi.get("saldo").asInt)

        screen.findViewById<TabLayout>(R.id.mainTabLayout).getTabAt(2)!!.select()
        action(screen, "Selesai")
        assertEquals("Penarikan Saldo ${20000.toRupiah()} oleh Budi Santoso", row(screen.list()).findViewById<TextView>(R.id.tv_nama).text.toString())
        confirm()
        waitUntil { ledger(withdrawal).get("status").asString == "success" }
        assertEquals(60000, budi.get("saldo").asInt)
    }

    @Test
    fun cancelAndUncoveredWithdrawal() {
        budi.addProperty("saldo", 30000)
        val withdrawal = withdraw(20000)
        val topup = topup(proof = false)
        signInWithStore()
        // As a TOPUPADMIN notification opens it: the pending tab lists the top-up only, not the
        // pending withdrawal; cancel it from the menu.
        val screen = start(HistoryTopupAdminActivity::class.java, Intent().putExtra("extra", "paid"))
        row(screen.list()).findViewById<View>(R.id.btn_more).performClick()
        assertEquals(1, screen.list().adapter!!.itemCount)
        clickPopupItem("Batalkan Pesanan")
        confirm()
        waitUntil { ledger(topup).get("status").asString == "cancel" }
        assertEquals(30000, budi.get("saldo").asInt)

        // The balance was spent meanwhile: paying out is refused and the request stays open.
        budi.addProperty("saldo", 5000)
        screen.findViewById<TabLayout>(R.id.mainTabLayout).getTabAt(2)!!.select()
        action(screen, "Selesai")
        confirm()
        assertEquals("Saldo user tidak mencukupi", sweetAlert(SweetAlertDialog.ERROR_TYPE).contentText)
        assertEquals("pending", ledger(withdrawal).get("status").asString)
        assertEquals(5000, budi.get("saldo").asInt)
    }

    /** Budi asks a Rp50.000 top-up to the store's BCA account; [proof] uploads the transfer proof. */
    private fun topup(proof: Boolean): Int = runBlocking {
        signIn("budi@myla.test", "budi123")
        val id = api.topup(SaldoRequest(saldo = 50000, bankStoreId = 1)).body()!!.data!!.id!!
        if (proof) api.uploadBuktiTransferTopup(id, MultipartBody.Part.createFormData("image", "bukti.png",
            "proof".toByteArray().toRequestBody("image/png".toMediaType())))
        id
    }

    /** Budi asks to withdraw [amount] to his own bank account. */
    private fun withdraw(amount: Int): Int = runBlocking {
        signIn("budi@myla.test", "budi123")
        api.withdrawal(SaldoRequest(saldo = amount, bankUserId = 3)).body()!!.data!!.id!!
    }

    /** Presses the first row's button once it reads [label]. */
    private fun action(screen: Activity, label: String) {
        waitUntil { (screen.list().adapter?.itemCount ?: 0) > 0 && row(screen.list()).findViewById<TextView>(R.id.btn_detail).text == label }
        row(screen.list()).findViewById<View>(R.id.btn_detail).performClick()
    }
}
