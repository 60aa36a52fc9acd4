/*
 * Binds the notification tab's text fields to the shared view model's notification once that is
 * loaded. When the view model is not ready, a job started after the fragment starts runs
 * NotificationDataLoader, and the fields are bound later. After binding, each field writes its
 * whole text back on every edit.
 */
package app.fcm.tasks

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belsadex.fcmclient.R
import com.belsadex.fcmclient.viewmodels.ViewModelHome
import kotlinx.coroutines.Job

/** The notification tab: target, title, body, image and sound, written back as they are edited. */
class NotificationFragment : Fragment(R.layout.fragment_notification) {

    val viewModel: ViewModelHome by activityViewModels()
    var stateJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (viewModel.isReady())
            bindFormFields()
        else
            stateJob = lifecycleScope.launchWhenStarted { NotificationDataLoader(this@NotificationFragment).run() }
    }

    fun bindFormFields() {
        val not = viewModel.notification
        bindField(R.id.not_to, not.to) { not.to = it }
        bindField(R.id.not_title, not.notification.title) { not.notification.title = it }
        bindField(R.id.not_body, not.notification.body) { not.notification.body = it }
        // An empty image field sends no image
        bindField(R.id.not_image, not.notification.image) { not.notification.image = it.ifEmpty { null } }
        bindField(R.id.not_sound, not.notification.sound) { not.notification.sound = it }
    }

    private fun bindField(id: Int, value: String?, write: (String) -> Unit) {
        requireView().findViewById<EditText>(id).apply {
            // The text is set before the watcher is added, so filling the field does not write the
            // stored value back through it.
            setText(value)
            doAfterTextChanged { write(it.toString()) }
        }
    }
}
