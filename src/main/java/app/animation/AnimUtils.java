/*
 * Holds shared interpolator instances and two linear-interpolation helpers: a float one that
 * defers to the Material MathUtils lerp, and an int one that rounds the interpolated step.
 */
package app.animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import android.view.animation.AccelerateInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.math.MathUtils;

public class AnimUtils {

    public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final TimeInterpolator STANDARD_INTERPOLATOR = new FastOutSlowInInterpolator();
    public static final TimeInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();
    public static final TimeInterpolator FAST_OUT_LINEAR_IN = new FastOutLinearInInterpolator();
    public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public static float lerpFloat(final float fromValue, final float toValue, final float progression) {
        return MathUtils.lerp(fromValue, toValue, progression);
    }

    /**
     * Only the offset from fromValue is rounded, so progression 0 returns fromValue exactly;
     * lerpInt(10, 20, 0.25f) gives 10 + round(2.5) = 13, and a progression outside 0..1
     * extrapolates past either end.
     */
    public static int lerpInt(final int fromValue, final int toValue, final float progression) {
        return fromValue + Math.round(progression * (toValue - fromValue));
    }
}
