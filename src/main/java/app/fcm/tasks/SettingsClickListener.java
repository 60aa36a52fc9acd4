/*
 * Handles a click on the settings screen according to the kind given at construction. Kind 0 goes
 * to the keys screen, and any other value shows an alert with HTML-formatted help text and an OK
 * button that dismisses it.
 */
package app.fcm.tasks;

import android.app.Dialog;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.belsadex.fcmclient.R;
import com.belsadex.fcmclient.fragments.SettingsFragment;

import app.util.AppUtilsKt;

/**
 * Handles clicks in the settings screen: opening the keys screen or showing the how-it-works dialog.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Navigates with no arguments and no navigation options.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_settingsFragment_to_keysFragment, null, null);
                return;
            }
            default: {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);
                builder.setTitle(fragment.getString(R.string.how_it_work));
                // fromHtml turns the markup in the string resource into styled text, so its links
                // can become tappable below.
                builder.setMessage(AppUtilsKt.fromHtml(fragment.getString(R.string.how_it_work_txt)));
                builder.setPositiveButton(fragment.getString(R.string.ok), DismissListener.INSTANCE);
                final Dialog dialog = builder.create();
                dialog.show();
                // Setting LinkMovementMethod on the dialog's message view makes links in the HTML
                // text respond to taps. When the window is null this step is skipped and the links
                // do nothing.
                final Window window = dialog.getWindow();
                if (window != null)
                    ((TextView) window.getDecorView().findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
                return;
            }
        }
    }
}
