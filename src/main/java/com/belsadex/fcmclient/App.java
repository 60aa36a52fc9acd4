package com.belsadex.fcmclient;

import app.hilt.HiltApplicationBase;

import android.content.SharedPreferences;
import android.util.Log;

import appcompat.AppCompatDelegate;

import java.lang.ref.WeakReference;

public final class App extends HiltApplicationBase {
    public int theme;

    /**
     * Theme 1 and 2 pass through as night modes 1 and 2, and any other theme becomes -1. The theme
     * is saved on every call, even when the mode is unchanged.
     */
    public final void applyNightMode() {
        int mode;
        switch (this.theme) {
            case 1:
                mode = 1;
                break;
            case 2:
                mode = 2;
                break;
            default:
                mode = -1;
        }
        // Store the new default night mode and re-apply it to every live delegate
        if (mode != -1 && mode != 0 && mode != 1 && mode != 2 && mode != 3) {
            Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
        } else if (AppCompatDelegate.sDefaultNightMode != mode) {
            AppCompatDelegate.sDefaultNightMode = mode;
            // The delegate list is walked under its lock. Cleared weak references are skipped.
            synchronized (AppCompatDelegate.sActivityDelegatesLock) {
                for (WeakReference<AppCompatDelegate> reference : AppCompatDelegate.sActivityDelegates) {
                    AppCompatDelegate delegate = reference.get();
                    if (delegate != null) {
                        delegate.applyDayNight();
                    }
                }
            }
        }
        SharedPreferences.Editor editor = this.getSharedPreferences("FCM", MODE_PRIVATE).edit();
        editor.putInt("theme", this.theme).apply();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences pref = this.getSharedPreferences("FCM", MODE_PRIVATE);
        pref.edit().putInt("theme", 0).apply();
        int savedTheme = pref.getInt("theme", 0);
        this.theme = savedTheme;
        // This call also writes the theme back to the "FCM" preferences.
        this.applyNightMode();
    }

    public App() {
        super();
    }
}
