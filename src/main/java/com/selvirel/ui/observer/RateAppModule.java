/*
 * Decides when to show a rating dialog, keeping its flags and times in the default shared
 * preferences. Each resume checks an opt-out flag and a launch threshold, stores a first-launch
 * time if none exists, and once the stepped timeout has passed posts the dialog after two seconds,
 * while a pause cancels a pending post. setNotShowAgain writes the opt-out flag and, when clearing
 * it, restarts the timer with the next timeout step.
 */
package com.selvirel.ui.observer;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.androidsx.rateme.DefaultOnRatingListener;
import com.selvirel.fwdumper.R;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import unnamed.RatingDialog;

public class RateAppModule implements LifecycleObserver {

    /**
     * These are boxed Long values; comparing them with a primitive long unboxes them, so ==
     * compares numbers, e.g. fifteenMinutes is 15 * 60,000 = 900,000 ms.
     */
    public static final Long minuteMillis = 60 * 1000L;
    public static final Long fifteenMinutes = 15 * minuteMillis;
    public static final Long twentyMinutes = 20 * minuteMillis;
    public static final Long twentyFiveMinutes = 25 * minuteMillis;
    public final AppCompatActivity activity;
    public final SharedPreferences prefs;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this module, so
     * that thread must have one; the rating runnable runs there.
     */
    public final Handler handler = new Handler();
    public int launchCount;
    /**
     * Builds the rating dialog for the activity's package and app name and shows it through the
     * activity's support fragment manager under the tag "plain-dialog".
     */
    public Runnable showRatingRunnable = new Runnable() {
        @Override
        public void run() {
            if (null == activity)
                return;
            new RatingDialog(activity.getPackageName(),
                    activity.getString(R.string.app_name),
                    Color.BLACK,
                    Color.WHITE,
                    Color.DKGRAY,
                    Color.WHITE,
                    true,
                    "feedback@mail.example",
                    false,
                    0,
                    Color.BLACK,
                    Color.BLACK,
                    Color.WHITE,
                    Color.GRAY,
                    0,
                    Color.WHITE,
                    Color.WHITE,
                    true,
                    new DefaultOnRatingListener())
                    .show(activity.getSupportFragmentManager(), "plain-dialog");
        }
    };
    public int launchThreshold = 0;
    /**
     * Set once a post is made and never cleared, so each instance posts at most once; if onPause
     * removes the post within the two seconds, this instance does not post again.
     */
    public boolean promptScheduled;

    public RateAppModule(AppCompatActivity activity) {
        this.activity = activity;
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Read once here; nothing in this class increments or stores the count.
        launchCount = prefs.getInt("rate_launch_count", 0);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {

        if (prefs.getBoolean("rate_not_show_again", false)) return;
        // With the threshold left at 0, any stored count of zero or more passes.
        if (launchCount >= launchThreshold) {

            Long dateFirstLaunch = prefs.getLong("DATE_FIRST_LAUNCH", 0);
            // A stored 0 means no first-launch time yet; saving the current time lets later
            // resumes measure from the same start.
            if (dateFirstLaunch == 0) {
                dateFirstLaunch = System.currentTimeMillis();
                prefs.edit().putLong("DATE_FIRST_LAUNCH", dateFirstLaunch).apply();
            }

            // This call can also write the opt-out flag, so a stored timeout outside the steps
            // lets this resume proceed with 25 minutes while the next resume returns early.
            Long rateTimeout = getRateTimeout(prefs);
            // Example: first launch at T with a stored timeout of 0 gives 15 minutes, so the post
            // is made on the first resume at or after T + 900,000 ms.
            if (System.currentTimeMillis() >= dateFirstLaunch + rateTimeout) {
                if (!promptScheduled) {
                    handler.postDelayed(showRatingRunnable, 2000);
                    promptScheduled = true;
                }
            }
        }
    }

    /**
     * Returns the step after the stored timeout without storing it: 0 gives 15 minutes, 15 gives
     * 20, 20 gives 25, and any other value, 25 included, sets the opt-out flag and gives 25.
     */
    public static Long getRateTimeout(SharedPreferences prefs) {
        long prefLong = prefs.getLong("rate_rate_timeout", 0);
        if (prefLong == 0) {
            prefLong = fifteenMinutes;
        } else if (prefLong == fifteenMinutes) {
            prefLong = twentyMinutes;
        } else if (prefLong == twentyMinutes) {
            prefLong = twentyFiveMinutes;
        } else {
            prefs.edit().putBoolean("rate_not_show_again", true).apply();
            prefLong = twentyFiveMinutes;
        }
        return prefLong;
    }

    /**
     * The argument is stored as the opt-out flag as given; passing false also restarts the clock
     * and advances the stored timeout by one step.
     */
    public static void setNotShowAgain(Context context, boolean showAgain) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putBoolean("rate_not_show_again", showAgain).apply();
        if (!showAgain) {
            prefs.edit().putLong("DATE_FIRST_LAUNCH", System.currentTimeMillis()).apply();
            // With 25 minutes stored, getRateTimeout writes the opt-out flag as true after the
            // false written above, and that later write is the one kept.
            prefs.edit().putLong("rate_rate_timeout", getRateTimeout(prefs)).apply();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPause() {
        // Drops a rating post still waiting in its two-second delay.
        handler.removeCallbacks(showRatingRunnable);
    }
}
