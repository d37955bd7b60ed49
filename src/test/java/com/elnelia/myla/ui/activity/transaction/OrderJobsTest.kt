/*
 * Drives the customer's order screens end to end under Robolectric, against a fake server whose
 * state the tests read and also edit directly. Orders are created through the ApiService taken
 * from Koin by placeOrder, and ship moves them along by writing the stored JSON itself. The
 * screens are then started and driven by clicks, and waitUntil polls until the screen or the
 * server state matches. The helpers row, chip, confirm, pickImage and clickPopupItem idle the main
 * looper or lay out a list first, so that rows, dialogs and popups exist before they are read or
 * clicked. Each test signs in before it places orders.
 */
package com.elnelia.myla.ui.activity.transaction

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.elnelia.myla.JobTest
import com.elnelia.myla.R
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.model.Shipping
import com.elnelia.myla.core.source.remote.network.ApiService
import com.elnelia.myla.core.source.remote.request.ProductItem
import com.elnelia.myla.core.source.remote.request.TransactionRequest
import com.elnelia.myla.ui.activity.invoice.InvoiceActivity
import com.elnelia.myla.ui.activity.main.MainActivity
import com.elnelia.myla.ui.activity.main.notif.NotifikasiFragment
import com.elnelia.myla.ui.activity.main.riwayat.HistoryTransactionFragment
import com.elnelia.myla.ui.activity.pembayaran.CaraPembayaranActivity
import com.github.drjacky.imagepicker.ImagePickerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.solrolix.myhelper.extension.toRupiah
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Jobs 18-22: the customer follows orders by status in the Riwayat tab and receives / cancels
 * them there or on the detail screen, opens the invoice, uploads the transfer proof, tracks the
 * shipment by its waybill, and opens an order from its notification.
 */
class OrderJobsTest : JobTest() {
    /**
     * A getter, so every use asks Koin's global container again rather than holding one instance
     * across tests.
     */
    private val api get() = GlobalContext.get().get<ApiService>()
    /**
     * The stored JSON object of the fake server's "transaction" table; ship relies on editing this
     * object in place.
     */
    private fun order(id: Int): JsonObject = server.state().t("transaction").get(id)
    private fun status(id: Int) = order(id).get("status").asString
    @Test
    fun ordersFollowedByStatusAreReceivedOrCancelledInHistory() {
        signIn("budi@myla.test", "budi123")
        // One order stays unpaid, and the other is forced to the sending state with a waybill, so
        // each status chip shows exactly one order.
        val waiting = placeOrder()
        val sent = ship(placeOrder(), "JNE0012345678")
        val main = start(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_riwayat
        val history = fragment<HistoryTransactionFragment>(main)
        val orders = history.requireView().findViewById<RecyclerView>(R.id.rv_data)

        // The tab opens on "Menunggu Pembayaran": only the unpaid order.
        waitUntil { orders.adapter!!.itemCount == 1 }
        // btn_detail carries the action for the order's status, so its label identifies the row's
        // state.
        assertEquals("Bayar", row(orders).text(R.id.btn_detail))

        chip(history, "Dikirim")
        // Switching chips reloads the list asynchronously, so both the count and the button label
        // are awaited before the click.
        waitUntil { orders.adapter!!.itemCount == 1 && row(orders).text(R.id.btn_detail) == "Terima & Selesai" }
        row(orders).findViewById<View>(R.id.btn_detail).performClick()
        confirm()
        // A completed order leaves the "Dikirim" list, so the test waits for an empty list as well
        // as the server status.
        waitUntil { status(sent) == "success" && orders.adapter!!.itemCount == 0 }
        // Completing earns 1 point per Rp10.000 spent (2 x Rp50.000).
        assertEquals(10, server.state().userByEmail("budi@myla.test")!!.get("poin").asInt)

        chip(history, "Menunggu Pembayaran")
        waitUntil { orders.adapter!!.itemCount == 1 }
        // Cancelling is reached through the row's overflow menu, not through btn_detail.
        row(orders).findViewById<View>(R.id.btn_more).performClick()
        clickPopupItem("Batalkan Pesanan")
        confirm()
        waitUntil { status(waiting) == "cancel" }
        // The cancelled order's stock is back: 100 - 2 sent.
        assertEquals(98, server.state().t("product").get(1).get("totalStock").asInt)
    }

    @Test
    fun orderDetailAndInvoiceOpenFromHistory() {
        signIn("budi@myla.test", "budi123")
        // Both orders are COD, and both are expected under "Diproses"; the second is of product 3,
        // so the search below can tell them apart.
        val id = placeOrder(bank = "COD")
        placeOrder(bank = "COD", product = 3)
        val main = start(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_riwayat
        val history = fragment<HistoryTransactionFragment>(main)
        val orders = history.requireView().findViewById<RecyclerView>(R.id.rv_data)
        chip(history, "Diproses")
        waitUntil { orders.adapter!!.itemCount == 2 }
        // The search keeps the orders of the product typed.
        history.requireView().findViewById<EditText>(R.id.edt_search).setText("kaos")
        // The filter applies asynchronously, so the test waits until one row is left.
        waitUntil { orders.adapter!!.itemCount == 1 }
        row(orders).findViewById<View>(R.id.layout).performClick()

        val detail = follow(main, DetailTransactionActivity::class.java)
        // The code and total are read back from the server rather than written out, since the
        // server generates them.
        val code = order(id).get("kodeTrx").asString
        val total = order(id).get("totalPayment").asInt.toRupiah()
        assertEquals("Diproses", detail.text(R.id.tv_status))
        assertEquals(code, detail.text(R.id.tv_invoice))
        assertEquals(total, detail.text(R.id.tv_total))
        assertEquals("COD (Bayar di Tempat)", detail.text(R.id.tv_metodePembayaran))
        // texts is given the first product row and the test looks for the product name among its
        // texts.
        assertTrue(texts(row(detail.findViewById(R.id.rv_produk))).contains("Kaos Polos Hitam"))

        detail.findViewById<View>(R.id.btn_invoice).performClick()
        val invoice = follow(detail, InvoiceActivity::class.java)
        assertEquals(code, invoice.text(R.id.tv_invoice))
        assertEquals(total, invoice.text(R.id.tv_total))
        // Equals the totalItem of 2.0 that placeOrder sends.
        assertEquals("2", invoice.text(R.id.tv_totalBarang))
        assertTrue(texts(row(invoice.findViewById(R.id.rv_data))).contains("Kaos Polos Hitam"))
    }

    @Test
    fun detailScreenCancelsAPendingOrderAndReceivesThenCompletesASentOne() {
        signIn("budi@myla.test", "budi123")
        val unpaid = placeOrder()
        val waiting = detail(unpaid)
        // A pending order can be cancelled from the detail screen's delete button, behind a
        // confirm dialog.
        waiting.findViewById<View>(R.id.btn_delete).performClick()
        confirm()
        waitUntil { waiting.text(R.id.tv_status) == "Dibatalkan" }
        assertEquals("cancel", status(unpaid))
        // Once cancelled, the footer with the actions is no longer shown.
        assertFalse(waiting.findViewById<View>(R.id.div_footer).isShown)

        val id = ship(placeOrder(), "JNE0012345678")
        val sent = detail(id)
        // The same button changes with the status: "Terima pesanan" when sent, then "Selesaikan
        // pesanan" once received.
        val button = sent.findViewById<TextView>(R.id.btn_simpan)
        // A sent order can't be cancelled any more, only received.
        assertFalse(sent.findViewById<View>(R.id.btn_delete).isShown)
        assertTrue(button.isShown)
        assertEquals("Terima pesanan", button.text.toString())
        button.performClick()
        waitUntil { sent.text(R.id.tv_status) == "Diterima" }
        assertEquals("received", status(id))
        assertEquals("Selesaikan pesanan", button.text.toString())
        button.performClick()
        waitUntil { sent.text(R.id.tv_status) == "Selesai" }
        assertEquals("success", status(id))
    }

    @Test
    fun transferProofUploadedFromOrderDetail() {
        signIn("budi@myla.test", "budi123")
        val id = placeOrder()
        val detail = detail(id)
        detail.findViewById<View>(R.id.btn_simpan).performClick() // "Cara Pembayaran"
        val howToPay = follow(detail, CaraPembayaranActivity::class.java)
        // The expected number of the account to transfer to.
        assertEquals("1234567890", howToPay.text(R.id.tv_nomorRekening))
        assertEquals(order(id).get("totalPayment").asInt.toRupiah(), howToPay.text(R.id.tv_nominal))

        howToPay.findViewById<View>(R.id.btn_belanjaLagi).performClick() // "Unggah Bukti Trasfer"
        // The upload button opens the image picker for a result; pickImage answers it with a PNG.
        pickImage(howToPay)
        // The preview dialog that opens after picking; its btn_simpan starts the upload.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_simpan).performClick() // "Unggah gambar ini"
        // The upload is done once a SweetAlert replaces the preview dialog.
        waitUntil { ShadowDialog.getLatestDialog() is SweetAlertDialog }
        assertEquals("verify", status(id))
        assertTrue(order(id).get("paymentProf").asString.endsWith(".png"))

        // Closing the success message hands "verify" back to the detail screen.
        confirm()
        waitUntil { howToPay.isFinishing }
        // Robolectric does not deliver activity results on its own, so the test takes the intent
        // that detail started for a result and feeds it howToPay's result code and intent, which
        // runs the detail screen's result handling.
        val launched = shadowOf(detail).nextStartedActivityForResult.intent
        shadowOf(detail).receiveResult(launched, shadowOf(howToPay).resultCode, shadowOf(howToPay).resultIntent)
        assertEquals("Menunggu Konfirmasi", detail.text(R.id.tv_status))
    }

    @Test
    fun shipmentTrackedByWaybillFromOrderDetail() {
        signIn("budi@myla.test", "budi123")
        // A well-formed waybill, so tracking opens its screen instead of an error.
        val detail = detail(ship(placeOrder(), "JNE0012345678"))
        assertEquals("JNE0012345678", detail.text(R.id.tv_resi))
        detail.findViewById<View>(R.id.btn_lacak).performClick()

        val tracking = follow(detail, TrackingActivity::class.java)
        val manifest = tracking.findViewById<RecyclerView>(R.id.rv_data)
        // The fake tracking answer holds two manifest entries; the first row's texts include the
        // courier pickup.
        assertEquals(2, manifest.adapter!!.itemCount)
        assertTrue(texts(row(manifest)).contains("SHIPMENT RECEIVED BY COURIER AT KABUPATEN BANTUL"))
    }

    @Test
    fun malformedWaybillIsRefusedByTracking() {
        signIn("budi@myla.test", "budi123")
        // "JN-1" is the waybill that tracking should refuse.
        val detail = detail(ship(placeOrder(), "JN-1"))
        detail.findViewById<View>(R.id.btn_lacak).performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.alertType == SweetAlertDialog.ERROR_TYPE }
        assertTrue((ShadowDialog.getLatestDialog() as SweetAlertDialog).contentText.startsWith("Invalid waybill"))
        // No activity was started, so the error stops the app before TrackingActivity.
        assertNull(shadowOf(detail).nextStartedActivity)
    }

    @Test
    fun notificationOpensItsOrderAndIsRead() {
        signInWithStore("budi@myla.test", "budi123")
        val id = placeOrder()
        val main = start(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_notifikasi
        val list = fragment<NotifikasiFragment>(main).requireView().findViewById<RecyclerView>(R.id.rv_data)
        waitUntil { list.adapter!!.itemCount > 0 }
        // Runs a further second of main-looper time after the first row shows, so the count of 1
        // also covers rows that arrive late.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Pesanan dibuat", row(list).text(R.id.tv_name))
        row(list).findViewById<View>(R.id.layout).performClick()

        val detail = follow(main, DetailTransactionActivity::class.java)
        assertEquals(order(id).get("kodeTrx").asString, detail.text(R.id.tv_invoice))
        // The customer's own view: the way to pay is offered.
        assertEquals("Cara Pembayaran", detail.text(R.id.btn_simpan))
        // Both the label and the visibility are checked, since the button exists in both views.
        assertTrue(detail.findViewById<View>(R.id.btn_simpan).isShown)
        // single() fails unless userId 3 has exactly one notification; that notification must end
        // up read after it is opened.
        waitUntil { server.state().t("notification").all().single { it.get("userId").asInt == 3 }.get("isRead").asBoolean }
    }

    @Test
    fun ownersOrderNotificationOpensTheAdminView() {
        signIn("budi@myla.test", "budi123")
        placeOrder()
        // The order is Budi's, and the owner signs in afterwards to see the store's "Pesanan baru"
        // notification.
        signInWithStore("owner@myla.test", "owner123")
        val main = start(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_notifikasi
        val list = fragment<NotifikasiFragment>(main).requireView().findViewById<RecyclerView>(R.id.rv_data)
        waitUntil { list.adapter!!.itemCount > 0 }
        assertEquals("Pesanan baru", row(list).text(R.id.tv_name))
        row(list).findViewById<View>(R.id.layout).performClick()

        val detail = follow(main, DetailTransactionActivity::class.java)
        // In the admin view the customer's pay button is hidden and the cancel button is shown.
        assertFalse(detail.findViewById<View>(R.id.btn_simpan).isShown)
        assertTrue(detail.findViewById<View>(R.id.btn_delete).isShown)
    }

    /** Places an order of 2 x Kaos Polos Hitam by JNE REG, paid by transfer unless [bank] says. */
    private fun placeOrder(bank: String? = null, product: Int = 1): Int = runBlocking {
        // A fixed JNE REG address, so only the payment bank and the product vary between orders.
        val shipping = Shipping(courier = "jne", service = "REG", districtId = 6981, city = "Kota Yogyakarta",
            receiverName = "Budi Santoso", receiverPhone = "081100000003", fullAddress = "Jl. Sudirman No. 10")
        // paymentType is always "transfer", and a bank of null leaves it as a plain transfer,
        // while "COD" is passed as the bank. The !! chain fails the test when the response has no
        // body, no data or no id.
        api.createTransaction(TransactionRequest(paymentType = "transfer", paymentBank = bank, shipping = shipping,
            products = listOf(ProductItem(productId = product, totalItem = 2.0)))).body()!!.data!!.id!!
    }

    /** The store's part, kept short: the order is paid and sent with [waybill]. */
    private fun ship(id: Int, waybill: String): Int {
        // Skips the store's own screens: it marks the order paid and sending and stores the
        // waybill twice, as resi and as shipping.receipt.
        order(id).apply {
            addProperty("status", "sending")
            addProperty("paymentStatus", "paid")
            addProperty("resi", waybill)
            getAsJsonObject("shipping").addProperty("receipt", waybill)
        }
        return id
    }

    /** Signs in and loads the store's client-info, as LoginActivity and SplashActivity do. */
    private fun signInWithStore(email: String, password: String) {
        signIn(email, password)
        // toList collects the clientInfo flow to its end, so sign-in does not return until that
        // load has finished.
        runBlocking { GlobalContext.get().get<AppOldRepository>().clientInfo.toList() }
    }

    /** Opens the order's detail as the history and notifications do: with the order as fetched. */
    private fun detail(id: Int): DetailTransactionActivity = start(DetailTransactionActivity::class.java,
        Intent().putExtra("extra", runBlocking { api.getDetailTransaction(id).body()!!.data!! }))

    private inline fun <reified T : Fragment> fragment(main: MainActivity): T {
        // Idling lets the pending fragment transaction from selecting the tab commit; single()
        // then fails if zero or several fragments of T are attached.
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Row [position] of [list], laid out as on a phone screen. */
    private fun row(list: RecyclerView, position: Int = 0): View {
        // Robolectric does not lay out views on its own. Measuring at an exact 1080 px width with
        // no height limit and then laying out binds the rows, so the holder at position exists; !!
        // fails the test if it does not.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the status chip titled [title] above the order list. */
    private fun chip(history: HistoryTransactionFragment, title: String) {
        val chips = history.requireView().findViewById<RecyclerView>(R.id.rv_status)
        // first throws if no chip carries the title, which fails the test.
        val position = (0 until chips.adapter!!.itemCount).first { row(chips, it).text(R.id.tv_name) == title }
        row(chips, position).findViewById<View>(R.id.tv_name).performClick()
    }

    /** Confirms the open dialog: the app's confirm dialog or a SweetAlert. */
    private fun confirm() {
        // Idles first so that a dialog opened by the last click is showing. Either the app's
        // btn_confirm or SweetAlert's confirm_button is clicked, and a final idle runs the click's
        // work.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        (dialog.findViewById(R.id.btn_confirm) ?: dialog.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the image picker that [activity] opened with a small PNG, as a file Uri. */
    private fun pickImage(activity: Activity) {
        // Asserts that the activity opened the image picker for a result before answering it.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, request.intent.component?.className)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "bukti.png")
        // Writes an 8x8 PNG into the app cache and returns it as RESULT_OK with a file Uri, the
        // way a picker reply is shaped.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks [title] in the open popup menu, a list in a window of its own. */
    private fun clickPopupItem(title: String) {
        // A popup menu is a window of its own, outside the activity's views. WindowManagerGlobal's
        // private mViews holds every root view, so reflection reaches them; they are searched
        // newest first, and firstNotNullOf fails the test when no root holds a ListView.
        shadowOf(Looper.getMainLooper()).idle()
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        val list = views.filterIsInstance<View>().reversed().firstNotNullOf { listIn(it) }
        // Menu entries are matched by their toString against title; first throws if none matches.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        // Clicks by position with a null view, through the list's item click path.
        list.performItemClick(null, position, list.adapter.getItemId(position))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A depth-first search that returns the first ListView found, or null when the tree has none.
     */
    private fun listIn(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listIn(view.getChildAt(it)) }
        else -> null
    }
}
