/*
 * Mutable wrapper pairing a `to` target and topic flag (default false) with its NotData payload.
 */
package com.belsadex.fcmclient.models

data class Not(
    var to: String,
    var topic: Boolean = false,
    var notification: NotData
)
