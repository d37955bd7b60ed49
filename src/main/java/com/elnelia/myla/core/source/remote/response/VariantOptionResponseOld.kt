package com.elnelia.myla.core.source.remote.response

/**
 * variantOption uses this class's own nested type, which is not interchangeable with
 * VariantOptionResponse.VariantOptionResponse despite identical fields.
 */
data class VariantOptionResponseOld (
  var id: Int? = null,
  var variantId: Int? = null,
  var variantOptionId: Int? = null,
  var image: String? = null,
  val variantOption: VariantOptionResponse = VariantOptionResponse()
) {
  // Nested type shadows the top-level VariantOptionResponse inside this class
  data class VariantOptionResponse(
    val id: Int? = null,
    val variantId: Int? = null,
    val name: String? = null
  )
}
