/*
 * Keeps fcm.topic in step with the payload tab's radio group, so it is true only while the topic
 * button is checked.
 */
package app.fcm.tasks

import android.widget.RadioGroup
import com.belsadex.fcmclient.databinding.FragmentPayloadBinding

/** The device/topic choice of the payload tab: the topic button sets fcm.topic. */
class DeviceTopicListener(
    private val fragment: PayloadFragment,
    private val binding: FragmentPayloadBinding
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any other id sets false, including the -1 a radio group reports when it is cleared.
        fragment.viewModel.fcm.topic = checkedId == binding.topicBtn.id
    }
}
