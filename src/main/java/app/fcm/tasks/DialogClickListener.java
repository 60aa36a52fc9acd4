package app.fcm.tasks;

import android.content.DialogInterface;

import com.belsadex.fcmclient.fragments.HistoryFragment;
import com.belsadex.fcmclient.viewmodels.ViewModelHome;

import app.viewmodel.tasks.ClearHistoryTask;

/**
 * Represents the prefer action to perform when a user interact with a {@link DialogInterface}.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * kind 0 confirms clearing the history. kind 1 records a choice in a selection dialog.
     */
    public final int kind;
    public final Object target;

    public DialogClickListener(HistoryFragment historyFragment) {
        kind = 0;
        target = historyFragment;
    }

    public DialogClickListener(kotlin.jvm.internal.Ref.IntRef selection) {
        kind = 1;
        target = selection;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (kind) {
            case 0: {
                HistoryFragment historyFragment = (HistoryFragment) target;

                ViewModelHome viewModelHome = historyFragment.getViewModel();
                // The clear task is started on the view model's scope, and then the confirmation
                // dialog is closed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModelHome), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearHistoryTask(viewModelHome));
                dialogInterface.dismiss();
                return;
            }
            default: {
                kotlin.jvm.internal.Ref.IntRef selection = (kotlin.jvm.internal.Ref.IntRef) target;
                // n is the position of the clicked item. element is the field
                // ThemeOptionClickListener reads as the theme index.
                selection.element = n;
                return;
            }
        }
    }
}
