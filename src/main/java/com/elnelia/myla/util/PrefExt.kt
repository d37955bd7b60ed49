/*
 * Stores the default transfer bank as JSON in Prefs.defultBankTransfer and reads it back. An empty
 * string, also written when serialization returns null, means no bank is set.
 */
package com.elnelia.myla.util

import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.toModel
import com.elnelia.myla.core.source.model.BankUser

fun setDefaultBank(data: BankUser?) {
    Prefs.defultBankTransfer = if (data == null) "" else toJson(data) ?: ""
}

fun getDefaultBank(): BankUser? {
    val bank = Prefs.defultBankTransfer
    if (bank.isEmpty()) {
        return null
    }
    return bank.toModel(BankUser::class.java)
}
