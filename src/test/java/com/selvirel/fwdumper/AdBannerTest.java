/*
 * Robolectric tests of the AdMob banner code. One checks unit rotation, reuse per container, and
 * the pause, resume and destroy hooks, using a map that counts its reads. The other checks that
 * the /dev/ page puts a banner in its bottom container.
 */
package com.selvirel.fwdumper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.selvirel.fwdumper.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collection;
import java.util.HashMap;

import nl.selvirel.domain.repository.from_internet.AdvertAdmobRepository;
import unnamed.AdUnitSource;

@RunWith(RobolectricTestRunner.class)
public class AdBannerTest {
    @Test
    public void oneBannerPerContainerWithUnitsInRotationPausedAndResumedWithTheActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Resets the shared rotation index so the first banner takes unit u0.
        AdvertAdmobRepository.currentIndex = -1;
        AdvertAdmobRepository ads = new AdvertAdmobRepository(new AdUnitSource("u0", "u1", "u2"));
        FrameLayout first = new FrameLayout(controller.get()), second = new FrameLayout(controller.get());
        first.setId(1);
        second.setId(2);
        AdView banner = ads.createAdView(first);
        assertEquals("u0", banner.getAdUnitId());
        assertEquals("u1", ads.createAdView(second).getAdUnitId());
        // Asking again for a container with the same id returns the cached banner.
        assertSame(banner, ads.createAdView(first));
        second.setId(3);
        // Changing the id makes the container count as new, so it gets a fresh banner, which is
        // expected to carry u0.
        assertEquals("u0", ads.createAdView(second).getAdUnitId());

        int[] passes = {0};
        AdvertAdmobRepository app = ((QApp) controller.get().getApplication()).getDataSource();
        // The app's map is replaced by a copy that counts values() calls, to check that each
        // lifecycle hook walks the banners.
        app.adViews = new HashMap<Integer, AdView>(ads.adViews) {
            @Override
            public Collection<AdView> values() {
                passes[0]++;
                return super.values();
            }
        };
        controller.pause().resume();
        // One pass for pause and one for resume.
        assertEquals(2, passes[0]);
        controller.pause().destroy();
        // Destroying the activity empties the app's banner map.
        assertTrue(app.adViews.isEmpty());
    }

    @Test
    public void devPageShowsTheBannerAtItsBottom() {
        MainActivity activity = App.start();
        ViewGroup bottom = App.devPage(activity).getView().findViewById(R.id.bottom_container02);
        // Runs the main looper for up to 30 seconds until the banner has been added.
        App.until(() -> bottom.getChildCount() == 1);
        assertTrue(bottom.getChildAt(0) instanceof AdView);
    }
}
