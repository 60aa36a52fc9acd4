/*
 * Holds the file tab's views as given to its constructor: a button that opens a file and a group
 * of copy, remove and view buttons. Nothing is looked up by id here, so the caller must pass each
 * view.
 */
package viewbinding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** View binding of layout fragment_file. */
public final class FragmentFileBinding {
    public final ConstraintLayout root;
    public final Button copyFileBtn;
    public final LinearLayout fileOptions;
    public final MaterialButton openFileBtn;
    public final Button removeFileBtn;
    public final Button viewFileBtn;

    public FragmentFileBinding(ConstraintLayout root, Button copyFileBtn, LinearLayout fileOptions, MaterialButton openFileBtn, Button removeFileBtn, Button viewFileBtn) {
        this.root = root;
        this.copyFileBtn = copyFileBtn;
        this.fileOptions = fileOptions;
        this.openFileBtn = openFileBtn;
        this.removeFileBtn = removeFileBtn;
        this.viewFileBtn = viewFileBtn;
    }
}
