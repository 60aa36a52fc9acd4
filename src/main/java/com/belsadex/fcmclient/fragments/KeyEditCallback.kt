/*
 * Copies the edited key's id onto the key returned by the dialog before saving, so the save
 * carries that row's id rather than a fresh one.
 */
package com.belsadex.fcmclient.fragments

import com.belsadex.fcmclient.models.ApiKey

/** Takes the edited key from the key dialog and saves it over the row of the key edited. */
class KeyEditCallback(private val fragment: KeysFragment, private val edited: ApiKey) : (ApiKey) -> Unit {
    override fun invoke(apiKey: ApiKey) {
        apiKey.id = edited.id
        fragment.viewModel.saveApiKey(apiKey)
    }
}
