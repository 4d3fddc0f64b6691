package unnamed;

import java.util.concurrent.Executor;

/** The executor component. */
public interface ComponentExecutor extends Executor {
}
