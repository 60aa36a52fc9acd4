/*
 * Mutable name/input string pair with an enabled flag, which defaults to true.
 */
package com.belsadex.fcmclient.models

data class Input(
    var enabled: Boolean = true,
    var name: String = "",
    var input: String = ""
)
