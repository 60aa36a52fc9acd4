/* Stand-in for androidx.databinding:viewbinding (not served on the registries here): only what the app uses. */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Lookups for hand-written view bindings. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The first descendant of rootView's direct children, depth first, whose id is id; else null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
