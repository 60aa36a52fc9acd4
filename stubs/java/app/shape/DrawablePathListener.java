/* Stand-in for the path listener inside material's MaterialShapeDrawable (not public): where the path builder leaves each corner's and edge's shadow. */
package app.shape;

import java.util.BitSet;

/** Receives the shadow operations of the four corners and the four edges. */
public final class DrawablePathListener implements CornerPathBuilder.ShapeCallback {
    public final Shadows drawable = new Shadows();

    public static final class Shadows {
        /** Set for a corner (0-3) or edge (4-7) whose shadow cannot be drawn as operations. */
        public final BitSet shadowOperationFlags = new BitSet(8);
        public final Object[] cornerShadowOperations = new Object[4];
        public final Object[] edgeShadowOperations = new Object[4];
    }
}
