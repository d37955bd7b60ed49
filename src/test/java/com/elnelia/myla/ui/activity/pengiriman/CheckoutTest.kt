/*
 * Drives checkout end to end under Robolectric. Each test signs a customer in and loads the
 * store's client info, writes cart lines into Room through the repository, then starts
 * PengirimanActivity with those lines serialized to JSON in the intent. It presses the screen's
 * buttons, picks the courier from a popup menu and the service and payment from bottom sheets, and
 * follows each started activity toward SuccessActivity. Finally it checks the order the test
 * server recorded against what the screen showed. The courier can only be picked after the address
 * layout is visible, which is why both courier paths wait for it first.
 */
package com.elnelia.myla.ui.activity.pengiriman

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.elnelia.myla.JobTest
import com.elnelia.myla.R
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.local.entity.CartEntity
import com.elnelia.myla.core.source.model.ModelTransaksi
import com.elnelia.myla.ui.activity.SuccessActivity
import com.elnelia.myla.ui.activity.pembayaran.ProcessPaymentActivity
import com.elnelia.myla.ui.bottomSheet.BankTransferBottomSheet
import com.elnelia.myla.util.Prefs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.PicassoProvider
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.toRupiah
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 14-16: a cart of two products goes through PengirimanActivity (address, courier cost,
 * payment method) and ProcessPaymentActivity to SuccessActivity; the backend stand-in holds the
 * order with the totals the screen showed, and the cart is empty.
 */
class CheckoutTest : JobTest() {
    /**
     * Looked up in Koin on every access, so it always resolves from the container that is current
     * when the test runs.
     */
    private val repo get() = GlobalContext.get().get<AppOldRepository>()

    @Test
    fun cartOfTwoProductsBecomesAnOrder() {
        signInWithStore("budi@myla.test", "budi123")
        // 2 x Kaos Polos Hitam (voucher cashback) and 1 x Tas Selempang (5% discount).
        val activity = checkout(cart(1 to 2, 5 to 1))
        val binding = activity.binding
        // The address section turns visible only after the screen has loaded the customer's
        // address, so later button presses act on a loaded screen.
        waitUntil { binding.lyAlamat.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.lyVoucher.visibility)

        // Paying before a courier is chosen must stop at a toast and start no other screen.
        binding.btnBayar.performClick()
        assertEquals("Pilih pengiriman sebelum melanjutkan", ShadowToast.getTextOfLatestToast())

        // Courier JNE, then its first service (REG) in the courier sheet.
        binding.btnKurir.performClick()
        clickPopupItem("JNE")
        // Both conditions are needed: the sheet can be showing before the shipping cost request
        // finishes, and row 0 would then not exist yet or would carry no cost.
        waitUntil { ShadowDialog.getLatestDialog() is BottomSheetDialog && !activity.isLoadingOngkir }
        row(ShadowDialog.getLatestDialog().requireViewById(R.id.rv_data)).requireViewById<View>(R.id.ly_main).performClick()
        assertEquals("REG", activity.jasaKirim)
        assertTrue(activity.ongkir.toInt() > 0)

        // Manual transfer to the store's first bank account.
        binding.btnBank.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The idle above lets the sheet's fragment transaction commit; without it this tag lookup
        // returns null and the cast fails.
        val sheet = activity.supportFragmentManager.findFragmentByTag("PilihBankBottomSheet") as BankTransferBottomSheet
        row(sheet.requireView().requireViewById(R.id.rv_data)).performClick()
        assertEquals("Transfer Bank BCA", binding.tvBank.text.toString())
        // Read before paying, so the comparison below is against what the customer saw on this
        // screen.
        val shownTotal = binding.tvTotal.text.toString()

        binding.btnBayar.performClick()
        // The inner follow reaches ProcessPaymentActivity; the outer one reaches the
        // SuccessActivity that it starts.
        val success = follow(follow(activity, ProcessPaymentActivity::class.java), SuccessActivity::class.java)

        // single() also fails the test if the checkout created no order or more than one.
        val order = server.state().t("transaction").all().single()
        assertEquals(185000, order.get("totalPrice").asInt)
        assertEquals(4250, order.get("discountProduct").asInt)
        assertEquals(activity.ongkir.toInt(), order.get("shippingCost").asInt)
        assertEquals("transfer", order.get("paymentType").asString)
        // The server adds the transfer's unique code to the total the screen showed.
        val total = order.get("totalPayment").asInt
        // The stored totalPayment minus unixCode, formatted with toRupiah, must equal the text
        // captured before paying.
        assertEquals(shownTotal, (total - order.get("unixCode").asInt).toRupiah())
        assertEquals(total.toRupiah(), success.requireViewById<TextView>(R.id.tv_nominal).text.toString())
        // The cart is cleared asynchronously, so this waits instead of asserting at once.
        waitUntil { carts().isEmpty() }
    }

    @Test
    fun orderWithoutAddressIsRefused() {
        signInWithStore("rina@myla.test", "rina123")
        val activity = checkout(cart(3 to 1))
        // Lets the screen finish its start-up loading, so the pay check runs against the settled
        // state.
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.btnBayar.performClick()
        assertEquals("Atur alamat untuk melanjutkan", ShadowToast.getTextOfLatestToast())
        // The refusal must happen before any request, so the server holds no transaction.
        assertTrue(server.state().t("transaction").all().isEmpty())
    }

    @Test
    fun virtualAccountChannelChosenAndShownOnSuccess() {
        signInWithStore("budi@myla.test", "budi123")
        val activity = checkout(cart(1 to 2))
        chooseJneReg(activity)
        val groups = paymentSheet(activity).requireView().requireViewById<RecyclerView>(R.id.rv_virtual)
        // Waits for both channel groups to bind before their rows are read.
        waitUntil { groups.adapter?.itemCount == 2 }
        // Virtual Account: BCA, BNI, MANDIRI, BRI switched on; Gerai Retail: Alfamart, Indomaret.
        val channels = (0..1).map { row(groups, it).requireViewById<RecyclerView>(R.id.rv_data) }
        // childCount works here because row() lays out the outer list with unspecified height, so
        // every nested row is laid out as a child.
        assertEquals(listOf(4, 2), channels.map { it.childCount })
        row(channels[0]).performClick()
        assertEquals("BCA Virtual Account", activity.binding.tvBank.text.toString())

        activity.binding.btnBayar.performClick()
        val success = follow(follow(activity, ProcessPaymentActivity::class.java), SuccessActivity::class.java)
        // Choosing a virtual-account channel is stored as payment type "va".
        assertEquals("va", server.state().t("transaction").all().single().get("paymentType").asString)
        assertEquals("BCA", success.requireViewById<TextView>(R.id.tv_bank).text.toString())
    }

    @Test
    fun balancePaymentLowersTheStoredBalance() {
        signInWithStore("budi@myla.test", "budi123")
        // The server balance and the Prefs copy start equal, so the final check shows that Prefs
        // took the server's new value.
        server.state().userByEmail("budi@myla.test")!!.addProperty("saldo", 200000)
        Prefs.saldo = 200000 // as Home stores it
        val activity = checkout(cart(1 to 2))
        chooseJneReg(activity)
        paymentSheet(activity).requireView().requireViewById<View>(R.id.btn_bayarSaldo).performClick()
        activity.binding.btnBayar.performClick()
        follow(activity, ProcessPaymentActivity::class.java)
        // A balance payment ends on a success dialog in ProcessPaymentActivity, so only that
        // screen is followed.
        waitUntil { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.alertType == SweetAlertDialog.SUCCESS_TYPE }
        val saldo = server.state().userByEmail("budi@myla.test")!!.get("saldo").asInt
        // Only the direction of the change is checked, not the exact amount deducted.
        assertTrue(saldo < 200000)
        assertEquals(saldo, Prefs.saldo)
    }

    /** Picks courier JNE and its first service (REG) in the courier sheet. */
    private fun chooseJneReg(activity: PengirimanActivity) {
        waitUntil { activity.binding.lyAlamat.visibility == View.VISIBLE }
        activity.binding.btnKurir.performClick()
        clickPopupItem("JNE")
        waitUntil { ShadowDialog.getLatestDialog() is BottomSheetDialog && !activity.isLoadingOngkir }
        row(ShadowDialog.getLatestDialog().requireViewById(R.id.rv_data)).requireViewById<View>(R.id.ly_main).performClick()
    }

    /** Opens the payment method sheet of the checkout. */
    private fun paymentSheet(activity: PengirimanActivity): BankTransferBottomSheet {
        activity.binding.btnBank.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("PilihBankBottomSheet") as BankTransferBottomSheet
    }

    /** Signs in and loads the store's client-info, as LoginActivity and SplashActivity do. */
    private fun signInWithStore(email: String, password: String) {
        signIn(email, password)
        // toList collects the flow until it completes, so the client info is stored before
        // runBlocking returns.
        runBlocking { repo.clientInfo.toList() }
    }

    /** Puts (product id to qty) lines into the Room cart and returns the stored cart. */
    private fun cart(vararg lines: Pair<Int, Int>): List<CartEntity> = runBlocking {
        val carts = lines.map { (id, qty) ->
            val product = repo.getOne(id).toList().last().body!!
            // The cart id reuses the product id, so each product in lines should appear only once.
            CartEntity(id = id, productId = id, storeId = product.storeId, qty = qty, product = product)
        }
        // Room throws on main-thread queries by default, so the insert runs on the IO dispatcher.
        withContext(Dispatchers.IO) { repo.insertKeranjang(carts) }
        // Returns the cart as read back from Room rather than the list built above.
        carts()
    }

    /**
     * first() takes a single snapshot of the cart flow instead of waiting for further changes.
     */
    private fun carts(): List<CartEntity> = runBlocking { withContext(Dispatchers.IO) { repo.carts.first() } }

    /** Opens the checkout with the selected lines, as the cart's "Bayar" does. */
    private fun checkout(carts: List<CartEntity>): PengirimanActivity =
        start(PengirimanActivity::class.java, Intent().putExtra(PengirimanActivity.EXTRA_PRODUCT, ModelTransaksi(carts).toJson()))

    /**
     * Unlike a waiting helper, this expects the row to be bound already; !! throws if it is not.
     */
    private fun row(list: RecyclerView, position: Int = 0): View {
        // An exact width of 1080 with unspecified height lets the list bind every row, not just
        // those on one screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Picks [title] in the open popup menu, a list in a window of its own. */
    private fun clickPopupItem(title: String) {
        shadowOf(Looper.getMainLooper()).idle()
        // Popup menus live in separate windows outside the activity's view tree, so the window
        // manager's root views are read by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        // Reversed so the most recently added window, the open popup, is searched first.
        val list = views.filterIsInstance<View>().reversed().firstNotNullOf { listIn(it) }
        // first() fails the test when no item has that title.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(null, position, list.adapter.getItemId(position))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search that returns the first ListView found under the view.
     */
    private fun listIn(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listIn(view.getChildAt(it)) }
        else -> null
    }
}
