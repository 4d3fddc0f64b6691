/*
 * Checks that IconTextView can be built from a Context alone and starts with null text, that
 * inflating it by class name fails, and that CompatBase is a ViewGroupBase.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.InflateException;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconTextViewTest {
    @Test
    public void buildsFromContextOnlyAndCompatBaseIsAViewGroupBase() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        IconTextView v = new IconTextView(ctx);
        assertSame(ctx, v.getContext());
        assertNull(v.text);
        try {
            // Inflating by class name with an attribute set throws InflateException for this view.
            LayoutInflater.from(ctx).createView(IconTextView.class.getName(), null,
                    Robolectric.buildAttributeSet().build());
            fail();
        } catch (InflateException expected) {
        }
        assertTrue((Object) new CompatBase() instanceof ViewGroupBase);
    }
}
