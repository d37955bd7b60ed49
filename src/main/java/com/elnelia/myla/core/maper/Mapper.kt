/*
 * Turns bank models and slider responses into their database entity forms, one entity per input
 * item in the same order, with a missing id stored as 0.
 */
package com.elnelia.myla.core.maper

import com.elnelia.myla.core.source.local.entity.BankEntity
import com.elnelia.myla.core.source.local.entity.SliderEntity
import com.elnelia.myla.core.source.model.Bank
import com.elnelia.myla.core.source.remote.response.SliderResponse

fun List<Bank>.toEntity(): List<BankEntity> {
    val bankEntity = ArrayList<BankEntity>()
    bankEntity.addAll(map {
        // The model's image goes into attachment and its account into atasNama, while the other
        // fields copy across by name.
        BankEntity(
            id = it.id ?: 0,
            name = it.name,
            nomor = it.nomor,
            attachment = it.image,
            atasNama = it.account
        )
    })
    return bankEntity
}

fun List<SliderResponse>.toEntitySliderResponse(): List<SliderEntity> {
    return map {
        SliderEntity(
            id = it.id ?: 0,
            name = it.name,
            deskripsi = it.deskripsi,
            image = it.image,
            url = it.url
        )
    }
}
