/*
 * Holds shipping query parameters: origin type defaults to city, destination type to subdistrict,
 * and the rest to null.
 */
package com.elnelia.myla.core.source.remote.request

class RajaOngkirRequest (
        var waybill:String? = null,
        var courier:String? = null,
        var origin:String? = null,
        var destination:String? = null,
        var weight:String? = null,
        var originType:String = "city",
        var destinationType:String = "subdistrict"
)
