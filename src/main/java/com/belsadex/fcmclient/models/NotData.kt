/*
 * Mutable payload: title and body default empty, image may be null, sound defaults to "default".
 */
package com.belsadex.fcmclient.models

data class NotData(
    var title: String = "",
    var body: String = "",
    var image: String? = null,
    var sound: String = "default"
)
