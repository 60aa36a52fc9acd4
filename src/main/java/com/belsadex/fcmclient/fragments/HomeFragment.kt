/*
 * Runs the compose screen on the view model shared with the activity. Once the message data is
 * ready, it sets up the tab pager, the server key button and Send. Send builds or reads a JSON
 * request for the open tab and hands it to a coroutine. handleUiState turns a request Result into
 * the activity's progress or error overlay, or into a success dialog after recording the request
 * in history.
 */
package com.belsadex.fcmclient.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.data.KeySelectionListener
import app.fcm.tasks.BaseHiltFragment
import app.fcm.tasks.CreateJsonMessageCoroutine
import app.fcm.tasks.CreateMessageCoroutine
import app.fcm.tasks.HomeActionLambda
import app.fcm.tasks.HomeDataLoader
import app.fcm.tasks.PayloadFragment
import app.fcm.tasks.homeCreateMessageCoroutine
import app.fcm.tasks.homeJsonMessageCoroutine
import app.fcm.tasks.homeNotificationCoroutine
import app.repository.Result
import app.state2.ViewStateHolder
import app.ui.TabPagerAdapter
import app.util.getStateHandler
import app.util.readTextFromUri
import app.util.showMessageDialog
import app.util.showToast
import com.belsadex.fcmclient.R
import com.belsadex.fcmclient.viewmodels.ViewModelHome
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Compose and send: the server key, the three tabs of TabPagerAdapter (payload rows,
 * notification, JSON file) and Send, which sends what the open tab holds.
 */
class HomeFragment : BaseHiltFragment(R.layout.fragment_home) {

    val viewModel: ViewModelHome by activityViewModels()
    var loadJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The message is loaded once per view model; until then the views wait for it.
        if (viewModel.isReady())
            setupViews()
        else
            loadJob = lifecycleScope.launchWhenStarted { HomeDataLoader(this@HomeFragment).run() }
    }

    fun setupViews() {
        val view = requireView()
        val pager = view.findViewById<ViewPager2>(R.id.view_pager)
        // The adapter and tab mediator are made only once, so calling setupViews again does not
        // attach a second mediator.
        if (pager.adapter == null) {
            pager.adapter = TabPagerAdapter(this)
            // Titles are indexed by page position, so their order must stay payload, notification,
            // file, the same order send uses for 0, 1 and 2.
            val titles = intArrayOf(R.string.payload, R.string.notification, R.string.file)
            TabLayoutMediator(view.findViewById<TabLayout>(R.id.tab_layout), pager) { tab, position ->
                tab.setText(titles[position])
            }.attach()
        }
        val keyButton = view.findViewById<MaterialButton>(R.id.key_btn)
        // The keys load asynchronously: the kept key's title is shown once they are there.
        viewLifecycleOwner.lifecycleScope.launch {
            // This runs on the view's lifecycle, so collection stops with the view. Each new key
            // list is searched for the key stored in fcm.key, and when none matches, the button
            // keeps its text.
            viewModel.dao.getApiKeyFlow().collect { keys -> keys.find { it.key == viewModel.fcm.key }?.let { keyButton.text = it.title } }
        }
        keyButton.setOnClickListener {
            // A copy is taken so the dialog's item indices stay tied to this list even if apikeys
            // changes while the dialog is open. An empty list shows a dialog with no items.
            val keys = viewModel.apikeys.toList()
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.server_key)
                .setItems(keys.map { it.title }.toTypedArray(), KeySelectionListener(keys) { index: Int ->
                    viewModel.fcm.key = keys[index].key
                    keyButton.text = keys[index].title
                })
                .show()
        }
        // pager.currentItem is read at click time, so Send always acts on the tab now shown.
        view.findViewById<View>(R.id.send_btn).setOnClickListener { send(pager.currentItem) }
    }

    /** Sends the open tab's message: 0 the data rows, 1 the notification, 2 the JSON file. */
    private fun send(tab: Int) {
        when (tab) {
            0 -> {
                val fcm = viewModel.fcm
                val data = JSONObject()
                // Disabled rows are skipped. The first enabled row with an empty name stops the
                // whole send and marks that row, so nothing is sent.
                fcm.data.forEachIndexed { position, input ->
                    if (input.enabled) {
                        if (input.name.isEmpty()) {
                            (childFragmentManager.findFragmentByTag("f0") as PayloadFragment).showNameError(position)
                            return
                        }
                        // A repeated name overwrites the earlier one: rows (a, 1) and (a, 2) give
                        // {"a":"2"}, since the later put wins.
                        data.put(input.name, input.input)
                    }
                }
                // With topic set and to "news", the target becomes "/topics/news"; otherwise to is
                // used as typed.
                val json = JSONObject()
                    .put("to", if (fcm.topic) "/topics/${fcm.to}" else fcm.to)
                    .put("data", data)
                // The request work runs on the IO dispatcher, off the main thread.
                lifecycleScope.launch(Dispatchers.IO) { homeCreateMessageCoroutine(this@HomeFragment, json) }
            }
            1 -> lifecycleScope.launch { homeNotificationCoroutine(this@HomeFragment) }
            else -> {
                val uri = viewModel.fileUri
                // A missing uri and a file that cannot be opened both give null and end with the
                // select_json toast.
                val text = uri?.let { readTextFromUri(requireContext(), it) }
                if (text == null) {
                    showToast(requireContext(), getString(R.string.select_json))
                    return
                }
                lifecycleScope.launch(Dispatchers.IO) { homeJsonMessageCoroutine(text, this@HomeFragment) }
            }
        }
    }

    fun handleCreateMessage(result: Result<String>, jsonObject: JSONObject) {
        // Both handlers only start the given coroutine object on the fragment's scope, passing the
        // result and the request.
        lifecycleScope.launch(block = CreateMessageCoroutine(this, result, jsonObject, null) as suspend CoroutineScope.() -> Unit)
    }

    fun handleResultOnMain(result: Result<String>, jsonObject: JSONObject) {
        lifecycleScope.launch(block = CreateJsonMessageCoroutine(this, result, jsonObject, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Empty shows the progress; a failure the error layout, whose Refresh sends the request
     * again; a success is kept in the history and shown with Resend.
     */
    fun handleUiState(result: Result<String>, jsonObject: JSONObject) {
        val stateHandler = requireActivity().getStateHandler()
        when (result) {
            is Result.Empty -> stateHandler.showProgress()
            is Result.Failure -> ViewStateHolder.showError(
                stateHandler, result.type, null, result.message, getString(R.string.refresh),
                getString(R.string.cancel), HomeActionLambda(stateHandler, this), null, 0
            )
            is Result.Success -> {
                stateHandler.showLoading()
                val message = result.value
                // The history keeps the request text together with the raw response.
                viewModel.addHistory(jsonObject.toString(), message)
                viewModel.showInterstitial(requireActivity())
                // The response must be JSON object text, because it is parsed again here and
                // printed with an indent of 4. With cancelable false, only the two buttons close
                // the dialog.
                requireContext().showMessageDialog(
                    title = "Request Succeed",
                    message = JSONObject(message).toString(4),
                    positive = "Resend",
                    cancelable = false,
                    onCancel = {},
                    onPositive = {
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Resend always sends the stored request text through the JSON file
                            // path, whichever tab built it.
                            homeJsonMessageCoroutine(jsonObject.toString(), this@HomeFragment)
                        }
                    }
                )
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java code call these as static methods of HomeFragment.
         */
        @JvmStatic
        fun viewModelOf(fragment: HomeFragment): ViewModelHome = fragment.viewModel

        @JvmStatic
        fun handleUiState(fragment: HomeFragment, result: Result<String>, jsonObject: JSONObject) =
            fragment.handleUiState(result, jsonObject)
    }
}
