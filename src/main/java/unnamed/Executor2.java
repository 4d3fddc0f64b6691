package unnamed;

import java.util.concurrent.Executor;

/** The executor component. */
public interface Executor2 extends Executor {
}
