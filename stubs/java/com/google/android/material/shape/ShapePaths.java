/* Bridge into material 1.4.0 (served): opens what its package keeps to itself to the app's copy of it. */
package com.google.android.material.shape;

import android.graphics.Matrix;

/** The shadow of a shape path. */
public final class ShapePaths {
    private ShapePaths() {
    }

    /** The path's shadow operations, closed at its end angle, drawn with transform. */
    public static Object shadowOperation(ShapePath path, Matrix transform) {
        return path.createShadowCompatOperation(transform);
    }
}
