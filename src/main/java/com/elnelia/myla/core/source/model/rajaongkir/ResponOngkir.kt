/*
 * Top of the cost response tree, holding one Rajaongkir that starts with no results.
 */
package com.elnelia.myla.core.source.model.rajaongkir

class ResponOngkir{
    val rajaongkir:Rajaongkir = Rajaongkir()
}
