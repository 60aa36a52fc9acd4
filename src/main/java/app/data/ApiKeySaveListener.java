/*
 * Handles the save button of an API key dialog. It checks that the title and key fields are
 * non-empty, and in edit mode it also rejects a save where both fields still match their original
 * values. Otherwise it passes a new ApiKey to onDone and dismisses the dialog. Checks run title
 * first, then key, so only the first missing field gets focus, the keyboard and an error, and any
 * failed check leaves the dialog open.
 */
package app.data;

import android.view.View;
import android.widget.EditText;

import app.databinding.ApiKeyDialogBinding;
import app.util.AppUtilsKt;
import com.belsadex.fcmclient.R;
import com.belsadex.fcmclient.models.ApiKey;

public final class ApiKeySaveListener implements View.OnClickListener{

    public final ApiKeyDialogBinding binding;
    public final boolean editMode;
    public final String originalTitle;
    public final String originalKey;
    /**
     * Receives the built ApiKey; it is called only on a successful save, before the dialog closes.
     */
    public final kotlin.jvm.functions.Function1 onDone;
    public final androidx.appcompat.app.AlertDialog dialog;

    public ApiKeySaveListener(ApiKeyDialogBinding binding, final boolean editMode, String originalTitle, String originalKey, kotlin.jvm.functions.Function1 onDone, androidx.appcompat.app.AlertDialog dialog) {
        this.binding = binding;
        this.editMode = editMode;
        this.originalTitle = originalTitle;
        this.originalKey = originalKey;
        this.onDone = onDone;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EditText field;
        String error;
        // Each captured value is checked before any field is read; a null one throws and nothing
        // is validated.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$binding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDone, "$onDone");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$it");
        CharSequence titleText = binding.titleInput.getText();
        boolean titleChanged = false;
        boolean valid = true;
        // Emptiness is judged by length only, so a title made of a single space passes this check.
        if (titleText == null || titleText.length() == 0) {
            field = binding.titleInput;
            field.requestFocus();
            AppUtilsKt.showKeyboard(field);
            error = "Title required!";
        } else {
            CharSequence keyText = binding.keyInput.getText();
            if (keyText != null && keyText.length() != 0) {
                ApiKey apiKey;
                if (editMode) {
                    // The comparison is exact and case-sensitive: "Key" against an original "key"
                    // counts as a change.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(binding.titleInput.getText()), originalTitle)) {
                        EditText titleField = binding.titleInput;
                        titleField.requestFocus();
                        AppUtilsKt.showKeyboard(titleField);
                        titleField.setError(titleField.getContext().getString(R.string.no_changes));
                    } else {
                        // Once this is set, the key comparison below is skipped, so a changed
                        // title alone is enough to save.
                        titleChanged = true;
                    }
                    // Nothing to save when neither the title nor the key was edited
                    if (!titleChanged && kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(binding.keyInput.getText()), originalKey)) {
                        EditText keyField = binding.keyInput;
                        keyField.requestFocus();
                        AppUtilsKt.showKeyboard(keyField);
                        keyField.setError(keyField.getContext().getString(R.string.no_changes));
                        valid = false;
                    }
                    // This return skips both onDone and dismiss, keeping the dialog open for
                    // editing.
                    if (!valid) {
                        return;
                    }
                    // Both modes build the same ApiKey with a null id; edit mode only adds
                    // the no-change check.
                    apiKey = new ApiKey(null, String.valueOf(binding.titleInput.getText()),
                            String.valueOf(binding.keyInput.getText()));
                } else {
                    apiKey = new ApiKey(null, String.valueOf(binding.titleInput.getText()),
                            String.valueOf(binding.keyInput.getText()));
                }
                onDone.invoke(apiKey);
                // Dismissal comes after onDone, so if onDone throws, the dialog stays open.
                dialog.dismiss();
                return;
            }
            // Reached only when the title is present but the key text is null or empty.
            field = binding.keyInput;
            field.requestFocus();
            AppUtilsKt.showKeyboard(field);
            error = "FCM API key required!";
        }
        // Both empty-field errors share this one setError call on whichever field was chosen
        // above.
        field.setError(error);
    }
}
