/*
 * Home-screen ViewModel that reads the saved FCM settings and notification from preferences, sends
 * FCM requests through the repository, stores each request and response as a History row, and
 * shows banner and interstitial ads when the ad config allows. Collecting `data` is what fills
 * `fcm` and `notification`, so `isReady`, `createDataFlow` and `saveFcm` depend on that collection
 * having happened first. Creating the ViewModel also starts the key-loading task in
 * `viewModelScope`.
 */
package com.belsadex.fcmclient.viewmodels

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.Request
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.gson.Gson
import com.belsadex.fcmclient.models.ApiKey
import com.belsadex.fcmclient.models.FCM
import com.belsadex.fcmclient.models.History
import com.belsadex.fcmclient.models.Not
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.data.AdManager
import app.data.InterstitialLoadCallback
import app.data.PreferenceManager
import org.json.JSONObject
import app.repository.AppDao
import app.repository.Result
import app.repository.SendFcmRequestHolder
import app.repository.sendFcm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ViewModelHome(
    val preferences: PreferenceManager,
    private val repository: SendFcmRequestHolder,
    val dao: AppDao,
    val gson: Gson,
    private val adsManager: AdManager
) : ViewModel() {

    val apikeys = mutableListOf<ApiKey>()

    init {
        viewModelScope.launch {
            getAllKeys()
        }
    }

    /**
     * Reading either property before `data` has been collected throws
     * UninitializedPropertyAccessException, so callers check `isReady` first.
     */
    lateinit var notification: Not
    lateinit var fcm: FCM
    var fileUri: Uri? = null
    var state = 0

    // Re-queues the last pending request, if there is one
    fun getPendingRequest(): Request<JSONObject>? {
        // `also` hands back the same request that was just re-added to the queue; when no request
        // is stored it returns null and queues nothing.
        return repository.request?.also {
            repository.requestQueue.add(it)
        }
    }

    /**
     * The body runs again for each collector, on IO because of `flowOn`: it reloads both values,
     * emits "Success" once, then `awaitClose` keeps the flow open until the collector cancels.
     */
    val data: Flow<String> = callbackFlow {
        Log.d("sheda", ": Success")
        fcm = preferences.getFCM()
        notification = preferences.getNot()
        trySend("Success")
        awaitClose()
    }.flowOn(Dispatchers.IO)

    fun saveFcm() {
        // This guard lets `saveFcm` be called before `data` was collected without throwing.
        if (this::fcm.isInitialized) {
            // This scope is not `viewModelScope`, so clearing the ViewModel does not cancel a save
            // that is still running.
            CoroutineScope(Dispatchers.IO).launch {
                preferences.saveFcm(fcm)
            }
        }
    }

    fun saveApiKey(data: ApiKey?) {
        viewModelScope.launch {
            dao.insertApiKey(data)
        }
    }

    fun isReady(): Boolean {
        return this::fcm.isInitialized && this::notification.isInitialized
    }

    fun createDataFlow(json: JSONObject): Flow<Result<String>> {
        // This needs `fcm` to be initialized, otherwise it throws.
        return repository.sendFcm(json, fcm.key)
    }

    fun addHistory(request: String?, response: String) {
        viewModelScope.launch {
            dao.insertHistory(buildHistory(request, response))
        }
    }

    fun createBannerAd(context: Context): AdView? {
        // A banner is built only when the ad config is loaded, enabled and `ad1` is true; in every
        // other case the method returns null.
        adsManager.ads?.let { data ->
            if (data.enabled && data.ad1) {
                return AdView(context).apply {
                    setAdSize(AdSize.BANNER)
                    adUnitId = data.banner
                    loadAd(AdRequest.Builder().build())
                }
            }
        }
        return null
    }

    private suspend fun getAllKeys() {
        app.viewmodel.tasks.GetAllKeysTask(this).getAllKeys()
    }

    private suspend fun buildHistory(request: String?, response: String): History {
        // A null request is stored as an empty string, and the locale-formatted date is uppercased
        // with ROOT so its month and AM/PM text are in capitals.
        return History(
            title = preferences.getTitle(),
            data = request.orEmpty(),
            response = response,
            date = SimpleDateFormat("dd MMM yy HH:mm aa", Locale.getDefault()).format(
                Date()
            ).uppercase(Locale.ROOT)
        )
    }

    /**
     * It returns null only when no ad config is loaded; whether the ad is skipped, shown or
     * loading, it returns Unit.
     */
    fun showInterstitial(activity: Activity): Unit? {
        // Sequential condition checking with null-safety
        val ads = adsManager.ads

        if (ads == null) {
            return null
        }

        if (!ads.enabled) {
            return Unit
        }

        if (!ads.ad2) {
            return Unit
        }

        // A cached interstitial is shown at once; without one, a load starts and its callback gets
        // the manager and the activity.
        val readyAd = adsManager.interstitialAd
        if (readyAd != null) {
            readyAd.show(activity)
            return Unit
        }
        InterstitialAd.load(
            activity,
            ads.interstitial,
            AdRequest.Builder().build(),
            InterstitialLoadCallback(adsManager, activity)
        )
        return Unit
    }
}
