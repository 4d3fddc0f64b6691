package unnamed;

import androidx.core.util.Pools;

/**
 * A pool that keeps at most the given number of released objects.
 */
public class ObjectPool<T> extends Pools.SimplePool<T> {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
