/*
 * Gathers report figures as integer counters and amounts, plus nested saldo, user and redeem
 * objects; every property starts at zero or a fresh default instance.
 */
package com.elnelia.myla.core.source.model

class Report() {
    var dropship: Int = 0
    var gross : Int = 0
    var net : Int = 0
    var new: Int = 0
    var processing: Int = 0
    var product: Int = 0
    var notPaidOff: Int = 0
    var received: Int = 0
    var sending: Int = 0
    var success: Int = 0
    var totalDiscount: Int = 0
    var unixCode: Int = 0
    var shippingCost: Int = 0
    var saldo: Topup = Topup()
    var user: DataUser = DataUser()
    var redeem: Redeem = Redeem()

}
