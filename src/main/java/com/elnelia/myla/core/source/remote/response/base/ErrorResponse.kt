package com.elnelia.myla.core.source.remote.response.base

/**
 * The error body `{"code":..,"message":..,"param":..}`, the same class as the model one.
 */
typealias ErrorResponse = com.elnelia.myla.core.source.model.ErrorResponse
