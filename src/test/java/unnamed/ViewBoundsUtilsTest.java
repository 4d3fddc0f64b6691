/*
 * Checks ViewBoundsUtils.computeDescendantRect against a two-level hierarchy where the middle
 * layout is both offset and scrolled, and the child is scaled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewBoundsUtilsTest {
    @Test
    public void descendantRect() {
        Context c = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(c), mid = new FrameLayout(c);
        View v = new View(c);
        root.addView(mid);
        mid.addView(v);
        mid.layout(10, 20, 110, 120);
        mid.scrollTo(2, 3);
        v.layout(5, 5, 25, 15);
        v.setScaleX(2);
        Rect out = new Rect();
        // The tops follow the offsets, 5 + 20 − 3 = 22, so the scroll of the intermediate parent
        // is subtracted.
        ViewBoundsUtils.computeDescendantRect(root, v, out);
        assertEquals(new Rect(3, 22, 43, 32), out);
        // With mid itself as the ancestor, the top stays 5, so the ancestor's own scroll is not
        // applied.
        ViewBoundsUtils.computeDescendantRect(mid, v, out);
        assertEquals(new Rect(-4, 5, 35, 15), out);
    }
}
