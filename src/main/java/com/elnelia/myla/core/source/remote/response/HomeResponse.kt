package com.elnelia.myla.core.source.remote.response

import com.elnelia.myla.core.source.local.entity.SliderEntity
import com.elnelia.myla.core.source.model.Category
import com.elnelia.myla.core.source.model.Report

/**
 * The customer home screen: sliders, categories, the caller's balance and points, unread
 * notification count and order counters.
 */
data class HomeResponse(
    val sliders: List<SliderEntity> = listOf(),
    val categories: List<Category> = listOf(),
    val saldo: Int = 0,
    val poin: Int = 0,
    val notificationCount: Int = 0,
    val report: Report? = null
)
