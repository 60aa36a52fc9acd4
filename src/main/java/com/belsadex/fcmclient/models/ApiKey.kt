/*
 * A titled key whose id stays null until assigned; every field is mutable.
 */
package com.belsadex.fcmclient.models

data class ApiKey(var id: Int? = null, var title: String, var key: String)
