/*
 * Builds the lists of MenuMain items for menu screens from fixed in-memory data. Some getters walk
 * a private table of rows, taking a text label and sometimes a second text from the front of each
 * row and a drawable id from its last column. Other getters test a hard-coded comma-separated key
 * string and add one item for each key found. Every getter builds a new ArrayList on each call, so
 * a caller can change its result without affecting the tables or other callers. No state changes
 * after the object is initialised, so the getters can be called in any order.
 */
package com.elnelia.myla.core.source.local.dataDummy

import com.elnelia.myla.R

/**
 * As a Kotlin object, its tables are built once, on first access, and shared by every caller.
 */
object DataCategory {
    private val menuList = arrayOf(
        arrayOf(
            "PLN",
            "Admin",
            R.drawable.ic_menu_pln
        ),
        arrayOf(
            "Pulsa & Paket Data",
            "Admin",
            R.drawable.ic_menu_pulsa
        ),
        arrayOf(
            "Voucher Game",
            "Admin",
            R.drawable.ic_menu_paket_data
        ),
        arrayOf(
            "PDAM",
            "User",
            R.drawable.ic_menu_pdam
        ),
        arrayOf(
            "BPJS",
            "User",
            R.drawable.ic_menu_bpjs
        ),
        arrayOf(
            "Telkom & TV Berlanganan",
            "User",
            R.drawable.ic_menu_tv
        ),
        arrayOf(
            "Top-Up & eMoney",
            "User",
            R.drawable.ic_menu_home
        ),
        arrayOf(
            "Selanjutnya",
            "User",
            R.drawable.ic_menu_more
        ),
        arrayOf(
            "PDAM",
            "User",
            R.drawable.ic_water_new
        )
    )

    /**
     * Each row holds a label, a role text and a drawable id. getListMenu turns each row into one
     * item in this order, so reordering the rows reorders the menu.
     */
    private val menuListBaru = arrayOf(
        arrayOf(
            "Cicilan",
            "Admin",
            R.drawable.ic_ciciclan
        ),
        arrayOf(
            "e-Money",
            "Admin",
            R.drawable.ic_emoney
        ),
        arrayOf(
            "Paket Data",
            "User",
            R.drawable.ic_paket_data
        ),
        arrayOf(
            "Pulsa",
            "User",
            R.drawable.ic_pulsa
        ),
        arrayOf(
            "Paket Sms",
            "User",
            R.drawable.ic_paketsms
        ),
        arrayOf(
            "PLN",
            "User",
            R.drawable.ic_pln
        ),
        arrayOf(
            "PDAM",
            "User",
            R.drawable.ic_pdam
        )
    )

    /**
     * Each row holds a name, a second text column and a drawable id. getListHelp copies the middle
     * column into message unchanged, and all three rows share one drawable.
     */
    private val lstHelp = arrayOf(
        arrayOf(
            "OVO",
            "hyaV0aqgJKc",
            R.drawable.ic_logo_pln
        ),
        arrayOf(
            "Dana",
            "hUaTj_ZH_Mg",
            R.drawable.ic_logo_pln
        ),
        arrayOf(
            "Go-Pay",
            "OkvcdeLNcqw",
            R.drawable.ic_logo_pln
        )
    )

    /**
     * Each row has two cells, label and drawable id, so the reader takes the image from index 1
     * and leaves message empty.
     */
    private val lstPLN = arrayOf(
        arrayOf(
            "Token Listrik",
            R.drawable.ic_logo_pln
        ),
        arrayOf(
            "Tagihan Listrik",
            R.drawable.ic_logo_pln
        )
    )

    /**
     * Uses the same two-column layout as lstPLN and is read by getListVoucher in row order.
     */
    private val lstVoucher = arrayOf(
        arrayOf(
            "Voucher Game",
            R.drawable.ic_stick_new
        ),
        arrayOf(
            "Voucher Diskon",
            R.drawable.ic_diskon_new
        )
    )

    private val lstInternetTv = arrayOf(
        arrayOf(
            "TELKOM Grup",
            R.drawable.ic_telkom_group
        ),
        arrayOf(
            "TV Kabel",
            R.drawable.ic_tv_new
        ),
        arrayOf(
            "HP Postpaid",
            R.drawable.ic_postpaid_new
        )
    )

    private val lstTopup = arrayOf(
        arrayOf(
            "Go PAY",
            R.drawable.ic_gojek_new
        ),
        arrayOf(
            "OVO",
            R.drawable.ic_ovo
        ),
        arrayOf(
            "DANA",
            R.drawable.ic_dana
        ),
        arrayOf(
            "e-Money",
            R.drawable.ic_money_new
        ),
        arrayOf(
            "Grab Driver",
            R.drawable.ic_greb_new
        )
    )

    private val lstSemua = arrayOf(
        arrayOf(
            "Voucher Game",
            R.drawable.ic_stick_new
        ),
        arrayOf(
            "Voucher Diskon",
            R.drawable.ic_diskon_new
        ),
        arrayOf(
            "PLN",
            R.drawable.ic_menu_pln
        ),
        arrayOf(
            "Pulsa",
            R.drawable.ic_menu_pulsa
        ),
        arrayOf(
            "Paket Data",
            R.drawable.ic_menu_paket_data
        ),
        arrayOf(
            "Go-PAY",
            R.drawable.ic_gojek_new
        ),
        arrayOf(
            "OVO",
            R.drawable.ic_ovo
        ),
        arrayOf(
            "DANA",
            R.drawable.ic_dana
        ),
        arrayOf(
            "e-Money",
            R.drawable.ic_money_new
        ),
        arrayOf(
            "Grab-Driver",
            R.drawable.ic_greb_new
        ),
        arrayOf(
            "TELKOM Grup",
            R.drawable.ic_telkom_group
        ),
        arrayOf(
            "TV Kabel",
            R.drawable.ic_tv_new
        ),
        arrayOf(
            "HP Postpaid",
            R.drawable.ic_postpaid_new
        ),
        arrayOf(
            "PDAM",
            R.drawable.ic_menu_pdam
        ),
        arrayOf(
            "BPJS",
            R.drawable.ic_menu_bpjs
        ),
        arrayOf(
            "PDAM",
            R.drawable.ic_water_new
        )
    )

    /**
     * Rows are Array<Any> that mix String and Int, so each cell goes through toString. The image
     * cell becomes the decimal text of the resource id. Seven rows give seven items, each with
     * message set to Admin or User.
     */
    fun getListMenu(): ArrayList<MenuMain> {
        val list = ArrayList<MenuMain>()
        for (s in menuListBaru) {
            val menu = MenuMain()
            menu.name = s[0].toString()
            menu.message = s[1].toString()
            // Every row of menuListBaru must have an index 2, or this line throws
            // ArrayIndexOutOfBoundsException.
            menu.image = s[2].toString()
            list.add(menu)
        }
        return list
    }
    /**
     * Runs the same loop as getListMenu over lstHelp. Three rows give three items, all with the
     * same PLN logo id as their image.
     */
    fun getListHelp(): ArrayList<MenuMain> {
        val list = ArrayList<MenuMain>()
        for (s in lstHelp) {
            val menu = MenuMain()
            menu.name = s[0].toString()
            menu.message = s[1].toString()
            menu.image = s[2].toString()
            list.add(menu)
        }
        return list
    }

    fun getListPLN(): ArrayList<MenuMain> {
        val list = ArrayList<MenuMain>()
        // Only two cells are read, so message and deskripsi keep their empty defaults.
        for (s in lstPLN) {
            val menu = MenuMain()
            menu.name = s[0].toString()
            menu.image = s[1].toString()
            list.add(menu)
        }
        return list
    }

    /**
     * Returns two items, Voucher Game then Voucher Diskon, in table order.
     */
    fun getListVoucher(): ArrayList<MenuMain> {
        val list = ArrayList<MenuMain>()
        for (s in lstVoucher) {
            val menu = MenuMain()
            menu.name = s[0].toString()
            menu.image = s[1].toString()
            list.add(menu)
        }
        return list
    }

    // Images are drawable resource ids stored as text.
    fun getListInternetTv(): ArrayList<MenuMain> {
        val list = ArrayList<MenuMain>()
        // Holds comma-separated feature keys. Each if below uses a substring test, so a key is
        // found wherever it appears, and item order follows the if blocks, not the order of this
        // string.
        val data = "telkom-grup, tv-kabel, hp-postpaid"
        if (data.contains("telkom-grup")) {
            val menu = MenuMain()
            menu.name = "TELKOM Grup"
            // These image values are read from R.drawable, like the table getters.
            menu.image = R.drawable.ic_telkom_group.toString()
            list.add(menu)
        }
        if (data.contains("tv-kabel")) {
            val menu = MenuMain()
            menu.name = "TV Kabel"
            menu.image = R.drawable.ic_tv_new.toString()
            list.add(menu)
        }
        if (data.contains("hp-postpaid")) {
            val menu = MenuMain()
            menu.name = "HP Postpaid"
            menu.image = R.drawable.ic_postpaid_new.toString()
            list.add(menu)
        }
        return list
    }

    fun getListTopup(): ArrayList<MenuMain> {
        val list = ArrayList<MenuMain>()
        // All five keys are present, so the result has five items: Go PAY, OVO, DANA, e-Money and
        // Grab Driver. Removing a key from this string drops only its item.
        val data = "gopay-irs, ovo, dana-id, emoney, grabpay-irs"

        if (data.contains("gopay-irs")) {
            val menu = MenuMain()
            menu.name = "Go PAY"
            menu.image = R.drawable.ic_gojek_new.toString()
            list.add(menu)
        }
        // contains is a plain substring test, so any key that holds the text ovo would also turn
        // on this item.
        if (data.contains("ovo")) {
            val menu = MenuMain()
            menu.name = "OVO"
            menu.image = R.drawable.ic_ovo.toString()
            list.add(menu)
        }
        if (data.contains("dana-id")) {
            val menu = MenuMain()
            menu.name = "DANA"
            menu.image = R.drawable.ic_dana.toString()
            list.add(menu)
        }
        if (data.contains("emoney")) {
            val menu = MenuMain()
            menu.name = "e-Money"
            menu.image = R.drawable.ic_money_new.toString()
            list.add(menu)
        }
        if (data.contains("grabpay-irs")) {
            val menu = MenuMain()
            menu.name = "Grab Driver"
            menu.image = R.drawable.ic_greb_new.toString()
            list.add(menu)
        }
        return list
    }

    /**
     * Uses the same key-check pattern as getListTopup, covering vouchers, PLN, e-wallets, Telkom
     * and TV, PDAM, BPJS and two cash cards, plus two items with no check.
     */
    fun getListSemua(): ArrayList<MenuMain> {
        val list = ArrayList<MenuMain>()
        // Each of the fifteen keys here turns on one item. With the two items added without a
        // check, the result has seventeen items.
        val data = "voucher-game, voucher-diskon, pln-postpaid, gopay-irs, ovo, dana-id, emoney, grabpay-irs, telkom-grup, tv-kabel, hp-postpaid, pdam, bpjs, tcash, tapcash"

        if (data.contains("voucher-game")) {
            val menu = MenuMain()
            menu.name = "Voucher Game"
            menu.image = R.drawable.ic_diskon_new.toString()
            list.add(menu)
        }
        if (data.contains("voucher-diskon")) {
            val menu = MenuMain()
            menu.name = "Voucher Diskon"
            menu.image = R.drawable.ic_diskon_new.toString()
            list.add(menu)
        }
        if (data.contains("pln-postpaid")) {
            val menu = MenuMain()
            menu.name = "PLN"
            menu.image = R.drawable.ic_logo_pln.toString()
            list.add(menu)
        }
        // run gives this block its own scope for menu. Pulsa and Paket Data are added whatever the
        // data string holds.
        run {
            val menu = MenuMain()
            menu.name = "Pulsa"
            menu.image = R.drawable.ic_menu_pulsa.toString()
            list.add(menu)
        }
        run {
            val menu = MenuMain()
            menu.name = "Paket Data"
            menu.image = R.drawable.ic_menu_paket_data.toString()
            list.add(menu)
        }
        if (data.contains("gopay-irs")) {
            val menu = MenuMain()
            menu.name = "Go PAY"
            menu.image = R.drawable.ic_gojek_new.toString()
            list.add(menu)
        }
        if (data.contains("ovo")) {
            val menu = MenuMain()
            menu.name = "OVO"
            menu.image = R.drawable.ic_ovo.toString()
            list.add(menu)
        }
        if (data.contains("dana-id")) {
            val menu = MenuMain()
            menu.name = "DANA"
            menu.image = R.drawable.ic_dana.toString()
            list.add(menu)
        }
        if (data.contains("emoney")) {
            val menu = MenuMain()
            menu.name = "e-Money"
            menu.image = R.drawable.ic_money_new.toString()
            list.add(menu)
        }
        if (data.contains("grabpay-irs")) {
            val menu = MenuMain()
            menu.name = "Grab Driver"
            menu.image = R.drawable.ic_greb_new.toString()
            list.add(menu)
        }
        if (data.contains("telkom-grup")) {
            val menu = MenuMain()
            menu.name = "TELKOM Grup"
            menu.image = R.drawable.ic_telkom_group.toString()
            list.add(menu)
        }
        if (data.contains("tv-kabel")) {
            val menu = MenuMain()
            menu.name = "TV Kabel"
            menu.image = R.drawable.ic_tv_new.toString()
            list.add(menu)
        }
        if (data.contains("hp-postpaid")) {
            val menu = MenuMain()
            menu.name = "HP Postpaid"
            menu.image = R.drawable.ic_postpaid_new.toString()
            list.add(menu)
        }
        if (data.contains("pdam")) {
            val menu = MenuMain()
            menu.name = "PDAM"
            menu.image = R.drawable.ic_menu_pdam.toString()
            list.add(menu)
        }
        if (data.contains("bpjs")) {
            val menu = MenuMain()
            menu.name = "BPJS"
            menu.image = R.drawable.ic_menu_bpjs.toString()
            list.add(menu)
        }
        // tcash is not a substring of tapcash, so these two checks are independent. A key that was
        // a substring of another key would match both.
        if (data.contains("tcash")) {
            val menu = MenuMain()
            menu.name = "T-CASH"
            menu.image = R.drawable.ic_tcash.toString()
            list.add(menu)
        }
        if (data.contains("tapcash")) {
            val menu = MenuMain()
            menu.name = "Tab CASH"
            menu.image = R.drawable.ic_tab_cash.toString()
            list.add(menu)
        }
        // Items come out in the order of the blocks above, ending with T-CASH and Tab CASH.
        return list
    }

}
