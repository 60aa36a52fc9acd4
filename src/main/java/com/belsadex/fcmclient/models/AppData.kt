/*
 * App info holding a version number, an update link and ad settings.
 */
package com.belsadex.fcmclient.models

data class AppData(
    val version: Int,
    val updateUrl: String,
    val ads: Ads
)
