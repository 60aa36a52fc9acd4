/*
 * ApiKeySaveListener is driven directly from an inflated ApiKeyDialogBinding, and App's mapping
 * from theme to night mode is checked along with its saving. save fills both inputs, fires onClick
 * once, and returns the ApiKey the callback received (if any) together with the binding, so errors
 * can be read.
 */
package app.data

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import app.databinding.ApiKeyDialogBinding
import com.belsadex.fcmclient.App
import com.belsadex.fcmclient.R
import com.belsadex.fcmclient.models.ApiKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiKeySaveListenerTest {
    /**
     * The theme is set once here, so every binding inflated from app resolves its attributes
     * against it.
     */
    private val app = ApplicationProvider.getApplicationContext<App>().apply { setTheme(R.style.Theme_FCMClient) }

    private fun save(title: String, key: String, editMode: Boolean): Pair<ApiKey?, ApiKeyDialogBinding> {
        val binding = ApiKeyDialogBinding.inflate(LayoutInflater.from(app))
        binding.titleInput.setText(title)
        binding.keyInput.setText(key)
        var saved: ApiKey? = null
        // In edit mode the inputs are compared with the starting values Old and old-key.
        ApiKeySaveListener(binding, editMode, "Old", "old-key", { it: ApiKey -> saved = it }, AlertDialog.Builder(app).create())
            .onClick(null)
        return saved to binding
    }

    @Test
    fun editWithoutChangesIsRefusedAndAnyChangeSaves() {
        val (unchanged, binding) = save("Old", "old-key", editMode = true)
        assertNull(unchanged)
        assertEquals(app.getString(R.string.no_changes), binding.keyInput.error)
        // Changing only the key is enough to save, and the saved ApiKey has a null id.
        assertEquals(ApiKey(null, "Old", "new-key"), save("Old", "new-key", editMode = true).first)
        // the same text as a new key is no edit: it saves
        assertEquals(ApiKey(null, "Old", "old-key"), save("Old", "old-key", editMode = false).first)
    }

    @Test
    fun themeMapsToNightModeAndIsSaved() {
        // Themes 0 and 7 both map to -1, while 1 and 2 map to the fixed modes. The FCM preference
        // stores the raw theme, even 7, and the default -5 would reveal a missing entry.
        for ((theme, mode) in listOf(0 to -1, 1 to AppCompatDelegate.MODE_NIGHT_NO, 2 to AppCompatDelegate.MODE_NIGHT_YES, 7 to -1)) {
            app.theme = theme
            app.applyNightMode()
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode())
            assertEquals(theme, app.getSharedPreferences("FCM", 0).getInt("theme", -5))
        }
    }
}
