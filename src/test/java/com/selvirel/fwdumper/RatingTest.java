/*
 * Robolectric tests for the rating prompt driven by RateAppModule: when it appears, what its
 * buttons store, how the star bar fills and spins, and how the retry timeout grows. Timing is
 * controlled by idling the main looper for exact durations. DATE_FIRST_LAUNCH is preset to move
 * the first launch into the past. promptAfter advances the looper, then looks up the dialog
 * fragment by its plain-dialog tag, returning null when no prompt is up.
 */
package com.selvirel.fwdumper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.os.Looper;

import com.rentator.simple.RotationRatingBar;
import com.selvirel.fwdumper.ui.activity.MainActivity;
import com.selvirel.ui.observer.RateAppModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import unnamed.RatingDialog;
import unnamed.RatingStar;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * Overload for a controller: it advances time, then delegates with zero extra wait.
     */
    private static RatingDialog promptAfter(ActivityController<MainActivity> controller, long waitMillis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waitMillis));
        return promptAfter(controller.get(), 0);
    }

    private static RatingDialog promptAfter(MainActivity activity, long waitMillis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waitMillis));
        return (RatingDialog) activity.getSupportFragmentManager().findFragmentByTag("plain-dialog");
    }

    @Test
    public void promptShowsTwoSecondsAfterResumeOnceTheTimeoutHasPassed() {
        // Sixteen minutes ago is past the fifteen-minute timeout, so the prompt is due.
        prefs.edit().putLong("DATE_FIRST_LAUNCH", System.currentTimeMillis() - 16 * 60000).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        // Nothing is shown at 1900 ms after resume, but the dialog is there at 2100 ms. This pins
        // the delay between 1.9 and 2.1 seconds.
        assertNull(promptAfter(controller, 1900));
        RatingDialog dialog = promptAfter(controller, 200);
        assertEquals("Enjoying Back end?", ((android.widget.TextView) dialog.getDialog().findViewById(R.id.rating_header)).getText().toString());

        // The third star gives a rating of 3. The rate button then opens the store listing, stores
        // never-show-again, and logs a RateMe message ending in 3.0.
        dialog.ratingBar.stars.get(2).performClick();
        dialog.getDialog().findViewById(R.id.rating_rate).performClick();
        assertEquals("market://details?id=com.selvirel.fwdumper",
                shadowOf(controller.get()).getNextStartedActivity().getDataString());
        assertTrue(prefs.getBoolean("rate_not_show_again", false));
        assertTrue(ShadowLog.getLogsForTag("RateMe").get(0).msg.endsWith("3.0"));
    }

    @Test
    public void noPromptWhenPausedInTime_AlreadyPosted_TooEarlyOrNeverWanted() {
        prefs.edit().putLong("DATE_FIRST_LAUNCH", System.currentTimeMillis() - 16 * 60000).commit();
        // Pausing right after setup and resuming again still shows no prompt within three seconds.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().pause();
        assertNull(promptAfter(controller.resume(), 3000));

        // Only one minute has passed since the first launch, which is below the timeout.
        prefs.edit().putLong("DATE_FIRST_LAUNCH", System.currentTimeMillis() - 60000).commit();
        assertNull(promptAfter(Robolectric.buildActivity(MainActivity.class).setup(), 3000));
        // The first launch is long past, but the never flag alone blocks the prompt.
        prefs.edit().putLong("DATE_FIRST_LAUNCH", 1).putBoolean("rate_not_show_again", true).commit();
        assertNull(promptAfter(Robolectric.buildActivity(MainActivity.class).setup(), 3000));
    }

    /**
     * Runs the module's prompt task directly instead of waiting out the delay. It then waits for
     * the dialog to exist, clicks the button, and waits for the dialog to go away.
     */
    private void pressInPrompt(MainActivity activity, int button) {
        activity.rateAppModule.showRatingRunnable.run();
        App.until(() -> promptAfter(activity, 0) != null && promptAfter(activity, 0).getDialog() != null);
        promptAfter(activity, 0).getDialog().findViewById(button).performClick();
        App.until(() -> promptAfter(activity, 0) == null);
    }

    @Test
    public void neverAndLaterButtonsStoreTheChoice() {
        MainActivity activity = App.start();
        pressInPrompt(activity, R.id.rating_never);
        assertTrue(prefs.getBoolean("rate_not_show_again", false));
        // Later undoes the never flag stored just before and sets the fifteen-minute timeout.
        pressInPrompt(activity, R.id.rating_later);
        assertFalse(prefs.getBoolean("rate_not_show_again", true));
        assertEquals(RateAppModule.fifteenMinutes.longValue(), prefs.getLong("rate_rate_timeout", 0));
    }

    @Test
    public void ratingBarFillsStarsInTurnAndSpinsAWholeRatingsStar() {
        MainActivity activity = App.start();
        RotationRatingBar bar = new RotationRatingBar(activity), other = new RotationRatingBar(activity);
        bar.setRating(5);
        other.setRating(1);
        // After 100 ms, the fifth star of the bar rated 5 is at level 10000, which is fully
        // filled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(10000, bar.stars.get(4).filledLayer.getDrawable().getLevel());
        // Dropping to 2.5 clears the fifth star at once, while the third star stays full at first.
        // The third star reaches half (level 5000) only after 45 ms in total, so changes are
        // applied star by star over time, and the half star gets no animation.
        bar.setRating(2.5f);
        RatingStar first = bar.stars.get(0), third = bar.stars.get(2), fifth = bar.stars.get(4);
        assertEquals(0, fifth.filledLayer.getDrawable().getLevel());
        assertEquals(10000, third.filledLayer.getDrawable().getLevel());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15));
        assertEquals(10000, first.filledLayer.getDrawable().getLevel());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        assertEquals(5000, third.filledLayer.getDrawable().getLevel());
        assertTrue(shadowOf(third).getAnimations().isEmpty());
        // Raising to 3 gives the third star, which now completes a whole rating, one rotation
        // animation. The first star was already full and gets none.
        bar.setRating(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(45));
        assertEquals(1, shadowOf(third).getAnimations().size());
        assertTrue(shadowOf(first).getAnimations().isEmpty());
    }

    @Test
    public void rateTimeoutStepsThroughFifteenTwentyTwentyFiveThenStopsThePrompts() {
        // Stored and expected next timeouts: 0 gives 15 minutes, 15 gives 20, 20 gives 25, and 25
        // stays 25. The last step also sets rate_not_show_again, which ends the prompts.
        long[] stored = {0, RateAppModule.fifteenMinutes, RateAppModule.twentyMinutes, RateAppModule.twentyFiveMinutes};
        long[] next = {RateAppModule.fifteenMinutes, RateAppModule.twentyMinutes, RateAppModule.twentyFiveMinutes,
                RateAppModule.twentyFiveMinutes};
        for (int i = 0; i < 4; i++) {
            prefs.edit().putLong("rate_rate_timeout", stored[i]).commit();
            assertEquals(next[i], RateAppModule.getRateTimeout(prefs).longValue());
            assertEquals(i == 3, prefs.getBoolean("rate_not_show_again", false));
        }
    }
}
