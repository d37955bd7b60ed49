/*
 * Covers the store owner's settings screens: store address, contact info, shipping fee and service
 * fee. Each test edits fields on the real activities and saves. It then reads the server rows for
 * the store, its address and storeSetting 1, through getters that fetch the rows again on every
 * use so each assertion sees the latest write.
 */
package com.elnelia.myla.ui.activity.setting

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import com.elnelia.myla.R
import com.elnelia.myla.ui.activity.client.SettingClientActivity
import com.elnelia.myla.ui.activity.lokasiToko.StoreAddressActivity
import com.elnelia.myla.ui.activity.mainStore.store.StoreAdminTest
import com.elnelia.myla.util.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * Job 43: the owner moves the store's location and changes its contact info, and sets the store
 * courier's shipping fee and the service fee; a wrong email or a missing field changes nothing.
 */
class StoreSettingsJobsTest : StoreAdminTest() {
    /**
     * Getters rather than vals, so every access fetches the row again. location follows whatever
     * addressId the store row holds at that moment.
     */
    private val store get() = server.state().t("stores").get(10)
    private val location get() = server.state().t("address").get(store.get("addressId").asInt)
    private val setting get() = server.state().t("storeSetting").get(1)

    @Test
    fun ownerSetsStoreLocationAndContact() {
        signInWithStore()
        val settings = settings()
        val address = settings.open(R.id.btn_lokasi, StoreAddressActivity::class.java)
        assertEquals("Jl. Parangtritis Km 5", address.findViewById<EditText>(R.id.edtAddress).text.toString())
        address.findViewById<EditText>(R.id.edtAddress).setText("Jl. Parangtritis Km 7")
        address.findViewById<EditText>(R.id.edt_kodePos).setText("55188")
        address.findViewById<View>(R.id.btnSave).performClick()
        // The save is asynchronous, and the screen finishing is taken as the sign that the write
        // completed.
        waitUntil { address.isFinishing }
        assertEquals("Jl. Parangtritis Km 7", location.get("address").asString)
        assertEquals("55188", location.get("postalCode").asString)
        // fullAddress puts the new street first, followed by the region names that were already
        // stored.
        assertEquals("Jl. Parangtritis Km 7, Bantul, Kabupaten Bantul, DI Yogyakarta", location.get("fullAddress").asString)
        // The local Prefs copy of the store is updated as well as the server row.
        assertEquals("Jl. Parangtritis Km 7", Prefs.store?.address?.address)

        val contact = settings.open(R.id.btnSettingClient, SettingClientActivity::class.java)
        assertEquals("081234567890", contact.findViewById<EditText>(R.id.edt_phone).text.toString())
        contact.findViewById<EditText>(R.id.edt_phone).setText("0812 9876 5432")
        contact.findViewById<EditText>(R.id.edt_email).setText("halo@myla.test")
        contact.findViewById<View>(R.id.btn_toolbar).performClick()
        waitUntil { store.get("email").asString == "halo@myla.test" }
        // The phone number is stored without spaces and with its leading 0 replaced by 62, so 0812
        // 9876 5432 becomes 6281298765432.
        assertEquals("6281298765432", store.get("phone").asString)
    }

    @Test
    fun ownerSetsShippingAndServiceFees() {
        signInWithStore()
        val settings = settings()
        val shipping = settings.open(R.id.btnSettingPengiriman, SettingShippingCostActivity::class.java)
        val courier = shipping.findViewById<CompoundButton>(R.id.switch_cod)
        // Waits for the settings load so the fields hold the stored values before they are read.
        awaitProgress(shipping)
        // The stored fee of 10000 is shown with a thousands separator, as 10,000.
        assertEquals(true to "10,000", courier.isChecked to shipping.findViewById<EditText>(R.id.edt_fee_store).text.toString())
        // Clicking the switch turns the store courier off, and saving stores isCourierActive as
        // false.
        courier.performClick()
        shipping.findViewById<EditText>(R.id.edt_fee_store).setText("15000")
        shipping.findViewById<View>(R.id.btnSimpan).performClick()
        waitUntil { setting.get("shippingCost").asInt == 15000 }
        assertFalse(setting.get("isCourierActive").asBoolean)

        // The service fee is saved alone: the shipping fee stays.
        val fee = settings.open(R.id.btnServiceAdmin, SettingTransactionFeeActivity::class.java)
        // Waits for the stored service fee to load, then checks it shows as 1,000.
        awaitProgress(fee)
        assertEquals("1,000", fee.findViewById<EditText>(R.id.edt_fee_store).text.toString())
        fee.findViewById<EditText>(R.id.edt_fee_store).setText("2500")
        fee.findViewById<View>(R.id.btnSimpan).performClick()
        waitUntil { setting.get("serviceFee").asInt == 2500 }
        assertEquals(15000, setting.get("shippingCost").asInt)
    }

    @Test
    fun wrongEmailOrMissingFieldChangesNothing() {
        signInWithStore()
        val contact = start(SettingClientActivity::class.java)
        // halo-myla has no @ sign and is refused.
        contact.findViewById<EditText>(R.id.edt_email).setText("halo-myla")
        contact.findViewById<View>(R.id.btn_toolbar).performClick()
        awaitProgress(contact)
        // The store keeps its earlier email.
        assertEquals("toko@myla.test", store.get("email").asString)

        val address = start(StoreAddressActivity::class.java)
        // Clearing the type field alone is enough to block the save.
        address.findViewById<EditText>(R.id.edt_type).setText("")
        address.findViewById<View>(R.id.btnSave).performClick()
        // The error is set on the empty field itself.
        assertEquals("Tidak boleh kosong", address.findViewById<EditText>(R.id.edt_type).error)
        assertFalse(address.isFinishing)
    }
}
