/*
 * Holds three settings rows typed as plain View and the text naming the current theme, all found
 * by id under the bound root.
 */
package com.belsadex.fcmclient.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsadex.fcmclient.R;

/** View binding of layout fragment_settings. */
public final class FragmentSettingsBinding {
    public final LinearLayout root;
    public final View fcmKeys;
    public final View howItWorkBtn;
    public final View themeBtn;
    /**
     * ThemeOptionClickListener writes the chosen theme's name here after the theme dialog is
     * confirmed.
     */
    public final TextView currentTheme;

    private FragmentSettingsBinding(LinearLayout root) {
        this.root = root;
        this.fcmKeys = root.findViewById(R.id.fcm_keys);
        this.howItWorkBtn = root.findViewById(R.id.how_it_work_btn);
        this.themeBtn = root.findViewById(R.id.theme_btn);
        this.currentTheme = root.findViewById(R.id.current_theme);
    }

    public static FragmentSettingsBinding bind(View root) {
        return new FragmentSettingsBinding((LinearLayout) root);
    }
}
