package unnamed;

import android.view.ViewGroup;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the banner for a container and hands it to the callback on the main thread.
 */
public class ListPresenter {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Store store;
    public final Settings settings;
    public final AdViewProvider provider;

    public ListPresenter(Store store, Settings settings, AdViewProvider provider) {
        this.store = store;
        this.settings = settings;
        this.provider = provider;
    }

    public void load(ViewGroup container, ViewCallback callback) {
        // Views are made on the main thread.
        settings.handler.post(() -> callback.onItemReady(0, provider.createAdView(container)));
    }
}
