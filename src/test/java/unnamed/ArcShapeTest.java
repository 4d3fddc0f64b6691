/*
 * Checks ArcShape's corner path and end shadow state through a PathBuilder, the CornerPathHelper
 * line step, and that CompositeShadowOperation hands its own matrix, not the caller's, to each
 * child.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArcShapeTest {
    @Test
    public void cornersBuildThePath() {
        PathBuilder p = new PathBuilder();
        // A 90-degree corner of size 10 at factor 1 ends at (10, 0) with end shadow angle 270, and
        // the path's bounds span the full 10x10 square.
        new ArcShape().addCornerPath(p, 90, 1, 10);
        assertEquals(10, p.endX, 1e-4);
        assertEquals(0, p.endY, 1e-4);
        assertEquals(270, p.endShadowAngle, 0);
        RectF b = new RectF();
        p.path.computeBounds(b, true);
        assertEquals(new RectF(0, 0, 10, 10), b);
        // At 60 degrees and factor 0.5 the end point (4.330, 2.5) matches 5·cos 30° and 5·sin 30°,
        // with 5 being size 10 times 0.5.
        new ArcShape().addCornerPath(p, 60, 0.5f, 10);
        assertEquals(4.330f, p.endX, 1e-3);
        assertEquals(2.5f, p.endY, 1e-4);
        // applyCorner with first argument 7 leaves the end exactly at (7, 0).
        new CornerPathHelper().applyCorner(7, 3, 1, p);
        assertEquals(7, p.endX, 0);
        assertEquals(0, p.endY, 0);
    }

    @Test
    public void compositeDrawsEachWithItsOwnMatrix() {
        PathBuilder p = new PathBuilder();
        List<Object> seen = new ArrayList<>();
        PathBuilder.ShadowOperation child = p.new ShadowOperation() {
            public void draw(Matrix m, DrawState s, int count, Canvas c) {
                seen.addAll(Arrays.asList(m, s, count));
            }
        };
        Matrix own = new Matrix();
        own.setScale(2, 2);
        DrawState state = new DrawState();
        new CompositeShadowOperation(p, Arrays.asList(child, child), own).draw(new Matrix(), state, 3, null);
        assertEquals(Arrays.asList(own, state, 3, own, state, 3), seen);
    }
}
