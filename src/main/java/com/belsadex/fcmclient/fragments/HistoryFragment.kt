/*
 * Shows the saved history entries in a list that updates itself from the database through the
 * activity-scoped ViewModelHome. The adapter and banner view outlive the view, so they are built
 * once and reattached each time the view is recreated. Resend and delete actions run in the view
 * model's scope, so they keep running after the view is destroyed.
 */
package com.belsadex.fcmclient.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.belsadex.fcmclient.R
import com.belsadex.fcmclient.databinding.FragmentHistoryBinding
import com.belsadex.fcmclient.models.History
import com.belsadex.fcmclient.viewmodels.ViewModelHome
import app.ui.HistoryAdapter
import app.util.showMessageDialog
import app.data.SpacingItemDecoration
import app.fcm.tasks.ActionClickListener
import app.viewmodel.tasks.deleteHistoryTask
import app.viewmodel.tasks.sendMessageTask
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

class HistoryFragment : Fragment(R.layout.fragment_history) {

    companion object {
        private const val DEFAULT_PAGE = 0

        @JvmStatic
        fun viewModelOf(fragment: HistoryFragment): ViewModelHome = fragment.viewModel
    }

    /**
     * Valid only between onViewCreated and onDestroyView; it is cleared there so the old view tree
     * is not kept.
     */
    private var binding: FragmentHistoryBinding? = null
    lateinit var historyAdapter: HistoryAdapter

    private var headerView: View? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    val viewModel: ViewModelHome by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentHistoryBinding.bind(view)
        binding!!.run {
            // The fragment instance can outlive its view, so the adapter is built only once and
            // keeps its list.
            if (!::historyAdapter.isInitialized) {
                historyAdapter = HistoryAdapter({ item: History ->
                    requireContext().showMessageDialog(
                        item.title,
                        JSONObject(item.response).toString(4),
                        "Resend", true,
                        {
                            // The confirm button and the other dialog button do the same thing:
                            // each resends the tapped item.
                            viewModel.viewModelScope.launch {
                                sendMessageTask(viewModel, item)
                            }
                        }, {
                            viewModel.viewModelScope.launch {
                                sendMessageTask(viewModel, item)
                            }
                        })
                }) { itemId: Int ->
                    Log.d("sheda", "onViewCreated: " + itemId)
                    viewModel.viewModelScope.launch {
                        deleteHistoryTask(viewModel, itemId)
                    }
                }
            }

            recyclerView.run {
                // A new RecyclerView has no adapter, so the spacing decoration is added once per
                // view and not stacked on each call.
                if (adapter == null) {
                    addItemDecoration(
                        SpacingItemDecoration(
                            requireContext(),
                            R.dimen.spacing_small
                        )
                    )

                    adapter = historyAdapter
                }
            }

            binding!!.fab.run {
                setImageResource(R.drawable.ic_delete)
                setOnClickListener(ActionClickListener(this@HistoryFragment))
            }

            // The banner is created once per fragment and reused on later views.
            if (headerView == null) {
                headerView = viewModel.createBannerAd(requireContext())
            }
            headerView?.let {
                binding?.let { binding ->
                    // The banner leaves the container of the view it was shown in before.
                    (it.parent as? ViewGroup)?.removeView(it)
                    // Clears whatever the container held before, so it shows only the banner.
                    binding.container.removeAllViews()
                    binding.container.addView(it)
                }
            }
        }
        // Tied to the view lifecycle, so collection stops before binding is cleared. collectLatest
        // cancels an unfinished update when a newer list arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dao.getHistoryFlow().collectLatest { histories ->
                binding!!.searchError.visibility = if (histories.isEmpty()) {
                    // An empty history shows the searchError view in place of the list.
                    View.VISIBLE
                } else {
                    View.GONE
                }

                historyAdapter.submitList(histories)
            }
        }
    }
}
