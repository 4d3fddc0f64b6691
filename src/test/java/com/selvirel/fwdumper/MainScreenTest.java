/*
 * Robolectric tests for what MainActivity puts around the pages: the toolbar, the navigation
 * drawer, the overflow menu actions, the testers dialog, back-button handling and the launch
 * counter behind the rating prompt. Each test gets its own activity from App.start plus a
 * ShadowActivity that records menu clicks and started intents. Menu actions are therefore checked
 * by the intent they start rather than by any app actually opening. dialogMessage reads the
 * message text of the most recent dialog and fails if that dialog is not showing.
 */
package com.selvirel.fwdumper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selvirel.fwdumper.ui.activity.MainActivity;
import com.selvirel.ui.observer.RateAppModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.MapValueItem;
import unnamed.TestersDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final MainActivity activity = App.start();
    private final ShadowActivity screen = shadowOf(activity);

    private String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void opensWithToolbarLockedDrawerAndAboutOnTheNavigationIcon() {
        assertEquals("Back end", activity.getSupportActionBar().getTitle());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.binding.drawerLayout.getDrawerLockMode(GravityCompat.START));
        assertEquals(View.GONE, activity.binding.toolbarLayout.toolbarShadow.getVisibility());
        ViewGroup toolbar = activity.binding.toolbarLayout.toolbar;
        // The navigation icon is an ImageButton child of the toolbar with no id to find it by, so
        // the loop clicks every such child. The expected result is the about dialog.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton)
                toolbar.getChildAt(i).performClick();
        assertEquals("Version 1.0", dialogMessage());
    }

    @Test
    public void optionsMenuItemsStartTheirIntents() {
        screen.clickMenuItem(R.id.action_share_app);
        // Each getNextStartedActivity call takes one recorded intent, so every check must directly
        // follow its own click, in order.
        Intent share = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.selvirel.fwdumper"));
        screen.clickMenuItem(R.id.action_discover_more_app);
        assertEquals("market://search?q=pub:Example Studio", screen.getNextStartedActivity().getDataString());
        screen.clickMenuItem(R.id.action_privacy_policy);
        assertEquals(activity.getString(R.string.url_privacy_policy), screen.getNextStartedActivity().getDataString());
        screen.clickMenuItem(R.id.action_feedback);
        assertEquals("mailto:feedback@mail.example?subject=com.selvirel.fwdumper",
                screen.getNextStartedActivity().getDataString());
        screen.clickMenuItem(R.id.action_rate_app);
        assertEquals("market://details?id=com.selvirel.fwdumper", screen.getNextStartedActivity().getDataString());
        screen.clickMenuItem(R.id.menu_about);
        assertEquals("Version 1.0", dialogMessage());
    }

    @Test
    public void withNoAppToOpenThemDiscoverDoesNothingAndFeedbackToasts() {
        // checkActivities makes starting an activity fail when nothing resolves the intent. In
        // that case discover starts nothing, while feedback reports the missing mail client in a
        // toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        screen.clickMenuItem(R.id.action_discover_more_app);
        assertNull(screen.getNextStartedActivity());
        screen.clickMenuItem(R.id.action_feedback);
        assertEquals("e-mail client not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void testersDialogKeepsOneCopyAndBackDismissesIt() {
        screen.clickMenuItem(R.id.action_testers);
        App.until(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 1);
        // A second click adds another back stack entry, but the fragment manager still holds only
        // one TestersDialog, so repeated clicks do not stack copies.
        screen.clickMenuItem(R.id.action_testers);
        App.until(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 2);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TestersDialog).count());
        // Back inside the dialog pops one entry, and back on the activity pops the remaining one.
        ShadowDialog.getLatestDialog().onBackPressed();
        App.until(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 1);
        activity.onBackPressed();
        App.until(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 0);
    }

    @Test
    public void backClosesTheDrawerThenPopsTheDevListThenExitsOnTheSecondPress() {
        // First step: with the drawer open, back only closes the drawer.
        activity.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        App.settle(activity);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        App.tabs(activity).binding.viewPager.setCurrentItem(1);
        App.until(() -> App.devRows(activity) != null);
        // Second step: showList with true pushes a child entry. Back pops that entry and shows no
        // exit toast.
        App.devPage(activity).showList(new ArrayList<>(Collections.singletonList(new MapValueItem("k", "v"))), true);
        App.until(() -> App.devPage(activity).getChildFragmentManager().getBackStackEntryCount() == 1);
        activity.onBackPressed();
        App.until(() -> App.devPage(activity).getChildFragmentManager().getBackStackEntryCount() == 0);
        assertNull(ShadowToast.getLatestToast());

        // Third step: on the root list, the first back only shows the press-again warning and the
        // second back finishes the activity.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDrawerItemClosesTheDrawer() {
        activity.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        // Choosing any drawer item, here home, is expected to close the drawer.
        activity.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_home, 0);
        App.settle(activity);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void stateSavesRaiseTheLaunchCountUpToTheThresholdPlusOne() {
        RateAppModule module = activity.rateAppModule;
        // Three state saves must leave the count at exactly launchThreshold plus one, whatever the
        // threshold. The same value is written to the rate_launch_count preference.
        for (int i = 0; i < 3; i++)
            activity.onSaveInstanceState(new Bundle());
        assertEquals(module.launchThreshold + 1, module.launchCount);
        assertEquals(module.launchThreshold + 1,
                PreferenceManager.getDefaultSharedPreferences(activity).getInt("rate_launch_count", 0));
    }
}
