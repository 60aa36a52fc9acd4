/*
 * Shows and edits a message form bound to the activity-scoped view model's fcm object: a recipient
 * field, a topic-or-single radio choice and a list of input rows. When the view is created, the
 * views are set up at once if the model is ready. Otherwise a collector waits on the model's data
 * flow and sets them up once a "Success" state arrives. Row callbacks remove a row or duplicate
 * it, and showNameError focuses a row's name field with an error. The binding is non-null only
 * between onViewCreated and onDestroyView.
 */
package app.fcm.tasks

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.InputAdapter
import app.util.hideKeyboard
import app.util.showKeyboard
import com.belsadex.fcmclient.R
import com.belsadex.fcmclient.databinding.FragmentPayloadBinding
import com.belsadex.fcmclient.viewmodels.ViewModelHome
import kotlinx.coroutines.Job

class PayloadFragment : Fragment(R.layout.fragment_payload)
{
    @JvmField
    var binding: FragmentPayloadBinding? = null
    lateinit var adapter: InputAdapter
    val viewModel by activityViewModels<ViewModelHome>()
    /**
     * Kept so the collector can cancel itself after its first emission and so onDestroyView can
     * stop it.
     */
    private var loadJob: Job? = null

    override fun onDestroyView(): Unit = super.onDestroyView().run {
        loadJob?.cancel()
        // Cleared so the destroyed view hierarchy is not held; any binding!! use after this
        // throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentPayloadBinding.bind(view)

        if (viewModel.isReady())
            setupViews()
        else {
            loadJob = lifecycleScope.launchWhenStarted {
                // Set up the views once loading succeeds, then stop collecting.
                viewModel.data.collect { state ->
                    if (state == "Success")
                        setupViews()
                    // Runs after every first state, so a first state other than "Success" leaves
                    // the views unset.
                    loadJob?.cancel()
                }
            }
        }

    }

    private fun setupViews()
    {
        // The adapter outlives view recreation, so it is built once and reused later.
        if (!::adapter.isInitialized)
        {
            // A true doDelete removes the row. Otherwise a copy of the row is inserted after it:
            // position 2 is copied to 3, and the list scrolls to 3.
            adapter = InputAdapter(viewModel.fcm.data) { position, doDelete ->
                if (doDelete) {
                    adapter.items.removeAt(position)
                    hideKeyboard(binding!!.root)
                    adapter.notifyItemRangeRemoved(position, 1)
                } else {
                    val insert = position + 1
                    // Copies the row at position into the slot just after it.
                    adapter.items.add(insert, adapter.items[position].copy())
                    hideKeyboard(binding!!.root)
                    adapter.notifyItemRangeInserted(insert, 1)
                    binding!!.inputRecycler.scrollToPosition(insert)
                }
            }
        }

        val b = binding!!
        b.inputRecycler
            .also {
                // Attaches the adapter only when the recycler has none yet.
                if (it.adapter == null)
                    it.adapter = adapter
            }

        b.inputTo.setText(viewModel.fcm.to)
            .also {
                b.inputTo.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Empty text is not written back, so clearing the field keeps the previous
                        // fcm.to value.
                        if (s != null && s.isNotEmpty())
                            viewModel.fcm.to = s.toString()
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
                })
            }


        b.radioTopic.setOnCheckedChangeListener(DeviceTopicListener(this, b))

        b.adMoreBtn.setOnClickListener(ActionClickListener(this))

        // This runs after the listener is attached, so DeviceTopicListener can be notified of the
        // initial selection.
        b.radioTopic
            .check(if(viewModel.fcm.topic) b.topicBtn.id else b.singleBtn.id)
    }

    fun showNameError(position: Int)
    {
        (binding!!.inputRecycler.findViewHolderForAdapterPosition(position) as InputAdapter.InputViewHolder)
            .binding
            .run {
                inputName.requestFocus()
                showKeyboard(inputName)
                inputName.error = "Name required!"
            }
    }
}
