/*
 * Routes a button click to one of four actions, picked by the kind code that the constructor sets:
 * opening the system document picker for a FileFragment, asking to clear all history, showing the
 * API-key dialog, or adding a blank input row to the payload list. Each constructor pairs its kind
 * with the matching fragment type in target, and onClick casts target back using that pairing, so
 * kind and target must stay in step.
 */
package app.fcm.tasks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belsadex.fcmclient.R;
import com.belsadex.fcmclient.fragments.HistoryFragment;
import com.belsadex.fcmclient.fragments.KeysFragment;
import com.belsadex.fcmclient.models.Input;

import app.ui.InputAdapter;
import app.util.AppUtilsKt;
import com.belsadex.fcmclient.databinding.FragmentPayloadBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Represents the prefer action to perform when a action is triggered.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Code 0 is the file picker, 1 history and 2 keys. Any other value, which only the
     * PayloadFragment constructor sets here as 3, goes to the payload branch.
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
        switch (kind) {
            case 0: {
                final FileFragment fileFragment = (FileFragment) target;
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.setType("*/*");
                intent.addCategory("android.intent.category.OPENABLE");
                // The fragment's result callback must check for request code 51 to receive the
                // picked document.
                fileFragment.startActivityForResult(intent, 51);
                return;
            }
            case 1: {
                HistoryFragment historyFragment = (HistoryFragment) target;
                RecyclerView.Adapter itemAdapter = historyFragment.historyAdapter;
                // When there are no rows, no dialog is built and a toast says the history is
                // already empty.
                if (itemAdapter.getItemCount() > 0) {
                    MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(historyFragment.requireContext(), 0);
                    alertBuilder.setTitle("Clear all History");
                    alertBuilder.setMessage("Are you sure you want to clear all History?");
                    // The positive button holds the fragment so that the clear runs against that
                    // fragment's view model.
                    DialogClickListener confirmListener = new DialogClickListener(historyFragment);
                    alertBuilder.setPositiveButton("Clear", confirmListener);

                    alertBuilder.setNegativeButton(historyFragment.getString(R.string.cancel), HistoryDismissListener.INSTANCE);

                    final Dialog alertDialog = alertBuilder.create();
                    alertDialog.show();
                } else
                    AppUtilsKt.showToast(historyFragment.requireContext(), "History is already empty!");
                return;
            }
            case 2: {
                KeysFragment fragment = (KeysFragment) target;
                AppUtilsKt.showApiKeyDialog(fragment.requireContext(), null, null, false, new KeySelectedListener(fragment));
                return;
            }
            default: {
                PayloadFragment payloadFragment = (PayloadFragment) target;
                InputAdapter adapter = payloadFragment.adapter;
                // The row is added to the backing list before the adapter is notified, so
                // getItemCount already counts it. With 3 rows before, size becomes 3, the index of
                // the new row, and that index is both notified and scrolled to.
                adapter.items.add(new Input());
                FragmentPayloadBinding binding = payloadFragment.binding;
                AppUtilsKt.hideKeyboard(binding.root);
                int size = adapter.getItemCount() - 1;
                adapter.notifyItemRangeInserted(size, 1);
                binding.inputRecycler.scrollToPosition(size);
                return;
            }
        }
    }
}
