/*
 * Opens AppDatabase in memory for each test and uses two DAOs. A cart row with a nested Product is
 * inserted, read back through the first value of its Flow, updated by id and then dropped. Two
 * addresses are inserted, and the one flagged as default is looked up.
 */
package com.elnelia.myla.core.source.local

import android.app.Application
import androidx.room.Room
import com.elnelia.myla.core.source.local.entity.AddressEntity
import com.elnelia.myla.core.source.local.entity.CartEntity
import com.elnelia.myla.core.source.model.Product
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Room database as the app opens it (schema created and validated), in memory. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // An in-memory database starts empty for each test and is discarded when it is closed.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    @Test
    fun cartRowIsStoredAndReadBack() = runBlocking {
        val dao = db.keranjangDao()
        // No id is passed, so Room generates one, which the check below expects to be positive.
        dao.insert(CartEntity(productId = 7, storeId = 3, qty = 2, note = "ukuran L",
            product = Product(id = 7, name = "Kaos", price = 25000)))

        val rows = dao.getAll().first()
        assertEquals(1, rows.size)
        val row = rows.first()
        assertTrue("id is generated", row.id > 0)
        assertEquals(7, row.productId)
        assertEquals(2, row.qty)
        assertEquals("ukuran L", row.note)
        // The nested Product comes back with its fields, so it is stored and restored together
        // with the row.
        assertEquals("Kaos", row.product.name)
        assertEquals(25000, row.product.price)
        // variantCombination was not passed at insert, so it reads back as null.
        assertNull(row.variantCombination)

        // update finds the row by its id. getOne then shows qty changed from 2 to 5.
        dao.update(CartEntity(id = row.id, productId = 7, qty = 5, product = row.product))
        assertEquals(5, dao.getOne(row.id).first()!!.qty)
        dao.dropAll()
        assertTrue(dao.getAll().first().isEmpty())
    }

    @Test
    fun defaultAddressIsFoundByItsFlag() = runBlocking {
        val dao = db.alamatDao()
        dao.insert(listOf(
            AddressEntity(id = 1, name = "Rumah", cityId = 39, city = "Bantul"),
            AddressEntity(id = 2, name = "Kantor", postalCode = "55715", isDefault = true)
        ))

        assertEquals(2, dao.getAll().first().size)
        // getOne(true) selects by the default flag, and only address 2 has it.
        val main = dao.getOne(true).first()
        assertEquals(2, main?.id)
        assertEquals("55715", main?.postalCode)
        // cityId was given only for address 1 and must survive the round trip.
        assertEquals(39, dao.getAll().first().first { it.id == 1 }.cityId)
    }
}
