/*
 * Lets the user pick, restore, view, copy and clear one JSON file whose URI lives in the
 * activity-scoped view model and is persisted through SaveFileUriTask. onViewCreated looks up the
 * views, builds the binding and wires the clicks, then reads the first stored URI from the
 * preferences data store and passes it to handleSelectedFile in restore mode. handleSelectedFile
 * checks the file, updates the open button and options row, and saves only new, accepted, picked
 * URIs. onActivityResult takes read permission on a picked URI before checking it, and onClick
 * acts on viewModel.fileUri, needing the binding to be set.
 */
package app.fcm.tasks

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.data.FileUriFlow
import app.data.FileUriRetryHandler
import app.util.readTextFromUri
import app.util.showToast
import app.viewmodel.tasks.SaveFileUriTask
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonObject
import com.belsadex.fcmclient.R
import com.belsadex.fcmclient.viewmodels.ViewModelHome
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import viewbinding.FragmentFileBinding
import java.io.IOException

class FileFragment : Fragment(R.layout.fragment_file), View.OnClickListener {

    /**
     * Scoped to the host activity, so fileUri outlives this fragment's view and is shared with
     * other fragments of the same activity.
     */
    val viewModel: ViewModelHome by activityViewModels()
    /**
     * Non-null only from a completed onViewCreated until onDestroyView; onClick and
     * handleSelectedFile dereference it with !!, so calling them outside that window throws.
     */
    private var binding: FragmentFileBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the references to the destroyed view hierarchy held by the binding.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Id of the view currently being looked up, reported if it is missing
        var id = R.id.copy_file_btn
        // The nested checks stop at the first missing view, so id still names that view when
        // control falls through to the throw at the end.
        val copyFileBtn = ViewBindings.findChildViewById<Button>(view, R.id.copy_file_btn)
        if (copyFileBtn != null) {
            id = R.id.file_options
            val fileOptions = ViewBindings.findChildViewById<LinearLayout>(view, R.id.file_options)
            if (fileOptions != null) {
                id = R.id.open_file_btn
                val openFileBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.open_file_btn)
                if (openFileBtn != null) {
                    id = R.id.remove_file_btn
                    val removeFileBtn = ViewBindings.findChildViewById<Button>(view, R.id.remove_file_btn)
                    if (removeFileBtn != null) {
                        id = R.id.view_file_btn
                        val viewFileBtn = ViewBindings.findChildViewById<Button>(view, R.id.view_file_btn)
                        if (viewFileBtn != null) {
                            // The cast requires the root of the layout to be a ConstraintLayout;
                            // any other root throws ClassCastException.
                            binding = FragmentFileBinding(
                                view as ConstraintLayout,
                                copyFileBtn,
                                fileOptions,
                                openFileBtn,
                                removeFileBtn,
                                viewFileBtn
                            )
                            // The open button has its own listener; the other three buttons go to
                            // onClick, which tells them apart by id.
                            openFileBtn.setOnClickListener(ActionClickListener(this@FileFragment))
                            removeFileBtn.setOnClickListener(this@FileFragment)
                            viewFileBtn.setOnClickListener(this@FileFragment)
                            copyFileBtn.setOnClickListener(this@FileFragment)

                            // Tied to the view lifecycle, so the coroutine is cancelled when the
                            // view is destroyed and cannot touch the binding after it is cleared.
                            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                                val dataFlow = viewModel.preferences.run { context.dataStore }.data
                                // Data store errors go to FileUriRetryHandler through catch, the
                                // upstream runs on IO, and firstOrNull takes one value or null if
                                // nothing is emitted before completion.
                                val firstElement = FileUriFlow(dataFlow.catch { FileUriRetryHandler()(this, it) })
                                    .flowOn(Dispatchers.IO).firstOrNull()
                                if (firstElement != null) {
                                    Log.d("sheda", "onViewCreated: $firstElement")
                                    val fileUri = Uri.parse(firstElement)
                                    // restored = true keeps this URI from being saved again;
                                    // fileUri is set afterwards whether or not the file passed the
                                    // checks.
                                    this@FileFragment.handleSelectedFile(fileUri, true)
                                    viewModel.fileUri = fileUri
                                }
                            }
                            // Returning here skips the missing-view exception below.
                            return
                        }
                    }
                }
            }
        }
        // The full resource name identifies the missing view in the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * `uri` is the file URI, and `restored` is true when restoring a stored URI. A file is accepted
     * only if it is a readable file of type application/json whose text parses to a JSON object with a
     * "to" key. On success the button shows the file name and the options row appears.
     */
    fun handleSelectedFile(uri: Uri, restored: Boolean) {
        // Set only after every check passes, and it gates saving the URI at the end.
        var accepted = false
        try {
            val context = requireContext()
            // A null result from fromSingleUri throws NullPointerException here, which the
            // IOException handler below does not catch.
            val documentFile = DocumentFile.fromSingleUri(context, uri)!!
            if (documentFile.isFile && documentFile.canRead()) {
                // The MIME type must match exactly, so a JSON file reported under another type is
                // rejected.
                if (documentFile.type == "application/json") {
                    val text = readTextFromUri(requireContext(), uri)
                    if (text != null) {
                        // runCatching turns parse errors into null, so malformed text leads to the
                        // "not valid for FCM" toast instead of throwing.
                        val json = runCatching { JsonParser.parseString(text) }.getOrNull()
                        // Example: {"to":"abc"} is accepted, while {"data":{}} or a top-level
                        // array is rejected.
                        if (json is JsonObject && json.asJsonObject.get("to") != null) {
                            val binding = binding!!
                            binding.openFileBtn.text = documentFile.name

                            binding.openFileBtn.icon = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_file
                            )
                            binding.fileOptions.visibility = View.VISIBLE
                            accepted = true
                        } else {
                            showToast(requireContext(), "File is not valid for FCM!")
                        }
                    } else {
                        showToast(requireContext(), "File not found!")
                    }
                } else {
                    showToast(requireContext(), "Selected file is not a valid JSON file!")
                }
            } else {
                showToast(requireContext(), "Selected file is not a valid JSON file!")
            }
        } catch (e: IOException) {
            e.printStackTrace()
            showToast(requireContext(), "File not found!")
        }
        // Example: choosing the URI already held in viewModel.fileUri saves nothing; a restored or
        // rejected file is never saved; the save runs in viewModelScope, so it goes on after this
        // view is gone.
        if (viewModel.fileUri != uri && accepted && !restored) {
            viewModel.viewModelScope.launch { SaveFileUriTask(viewModel, uri.toString()).saveFileUri() }
            viewModel.fileUri = uri
        }
    }

    override fun onClick(view: View) {
        // Clicks come only from the bound buttons, so the binding is set whenever this runs.
        val binding = binding!!
        val id = view.id
        if (id == binding.removeFileBtn.id) {
            // Remove persists a null URI, clears the in-memory one and puts the button back to its
            // select-JSON text and attach icon with the options hidden.
            viewModel.viewModelScope.launch { SaveFileUriTask(viewModel, null).saveFileUri() }
            viewModel.fileUri = null
            binding.fileOptions.visibility = View.GONE
            binding.openFileBtn.text = (binding.openFileBtn.resources.getString(R.string.select_json))
            binding.openFileBtn.icon = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_attach
            )
        } else if (id == binding.viewFileBtn.id) {
            // Any exception from startActivity, such as no activity handling ACTION_VIEW for this
            // URI, becomes a toast.
            val uri = viewModel.fileUri
            if (uri != null) {
                val context = requireContext()
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            uri
                        )
                    )
                } catch (e: Exception) {
                    showToast(context, "No supported app installed!")
                }
            }
        } else if (id == binding.copyFileBtn.id) {
            val uri = viewModel.fileUri
            if (uri != null) {
                // The text is read again on each click, so the clipboard gets the file's current
                // contents; a null read does nothing and shows no toast.
                val text = readTextFromUri(requireContext(), uri)
                if (text != null) {
                    val clipboard =
                        requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("json", text))
                    showToast(requireContext(), "Json copied to clipboard")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for request code 51 with RESULT_OK and a non-null Intent are handled.
        if (requestCode == 51 && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            if (uri != null) {
                // The persistable grant keeps read access after restarts, so onViewCreated can
                // reopen the stored URI later; it is taken before the file is checked.
                requireContext().contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                handleSelectedFile(uri, false)
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
