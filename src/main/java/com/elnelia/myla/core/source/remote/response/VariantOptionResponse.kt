package com.elnelia.myla.core.source.remote.response

/**
 * variantOption is typed by the nested class, so it defaults to an all-null instance and is never
 * null.
 */
data class VariantOptionResponse (
  var id: Int? = null,
  var variantId: Int? = null,
  var variantOptionId: Int? = null,
  var image: String? = null,
  val variantOption: VariantOptionResponse = VariantOptionResponse()
) {
  // Nested type shadows the outer name inside this class
  data class VariantOptionResponse(
    val id: Int? = null,
    val variantId: Int? = null,
    val name: String? = null
  )
}
