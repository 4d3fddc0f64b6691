/*
 * Checks PathDataEvaluator. It blends each parameter of matching segments linearly into a result
 * array that is reused across calls, and it leaves the inputs untouched. It throws
 * IllegalArgumentException when the segment types do not line up.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class PathDataEvaluatorTest {
    @Test
    public void blends() {
        PathDataEvaluator e = new PathDataEvaluator();
        PathSegment[] a = {new PathSegment('M', new float[] {0, 0}), new PathSegment('L', new float[] {10, 20})};
        PathSegment[] b = {new PathSegment('M', new float[] {10, 4}), new PathSegment('L', new float[] {30, 40})};
        // At 0.25: 0 + 0.25·10 = 2.5, 0 + 0.25·4 = 1, 10 + 0.25·20 = 15, and 20 + 0.25·20 = 25.
        PathSegment[] r = e.evaluate(.25f, a, b);
        assertArrayEquals(new float[] {2.5f, 1}, r[0].params, 0);
        assertArrayEquals(new float[] {15, 25}, r[1].params, 0);
        assertEquals('L', r[1].type);
        assertEquals(0, a[0].params[0], 0);
        // The next call returns the same result array object.
        assertSame(r, e.evaluate(1, a, b));
        try {
            e.evaluate(0, a, new PathSegment[] {b[1], b[0]});
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
