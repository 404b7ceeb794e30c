/*
 * Three states of a network call: succeeded, failed or still loading.
 */
package com.gallaza.idenfysdk.core.networking

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
