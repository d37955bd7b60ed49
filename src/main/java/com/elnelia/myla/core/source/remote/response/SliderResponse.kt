/*
 * Holds one slider entry. All its fields are nullable vars that default to null.
 */
package com.elnelia.myla.core.source.remote.response

data class SliderResponse (
    var id: Int? = null,
    var name:String?= null,
    var deskripsi:String?= null,
    var image:String?= null,
    var url:String?= null,

)
