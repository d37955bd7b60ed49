/*
 * The three phases a Resource reports: loading, success or error.
 */
package com.elnelia.myla.core.source.remote.network

enum class State {
    SUCCESS,
    ERROR,
    LOADING
}
