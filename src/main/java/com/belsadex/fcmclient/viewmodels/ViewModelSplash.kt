/*
 * Keeps the splash screen's fetch result in status. From creation, it collects the request
 * holder's app data flow and posts each Result, until the view model is cleared and its scope
 * cancels the collection.
 */
package com.belsadex.fcmclient.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.AdManager
import app.repository.Result
import app.repository.SplashRequestHolder
import app.repository.getAppData
import com.belsadex.fcmclient.models.AppData
import kotlinx.coroutines.launch

/**
 * The splash screen's state: the app data file and the result of fetching it.
 */
class ViewModelSplash(
    @JvmField val requestHolder: SplashRequestHolder,
    @JvmField val adManager: AdManager
) : ViewModel() {
    @JvmField
    val status = MutableLiveData<Result<AppData>>()

    // Collected for the view model's life, so that a retry of the request reaches the status too
    init {
        // viewModelScope runs on the main thread, so status.value can be set directly.
        viewModelScope.launch { requestHolder.getAppData().collect { status.value = it } }
    }
}
