/*
 * Serves as one shared response shape with scalar status fields, single nested objects and lists
 * of the same kinds. Every property has a default, so any part a response leaves unset stays empty
 * rather than null.
 */
package com.elnelia.myla.core.source.model

import com.elnelia.myla.core.source.local.dataDummy.MenuMain
import com.elnelia.myla.core.source.local.entity.BankEntity
import com.elnelia.myla.core.source.local.entity.SliderEntity

class ResponModel() {
    var saldo: Int = 0
    var success: Int = 0
    var message: String = ""
    var image: String  = ""
    var user: User = User()
    var slider: SliderEntity = SliderEntity()
    var category: TabelCategory = TabelCategory()
    var rajaongkir: ModelAlamat = ModelAlamat()
    var transaksi: Transaksi = Transaksi()
    var report: Report = Report()
    var bank: BankEntity = BankEntity()
    /**
     * List counterparts of the single objects above; each starts as an empty ArrayList, so callers
     * can iterate without a null check.
     */
    var banks:ArrayList<BankEntity> = arrayListOf()
    var layanans: ArrayList<MenuMain> = arrayListOf()
    var sliders: ArrayList<SliderEntity> = arrayListOf()
    var categories: ArrayList<TabelCategory> = arrayListOf()
    var transaksis: ArrayList<Transaksi> = arrayListOf()
    /**
     * These three lists all use ModelAlamat, the same type as rajaongkir.
     */
    var provinsi: ArrayList<ModelAlamat> = arrayListOf()
    var kota_kabupaten: ArrayList<ModelAlamat> = arrayListOf()
    var kecamatan:ArrayList<ModelAlamat> = arrayListOf()
}
