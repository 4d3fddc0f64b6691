/*
 * Lays out four 40x20 children, the second one GONE, in a 100px-wide FlowLayout with 10px item
 * spacing and 5px line spacing. lay() encodes the row count, the measured height and each child's
 * left, top and row-index tag into one string for each direction and single-line setting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import org.robolectric.RuntimeEnvironment;
import com.google.android.material.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlowLayoutTest {
    static String lay(int dir, boolean single) {
        Context c = RuntimeEnvironment.getApplication();
        // Without the RTL support flag on the application info, the layout direction set below
        // would not be honored.
        c.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        FlowLayout f = new FlowLayout(c, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.itemSpacing, "10px").addAttribute(R.attr.lineSpacing, "5px").build());
        f.setLayoutDirection(dir);
        f.setSingleLine(single);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            View v = new View(c);
            v.setVisibility(i == 1 ? View.GONE : View.VISIBLE);
            f.addView(v, new MarginLayoutParams(40, 20));
        }
        f.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), 0);
        f.layout(0, 0, 100, f.getMeasuredHeight());
        s.append(f.getRowCount()).append(" h").append(f.getMeasuredHeight());
        for (int i = 0; i < 4; i++) {
            View v = f.getChildAt(i);
            s.append(" ").append(v.getLeft()).append(',').append(v.getTop()).append('r').append(v.getTag(R.id.row_index_key));
        }
        return s.toString();
    }

    @Test
    public void rows() {
        // LTR: 40 + 10 + 40 = 90 fits, but a third child would reach 140, so child 3 wraps to top
        // 20 + 5 = 25 and the height is 25 + 20 = 45; the GONE child stays at 0,0 with row tag -1.
        assertEquals("2 h45 0,0r0 0,0r-1 50,0r0 0,25r1", lay(View.LAYOUT_DIRECTION_LTR, false));
        // RTL mirrors the lefts: 100 - 40 = 60, then 60 - 10 - 40 = 10.
        assertEquals("2 h45 60,0r0 0,0r-1 10,0r0 60,25r1", lay(View.LAYOUT_DIRECTION_RTL, false));
        // Single line keeps child 3 on row 0 at left 100, past the 100px width, and the height is
        // 20.
        assertEquals("1 h20 0,0r0 0,0r-1 50,0r0 100,0r0", lay(View.LAYOUT_DIRECTION_LTR, true));
    }
}
