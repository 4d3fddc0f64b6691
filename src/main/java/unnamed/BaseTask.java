package unnamed;

/**
 * A task run for a host, posting its results through the settings' handler.
 */
public class BaseTask {
    public final TaskHost taskHost;
    public final Settings settings;

    public BaseTask(TaskHost taskHost, Settings settings) {
        this.taskHost = taskHost;
        this.settings = settings;
    }
}
