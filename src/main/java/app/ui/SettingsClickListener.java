/*
 * One click listener serves two screens, chosen by constructor: mode 0 sends an ApiKey card click
 * to ApiKeyAdapter.onItemClick, and mode 1 opens the settings fragment's theme dialog. The dialog
 * lists fragment.themeNames as single choices with app.theme checked. One Ref.IntRef is shared by
 * the list listener and the OK button listener, so both work on the same int. Cancel uses
 * NullSafeDismissListener.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.belsadex.fcmclient.App;
import com.belsadex.fcmclient.R;
import com.belsadex.fcmclient.fragments.SettingsFragment;
import com.belsadex.fcmclient.models.ApiKey;

import app.fcm.tasks.DialogClickListener;
import app.fcm.tasks.ThemeOptionClickListener;
import app.fcm.tasks.NullSafeDismissListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class SettingsClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * owner is the adapter or the fragment and target the holder or the App, matching mode;
     * onClick casts them back.
     */
    public final Object owner;
    public final Object target;

    public SettingsClickListener(
            ApiKeyAdapter adapter,
            ApiKeyAdapter.ApiKeyViewHolder holder
    ) {
        this.mode = 0;
        this.owner = adapter;
        this.target = holder;
    }

    public SettingsClickListener(SettingsFragment fragment, App app) {
        this.mode = 1;
        this.owner = fragment;
        this.target = app;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                ApiKeyAdapter adapter = (ApiKeyAdapter) owner;
                ApiKeyAdapter.ApiKeyViewHolder holder = (ApiKeyAdapter.ApiKeyViewHolder) target;
                Function1<ApiKey, Unit> onItemClick = adapter.onItemClick;
                // The adapter position takes in list changes not yet laid out; a row already removed
                // has none.
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ApiKey item = adapter.getCurrentList().get(position);
                onItemClick.invoke(item);
                return;
            }
            // Any mode other than 0 opens the theme dialog.
            default: {
                SettingsFragment fragment = (SettingsFragment) owner;
                App app = (App) target;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);
                builder.setTitle(R.string.theme);
                // Holds the choice made in the list until the positive button is pressed.
                Ref.IntRef selectedTheme = new Ref.IntRef();
                // setSingleChoiceItems takes this as the checked index, so app.theme must index
                // themeNames; -1 checks no item.
                selectedTheme.element = app.theme;
                builder.setSingleChoiceItems(fragment.themeNames, selectedTheme.element, new DialogClickListener(selectedTheme));
                builder.setPositiveButton(R.string.ok, new ThemeOptionClickListener(fragment, selectedTheme, app));
                builder.setNegativeButton(R.string.cancel, NullSafeDismissListener.INSTANCE);
                builder.create().show();
                return;
            }
        }
    }
}
