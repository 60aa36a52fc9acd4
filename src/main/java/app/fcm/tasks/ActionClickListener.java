package app.fcm.tasks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belsadex.fcmclient.R;
import com.belsadex.fcmclient.fragments.HistoryFragment;
import com.belsadex.fcmclient.fragments.KeysFragment;
import com.belsadex.fcmclient.models.Input;

import app.ui.InputAdapter;
import app.util.AppUtilsKt;
import app.ads.s90;

/**
 * Represents the prefer action to perform when a action is triggered.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * kind is 0 for the file picker, 1 for clearing history, 2 for adding a key and 3 for a
     * payload input.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(HistoryFragment historyFragment) {
        kind = 1;
        target = historyFragment;
    }

    public ActionClickListener(FileFragment fileFragment) {
        kind = 0;
        target = fileFragment;
    }

    public ActionClickListener(KeysFragment fragment) {
        kind = 2;
        target = fragment;
    }

    public ActionClickListener(PayloadFragment payloadFragment) {
        kind = 3;
        target = payloadFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 to 2 takes the payload branch and casts target to PayloadFragment.
        switch (kind) {
            case 0: {
                final FileFragment fileFragment = (FileFragment) target;
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.setType("*/*");
                intent.addCategory("android.intent.category.OPENABLE");
                // 51 is the request code that identifies this picker's result when it comes back
                // to the fragment.
                fileFragment.startActivityForResult(intent, 51);
                return;
            }
            case 1: {
                HistoryFragment historyFragment = (HistoryFragment) target;
                androidx.recyclerview.widget.w_2 itemAdapter = historyFragment.historyAdapter;
                // The confirmation dialog is only built when the list has rows. An empty list gets
                // a toast instead.
                if (itemAdapter.c() > 0) {
                    p5.b_2 alertBuilder = new p5.b_2(historyFragment.b0(), 0);
                    alertBuilder.a.d = "Clear all History";
                    alertBuilder.a.f = "Are you sure you want to clear all History?";
                    DialogClickListener confirmListener = new DialogClickListener(historyFragment);
                    alertBuilder.a.g = "Clear";
                    alertBuilder.a.h = confirmListener;

                    // The cancel button only closes the dialog and clears nothing.
                    alertBuilder.b(historyFragment.getString(R.string.cancel), HistoryDismissListener.INSTANCE);

                    final Dialog alertDialog = alertBuilder.a();
                    alertDialog.show();
                } else
                    AppUtilsKt.showToast(historyFragment.b0(), "History is already empty!");
                return;
            }
            case 2: {
                KeysFragment fragment = (KeysFragment) target;
                AppUtilsKt.showApiKeyDialog(fragment.b0(), null, null, false, new KeySelectedListener(fragment), 7);
                return;
            }
            default: {
                PayloadFragment payloadFragment = (PayloadFragment) target;
                InputAdapter adapter = payloadFragment.adapter;
                // The new input is appended to the backing list before the adapter is notified.
                adapter.inputs.add(new Input(false, null, null, 7, null));
                s90 binding = payloadFragment.binding;
                NestedScrollView root = (NestedScrollView) binding.a;
                AppUtilsKt.hideKeyboard(root);
                InputAdapter itemAdapter = payloadFragment.adapter;
                // The count is read after the add, so this is the appended row. For example, 3
                // rows before the add gives position 3.
                int size = itemAdapter.c() - 1;
                itemAdapter.a.e(size, 1);
                InputAdapter itemAdapter2 = payloadFragment.adapter;
                // The scroll target is the same last row that was just inserted.
                int size2 = itemAdapter2.c() - 1;
                s90 binding2 = payloadFragment.binding;
                ((RecyclerView) binding2.f).e0(size2);
                return;
            }
        }
    }
}
