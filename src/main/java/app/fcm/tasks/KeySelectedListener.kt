/*
 * Receives the key from the add dialog and passes it straight to saveApiKey; unlike
 * KeyEditCallback, it copies no id onto it.
 */
package app.fcm.tasks

import com.belsadex.fcmclient.fragments.KeysFragment
import com.belsadex.fcmclient.models.ApiKey

/** Takes a new key from the key dialog and saves it as a new row. */
class KeySelectedListener(private val fragment: KeysFragment) : (ApiKey) -> Unit {
    override fun invoke(apiKey: ApiKey) {
        fragment.viewModel.saveApiKey(apiKey)
    }
}
