package unnamed;

import com.selvirel.ShellCommand;

import java.util.Arrays;
import java.util.List;

/**
 * The commands of the /dev/ page's menu; the first one runs when the page opens.
 */
public class BlockListState {
    public static BlockListState instance;

    public final List<ShellCommand> commands = Arrays.asList(
            new ShellCommand("ls -la /dev/", 102),
            new ShellCommand("ls -l /dev/block/by-name/", 103),
            new ShellCommand("cat /proc/partitions", 101));
}
