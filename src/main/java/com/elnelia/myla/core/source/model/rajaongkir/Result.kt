/*
 * Pairs a code and name with its list of Costs, all empty by default.
 */
package com.elnelia.myla.core.source.model.rajaongkir

import java.util.ArrayList

class Result{
    val code:String=""
    val name:String =""
    val costs:ArrayList<Costs> = ArrayList()
}
