package com.elnelia.myla.core.source.remote.response

/**
 * variantOptions holds the top-level VariantOptionResponse, while variant uses the nested type and
 * defaults to an all-null instance.
 */
data class VariantResponse (
  val id: Int? = null,
  val variantId: Int? = null,
  var variantOptions: List<VariantOptionResponse> = listOf(),
  val index: Int? = null,
  val variant: VariantResponse = VariantResponse()
) {
  // Nested type shadows the outer name inside this class
  data class VariantResponse(
    val id: Int? = null,
    val name: String? = null
  )
}
