/*
 * Blends two ARGB colors for animators by decoding each color channel with a 2.2 power curve,
 * interpolating linearly there, and re-encoding with the 1/2.2 power, while alpha is interpolated
 * directly; the shared INSTANCE holds no state.
 */
package app.animation;

import android.animation.TypeEvaluator;

import com.google.android.material.math.MathUtils;

public class GammaArgbEvaluator implements TypeEvaluator<Integer> {

    public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();


    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {

        // Both values are unboxed, so neither may be null.
        int startInt = startValue;
        float startA = ((startInt >> 24) & 0xff) / 255.0f;
        float startR = (float) Math.pow(((startInt >> 16) & 0xff) / 255.0f, 2.2);
        float startG = (float) Math.pow(((startInt >> 8) & 0xff) / 255.0f, 2.2);
        float startB = (float) Math.pow(((startInt) & 0xff) / 255.0f, 2.2);

        int endInt = endValue;
        float endA = ((endInt >> 24) & 0xff) / 255.0f;
        float endR = (float) Math.pow(((endInt >> 16) & 0xff) / 255.0f, 2.2);
        float endG = (float) Math.pow(((endInt >> 8) & 0xff) / 255.0f, 2.2);
        float endB = (float) Math.pow(((endInt) & 0xff) / 255.0f, 2.2);

        // Halfway from black to white, red goes from 0 and 1 to 0.5, and 0.5 raised to 1/2.2 is
        // about 0.73, giving 186 rather than the 128 of a plain channel lerp.
        return (Math.round(
                MathUtils.lerp(startA, endA, fraction) * 255.0f) << 24) |
                (Math.round((float) Math.pow(MathUtils.lerp(startR, endR, fraction), 1.0 / 2.2) * 255.0f) << 16) |
                (Math.round((float) Math.pow(MathUtils.lerp(startG, endG, fraction), 1.0 / 2.2) * 255.0f) << 8) |
                (Math.round((float) Math.pow(MathUtils.lerp(startB, endB, fraction), 1.0 / 2.2) * 255.0f));
    }
}
