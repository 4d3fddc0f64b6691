package com.selvirel.fwdumper;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.fwdumper.ui.activity.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.BlockListAdapter;
import unnamed.BlockListFragment;
import unnamed.BlockedItemsFragment;
import unnamed.StringValue;
import unnamed.TabHolderFragment;

/** Starts the app and reads its screens, for the tests. */
public final class App {
    public static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds (shell commands run on other threads). */
    public static void until(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Lets the window animate for a second: the drawer slides while the window draws. */
    public static void settle(MainActivity activity) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    public static TabHolderFragment tabs(MainActivity activity) {
        return (TabHolderFragment) activity.getSupportFragmentManager().findFragmentByTag(MainActivity.tabHolderTag);
    }

    public static BlockListFragment devPage(MainActivity activity) {
        return (BlockListFragment) tabs(activity).pagerAdapter.fragments.get(1);
    }

    /** The rows the /dev/ page lists, or null while it shows no list. */
    public static List<StringValue> devRows(MainActivity activity) {
        Fragment shown = devPage(activity).getChildFragmentManager().findFragmentById(R.id.fragment_container);
        if (!(shown instanceof BlockedItemsFragment) || shown.getView() == null)
            return null;
        return ((BlockListAdapter) ((RecyclerView) shown.getView()).getAdapter()).items;
    }
}
