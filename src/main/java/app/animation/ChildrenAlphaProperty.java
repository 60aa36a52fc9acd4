/*
 * Treats the alpha of a ViewGroup's children as one Float property: set writes the value onto
 * every current child and remembers it in a view tag, and get reads that tag back.
 */
package app.animation;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.belsadex.fcmclient.R;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup object) {
        Float tag = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
        // A group whose alpha was never set reports 1, fully opaque.
        return tag != null ? tag : 1F;
    }

    @Override
    public void set(ViewGroup object, Float value) {
        object.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(value));

        // Children added after this call keep their own alpha, although get still reports the
        // stored value.
        for (int i = 0; i < object.getChildCount(); ++i) {
            View child = object.getChildAt(i);
            child.setAlpha(value);
        }
    }
}
