/*
 * Message request made of a key, a target, data inputs, and a topic flag that defaults to false.
 */
package com.belsadex.fcmclient.models

data class FCM(var key: String, var to: String, val data: List<Input>, var topic: Boolean = false)
