/*
 * Handles the confirm click of the theme dialog. It closes the dialog, shows the chosen theme's
 * name on the settings screen, then stores and applies the theme on App.
 */
package app.fcm.tasks;

import android.content.DialogInterface;
import android.widget.TextView;

import com.belsadex.fcmclient.App;
import com.belsadex.fcmclient.fragments.SettingsFragment;



/**
 * Applies the option picked in the settings dialog and shows its name.
 */
public final class ThemeOptionClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment settingsFragment;
    /**
     * A shared mutable holder that is read only when the click arrives, so it gives whatever
     * option was last put into it, not its value at construction.
     */
    public final kotlin.jvm.internal.Ref.IntRef option;
    public final App app;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog may be null here, and then nothing is dismissed.
        if (dialog != null)
            dialog.dismiss();

        // option.element is both the index into themeNames and the stored theme, so it must be within
        // that array's bounds.
        settingsFragment.binding.currentTheme.setText(settingsFragment.themeNames[option.element]);
        // The theme is stored before applyNightMode is called.
        app.theme = option.element;
        app.applyNightMode();
    }

    public ThemeOptionClickListener(SettingsFragment settingsFragment, kotlin.jvm.internal.Ref.IntRef option, App app) {
        this.settingsFragment = settingsFragment;
        this.option = option;
        this.app = app;
    }
}
