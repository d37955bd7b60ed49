/*
 * Mutable holder for a title, a selection flag and an optional status.
 */
package com.elnelia.myla.core.source.model

class StatusPesanan(var title: String, var isSelected: Boolean = false, var status: String? = null)
