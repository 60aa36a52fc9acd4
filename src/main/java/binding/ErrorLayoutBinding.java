/*
 * Holds the overlay that shows either a progress indicator or an error panel with an image, a
 * title, a text and two buttons, all looked up under an already inflated root.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.belsadex.fcmclient.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of layout error_layout: the loading and error overlay. */
public final class ErrorLayoutBinding {
    public final RelativeLayout root;
    public final CircularProgressIndicator progressBar;
    public final LinearLayout errorLayout;
    public final AppCompatImageView errorImg;
    public final AppCompatTextView errorTitle;
    public final AppCompatTextView errorText;
    public final MaterialButton actionButton;
    public final MaterialButton secondaryButton;

    private ErrorLayoutBinding(RelativeLayout root) {
        this.root = root;
        // findChildViewById searches only below the root, not the root itself, and returns null
        // when no view has the id, so these fields can be null.
        this.progressBar = ViewBindings.findChildViewById(root, R.id.progress_bar);
        this.errorLayout = ViewBindings.findChildViewById(root, R.id.error_layout);
        this.errorImg = ViewBindings.findChildViewById(root, R.id.error_img);
        this.errorTitle = ViewBindings.findChildViewById(root, R.id.error_title);
        this.errorText = ViewBindings.findChildViewById(root, R.id.error_text);
        this.actionButton = ViewBindings.findChildViewById(root, R.id.action_button);
        this.secondaryButton = ViewBindings.findChildViewById(root, R.id.secondary_button);
    }

    public static ErrorLayoutBinding bind(View root) {
        // The cast throws ClassCastException unless the given view is a RelativeLayout, the
        // layout's root type.
        return new ErrorLayoutBinding((RelativeLayout) root);
    }
}
