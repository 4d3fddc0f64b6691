/*
 * Builds and caches one banner AdView per container id, picking ad unit ids in rotation from the
 * AdUnitSource. createAdView returns the cached view for a container id or creates one under the
 * lock, and the lifecycle handlers pause, resume and destroy every cached view. Destroy also
 * empties the cache, so later requests build new views.
 */
package nl.selvirel.domain.repository.from_internet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.UUID;

import unnamed.AdUnitSource;
import unnamed.AdViewProvider;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public class AdvertAdmobRepository implements AdViewProvider, LifecycleObserver {

    public static AdvertAdmobRepository instance;
    /**
     * Static, so the rotation position is shared by every instance; starting at -1 makes the first
     * increment select position 0.
     */
    public static volatile int currentIndex = -1; // Start at -1;
    public final Object lock = new Object();
    public final AdUnitSource provider;
    /**
     * Keyed by the container's view id, so containers with equal ids share one AdView.
     */
    public HashMap<Integer, AdView> adViews;

    @SuppressLint("UseSparseArrays")
    public AdvertAdmobRepository(AdUnitSource provider) {
        this.provider = provider;
        this.adViews = new HashMap<Integer, AdView>();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destroy() {
        for (AdView view : adViews.values()) {
            if (null != view) {
                view.destroy();
            }
        }
        // After clearing, the next createAdView for any container builds a fresh view.
        adViews.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void pause() {

        for (AdView view : adViews.values()) {
            if (null != view) {
                view.pause();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void resume() {
        for (AdView view : adViews.values()) {
            if (null != view) {
                view.resume();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void oncreate() {

    }

    @Override
    public AdView createAdView(ViewGroup adViewContainer) {

        AdView adView;
        int id = adViewContainer.getId();
        synchronized (this.lock) {

            // Advances on every call, cache hits included, so a hit moves the rotation on without
            // using a unit.
            ++currentIndex;

            if (adViews.isEmpty() || adViews.get(id) == null) {
                // wrap around to the first ad unit
                if (currentIndex >= this.provider.getAdUnits().size()) {
                    currentIndex = 0;
                }

                // currentIndex is a position in the unit collection; keyAt turns it into a key,
                // and get maps that key to the unit id string.
                int rotateKey = this.provider.getAdUnits().keyAt(currentIndex);
                String adUnitId = this.provider.getAdUnits().get(rotateKey);
                Context context = adViewContainer.getContext();
                // A random per-view id taken from the hash of a random UUID.
                int uniqueId = UUID.randomUUID().hashCode();

                adView = new AdView(context);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(adUnitId);
                adView.setId(uniqueId);
                adViews.put(id, adView);
            } else {
                adView = adViews.get(id);
            }
        }
        return adView;
    }

}
