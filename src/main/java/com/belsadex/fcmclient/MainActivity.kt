/*
 * Hosts the app's main screen: it fills in the layout, ties the toolbar and bottom navigation to
 * the nav host's controller, and serves the options menu. The rate item starts the in-app review
 * flow, and the privacy item opens a dialog with clickable links. On pause it saves through the
 * home view model, and when that model is ready and holds a notification, it also saves that on a
 * background coroutine.
 */
package com.belsadex.fcmclient

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.hilt.DismissDialogListener
import app.hilt.MainActivityBase
import app.hilt.NavigationListener
import databinding.ActivityMainBinding
import app.state2.ViewStateHolder
import app.util.fromHtml
import app.viewmodel.tasks.SaveNotTask
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.belsadex.fcmclient.viewmodels.ViewModelHome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity() : MainActivityBase() {

    /**
     * NONE skips locking, so this relies on being read only from the main thread; the first read
     * happens in onCreate at setContentView.
     */
    private val binding: ActivityMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater,null,false)
    }
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private val viewModel: ViewModelHome by viewModels()
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var loadingView: ViewStateHolder
    /**
     * Created on the first rate tap and reused for later taps.
     */
    private lateinit var manager: ReviewManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        loadingView = ViewStateHolder(binding.loadingMain)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        navController = navHostFragment.navController

        // These three destinations are top level and show no Up arrow; the fallback lambda returns
        // false, so Up is never handled past the graph here.
        appBarConfiguration = AppBarConfiguration(setOf(R.id.homeFragment, R.id.historyFragment,R.id.settingsFragment)){false}

        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        // Must run after setSupportActionBar, because it drives the action bar installed there.
        setupActionBarWithNavController(navController, appBarConfiguration)

        binding.bottomNavigationView.setupWithNavController(navController)

        navController.addOnDestinationChangedListener(NavigationListener(this))



    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when(item.itemId){
            R.id.rate_btn -> {
                if (!::manager.isInitialized)
                {
                    manager = ReviewManagerFactory.create(applicationContext?:this)
                }

                // The request is asynchronous, so the menu returns true before any flow shows; a
                // failed request is dropped silently.
                val request  = manager.requestReviewFlow()

                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        manager.launchReviewFlow(this, task.result)
                    }
                }


                true
            }
            R.id.privacy_btn->{

                val builder = MaterialAlertDialogBuilder(this)
                builder.setTitle(getString(R.string.privacy_policy))
                builder.setMessage(getString(R.string.privacy_text).fromHtml())
                builder.setPositiveButton("Continue", DismissDialogListener.INSTANCE)
                val dialog: Dialog = builder.create()
                dialog.show()

                // The message view exists only after show(), so this lookup must follow it; if it
                // is not found, the links stay inert.
                val textView = dialog.window?.decorView?.findViewById<TextView>(android.R.id.message)

                // Makes the links produced by fromHtml respond to taps.
                textView?.movementMethod = LinkMovementMethod.getInstance()

                return true
            }
            else -> super.onOptionsItemSelected(item)

        }

    }

    override fun onPause() {
        super.onPause()
        viewModel.saveFcm()
        val homeViewModel = viewModel
        // saveFcm runs on every pause, but the notification save starts only when the model is
        // ready and its notification is non-null.
        homeViewModel.takeIf { it.isReady() }?.notification?.let {
            // A new scope is made on each pause and is tied to no lifecycle, so the save can
            // outlive the activity.
            CoroutineScope(Dispatchers.IO).launch {
                SaveNotTask(homeViewModel).saveNot()
            }
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns true if either the controller or the base activity handles Up.
        return if (!navController.navigateUp(appBarConfiguration) && !super.onSupportNavigateUp())
        {
            false
        } else true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main,menu)
        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        const val NO_FLAGS = 0
    }

    /** The Up fallback of the app bar: Up is never handled beyond the nav graph. */
    object AlwaysFalse : () -> Boolean {
        override fun invoke() = false
    }
}
