/*
 * Defines four distinct compile-time integer codes, 0 through 3, under SaldoState.
 */
package com.elnelia.myla.util.state

object SaldoState {
    const val PEMBAYARAN = 0
    const val TOPUP = 1
    const val REFUND = 2
    const val PENARIKAN = 3
}
