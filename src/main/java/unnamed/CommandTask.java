package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Runs one shell command off the main thread while the progress dialog shows, then hands the
 * output to showOutput on the main thread.
 */
public abstract class CommandTask implements TaskHost {
    public final ProgressDialog progressDialog;
    public final Context context;

    public CommandTask(ProgressDialog progressDialog, Context context) {
        this.progressDialog = progressDialog;
        this.context = context;
    }

    public void execute(String command) {
        if (progressDialog != null)
            progressDialog.show();
        RootShellTask task = new RootShellTask(this, Settings.get());
        new Thread(() -> task.executeAsync(Collections.singletonList(command), this::showOutput)).start();
    }

    public abstract void showOutput(List<String> result, List<String> errRes);
}
