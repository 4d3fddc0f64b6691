/*
 * Robolectric tests for the control panel page, the device-info task behind it, and the settings
 * switch that maps onto the rating-prompt preferences. prefs is the test application's default
 * shared preferences, the same store the activity reads. A value written there before App.start
 * therefore shapes what the started screen shows.
 */
package com.selvirel.fwdumper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import org.robolectric.RuntimeEnvironment;

import com.selvirel.fwdumper.ui.activity.MainActivity;
import com.selvirel.fwdumper.ui.fragment.ControlPanel;
import com.selvirel.ui.observer.RateAppModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.ControlPanelLabel;
import unnamed.RootShellTask;
import unnamed.Settings;

@RunWith(RobolectricTestRunner.class)
public class PanelsTest {
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void controlPanelListsTheDeviceInformation() {
        MainActivity activity = App.start();
        ControlPanel panel = (ControlPanel) App.tabs(activity).pagerAdapter.fragments.get(2);
        // Rows arrive asynchronously. The root answer decides whether a uid=0 line appears, and
        // the two version rows always close the list.
        App.until(() -> !panel.adapter.items.isEmpty());
        assertTrue(panel.adapter.items.stream().allMatch(row -> row instanceof ControlPanelLabel));
        List<String> rows = panel.adapter.items.stream().map(row -> row.label).collect(Collectors.toList());
        boolean rooted = rows.contains("Root? Yes #ROOTED");
        assertTrue(rooted || rows.contains("Root? NOT ROOTED"));
        assertTrue(rows.get(rows.size() - 2).startsWith("Version: "));
        assertTrue(rows.get(rows.size() - 1).startsWith("Version (internal): "));
        assertEquals(rooted, rows.stream().anyMatch(row -> row.startsWith("uid=0")));
    }

    @Test
    public void deviceInfoThatThrowsStillCallsBackWithTheError() {
        List<List<String>> results = new ArrayList<>();
        // A null first argument makes the task fail, yet the callback must still fire once, with a
        // single-line list.
        new RootShellTask(App.start(), Settings.get()).collectDeviceInfo(null, (lines, aux) -> results.add(lines), null);
        App.until(() -> !results.isEmpty());
        assertEquals(1, results.get(0).size());
    }

    @Test
    public void settingsSwitchShowsAndStoresWhetherRatingPromptsShow() {
        // The switch is the inverse of rate_not_show_again: a stored true shows the switch off.
        // Turning it on clears the flag and sets the timeout to fifteen minutes, and turning it
        // off sets the flag again.
        prefs.edit().putBoolean("rate_not_show_again", true).commit();
        CompoundButton ratePrompts = App.start().findViewById(R.id.switch_rate_prompts);
        assertFalse(ratePrompts.isChecked());
        ratePrompts.setChecked(true);
        assertFalse(prefs.getBoolean("rate_not_show_again", true));
        assertEquals(RateAppModule.fifteenMinutes.longValue(), prefs.getLong("rate_rate_timeout", 0));
        ratePrompts.setChecked(false);
        assertTrue(prefs.getBoolean("rate_not_show_again", false));
    }
}
