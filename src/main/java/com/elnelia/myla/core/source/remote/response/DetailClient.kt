package com.elnelia.myla.core.source.remote.response

/**
 * Answer of detail-client/{id}; no field of it is read.
 */
class DetailClient
