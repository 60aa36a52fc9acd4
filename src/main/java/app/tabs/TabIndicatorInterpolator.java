/*
 * Moves the tab indicator between two tabs with its left and right edges on different easing
 * curves, so one edge leads and the other trails; top and bottom stay unchanged.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.animation.AnimUtils;

public class TabIndicatorInterpolator extends com.google.android.material.tabs.TabIndicatorInterpolatorBase {

    @Override
    public void setIndicatorBoundsForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator) {
        RectF startBounds = calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF endBounds = calculateIndicatorWidthForTab(tabLayout, endTitle);

        // Moving right, the left edge eases in and the right edge eases out: at offset 0.5 the
        // fractions are 0.293 against 0.707. Moving left, or with equal lefts, the curves swap.
        float leftFraction = startBounds.left < endBounds.left ? easeInSine(offset) : (float) Math.sin(offset * Math.PI / 2);
        float rightFraction = startBounds.left < endBounds.left ? (float) Math.sin(offset * Math.PI / 2) : easeInSine(offset);

        indicator.setBounds(AnimUtils.lerpInt((int) startBounds.left, (int) endBounds.left, leftFraction),
                indicator.getBounds().top,
                AnimUtils.lerpInt((int) startBounds.right, (int) endBounds.right, rightFraction),
                indicator.getBounds().bottom);
    }

    /**
     * Maps 0 to 0 and 1 to 1 and starts slowly: 0.5 gives 1 − cos(π/4) ≈ 0.293.
     */
    public static float easeInSine(float input){
        return (float) (1.0 - Math.cos(input * Math.PI / 2));
    }
}
