/*
 * When run, registers the stored listener with the entry's key, cast to ListenerRegistrar; a key
 * of another type throws ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class EntryRunnable implements Runnable {
    public final Map.Entry entry;
    public final Listener listener;

    public EntryRunnable(Map.Entry entry, Listener listener) {
        this.entry = entry;
        this.listener = listener;
    }

    @Override
    public void run() {
        ((ListenerRegistrar) entry.getKey()).registerListener(listener);
    }
}
