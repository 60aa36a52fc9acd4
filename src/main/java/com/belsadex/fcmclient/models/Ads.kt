/*
 * Ad settings: one global switch, three ad strings and three flags.
 */
package com.belsadex.fcmclient.models

data class Ads(
    val enabled: Boolean,
    val banner: String,
    val interstitial: String,
    val native: String,
    val ad1: Boolean,
    val ad2: Boolean,
    val ad3: Boolean
)
