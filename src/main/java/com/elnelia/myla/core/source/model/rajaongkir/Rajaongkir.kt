/*
 * Wraps a list of Result entries, which is empty until filled.
 */
package com.elnelia.myla.core.source.model.rajaongkir

import java.util.ArrayList

class Rajaongkir{
    val results:ArrayList<Result> = ArrayList()
}
