/*
 * Opens the WhatsApp notification screen from the owner's settings and checks editing and saving.
 * Clicking a field's five tag buttons in order must append the five tags to that field. Toggling
 * the buyer switch and saving must turn virtualAccount off, while isActive, convenienceStore, bca
 * and the price keep their stored values.
 */
package com.elnelia.myla.ui.activity.whatsappNotifikasi

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.elnelia.myla.R
import com.elnelia.myla.ui.activity.mainStore.store.StoreAdminTest
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Job 46: Pengaturan's "Notifikasi WhatsApp" opens the WhatsApp settings, which show the
 * connection status; each tag button inserts its own tag into the buyer's or the admin's message;
 * saving sends the switches and keeps the rest of the stored record.
 */
class WhatsappSettingsJobTest : StoreAdminTest() {
    @Test
    fun ownerWritesMessageTemplatesWithTags() {
        signInWithStore()
        val screen = settings().open(R.id.btn_notifWa, WhatsappNotifikasiActivity::class.java)
        waitUntil { screen.findViewById<TextView>(R.id.tv_status).text.toString() == "Connect" }

        // The five tags joined with nothing between them, in click order; both fields must end up
        // with exactly this text.
        val tags = "{nama_pembeli}{nama_produk}{total_bayar}{invoice}{total_barang}"
        listOf(R.id.btn_namaPembeli, R.id.btn_namaProduct, R.id.btn_totalBayar, R.id.btn_invoice, R.id.btn_totalBarang)
            .forEach { screen.findViewById<View>(it).performClick() }
        assertEquals(tags, screen.findViewById<EditText>(R.id.edt_pesan_pembeli).text.toString())

        listOf(R.id.btn_namaPembeliAdmin, R.id.btn_namaProductAdmin, R.id.btn_totalBayarAdmin, R.id.btn_invoiceAdmin, R.id.btn_totalBarangAdmin)
            .forEach { screen.findViewById<View>(it).performClick() }
        // The admin field holds exactly five tags, so the buyer clicks above never reached it.
        assertEquals(tags, screen.findViewById<EditText>(R.id.edt_pesan_admin).text.toString())
    }

    @Test
    fun savingTheSwitchesKeepsTheOtherSettings() {
        signInWithStore()
        val settings = settings()
        waitUntil { settings.requireView().findViewById<TextView>(R.id.tv_statusIpaymu).text.toString() == "Aktif" }
        val screen = settings.open(R.id.btn_notifWa, WhatsappNotifikasiActivity::class.java)
        // The switch loads as on; waiting for it makes the click below turn it off rather than
        // race the load.
        waitUntil { screen.findViewById<CompoundButton>(R.id.switch_pembeli).isChecked }
        screen.findViewById<CompoundButton>(R.id.switch_pembeli).performClick()
        screen.findViewById<View>(R.id.btn_toolbarImage).performClick()

        val record = server.state().t("ipaymu").get(1)
        // The save is awaited through the stored value, since virtualAccount going false is the
        // switch's effect.
        waitUntil { !record.get("virtualAccount").asBoolean }
        assertEquals(listOf(true, true, true, 4000), listOf(record.get("isActive").asBoolean,
            record.get("convenienceStore").asBoolean, record.get("bca").asBoolean, record.get("virtualAccountPrice").asInt))
    }
}
