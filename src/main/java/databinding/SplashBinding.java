/*
 * Holds the splash screen's root, its image and the loading and error overlay binding, all
 * supplied by the caller rather than found by id.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import binding.ErrorLayoutBinding;

/** View binding of layout activity_splash. */
public final class SplashBinding {
    public final RelativeLayout rootView;
    public final ImageView imageView;
    public final ErrorLayoutBinding loadingSplash;

    public SplashBinding(RelativeLayout rootView, ImageView imageView, ErrorLayoutBinding loadingSplash) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.loadingSplash = loadingSplash;
    }
}
