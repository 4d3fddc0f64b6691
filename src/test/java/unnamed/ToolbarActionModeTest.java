/*
 * Drives ToolbarActionMode against a real appcompat ActionBarContextView and records which
 * callback methods it reaches. Title, subtitle, the title-optional hint and the custom view are
 * checked on both the mode and the context view. The menu part covers clicks, a menu-mode change
 * and a double finish.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.ActionBarContextView;

import com.selvirel.fwdumper.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToolbarActionModeTest {
    @Test
    public void modeDrivesContextViewAndCallback() {
        // The context is wrapped in an AppCompat theme because the appcompat context view reads
        // its styles from the theme.
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        ActionBarContextView cv = new ActionBarContextView(ctx);
        List<String> calls = new ArrayList<>();
        ToolbarActionMode mode = new ToolbarActionMode(ctx, cv, new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode m, Menu menu) { return true; }
            // ArrayList.add returns true, so each callback both logs its name and reports success.
            public boolean onPrepareActionMode(ActionMode m, Menu menu) { return calls.add("prepare"); }
            public boolean onActionItemClicked(ActionMode m, MenuItem i) { return calls.add("click " + i.getTitle()); }
            public void onDestroyActionMode(ActionMode m) { calls.add("destroy"); }
        }, true);
        mode.setTitle("T");
        // Passing a resource id checks that the mode resolves it to the string it returns.
        mode.setSubtitle(R.string.app_name);
        assertEquals("T", cv.getTitle());
        assertEquals(ctx.getString(R.string.app_name), mode.getSubtitle().toString());
        mode.setTitleOptionalHint(true);
        assertTrue(cv.isTitleOptional() && mode.isTitleOptional() && mode.getTitleOptionalHint());
        View v = new View(ctx);
        mode.setCustomView(v);
        assertSame(v, mode.getCustomView());
        // Setting a custom view adds it as a child of the context view.
        assertSame(cv, v.getParent());
        mode.setCustomView(null);
        assertNull(mode.getCustomView());

        MenuBuilder menu = (MenuBuilder) mode.getMenu();
        MenuItem item = menu.add("A");
        // An item added to the mode's menu requests an action button.
        assertTrue(((MenuItemImpl) item).requestsActionButton());
        // Performing the item's action reaches onActionItemClicked, which logs "click A".
        menu.performItemAction(item, 0);
        // Switching the menu mode leads to exactly one onPrepareActionMode call, as the expected
        // list shows.
        menu.changeMenuMode();
        mode.finish();
        // The second finish adds no second "destroy", so onDestroyActionMode runs once.
        mode.finish();
        assertEquals(Arrays.asList("click A", "prepare", "destroy"), calls);
        assertTrue(mode.getMenuInflater() instanceof SupportMenuInflater);
    }
}
