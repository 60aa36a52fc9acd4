/*
 * Holds the views of one data row: a check box, two text fields and a menu button, as passed to
 * its constructor. Nothing is looked up by id here, so the caller must supply each view.
 */
package app.databinding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/** View binding of layout input_ly: one data row. */
public final class InputLyBinding {
    public final LinearLayout root;
    public final CheckBox checkBoxInput;
    public final EditText inputName;
    public final EditText inputValue;
    public final ImageButton menuBtn;

    public InputLyBinding(LinearLayout root, CheckBox checkBoxInput, EditText inputName, EditText inputValue, ImageButton menuBtn) {
        this.root = root;
        this.checkBoxInput = checkBoxInput;
        this.inputName = inputName;
        this.inputValue = inputValue;
        this.menuBtn = menuBtn;
    }
}
