/*
 * Builds the outline Path of a rectangle from a Material ShapeAppearanceModel. buildPath first
 * asks each CornerTreatment for its corner in a local frame. It computes a matrix per corner that
 * turns it by a multiple of 90 degrees and moves it to its corner of the bounds, plus a matching
 * matrix for the edge that follows. A second pass walks clockwise from the top-right corner,
 * joining corners with lines and EdgeTreatment edges and, given a callback, storing shadow
 * operations on its drawable. Every call reuses the same scratch fields, so calls on one instance
 * must not overlap; InstanceHolder supplies a shared one.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;


import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapePath;
import com.google.android.material.shape.ShapePaths;

public class CornerPathBuilder {

    /**
     * Holder-class singleton: INSTANCE is created when InstanceHolder is first initialized, not
     * when CornerPathBuilder itself loads.
     */
    public static class InstanceHolder {

        public static final CornerPathBuilder INSTANCE = new CornerPathBuilder();
    }

    public interface ShapeCallback { }

    /**
     * Indexed by corner: 0 top-right, 1 bottom-right, 2 bottom-left, 3 top-left; edge i runs from
     * corner i to corner (i + 1) % 4, so edge 0 is the right side and edge 3 the top.
     */
    public final ShapePath[] cornerPaths;
    public final Matrix[] cornerTransforms;
    public final Matrix[] edgeTransforms;

    public final PointF tempPoint;

    public final Path edgePath;
    public final Path clipPath;
    public final ShapePath edgeShape;

    public final float[] tempPoints;
    public final float[] tempPoints2;

    public final Path scratchPath;
    public final Path boundsPath;

    /**
     * When true, an edge that overlaps a neighbouring corner is drawn into edgePath and merged by
     * union, instead of being appended to the outline.
     */
    public boolean clipEnabled;

    public CornerPathBuilder() {
        this.cornerPaths = new ShapePath[4];
        this.cornerTransforms = new Matrix[4];
        this.edgeTransforms = new Matrix[4];
        this.tempPoint = new PointF();
        this.edgePath = new Path();
        this.clipPath = new Path();
        this.edgeShape = new ShapePath();
        this.tempPoints = new float[2];
        this.tempPoints2 = new float[2];
        this.scratchPath = new Path();
        this.boundsPath = new Path();
        this.clipEnabled = true;

        for (int i = 0; i < 4; i++) {
            this.cornerPaths[i] = new ShapePath();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
        }
    }

    /**
     * Draws corner i in bounds coordinates into boundsPath and reports whether the given path
     * overlaps it, judged by the bounds of their intersection; the given path is replaced by that
     * intersection.
     */
    public final boolean intersects(Path scratchPath, int i) {
        boundsPath.reset();
        cornerPaths[i].applyToPath(cornerTransforms[i], boundsPath);
        RectF bounds = new RectF();
        scratchPath.computeBounds(bounds, true);
        boundsPath.computeBounds(bounds, true);
        scratchPath.op(boundsPath, Path.Op.INTERSECT);
        scratchPath.computeBounds(bounds, true);
        return !bounds.isEmpty() || (bounds.width() > 1 && bounds.height() > 1);
    }


    public void buildPath(
            ShapeAppearanceModel shapeAppearanceModel,
            float interpolation,
            RectF bounds,
            ShapeCallback aShapeCallback,
            Path path) {
        // Rewinding keeps each path's allocated storage for reuse, since all three are rebuilt on
        // every call.
        path.rewind();
        edgePath.rewind();
        clipPath.rewind();

        clipPath.addRect(bounds, Path.Direction.CW);

        // First pass: every corner's shape and both transforms are computed before any drawing,
        // because joining corner i to its edge needs the mapped start point of corner (i + 1) % 4.
        for (int index = 0; index < 4; index++) {
            CornerSize size =
                    index == 3
                    ? shapeAppearanceModel.getTopLeftCornerSize()
                    : index == 2
                    ? shapeAppearanceModel.getBottomLeftCornerSize()
                    : index == 1
                    ? shapeAppearanceModel.getBottomRightCornerSize()
                    : shapeAppearanceModel.getTopRightCornerSize();

            CornerTreatment corner =
                    index == 3
                    ? shapeAppearanceModel.getTopLeftCorner()
                    : index == 2
                    ? shapeAppearanceModel.getBottomLeftCorner()
                    : index == 1
                    ? shapeAppearanceModel.getBottomRightCorner()
                    : shapeAppearanceModel.getTopRightCorner();

            // The treatment draws a 90-degree corner with a size resolved against bounds, into the
            // reused cornerPaths slot.
            corner.getCornerPath(cornerPaths[index], 90, interpolation, size.getCornerSize(bounds));

            // Gives 90, 180, 270 and 360 degrees for indexes 0 to 3; the local corner is turned
            // this far before being moved.
            float angle = (index + 1) * 90;

            cornerTransforms[index].reset();
            // Picks the bounds corner: right for 0 and 1, left for 2 and 3; top for 0 and 3,
            // bottom for 1 and 2. For bounds (0, 0, 100, 200), index 1 gives (100, 200).
            tempPoint.set(index == 2 || index == 3 ? bounds.left : bounds.right, index == 1 || index == 2 ? bounds.bottom : bounds.top);
            cornerTransforms[index].setTranslate(tempPoint.x, tempPoint.y);
            // preRotate places the rotation before the translation, so points are turned about the
            // local origin and then moved onto the corner.
            cornerTransforms[index].preRotate(angle);

            // The edge frame starts where the mapped corner ends and shares its rotation, so an
            // edge drawn from its local origin begins exactly at the end of the corner.
            tempPoints[0] = cornerPaths[index].endX;
            tempPoints[1] = cornerPaths[index].endY;
            cornerTransforms[index].mapPoints(tempPoints);
            edgeTransforms[index].reset();
            edgeTransforms[index].setTranslate(tempPoints[0], tempPoints[1]);
            edgeTransforms[index].preRotate(angle);
        }

        // Second pass, clockwise from top-right: move (index 0) or line to each corner's mapped
        // start, add the corner, then add its edge toward the next corner.
        for (int index = 0; index < 4; index++) {
            tempPoints[0] = cornerPaths[index].startX;
            tempPoints[1] = cornerPaths[index].startY;
            cornerTransforms[index].mapPoints(tempPoints);
            if (index == 0) {
                path.moveTo(tempPoints[0], tempPoints[1]);
            } else {
                path.lineTo(tempPoints[0], tempPoints[1]);
            }
            cornerPaths[index].applyToPath(cornerTransforms[index], path);

            // The callback must be a DrawablePathListener or the cast throws ClassCastException;
            // its drawable receives one shadow operation per corner.
            if (aShapeCallback != null) {
                DrawablePathListener listener = (DrawablePathListener) aShapeCallback;
                ShapePath cornerPath = cornerPaths[index];
                listener.drawable.shadowOperationFlags.set(index, false);
                // Copies the matrix and the operation list (after closing the shadow at the path's
                // end angle), because both are reused for the next corner and on the next call.
                Matrix transform = new Matrix(cornerTransforms[index]);
                listener.drawable.cornerShadowOperations[index] =
                        ShapePaths.shadowOperation(cornerPath, transform);
            }

            // Wraps 3 to 0, so the top edge leads back to the top-right corner.
            int nextIndex = (index + 1) % 4;

            tempPoints[0] = cornerPaths[index].endX;
            tempPoints[1] = cornerPaths[index].endY;
            cornerTransforms[index].mapPoints(tempPoints);

            tempPoints2[0] = cornerPaths[nextIndex].startX;
            tempPoints2[1] = cornerPaths[nextIndex].startY;
            cornerTransforms[nextIndex].mapPoints(tempPoints2);

            // The edge spans the gap between the mapped end of this corner and the mapped start of
            // the next. For example, points (100, 10) and (100, 190) give 180, then 179.999 after
            // the small reduction; a gap under 0.001 becomes 0.
            float length =
                    (float)
                    Math.hypot(
                            tempPoints[0] - tempPoints2[0],
                            tempPoints[1] - tempPoints2[1]);
            length = Math.max(length - 0.001f, 0);

            tempPoints[0] = cornerPaths[index].endX;
            tempPoints[1] = cornerPaths[index].endY;
            cornerTransforms[index].mapPoints(tempPoints);

            // Top and bottom edges (indexes 3 and 1) measure along x, right and left edges along
            // y: the distance from the corner's mapped end to the middle of the bounds on that
            // axis, passed as the edge's center. For bounds (0, 0, 100, 200) and a right edge
            // starting at y 10, this is |100 − 10| = 90.
            float centerDistanceFromCorners =
                    index == 1 || index == 3
                    ? bounds.centerX()
                    : bounds.centerY();
            float centerInterpolationAmount = Math.abs(centerDistanceFromCorners - tempPoints[index == 1 || index == 3 ? 0 : 1]);

            // Restarts the reused edge shape at the local origin, which edgeTransforms maps to the
            // end of the corner.
            edgeShape.reset(0, 0, 270, 0);
            EdgeTreatment edge =
                    index == 3
                    ? shapeAppearanceModel.getTopEdge()
                    : index == 2
                    ? shapeAppearanceModel.getLeftEdge()
                    : index == 1
                    ? shapeAppearanceModel.getBottomEdge()
                    : shapeAppearanceModel.getRightEdge();

            edge.getEdgePath(length, centerInterpolationAmount, interpolation, edgeShape);

            // scratchPath receives the edge in bounds coordinates only to test it for overlap with
            // the two corners it joins.
            scratchPath.reset();
            edgeShape.applyToPath(edgeTransforms[index], scratchPath);

            Path targetPath = path;

            // An overlapping edge is drawn into edgePath, starting at its mapped start point, so
            // it becomes a separate contour that is merged into path by union at the end.
            if (clipEnabled && (
                    intersects(scratchPath, index) || intersects(scratchPath, nextIndex)
            )) {
                scratchPath.op(scratchPath, clipPath, Path.Op.DIFFERENCE);
                tempPoints[0] = edgeShape.startX;
                tempPoints[1] = edgeShape.startY;
                edgeTransforms[index].mapPoints(tempPoints);
                edgePath.moveTo(tempPoints[0], tempPoints[1]);
                targetPath = edgePath;
            }

            edgeShape.applyToPath(edgeTransforms[index], targetPath);

            if (aShapeCallback != null) {
                DrawablePathListener listener = (DrawablePathListener) aShapeCallback;
                // Edge flags follow the four corner flags.
                listener.drawable.shadowOperationFlags.set(index + 4, false);
                Matrix transform = new Matrix(edgeTransforms[index]);
                listener.drawable.edgeShadowOperations[index] =
                        ShapePaths.shadowOperation(edgeShape, transform);
            }
        }

        // Closing joins the last edge back to the first corner's start point.
        path.close();
        edgePath.close();

        // Union merges any separated edges with the outline into one shape; it is skipped when no
        // edge was separated.
        if (!edgePath.isEmpty()) {
            path.op(edgePath, Path.Op.UNION);
        }
    }
}
