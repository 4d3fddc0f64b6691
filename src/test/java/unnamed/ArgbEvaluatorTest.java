/*
 * Checks ArgbEvaluator's blended midpoint, and that fraction 1 returns the end color exactly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArgbEvaluatorTest {
    @Test
    public void gammaBlend() {
        assertEquals(0x80BABABA, ArgbEvaluator.INSTANCE.evaluate(.5f, 0, 0xFFFFFFFF));
        assertEquals(0x12345678, ArgbEvaluator.INSTANCE.evaluate(1, 0, 0x12345678));
    }
}
