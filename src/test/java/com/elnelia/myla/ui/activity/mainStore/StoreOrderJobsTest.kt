package com.elnelia.myla.ui.activity.mainStore

import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.Shipping
import com.elnelia.myla.core.source.remote.network.ApiService
import com.elnelia.myla.core.source.remote.request.ProductItem
import com.elnelia.myla.core.source.remote.request.TransactionRequest
import com.elnelia.myla.ui.activity.main.MainActivity
import com.elnelia.myla.ui.activity.mainStore.store.MainStoreActivity
import com.elnelia.myla.ui.activity.mainStore.store.pesanan.TransactionStoreFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs 28-29: the owner opens the store admin from the Akun tab and reads the dashboard report,
 * then takes a customer's order through accept, ship (waybill checked by tracking) and complete;
 * cancelling and the transfer proof; the order status flow the stand-in enforces.
 */
class StoreOrderJobsTest : AdminJobTest() {
    private val api get() = GlobalContext.get().get<ApiService>()
    private fun order(id: Int) = server.state().t("transaction").get(id)

    @Test
    fun ownerOpensStoreAdminFromAkunAndSeesReport() {
        val paid = placeOrder(proof = true)
        placeOrder()
        signInOwner()
        val main = start(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_akun
        idle()
        main.findViewById<View>(R.id.btn_toko).performClick()
        val store = follow(main, MainStoreActivity::class.java)

        waitUntil { store.text(R.id.tv_userAll) == "2" }
        assertEquals("1", store.text(R.id.tv_baru)) // one order waits for verification
        assertEquals("0", store.text(R.id.tv_diproses))
        assertEquals(View.VISIBLE, store.findViewById<View>(R.id.ly_saldo).visibility)
        assertEquals("verify", order(paid).get("status").asString)
    }

    @Test
    fun ownerAcceptsShipsAndCompletesAnOrder() {
        val id = placeOrder(proof = true)
        signInOwner()
        val store = start(MainStoreActivity::class.java)
        val orders = store.supportFragmentManager.fragments.filterIsInstance<TransactionStoreFragment>().single()

        // Dashboard "Pesanan Baru" opens the orders tab on the verify list: accept.
        waitUntil { store.text(R.id.tv_baru) == "1" }
        store.findViewById<View>(R.id.btn_pesananBaru).performClick()
        clickAction(orders, "Terima Pesanan")
        waitUntil { order(id).get("status").asString == "processing" && orders.adapter.itemCount == 0 }
        assertEquals("paid", order(id).get("paymentStatus").asString)

        // "Siap Kirim": a waybill that tracking refuses keeps the order; a good one ships it.
        store.findViewById<View>(R.id.btn_siapKirim).performClick()
        clickAction(orders, "Kirim")
        val kirim = ShadowDialog.getLatestDialog()
        kirim.findViewById<EditText>(R.id.edt_resi).setText("AB12")
        kirim.findViewById<View>(R.id.btn_konfirmasi).performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.alertType == SweetAlertDialog.ERROR_TYPE }
        assertEquals("Invalid Resi. Please check your Resi number.", (ShadowDialog.getLatestDialog() as SweetAlertDialog).contentText)
        assertEquals("processing", order(id).get("status").asString)
        kirim.findViewById<EditText>(R.id.edt_resi).setText("JNE0012345678")
        kirim.findViewById<View>(R.id.btn_konfirmasi).performClick()
        waitUntil { order(id).get("status").asString == "sending" && orders.adapter.itemCount == 0 }
        assertEquals("JNE0012345678", order(id).get("resi").asString)

        // "Dikirim": received and completed; the customer earns points (1 per Rp10.000).
        store.findViewById<View>(R.id.btn_pesananDikirim).performClick()
        clickAction(orders, "Diterima & Selesai")
        waitUntil { order(id).get("status").asString == "success" && orders.adapter.itemCount == 0 }
        assertEquals(10, server.state().userByEmail("budi@myla.test").get("poin").asInt)
    }

    @Test
    fun ownerViewsProofAndCancelsAnOrder() {
        val verify = placeOrder(proof = true)
        placeOrder(proof = true, product = 3)
        signInOwner()
        val store = start(MainStoreActivity::class.java)
        val orders = store.supportFragmentManager.fragments.filterIsInstance<TransactionStoreFragment>().single()
        store.findViewById<View>(R.id.btn_pesananBaru).performClick()
        waitUntil { orders.adapter.itemCount == 2 }
        // The search keeps the orders of the product typed.
        orders.binding.lySearch.edtSearch.setText("kaos")
        waitUntil { orders.adapter.itemCount == 1 }

        // A verify order offers its transfer proof, not cancelling.
        row(orders, 0).findViewById<View>(R.id.btn_more).performClick()
        assertEquals(listOf("Lihat Bukti Transfer", "Detail"), popupItems())
        clickPopupItem("Lihat Bukti Transfer")
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.image) != null)

        // Accepted, then cancelled from the "Siap Kirim" list: stock goes back.
        clickAction(orders, "Terima Pesanan")
        waitUntil { order(verify).get("status").asString == "processing" && orders.adapter.itemCount == 0 }
        store.findViewById<View>(R.id.btn_siapKirim).performClick()
        waitUntil { orders.adapter.itemCount == 1 }
        row(orders, 0).findViewById<View>(R.id.btn_more).performClick()
        clickPopupItem("Batalkan Pesanan")
        confirm()
        waitUntil { order(verify).get("status").asString == "cancel" }
        assertEquals(100, server.state().t("product").get(1).get("totalStock").asInt)
    }

    @Test
    fun orderStatusFlowRules() = runBlocking {
        val id = placeOrder()
        // The customer cannot accept or ship an order; the owner cannot skip steps.
        assertEquals(400, api.updateTransaction(id, TransactionRequest(status = "processing")).code())
        signInOwner()
        assertEquals(400, api.updateTransaction(id, TransactionRequest(status = "success")).code())
        assertEquals(400, api.updateTransaction(id, TransactionRequest(status = "sending")).code())
        assertEquals(200, api.updateTransaction(id, TransactionRequest(status = "processing")).code())
        // Shipping by a courier needs a waybill; one already used by another order is refused.
        assertEquals(422, api.updateTransaction(id, TransactionRequest(status = "sending")).code())
        assertEquals(200, api.updateTransaction(id, TransactionRequest(status = "sending", resi = "JNE0012345678")).code())
        val other = placeOrder()
        signInOwner()
        api.updateTransaction(other, TransactionRequest(status = "processing"))
        assertEquals(400, api.updateTransaction(other, TransactionRequest(status = "sending", resi = "jne0012345678")).code())
        // A completed order can no longer be cancelled.
        assertEquals(200, api.updateTransaction(id, TransactionRequest(status = "success")).code())
        assertEquals(400, api.updateTransaction(id, TransactionRequest(status = "cancel")).code())
        assertEquals("success", order(id).get("status").asString)
    }

    /** Budi orders 2 x [product] (Kaos Polos Hitam) by JNE REG and bank transfer; [proof] uploads the transfer proof. */
    private fun placeOrder(proof: Boolean = false, product: Int = 1): Int = runBlocking {
        signIn("budi@myla.test", "budi123")
        val shipping = Shipping(courier = "jne", service = "REG", districtId = 6981, city = "Kota Yogyakarta", receiverName = "Budi Santoso")
        val id = api.createTransaction(TransactionRequest(paymentType = "transfer", shipping = shipping,
            products = listOf(ProductItem(productId = product, totalItem = 2.0)))).body()!!.data!!.id!!
        if (proof) api.uploadPayment(id, MultipartBody.Part.createFormData("image", "bukti.png",
            "proof".toByteArray().toRequestBody("image/png".toMediaType())))
        id
    }

    private fun MainStoreActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Row [position] of the orders list. */
    private fun row(orders: TransactionStoreFragment, position: Int): View = rows(orders.binding.lyData.rvData, position + 1)[position]

    /** Presses the action button of the first order, labelled [label], and confirms when asked. */
    private fun clickAction(orders: TransactionStoreFragment, label: String) {
        waitUntil { orders.adapter.itemCount > 0 && row(orders, 0).findViewById<TextView>(R.id.btn_detail).text == label }
        row(orders, 0).findViewById<View>(R.id.btn_detail).performClick()
        idle()
        if (ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_confirm) != null) confirm()
    }
}
