/*
 * Holds a bank entry: name, bank, image string and an optional drawable Int.
 */
package com.elnelia.myla.core.source.model

class ModelBank(
    var name: String? = null,
    var bank: String? = null,
    var image: String? = null,
    var drawable: Int? = null
)
