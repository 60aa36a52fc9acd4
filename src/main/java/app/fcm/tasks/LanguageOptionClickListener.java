package app.fcm.tasks;

import android.content.DialogInterface;
import android.widget.TextView;

import com.belsadex.fcmclient.App;
import com.belsadex.fcmclient.fragments.SettingsFragment;

import app.ads.u90;

/**
 * Applies the option picked in the settings dialog and shows its name.
 */
public final class LanguageOptionClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment settingsFragment;
    public final y8.q_2 option;
    public final App app;

    @Override
    public final void onClick(DialogInterface dialog, int witch) {
        // option.r is both the index into themeNames and the stored theme, so it must be within
        // that array's bounds.
        final var fragment = settingsFragment;
        final var it = option;
        final var app = this.app;

        // The dialog may be null here, and then nothing is dismissed.
        if (dialog != null)
            dialog.dismiss();

        u90 binding = fragment.binding;
        ((TextView) binding.s).setText(fragment.themeNames[it.r]);
        // The theme is stored before applyNightMode is called.
        app.theme = it.r;
        app.applyNightMode();
    }

    public LanguageOptionClickListener(SettingsFragment fragment, y8.q_2 it, App app) {
        this.settingsFragment = fragment;
        this.option = it;
        this.app = app;
    }
}
