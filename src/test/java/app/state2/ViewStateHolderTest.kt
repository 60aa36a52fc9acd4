/*
 * The error layout is bound and ViewStateHolder.showError is called with each error type, reading
 * back the title, the text and the buttons. The arguments go holder, type, title, message, primary
 * label, secondary label, two actions and a final int. The second action is what the secondary
 * button runs.
 */
package app.state2

import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import binding.ErrorLayoutBinding
import com.belsadex.fcmclient.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewStateHolderTest {

    @Test
    fun errorTypeChoosesTheText() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The theme is set before inflating, so the layout's attributes resolve against it.
        context.setTheme(R.style.Theme_FCMClient)
        val binding = ErrorLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.error_layout, null))
        val holder = ViewStateHolder(binding)
        // Only type 2 shows the given message, and with a null message it falls back to
        // error_text_unexpected. Every other type ignores the message and shows a fixed string.
        fun shown(type: Int, message: String?): String {
            ViewStateHolder.showError(holder, type, null, message, "Refresh", null, null, null, 0)
            return binding.errorText.text.toString()
        }
        assertEquals(context.getString(R.string.error_text_not_internet), shown(0, "ignored"))
        assertEquals(context.getString(R.string.error_text_network), shown(1, "ignored"))
        assertEquals(context.getString(R.string.time_out), shown(3, "ignored"))
        assertEquals(context.getString(R.string.update_txt), shown(4, "ignored"))
        assertEquals("InvalidRegistration", shown(2, "InvalidRegistration"))
        assertEquals(context.getString(R.string.error_text_unexpected), shown(2, null))
        // no title given: the general one; no secondary label: no secondary button
        assertEquals(context.getString(R.string.error_title), binding.errorTitle.text.toString())
        assertEquals(View.GONE, binding.secondaryButton.visibility)
        // the secondary button with no action of its own hides the layout
        ViewStateHolder.showError(holder, 1, null, null, "Refresh", "Cancel", null, null, 0)
        binding.secondaryButton.performClick()
        assertEquals(View.GONE, binding.root.visibility)
        // with an action of its own, that action runs instead
        var secondary = 0
        // With its own action, one click runs it exactly once and the layout stays visible.
        ViewStateHolder.showError(holder, 1, null, null, "Refresh", "Cancel", null, { secondary++ }, 0)
        binding.secondaryButton.performClick()
        assertEquals(1, secondary)
        assertEquals(View.VISIBLE, binding.root.visibility)
    }
}
