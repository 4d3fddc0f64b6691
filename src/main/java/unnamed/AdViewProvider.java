package unnamed;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

/**
 * With a single method, a lambda can implement this interface.
 */
public interface AdViewProvider {

    /**
     * Provides an {@link AdView} for the given container.
     */
    AdView createAdView(ViewGroup container);

}
