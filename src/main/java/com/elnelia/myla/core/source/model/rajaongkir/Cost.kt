/*
 * Holds one cost entry's value, etd and note strings, each empty by default.
 */
package com.elnelia.myla.core.source.model.rajaongkir

class Cost{
    val value:String = ""
    val etd:String = ""
    val note:String=""
}
