/*
 * Checks that SquareLayout takes its measured height from its width.
 */
package unnamed;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import com.selvirel.common.ui.SquareLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SquareLayoutTest {
    @Test
    public void square() {
        SquareLayout l = new SquareLayout(RuntimeEnvironment.getApplication());
        // Both specs are EXACTLY, yet the height comes out as 80 from the width instead of 30, so
        // the exact height is overridden.
        l.measure(makeMeasureSpec(80, EXACTLY), makeMeasureSpec(30, EXACTLY));
        assertEquals(80, l.getMeasuredHeight());
    }
}
