/*
 * Holds the views of the dialog that edits a key's title and key, found by id in the inflated
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.belsadex.fcmclient.R;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of layout api_key_dialog. */
public final class ApiKeyDialogBinding {
    public final LinearLayout root;
    public final TextInputEditText titleInput;
    public final TextInputEditText keyInput;

    private ApiKeyDialogBinding(LinearLayout root) {
        this.root = root;
        this.titleInput = root.findViewById(R.id.title_input);
        this.keyInput = root.findViewById(R.id.key_input);
    }

    public static ApiKeyDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout parameters are not applied until the
        // dialog takes it as its view.
        return new ApiKeyDialogBinding((LinearLayout) inflater.inflate(R.layout.api_key_dialog, null, false));
    }
}
