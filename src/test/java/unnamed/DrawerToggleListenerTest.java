/*
 * Checks DrawerToggleListener's click handling on a DrawerLayout with a content view and a start
 * drawer. Clicks toggle the drawer when it is unlocked and follow the lock mode when it is locked.
 * They go to the toolbar navigation listener when the drawer indicator is off, and they throw on a
 * layout with no drawer.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selvirel.fwdumper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerToggleListenerTest {
    @Test
    public void clickTogglesStartDrawerByLockModeOrPassesOn() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DrawerLayout dl = new DrawerLayout(a);
        dl.addView(new View(a));
        // Width 100, MATCH_PARENT height (-1) and START gravity make this second child the start
        // drawer.
        dl.addView(new View(a), new DrawerLayout.LayoutParams(100, -1, Gravity.START));
        DrawerHolder h = new DrawerHolder(a, dl, new Toolbar(a), R.string.app_name, R.string.app_name);
        DrawerToggleListener l = new DrawerToggleListener(h);
        l.onClick(null);
        assertTrue(dl.isDrawerOpen(GravityCompat.START));
        l.onClick(null);
        assertFalse(dl.isDrawerOpen(GravityCompat.START));
        // When locked closed, a click leaves the drawer closed; when locked open, a click opens
        // it.
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        l.onClick(null);
        assertFalse(dl.isDrawerOpen(GravityCompat.START));
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
        l.onClick(null);
        assertTrue(dl.isDrawerOpen(GravityCompat.START));

        int[] passed = {0};
        // With the indicator off, the click runs the navigation listener once and leaves the
        // drawer open as it was.
        h.setDrawerIndicatorEnabled(false);
        h.setToolbarNavigationClickListener(v -> passed[0]++);
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        l.onClick(null);
        assertEquals(1, passed[0]);
        assertTrue(dl.isDrawerOpen(GravityCompat.START));

        // A DrawerLayout with no children has no start drawer, so the click throws
        // IllegalArgumentException naming gravity LEFT.
        DrawerLayout empty = new DrawerLayout(a);
        try {
            new DrawerToggleListener(new DrawerHolder(a, empty, new Toolbar(a), R.string.app_name,
                    R.string.app_name)).onClick(null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("No drawer view found with gravity LEFT", e.getMessage());
        }
    }
}
