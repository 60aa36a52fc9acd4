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

    public DialogClickListener(y8.q_2 selection) {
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
                o.a_2.b(e.o_2.d(viewModelHome), null, 0, new ClearHistoryTask(viewModelHome, null), 3, null);
                dialogInterface.dismiss();
                return;
            }
            default: {
                y8.q_2 selection = (y8.q_2) target;
                // n is the position of the clicked item. r is the field
                // LanguageOptionClickListener reads as the theme index.
                selection.r = n;
                return;
            }
        }
    }
}
