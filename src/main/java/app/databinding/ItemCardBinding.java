/*
 * Holds the card views shared by history entries and keys: a title, a subtitle and one action
 * button, found by id under the card root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belsadex.fcmclient.R;

/** View binding of layout item_card: a history entry or a key. */
public final class ItemCardBinding {
    public final CardView root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageButton actionButton;

    private ItemCardBinding(CardView root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.title_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.actionButton = root.findViewById(R.id.action_button);
    }

    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast needs the view that inflate returns to be a CardView, or it throws
        // ClassCastException.
        return new ItemCardBinding((CardView) inflater.inflate(R.layout.item_card, parent, attachToParent));
    }
}
