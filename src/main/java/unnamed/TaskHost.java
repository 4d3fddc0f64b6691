package unnamed;

/**
 * What a shell task runs for: the activity, or a task of its own.
 */
public interface TaskHost {
}
