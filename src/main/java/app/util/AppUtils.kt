/*
 * Small UI helpers shared by the screens: toasts, the soft keyboard, clipboard copying, reading a
 * picked file and two kinds of dialog. Both dialogs are built with MaterialAlertDialogBuilder. The
 * key dialog hands checking and saving to ApiKeySaveListener, which gets the binding, the original
 * title and key, the edit flag, the callback and the dialog itself.
 */
package app.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.text.HtmlCompat
import app.data.ApiKeySaveListener
import app.data.DialogActionListener
import app.databinding.ApiKeyDialogBinding
import app.fcm.tasks.NullSafeDismissListener
import app.state2.ViewStateHolder
import com.belsadex.fcmclient.MainActivity
import com.belsadex.fcmclient.R
import com.belsadex.fcmclient.models.ApiKey
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun showKeyboard(view: View) {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun hideKeyboard(view: View) {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/** HTML text (links, bold, line breaks) as styled text. */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun copyToClipboard(message: String, context: Context) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("json", message))
    showToast(context, "Copied to clipboard")
}

/** The whole text of the document at uri, or null when it cannot be opened. */
fun readTextFromUri(context: Context, uri: Uri): String? =
    context.contentResolver.openInputStream(uri)?.bufferedReader()?.use { it.readText() }

/** The main screen's loading and error overlay. */
fun Activity.getStateHandler(): ViewStateHolder = (this as MainActivity).loadingView

/** A message with a positive button and Cancel; each runs its action and closes the dialog. */
fun Context.showMessageDialog(
    title: String,
    message: String,
    positive: String,
    cancelable: Boolean,
    onCancel: () -> Unit,
    onPositive: () -> Unit
) {
    // The Cancel label comes from the cancel string resource, while the caller supplies the
    // positive label. With cancelable false, back presses and outside taps do not close the
    // dialog.
    MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(positive, DialogActionListener(onPositive, 1))
        .setNegativeButton(getString(R.string.cancel), DialogActionListener(onCancel, 0))
        .show()
}

/** The dialog that adds a key, or edits one when editMode is set; onDone gets the checked key. */
fun Context.showApiKeyDialog(
    title: String? = null,
    key: String? = null,
    editMode: Boolean = false,
    onDone: (ApiKey) -> Unit
) {
    // Inflated without a parent because the dialog adopts the root as its custom view.
    val binding = ApiKeyDialogBinding.inflate(LayoutInflater.from(this))
    binding.titleInput.setText(title)
    binding.keyInput.setText(key)
    val dialog = MaterialAlertDialogBuilder(this)
        .setTitle(getString(R.string.fcm_keys))
        .setView(binding.root)
        .setPositiveButton(getString(R.string.ok), null)
        .setNegativeButton(getString(R.string.cancel), NullSafeDismissListener.INSTANCE)
        .create()
    // show must come first, since getButton returns the button only after the dialog's views are
    // created.
    dialog.show()
    // Set after show, so that a refused key leaves the dialog open
    dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
        .setOnClickListener(ApiKeySaveListener(binding, editMode, title, key, onDone, dialog))
}
