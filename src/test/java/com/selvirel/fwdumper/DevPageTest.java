/*
 * Robolectric tests for the "/dev/" tab and its row adapter. Each test starts a MainActivity
 * through App.start, switches the view pager, and reads the dev page's current rows through
 * App.devRows. rowsAfter records the row list, runs an action, and returns the first later list
 * that is a different object. A test can therefore trigger a menu command, a list click or a
 * showList call and get exactly the rows that action produced. The last test builds a
 * BlockListAdapter by hand to check how entries and headers are bound to their views.
 */
package com.selvirel.fwdumper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.Menu;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selvirel.fwdumper.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BlockEntry;
import unnamed.BlockEntryHolder;
import unnamed.BlockHeader;
import unnamed.BlockHeaderHolder;
import unnamed.BlockListAdapter;
import unnamed.FirmwarePaths;
import unnamed.MapValueItem;
import unnamed.PackageItem;
import unnamed.StringValue;
import unnamed.TabHolderFragment;

@RunWith(RobolectricTestRunner.class)
public class DevPageTest {
    /**
     * JUnit creates a new test instance for each test method, so every test gets its own activity
     * and no screen state carries over between tests.
     */
    private final MainActivity activity = App.start();

    /**
     * The comparison is by reference, not by content: output equal to the old rows still counts as
     * new once a fresh list object replaces the old one. A null list before the action is
     * accepted, but the wait also requires a non-null result.
     */
    private List<StringValue> rowsAfter(Runnable action) {
        List<StringValue> before = App.devRows(activity);
        action.run();
        App.until(() -> App.devRows(activity) != null && App.devRows(activity) != before);
        return App.devRows(activity);
    }

    @Test
    public void fourLivePagesWithIconsAndOnlyTheCurrentOneHasAMenu() {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        TabHolderFragment holder = App.tabs(activity);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
            assertNotNull(tabs.getTabAt(i).getIcon());
        }
        // Tab order matters because later code indexes pages by position: index 1 is the /dev/
        // page and index 2 is the control panel.
        assertEquals(Arrays.asList("Shell", "/dev/", "Control Panel", "Settings"), titles);
        // The soft keyboard is shown for the shell input first, so that moving to the control
        // panel page can be checked to hide it.
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(activity.findViewById(R.id.shell_input), 0);
        holder.binding.viewPager.setCurrentItem(2);
        App.until(() -> true);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // All four pages keep a created view, yet only the selected page (index 2) reports an
        // options menu.
        for (int i = 0; i < 4; i++) {
            Fragment page = holder.pagerAdapter.fragments.get(i);
            assertNotNull(page.getView());
            assertEquals(i == 2, page.hasOptionsMenu());
        }
    }

    @Test
    public void commandZeroRunsAtStartAndTheMoreMenuRunsTheOthers() {
        // Selecting the /dev/ tab runs the first command. The check looks for the null device node
        // with its owner in the description, the same shape the ls -la parsing in ShellCommandTest
        // produces.
        App.tabs(activity).binding.viewPager.setCurrentItem(1);
        App.until(() -> App.devRows(activity) != null);
        assertTrue(App.devRows(activity).stream().anyMatch(row -> row instanceof BlockEntry
                && ((BlockEntry) row).path.equals(" /dev/null") && ((BlockEntry) row).description.contains("root")));

        // The More submenu holds four commands. Items 2 and 3 are checked by title, and item 3 is
        // then clicked through its raw id 781.
        Menu more = activity.binding.toolbarLayout.toolbar.getMenu().findItem(R.id.more).getSubMenu();
        assertEquals(4, more.size());
        assertEquals("cat /proc/partitions", more.getItem(2).getTitle());
        assertEquals("System.Properties", more.getItem(3).getTitle());
        List<StringValue> partitions = rowsAfter(() -> shadowOf(activity).clickMenuItem(more.getItem(2).getItemId()));
        assertTrue(partitions.get(0).label.contains("major"));
        List<StringValue> properties = rowsAfter(() -> shadowOf(activity).clickMenuItem(781));
        assertTrue(properties.stream().anyMatch(row -> row instanceof MapValueItem && row.label.equals("java.version")));
        // Commands run from the menu replace the rows without pushing child fragments, so the back
        // stack stays empty.
        assertEquals(0, App.devPage(activity).getChildFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void tappingAPackageRunsPmPathAndBackReturnsToTheList() {
        App.tabs(activity).binding.viewPager.setCurrentItem(1);
        App.until(() -> App.devRows(activity) != null);
        // In MainScreenTest, showList with true yields one back stack entry. Here, showList with
        // false followed by the package click also ends at exactly one, so that entry comes from
        // the click.
        List<StringValue> packages = rowsAfter(() -> App.devPage(activity)
                .showList(new ArrayList<>(Arrays.asList(new PackageItem("com.example.app"))), false));
        RecyclerView list = (RecyclerView) App.devPage(activity).getChildFragmentManager()
                .findFragmentById(R.id.fragment_container).getView();
        // The single package row must be laid out as a child before it can be clicked.
        App.until(() -> list.getChildCount() == 1);
        List<StringValue> result = rowsAfter(() -> list.getChildAt(0).performClick());
        // Clicking a package runs a pm command, and the first resulting row's label mentions it.
        assertTrue(result.get(0).label.contains("pm"));
        assertEquals(1, App.devPage(activity).getChildFragmentManager().getBackStackEntryCount());
        // Back pops the entry pushed by the click and restores the same list object that was shown
        // before, which is checked by identity.
        activity.onBackPressed();
        App.until(() -> App.devRows(activity) == packages);
    }

    @Test
    public void rowsShowNamePathColourDescriptionAndDetails() throws Exception {
        // A real temporary directory and file let FirmwarePaths test existence on disk.
        File dir = Files.createTempDirectory("dev").toFile(), file = new File(dir, "boot");
        assertTrue(file.createNewFile());
        BlockListAdapter adapter = new BlockListAdapter(activity);
        // The path is an existing directory. Binding shows the name as sda.img, the path and
        // description unchanged, and a background of colors[0].
        adapter.items.add(new BlockEntry(dir.getPath(), "sda", "brw 1 root"));
        // The @@@ marker splits a link's own path from its target, and binding shows the target
        // after an arrow, here "-> /dev/sda1".
        adapter.items.add(new BlockEntry("by-name/@@@/dev/sda1", "boot", ""));
        adapter.items.add(new BlockHeader("boot", file.getPath()));
        FrameLayout parent = new FrameLayout(activity);
        BlockEntryHolder entry = (BlockEntryHolder) adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(entry, 0);
        assertEquals("sda.img", entry.nameView.getText().toString());
        assertEquals(dir.getPath(), entry.pathView.getText().toString());
        assertEquals("brw 1 root", entry.descriptionView.getText().toString());
        assertEquals(BlockListAdapter.colors[0], ((android.graphics.drawable.ColorDrawable) entry.colorView.getBackground()).getColor());
        adapter.bindViewHolder(entry, 1);
        assertEquals("-> /dev/sda1", entry.detailsView.getText().toString());
        // A header has its own view type and holder: its name gets the .bin suffix and its colour
        // is colors[1].
        BlockHeaderHolder header = (BlockHeaderHolder) adapter.createViewHolder(parent, adapter.getItemViewType(2));
        adapter.bindViewHolder(header, 2);
        assertEquals("boot.bin", header.nameView.getText().toString());
        assertEquals(BlockListAdapter.colors[1], ((android.graphics.drawable.ColorDrawable) header.colorView.getBackground()).getColor());
        // A regular file does not count as an existing directory.
        assertFalse(FirmwarePaths.isExistingDirectory(file.getPath()));
        // With a null path, the entry file name is the bare name, with no suffix added.
        assertEquals("x", FirmwarePaths.entryFileName(new BlockEntry(null, "x", "")));
    }
}
