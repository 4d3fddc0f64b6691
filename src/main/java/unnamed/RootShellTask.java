/*
 * Runs shell commands through su when the device is rooted, or through sh otherwise, and posts the
 * output lines to the settings handler for a callback. executeAsync returns command output plus
 * error lines, and collectDeviceInfo appends root status and version lines to a shared result
 * slot. Both report an exception's text to the callback instead of throwing.
 */
package unnamed;

import com.aaaa.data.DataBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RootShellTask extends BaseTask {

	public RootShellTask(TaskHost taskHost, Settings settings) {
		super(taskHost, settings);
	}

	public void executeAsync(List<String> commands, ResultCallback callback) {
		try {
			// done is assigned once in each branch so the posted lambda can capture it; lines
			// collects the error messages.
			final List<String> lines = new ArrayList<String>(), done;
			if (Shell.RootChecker.isRooted()) {
				done = Shell.execute("su", commands.toArray(new String[commands.size()]),
						null, true);
			} else {
				final List<String> result = Shell.execute("sh",
						commands.toArray(new String[commands.size()]), null, true);
				// Empty output from the unprivileged shell is reported as missing root access in
				// the error list.
				if (result.isEmpty()) {
					lines.add("This device does not have proper root access!");
				}
				done = result;
			}
			settings.handler.post(() -> callback.onResult(done, lines));
		} catch (Exception e) {
			settings.handler.post(() -> callback.onResult(new ArrayList<String>(),
					Collections.singletonList(String.valueOf(e))));
		}
	}

	public void collectDeviceInfo(List<String>[] result, ResultCallback callback, List aux) {
		List<String> lines;
		boolean isRooted;
		String version, versionProp;
		try {
			isRooted = Shell.RootChecker.isRooted();
			version = null;
			versionProp = null;
			if (isRooted) {
				version = Shell.RootChecker.getVersion(false);
				versionProp = Shell.RootChecker.getVersion(true);
				lines = DataBase.getInfoCommands();
				result[0] = Shell.execute("su", lines.toArray(new String[0]), null, true);
			}
			// When the device is not rooted, result[0] must already hold a modifiable list; the
			// three status lines are appended to it, for example "Root? NOT ROOTED" followed by
			// two "N/A" version lines.
			lines = result[0];
			lines.add("Root? " + (isRooted ? "Yes #ROOTED" : "NOT ROOTED"));
			lines.add("Version: " + (version != null ? version : "N/A"));
			lines.add("Version (internal): " + (versionProp != null ? versionProp : "N/A"));
			settings.handler.post(() -> {
				if (callback != null) callback.onResult(result[0], aux);
			});
		} catch (Exception e) {
			settings.handler.post(() -> {
				if (callback != null) callback.onResult(Collections.singletonList(String.valueOf(e)), aux);
			});
		}
	}

	public interface ResultCallback {
		void onResult(List<String> success, List<String> error);
	}
}
