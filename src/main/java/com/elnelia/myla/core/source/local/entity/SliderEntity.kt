/*
 * Holds one slider item's name, description, image and URL.
 */
package com.elnelia.myla.core.source.local.entity

data class SliderEntity(
  var id: Int = 0,
  var name: String? = null,
  var deskripsi: String? = null,
  var image: String? = null,
  var url: String? = null
)
