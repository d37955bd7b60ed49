/*
 * Holds one fixed address record as a JSON object string, with address text, region ids, postcode,
 * contact and selection fields.
 */
package com.elnelia.myla.core.source.local.dataDummy

object DataDumy {
    const val dataAlamat = "{\"alamat\":\"Jalan Contoh Rt01/Rw01, nomor 1A kec, Solokuro, Lamongan\",\"id\":0,\"id_kecamatan\":3134,\"id_kota\":222,\"id_provinsi\":11,\"isSelected\":false,\"kecamatan\":\"Solokuro\",\"kodepos\":\"64125\",\"kota\":\"Lamongan\",\"name\":\"Budi Santoso\",\"phone\":\"081200000000\",\"provinsi\":\"Jawa Timur\",\"type\":\"Kosan\"}"
}
