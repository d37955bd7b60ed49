/*
 * A mutable menu item whose fields all default to empty strings, Serializable for Java
 * serialization.
 */
package com.elnelia.myla.core.source.local.dataDummy

import java.io.Serializable

class MenuMain : Serializable {
    var name: String = ""
    var message: String = ""
    var deskripsi: String = ""
    var image: String = ""
}
