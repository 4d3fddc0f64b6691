package unnamed;

import com.selvirel.ShellCommand;

/**
 * runCommand and the finish callback receive the ShellCommand object. The other callbacks receive
 * only its command string.
 */
public interface ShellCommandListener {
    void onCommandFinished(ShellCommand command, boolean success);

    void onCommandStarted(String command);

    void onCommandOutput(String command, String output);

    void runCommand(ShellCommand command, boolean addToBackStack);

    void onCommandResult(String command, String result);
}
