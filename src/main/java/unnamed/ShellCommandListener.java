package unnamed;

import com.selvirel.ShellCommand;

/**
 * Finish and error callbacks receive the ShellCommand object. The other callbacks receive only its
 * command string.
 */
public interface ShellCommandListener {
    void onCommandFinished(ShellCommand command, boolean success);

    void onCommandStarted(String command);

    void onCommandOutput(String command, String output);

    void onCommandError(ShellCommand command, boolean success);

    void onCommandResult(String command, String result);
}
