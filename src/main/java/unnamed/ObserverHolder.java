package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Abstract base holding an enabled flag and a copy-on-write listener list, whose iterators see a
 * snapshot and never throw ConcurrentModificationException.
 */
public abstract class ObserverHolder {
    public boolean enabled;
    
    public ObserverHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public CopyOnWriteArrayList<ObserverListener> listeners = 
        new CopyOnWriteArrayList<>();
}
