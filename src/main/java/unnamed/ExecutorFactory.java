package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorFactory {
    /** A new executor that runs its tasks one at a time on its own thread. */
    public static Executor newExecutor() {
        return Executors.newSingleThreadExecutor();
    }
}
