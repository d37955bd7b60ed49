/*
 * Walks the customer's balance and points screens: top-ups with a transfer proof or a
 * cancellation, history filtered by status, a withdrawal to a bank account added on the way, and
 * point redemption with an address picked on another screen. Tests set up the server state and the
 * matching saldo or poin copies in Prefs side by side, drive the activities, and check the topup,
 * bankUser and redeem rows. For screens started for a result, the helpers start them, click, and
 * hand the results back with receiveResult. followKeeping keeps an ActivityController, so an
 * earlier screen can be paused and resumed to reload after a deeper one finishes.
 */
package com.elnelia.myla.ui.activity.topup

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.elnelia.myla.JobTest
import com.elnelia.myla.R
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.remote.network.ApiService
import com.elnelia.myla.core.source.remote.request.SaldoRequest
import com.elnelia.myla.core.source.remote.request.UpdateTopupRequest
import com.elnelia.myla.ui.activity.address.ListAddressActivity
import com.elnelia.myla.ui.activity.bankUser.ListUserBankActivity
import com.elnelia.myla.ui.activity.bankUser.TambahBankUserActivity
import com.elnelia.myla.ui.activity.bankUser.bottomSheet.SelectPaymentMethodBottomSheet
import com.elnelia.myla.ui.activity.productPoin.ListProductPoinUserActivity
import com.elnelia.myla.ui.activity.tarikSaldo.RingkasanPenarikanActivity
import com.elnelia.myla.ui.activity.tarikSaldo.TarikanSaldoActivity
import com.elnelia.myla.util.Prefs
import com.github.drjacky.imagepicker.ImagePickerActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.solrolix.myhelper.extension.toRupiah
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Jobs 23-26: the customer tops up the balance (transfer proof, cancel), reads the balance
 * history and a detail, withdraws to an own bank account added on the way, and redeems points
 * for a reward product sent to a chosen address.
 */
class BalanceJobsTest : JobTest() {
    /**
     * Looked up from Koin on every access. It is used for direct API calls that set up data
     * without going through the screens.
     */
    private val api get() = GlobalContext.get().get<ApiService>()
    /**
     * The !! fails the test when no user has that email.
     */
    private fun user(email: String): JsonObject = server.state().userByEmail(email)!!
    /**
     * Every row of the topup table; withdrawals land here too, marked by their type.
     */
    private fun ledger(): List<JsonObject> = server.state().t("topup").all()
    @Test
    fun topUpRequestedAndItsTransferProofUploaded() {
        signInWithStore("budi@myla.test", "budi123")
        val topup = start(TopupActivity::class.java)
        topup.findViewById<EditText>(R.id.edt_nominal).setText("50000")
        // row() without a position takes the first payment method.
        row(topup.findViewById(R.id.rv_data)).findViewById<View>(R.id.layout).performClick() // BCA
        topup.findViewById<View>(R.id.btn_bayar).performClick()

        val pay = follow(topup, CaraPembayaranTopupActivity::class.java)
        // Tapping pay has already created exactly one request, 50000 and pending.
        val request = ledger().single()
        assertEquals(50000, request.get("saldo").asInt)
        assertEquals("pending", request.get("status").asString)
        // The screen is compared with the totalPayment of the stored row, not with the typed
        // 50000.
        assertEquals(request.get("totalPayment").asInt.toRupiah(), pay.text(R.id.tv_nominal))
        assertEquals("1234567890", pay.text(R.id.tv_nomorRekening))
        pay.findViewById<View>(R.id.btn_copyNominal).performClick()
        val copied = pay.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        // The copy button puts the raw stored number on the clipboard, not the rupiah text shown
        // on screen.
        assertEquals(request.get("totalPayment").asString, copied.toString())

        pay.findViewById<View>(R.id.btn_simpan).performClick() // "Unggah Bukti Transfer"
        pickImage(pay)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_simpan).performClick() // "Unggah gambar ini"
        // Uploading the proof moves the request from pending to verify.
        waitUntil { request.get("status").asString == "verify" }
        // The stored proof name keeps the .png extension of the picked file.
        assertTrue(request.get("paymentProf").asString.endsWith(".png"))
    }

    @Test
    fun topUpRefusesSmallAmountOrNoBankAndIsCancelled() {
        signInWithStore("budi@myla.test", "budi123")
        val topup = start(TopupActivity::class.java)
        val amount = topup.findViewById<EditText>(R.id.edt_nominal)
        // 5000 is below the Rp10.000 minimum, so the field error is set.
        amount.setText("5000")
        topup.findViewById<View>(R.id.btn_bayar).performClick()
        assertEquals("Minimal topup adalah Rp10.000", amount.error)
        // 20000 passes the minimum, but no payment method has been chosen yet.
        amount.setText("20000")
        topup.findViewById<View>(R.id.btn_bayar).performClick()
        assertEquals("Pilih metode pembayaran", ShadowToast.getTextOfLatestToast())
        // Runs pending main-thread work before checking that neither tap created a ledger row.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ledger().isEmpty())

        row(topup.findViewById(R.id.rv_data)).findViewById<View>(R.id.layout).performClick()
        topup.findViewById<View>(R.id.btn_bayar).performClick()
        val pay = follow(topup, CaraPembayaranTopupActivity::class.java)
        // Cancelling asks for confirmation first, which confirm answers.
        pay.findViewById<View>(R.id.btn_batal).performClick()
        confirm()
        waitUntil { ledger().single().get("status").asString == "cancel" }
        // After cancellation, the footer holding the payment actions is hidden.
        assertFalse(pay.findViewById<View>(R.id.div_footer).isShown)
    }

    @Test
    fun balanceHistoryByStatusOpensDetailOrPayment() {
        signIn("budi@myla.test", "budi123")
        // Two requests are made through the API as the customer, and done is the id of the 100000
        // one.
        val done = topUp(100000)
        topUp(20000)
        // Signs in as the owner only to mark the first top-up as success, then signs in again as
        // the customer.
        signIn("owner@myla.test", "owner123")
        runBlocking { api.updateTopup(done, UpdateTopupRequest(done, "success")) }
        signIn("budi@myla.test", "budi123")
        Prefs.saldo = user("budi@myla.test").get("saldo").asInt // as Home stores it

        val history = start(HistoryTopupActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.rv_data)
        // Only the successful 100000 counts toward the balance; the pending 20000 does not.
        assertEquals(100000.toRupiah(), history.text(R.id.tvSaldo))
        // The first tab lists both requests.
        waitUntil { list.adapter!!.itemCount == 2 }
        val tabs = history.findViewById<TabLayout>(R.id.mainTabLayout)
        tabs.getTabAt(1)!!.select() // pending
        // The pending tab shows only the 20000 request, labelled Belum Dibayar.
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals("Belum Dibayar", row(list).text(R.id.tv_status))
        // An unpaid row reopens its payment instructions.
        row(list).findViewById<View>(R.id.layout).performClick()
        follow(history, CaraPembayaranTopupActivity::class.java)

        tabs.getTabAt(2)!!.select() // success
        // The success tab shows the 100000 row with a plus sign. The wait also covers the list
        // swapping its rows after the tab change.
        waitUntil { list.adapter!!.itemCount == 1 && row(list).text(R.id.tv_nominal) == "+" + 100000.toRupiah() }
        row(list).findViewById<View>(R.id.layout).performClick()
        // A paid row opens the detail screen instead of the payment instructions.
        val detail = follow(history, DetailTopupActivity::class.java)
        assertEquals("Selesai", detail.text(R.id.tv_status))
        assertEquals(100000.toRupiah(), detail.text(R.id.tv_nominal))
    }

    @Test
    fun balanceWithdrawnToAnOwnBankAddedOnTheWay() {
        signIn("budi@myla.test", "budi123")
        // The server and Prefs are both given 100000, so the screen and the server agree.
        user("budi@myla.test").addProperty("saldo", 100000)
        Prefs.saldo = 100000 // as Home stores it
        val history = start(HistoryTopupActivity::class.java)
        history.findViewById<View>(R.id.btn_tarikSaldo).performClick()
        // Unlike follow, this keeps the controller, so the screen can be paused and resumed after
        // the bank list closes.
        val withdraw = followKeeping(history, TarikanSaldoActivity::class.java)
        waitUntil { withdraw.get().text(R.id.tv_name) == "BCA" } // the saved account

        // Pick another account: added from the bank list, then chosen there.
        withdraw.get().findViewById<View>(R.id.btn_pilihBank).performClick()
        val banks = followKeeping(withdraw.get(), ListUserBankActivity::class.java)
        banks.get().findViewById<View>(R.id.btn_toolbarImage).performClick()
        val add = follow(banks.get(), TambahBankUserActivity::class.java)
        add.findViewById<EditText>(R.id.edt_name).setText("Budi Santoso")
        add.findViewById<EditText>(R.id.edt_nomor).setText("7770002222")
        // Waits for the add screen's own load before opening the bank sheet.
        waitUntil { !add.progress.isShowing }
        add.findViewById<View>(R.id.btn_bank).performClick()
        // Lets the bottom sheet's fragment transaction run, so the sheet can be found by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = add.supportFragmentManager.findFragmentByTag("SelectPaymentMethodBottomSheet") as SelectPaymentMethodBottomSheet
        val methods = sheet.requireView().findViewById<RecyclerView>(R.id.rv_data)
        // Finds BNI by name rather than by a fixed position, then chooses it.
        row(methods, (0 until methods.adapter!!.itemCount).first { row(methods, it).text(R.id.tv_name) == "BNI" })
            .findViewById<View>(R.id.layout).performClick()
        add.findViewById<View>(R.id.btn_toolbar).performClick()
        waitUntil { add.isFinishing }
        // Finds the new account by its number. single fails if it was saved twice or not at all.
        val bni = server.state().t("bankUser").all().single { it.get("accountNumber")?.asString == "7770002222" }
        assertEquals(3, bni.get("userId").asInt)

        // Pausing and resuming the bank list makes it load again, so the new account shows as the
        // second of two rows.
        banks.pause().resume()
        val list = banks.get().findViewById<RecyclerView>(R.id.rv_data)
        waitUntil { list.adapter!!.itemCount == 2 }
        // Choosing the second row picks that account and closes the list.
        row(list, 1).findViewById<View>(R.id.layout).performClick()
        assertTrue(banks.get().isFinishing)
        // Resuming the withdrawal screen shows the chosen BNI account in place of the saved one.
        withdraw.pause().resume()
        assertEquals("BNI", withdraw.get().text(R.id.tv_name))

        withdraw.get().findViewById<EditText>(R.id.edt_nominal).setText("60000")
        withdraw.get().findViewById<View>(R.id.btn_tarikSaldo).performClick()
        val summary = follow(withdraw.get(), RingkasanPenarikanActivity::class.java)
        assertEquals(60000.toRupiah(), summary.text(R.id.tv_nominal))
        assertEquals("7770002222", summary.text(R.id.tv_nomorRekening))
        summary.findViewById<View>(R.id.btn_tarikSaldo).performClick()
        confirm()
        // The confirmed request is written asynchronously.
        waitUntil { ledger().isNotEmpty() }
        val request = ledger().single()
        assertEquals("withdrawal", request.get("type").asString)
        assertEquals(60000, request.get("saldo").asInt)
        // The withdrawal points at the new BNI row through bankUserId.
        assertEquals(bni.get("id").asInt, request.get("bankUserId").asInt)
    }

    @Test
    fun withdrawalRefusesTooLittleTooMuchNoBankAndReservedBalance() {
        signIn("rina@myla.test", "rina123")
        user("rina@myla.test").addProperty("saldo", 50000)
        // 50000 on both sides. Rina has no bank account yet.
        Prefs.saldo = 50000
        val withdraw = start(TarikanSaldoActivity::class.java)
        val amount = withdraw.findViewById<EditText>(R.id.edt_nominal)
        waitUntil { !withdraw.progress.isShowing }
        assertTrue(withdraw.findViewById<View>(R.id.btn_tambahBank).isShown) // no account yet
        amount.setText("5000")
        withdraw.findViewById<View>(R.id.btn_tarikSaldo).performClick()
        // Below 10000, the withdrawal shows the same minimum message as a top-up.
        assertEquals("Minimal topup adalah Rp10.000", amount.error)
        amount.setText("60000")
        withdraw.findViewById<View>(R.id.btn_tarikSaldo).performClick()
        // 60000 is more than the 50000 balance.
        assertEquals("Nominal melebihi saldo anda", amount.error)
        amount.setText("40000")
        withdraw.findViewById<View>(R.id.btn_tarikSaldo).performClick()
        // 40000 passes both checks and is stopped only by the missing bank account.
        assertEquals("Tambahkan informasi bank tujuan", ShadowToast.getTextOfLatestToast())

        // A pending withdrawal keeps its amount: a second one beyond the rest is refused.
        signIn("budi@myla.test", "budi123")
        // Budi gets 50000 and a pending 40000 withdrawal through the API, which leaves 10000
        // beside it.
        user("budi@myla.test").addProperty("saldo", 50000)
        runBlocking { api.withdrawal(SaldoRequest(40000, bankUserId = 3)) }
        // Sets the account the summary screen uses directly, without going through the bank list.
        Prefs.userBank = runBlocking { api.getBankUser(hashMapOf("userId" to "3")).body()!!.data.single() }
        // The amount goes in as a string under the key extra.
        val summary = start(RingkasanPenarikanActivity::class.java, Intent().putExtra("extra", "40000"))
        summary.findViewById<View>(R.id.btn_tarikSaldo).performClick()
        confirm()
        // A second 40000 is more than the 10000 left beside the pending withdrawal. The refusal
        // shows as an error SweetAlert, which is polled for.
        waitUntil { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.alertType == SweetAlertDialog.ERROR_TYPE }
        assertEquals("Saldo anda tidak mencukupi", (ShadowDialog.getLatestDialog() as SweetAlertDialog).contentText)
        // Only the first withdrawal is in the ledger.
        assertEquals(1, ledger().size)
    }

    @Test
    fun pointsRedeemedForARewardSentToAChosenAddress() {
        signIn("budi@myla.test", "budi123")
        user("budi@myla.test").addProperty("poin", 120)
        Prefs.poin = 120 // as Home stores it
        val poin = start(ListProductPoinUserActivity::class.java)
        val products = poin.findViewById<RecyclerView>(R.id.rv_data)
        waitUntil { products.adapter!!.itemCount == 2 }
        assertEquals("120 Poin", poin.text(R.id.tvSaldo))
        // The tumbler costs 50 points, so 120 - 50 = 70 is expected afterwards.
        redeemTumbler(poin, products)

        waitUntil { poin.text(R.id.tvSaldo) == "70 Poin" }
        assertEquals(70, user("budi@myla.test").get("poin").asInt)
        val redeemed = server.state().t("redeem").all().single()
        assertEquals(1, redeemed.get("productId").asInt)
        // The redemption must point at the single address row whose userId is 3.
        assertEquals(server.state().t("address").all().single { it.get("userId")?.asInt == 3 }.get("id").asInt, redeemed.get("addressId").asInt)
        // The redemption also appears in the transaction list on the same screen.
        waitUntil { poin.findViewById<RecyclerView>(R.id.rvTransaction).adapter!!.itemCount == 1 }

        // A second redemption counts from the lowered points; a third is refused on the screen.
        redeemTumbler(poin, products)
        // Second redemption: 70 - 50 = 20. The wait also lets the progress dialog close before the
        // label is read.
        waitUntil { server.state().t("redeem").all().size == 2 && !poin.progress.isShowing }
        assertEquals("20 Poin", poin.text(R.id.tvSaldo))
        assertEquals(20, user("budi@myla.test").get("poin").asInt)
        // 20 is less than 50, so the screen refuses the tap with a toast.
        tumbler(products).performClick()
        assertEquals("Poin anda tidak mencukupi", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun redemptionNeedsEnoughPoints() {
        signIn("budi@myla.test", "budi123")
        user("budi@myla.test").addProperty("poin", 30)
        Prefs.poin = 30
        val poin = start(ListProductPoinUserActivity::class.java)
        val products = poin.findViewById<RecyclerView>(R.id.rv_data)
        waitUntil { products.adapter!!.itemCount == 2 }
        tumbler(products).performClick()
        assertEquals("Poin anda tidak mencukupi", ShadowToast.getTextOfLatestToast())
        // No address screen was started.
        assertTrue(shadowOf(poin).nextStartedActivity == null)

        // The server has the last word when the stored points are out of date.
        Prefs.poin = 500
        // With Prefs at 500 the screen's own check passes and the request is sent, but the server
        // still holds 30 points and refuses.
        redeemTumbler(poin, products)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Poin anda tidak mencukupi" && !poin.progress.isShowing }
        // Nothing was redeemed, and the server still holds 30 points.
        assertTrue(server.state().t("redeem").all().isEmpty())
        assertEquals(30, user("budi@myla.test").get("poin").asInt)
    }

    /** Redeems Tumbler Myla on [poin], sent to the customer's one address. */
    private fun redeemTumbler(poin: ListProductPoinUserActivity, products: RecyclerView) {
        tumbler(products).performClick()
        confirm() // "Tukar & Pilih Alamat"
        val address = follow(poin, ListAddressActivity::class.java)
        val addresses = address.findViewById<RecyclerView>(R.id.rv_alamat)
        waitUntil { addresses.adapter!!.itemCount == 1 }
        row(addresses).findViewById<View>(R.id.ly_main).performClick()
        address.findViewById<View>(R.id.btnSelect).performClick()
        // Returns the address screen's result to the catalogue, with the intent the catalogue
        // started it with.
        shadowOf(poin).receiveResult(shadowOf(poin).nextStartedActivityForResult.intent, shadowOf(address).resultCode, shadowOf(address).resultIntent)
        confirm() // "Gunakan Alamat?" -> "Lanjutkan"
    }

    /** The row of Tumbler Myla (50 poin) in the reward catalogue. */
    private fun tumbler(products: RecyclerView): View = (0 until products.adapter!!.itemCount).map { row(products, it) }
        .single { it.text(R.id.tv_name) == "Tumbler Myla" }.findViewById(R.id.ly_main)

    /** Signs in and loads the store's client-info (with its banks), as LoginActivity and SplashActivity do. */
    private fun signInWithStore(email: String, password: String) {
        signIn(email, password)
        // Collects the clientInfo Flow to its end, so the stored client info and its banks are in
        // place before any screen opens.
        runBlocking { GlobalContext.get().get<AppOldRepository>().clientInfo.toList() }
    }

    /** Requests a top-up of [amount] to the store's BCA account; its ledger id. */
    private fun topUp(amount: Int): Int = runBlocking { api.topup(SaldoRequest(amount, 1)).body()!!.data!!.id!! }

    /** Like [follow], keeping the controller, to bring the screen back to the front later. */
    private fun <T : Activity> followKeeping(from: Activity, cls: Class<T>): ActivityController<T> {
        var next: Intent? = null
        // Takes the next plainly started intent out of the queue and checks its class before
        // building the screen from it.
        waitUntil { next = shadowOf(from).nextStartedActivity; next != null }
        assertEquals(cls.name, next!!.component?.className)
        // setup() brings the built activity to the resumed, visible state, and the controller is
        // returned for later pause and resume.
        return Robolectric.buildActivity(cls, next).setup()
    }

    /**
     * Shorthands that read a TextView's text as a String, one for a screen and one for a list row.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Row [position] of [list], laid out as on a phone screen. */
    private fun row(list: RecyclerView, position: Int = 0): View {
        // View holders exist only after a layout pass. Without this measure and layout,
        // findViewHolderForAdapterPosition returns null and the !! fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Confirms the open dialog: the app's confirm dialog or a SweetAlert. */
    private fun confirm() {
        // Idles first so that a dialog opened by the previous click exists before it is fetched.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        (dialog.findViewById(R.id.btn_confirm) ?: dialog.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button)).performClick()
        // Idles again so the confirm button's handler runs before the caller continues.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the image picker that [activity] opened with a small PNG, as a file Uri. */
    private fun pickImage(activity: Activity) {
        // Takes the pending request without waiting, so the click that opens the picker must
        // already have run.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, request.intent.component?.className)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "bukti.png")
        // Writes an 8 × 8 bitmap as a PNG into the cache directory, overwriting any earlier file
        // with the same name.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Delivers RESULT_OK with the file Uri as the result's data, answering the request that
        // was taken above.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Runs the activity's result handling before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
