package app.fcm.tasks

class NotificationDataLoader(
    private val fragment: NotificationFragment)
{
    suspend fun run()
    {
        // Bind the form once loading succeeds, then stop collecting.
        fragment.viewModel.data.collect { state ->
            if (state == "Success")
                fragment.bindFormFields()

            // Cancels after the first emitted state, even one other than "Success".
            fragment.stateJob?.cancel()
        }
    }
}
