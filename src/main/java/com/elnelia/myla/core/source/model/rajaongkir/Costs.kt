/*
 * Groups one service's description with its Cost list, and isActive is the only mutable field,
 * false by default.
 */
package com.elnelia.myla.core.source.model.rajaongkir

import java.util.ArrayList

class Costs{
    val service:String = ""
    val description:String = ""
    val cost:ArrayList<Cost> = ArrayList()
    var isActive:Boolean = false

}
