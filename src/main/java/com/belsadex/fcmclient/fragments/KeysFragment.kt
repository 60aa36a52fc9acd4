/*
 * Lists the saved API keys from a database flow and lets the user edit or delete each one, with a
 * banner ad above the list. The adapter and the ad view live in fields that outlast the view, so
 * they are reused when the view is rebuilt. The binding is cleared in onDestroyView. onViewCreated
 * binds the view, wires the callbacks, moves the ad into the new container and then starts
 * collecting keys.
 */
package com.belsadex.fcmclient.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.belsadex.fcmclient.R
import com.belsadex.fcmclient.databinding.FragmentHistoryBinding
import com.belsadex.fcmclient.viewmodels.ViewModelHome
import app.data.SpacingItemDecoration
import app.fcm.tasks.ActionClickListener
import app.ui.ApiKeyAdapter
import app.util.showApiKeyDialog
import app.viewmodel.tasks.DeleteApiKeyTask
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class KeysFragment : Fragment(R.layout.fragment_history) {
    val viewModel by activityViewModels<ViewModelHome>()
    private var keysView: AdView? = null
    private lateinit var keysAdapter: ApiKeyAdapter
    private var binding: FragmentHistoryBinding? = null
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

            binding = FragmentHistoryBinding.bind(view)
        // The adapter is built only once per fragment. Its delete action runs in viewModelScope,
        // so the delete keeps running after this view is destroyed.
        if (!::keysAdapter.isInitialized) keysAdapter = ApiKeyAdapter({apiKey ->
            // Edit Key
            requireContext().showApiKeyDialog(apiKey.title, apiKey.key, true, KeyEditCallback(this, apiKey))
        }, {
            // Remove Key
            viewModel.viewModelScope.launch { DeleteApiKeyTask(viewModel, it).deleteApiKey() }
        })
        binding!!.fab.setOnClickListener(ActionClickListener(this))
        // The banner is created once and reused on later views.
        if (keysView == null) keysView = viewModel.createBannerAd(requireContext())
        keysView?.let {
            // Cleared first so the container only ever holds this one view, which leaves the
            // container of the view it was shown in before.
            (it.parent as? ViewGroup)?.removeView(it)
            binding!!.container.removeAllViews()
            binding!!.container.addView(it)
        }
        binding!!.recyclerView.apply {
            // A null adapter means this RecyclerView is not set up yet, so the spacing decoration
            // is never added twice.
            if (adapter == null) {
                addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.spacing_small))
                adapter = keysAdapter
            }
        }
        // Collection is tied to the view lifecycle, so it stops before binding is nulled.
        // collectLatest drops the handling of an older list when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dao.getApiKeyFlow().collectLatest {
                // An empty key list shows searchError as the empty-state message.
                binding!!.searchError.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                keysAdapter.submitList(it)
            }
        }

    }


    companion object {
        const val defaultIndex: Int = 0
    }


}
