/*
 * Immutable record pairing a title, data and response with a date; id defaults to 0.
 */
package com.belsadex.fcmclient.models

data class History(
    val id: Int = 0,
    val title: String,
    val data: String,
    val response: String,
    val date: String
)
