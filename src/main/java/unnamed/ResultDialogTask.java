package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.SpannableStringBuilder;

import com.selvirel.fwdumper.R;
import com.selvirel.fwdumper.ui.activity.MainActivity;

import java.util.List;

public class ResultDialogTask extends CommandTask {
    public final MainActivity activity;

    public ResultDialogTask(MainActivity activity, ProgressDialog progressDialog, Context context) {
        super(progressDialog, context);
        this.activity = activity;
    }

    @Override
    public void showOutput(final List<String> result, List<String> errRes) {
        SpannableStringBuilder string = new SpannableStringBuilder();
        boolean needsBusybox = false;
        // A null result still appends and shows a dialog, with empty output.
        if (result != null) {
            for (String line : result) {
                // Any line containing "nc: not found" switches to the requirement dialog, which
                // keeps the full output under its message.
                if (line.contains("nc: not found")) {
                    needsBusybox = true;
                }
                string.append(line).append('\n');
            }
        }
        activity.appendOutput(string);
        String output = string.toString();
        // Not cancelable, so the user has to press one of the buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(false);
        // A missing "nc" command means the user is asked to get the required tool.
        if (needsBusybox) {
            builder.setTitle(R.string.title_attention);
            builder.setMessage(activity.getString(R.string.message_bb_req) + "\n" + output);
            builder.setPositiveButton(R.string.play_dialog_yes_msg, (dialog, which) -> activity.onRequirementConfirmed(dialog, which))
                    .setNegativeButton(android.R.string.cancel, null);
        } else {
            builder.setTitle(R.string.app_name);
            builder.setMessage(output);
            builder.setPositiveButton(android.R.string.ok, null);
        }
        builder.show();
        // The activity's progress dialog is dismissed only after the result dialog has been shown.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
    }
}
