/*
 * Restores the saved night-mode choice at startup and applies it to AppCompat. applyNightMode()
 * maps the theme code to a night mode, applies it, and writes the code back to the private "FCM"
 * preferences, so callers can change theme and then call it to switch and save.
 */
package com.belsadex.fcmclient;

import app.hilt.HiltApplicationBase;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

public final class App extends HiltApplicationBase {
    public int theme;

    public final void applyNightMode() {
        int mode;
        // Code 1 forces light and 2 forces dark; anything else, including the default 0 when
        // nothing is saved, follows the system. For example, theme 2 gives MODE_NIGHT_YES.
        switch (this.theme) {
            case 1:
                mode = AppCompatDelegate.MODE_NIGHT_NO;
                break;
            case 2:
                mode = AppCompatDelegate.MODE_NIGHT_YES;
                break;
            default:
                mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }
        // Store the new default night mode and re-apply it to every live delegate
        AppCompatDelegate.setDefaultNightMode(mode);
        SharedPreferences.Editor editor = this.getSharedPreferences("FCM", MODE_PRIVATE).edit();
        editor.putInt("theme", this.theme).apply();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences pref = this.getSharedPreferences("FCM", MODE_PRIVATE);
        this.theme = pref.getInt("theme", 0);
        this.applyNightMode();
    }

    public App() {
        super();
    }
}
