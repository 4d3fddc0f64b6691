/*
 * Shadow operation that groups other shadow operations and draws them in list order under one
 * shared matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.List;

/**
 * A ShadowOperation that draws a list of other ShadowOperations with its own matrix.
 */
public class CompositeShadowOperation extends PathBuilder.ShadowOperation {

    public final Matrix matrix;
    public final List<PathBuilder.ShadowOperation> operations;

    public CompositeShadowOperation(PathBuilder pathBuilder, List<PathBuilder.ShadowOperation> operations, Matrix matrix) {
        // The qualified superclass call binds this inner ShadowOperation to the given PathBuilder
        // instance.
        pathBuilder.super();
        this.operations = operations;
        this.matrix = matrix;
    }

    @Override
    public void draw(Matrix transform, DrawState state, int count, Canvas canvas) {
        for (PathBuilder.ShadowOperation op : operations) {
            // Each child gets this operation's own matrix instead of the incoming transform, while
            // state, count and canvas pass through unchanged.
            op.draw(this.matrix, state, count, canvas);
        }
    }

}
