/*
 * Checks MaterialCalendarUtils.isFullscreenTheme. It returns false under the plain
 * MaterialComponents light theme and true once the fullscreen calendar overlay is applied. It
 * throws IllegalArgumentException for a context themed with the platform Theme.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;
import com.google.android.material.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialCalendarUtilsTest {
    @Test
    public void fullscreen() {
        Context a = RuntimeEnvironment.getApplication();
        Context c = new ContextThemeWrapper(a, R.style.Theme_MaterialComponents_Light);
        assertFalse(MaterialCalendarUtils.isFullscreenTheme(c));
        assertTrue(MaterialCalendarUtils.isFullscreenTheme(
                new ContextThemeWrapper(c, R.style.ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen)));
        try {
            // A theme outside MaterialComponents makes the call throw rather than return false.
            MaterialCalendarUtils.isFullscreenTheme(new ContextThemeWrapper(a, android.R.style.Theme));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
