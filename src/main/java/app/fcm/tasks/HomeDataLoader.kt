package app.fcm.tasks

import com.belsadex.fcmclient.fragments.HomeFragment

class HomeDataLoader(private val fragment: HomeFragment)
{
    suspend fun run()
    {
        // Set up the views once loading succeeds, then stop collecting.
        fragment.viewModel.data.collect { state ->
            if (state == "Success")
                fragment.setupViews()
            // Cancels after the first emitted state, even one other than "Success".
            fragment.loadJob?.cancel()
        }
    }
}
