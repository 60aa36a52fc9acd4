/*
 * Shared test helpers: the local server's address and credentials, a switch for which app-data
 * file the app loads, Firebase provider setup, a second server in this process, and a looper pump
 * that tests call after every action whose result comes back from network threads.
 */
package com.belsadex.fcmclient

import android.os.Looper
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The stand-in server (stubs/server) that .ci/run starts, and helpers to wait on the app's work. */
object StandIn {
    const val URL = "http://127.0.0.1:8765"
    const val KEY = "AAAA-local-server-key"
    const val TOKEN = "cXyZ1234:APA91bHuN9aTokenForTheStandInServer"

    /**
     * Must run before the activity is built, since the property is read when Splash loads its
     * data.
     */
    fun appData(name: String) = System.setProperty("fcmclient.appDataUrl", "$URL/appdata/$name")

    /** What Android does before the app starts and Robolectric leaves out: the manifest's providers. */
    fun startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.belsadex.fcmclient.firebaseinitprovider")
    }

    /** Starts another stand-in server in this process, on port. */
    fun startServer(port: Int) {
        // FcmServer is looked up by name at run time, and its main gets the port as its only
        // argument.
        Class.forName("FcmServer").getMethod("main", Array<String>::class.java).invoke(null, arrayOf(port.toString()))
    }

    /**
     * Runs the main looper until condition holds, or with oneTask a task at a time; the network
     * works on its own threads meanwhile.
     */
    fun waitUntil(oneTask: Boolean = false, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            // Fails with "timed out" once 15 seconds have passed without the condition holding.
            check(System.currentTimeMillis() < end) { "timed out" }
            if (oneTask) shadowOf(Looper.getMainLooper()).runOneTask() else shadowOf(Looper.getMainLooper()).idle()
            // Sleeping between looper passes gives the network threads time to post their results.
            Thread.sleep(if (oneTask) 1 else 10)
        }
    }
}
