/*
 * Robolectric tests for the shell page: running a typed command with progress feedback, showing
 * the output in the terminal view and in a result dialog, and the attention dialog shown when nc
 * is missing. They also cover sharing and clearing the terminal. run types the command, clicks
 * run, and checks that the progress dialog is up. It then waits for the next alert dialog other
 * than the progress dialog and checks that progress has closed.
 */
package com.selvirel.fwdumper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.selvirel.fwdumper.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.RootShellTask;
import unnamed.Settings;

@RunWith(RobolectricTestRunner.class)
public class ShellPageTest {
    private final MainActivity activity = App.start();
    private final TextView terminal = activity.findViewById(R.id.terminal_text);

    private AlertDialog run(String command) {
        ((EditText) activity.findViewById(R.id.shell_input)).setText(command);
        activity.findViewById(R.id.shell_run).performClick();
        assertTrue(activity.progressDialog.isShowing());
        App.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog() != activity.progressDialog);
        assertFalse(activity.progressDialog.isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void runsTheTypedCommandIntoTheTerminalAndADialog() {
        // With empty input, the run button shows no dialog at all.
        activity.findViewById(R.id.shell_run).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        AlertDialog result = run("echo hello; echo world");
        // Each output line ends with a newline, both in the terminal and in the dialog message, so
        // the two outputs here give "hello\nworld\n".
        assertEquals("hello\nworld\n", terminal.getText().toString());
        assertEquals("Back end", shadowOf(result).getTitle());
        assertEquals("hello\nworld\n", shadowOf(result).getMessage());
    }

    @Test
    public void aMissingNcAsksToGetTheToolFromTheStore() {
        // With an empty PATH the shell cannot find nc. That failure brings up the attention
        // dialog, whose positive button opens a store search for busybox.
        AlertDialog attention = run("env PATH=/none /bin/sh -c nc");
        assertEquals(activity.getString(R.string.title_attention), shadowOf(attention).getTitle());
        assertTrue(shadowOf(attention).getMessage().toString().startsWith(activity.getString(R.string.message_bb_req)));
        attention.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.until(() -> true);
        assertEquals("market://search?q=busybox", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aRunThatThrowsStillCallsBackWithTheError() {
        List<List<String>> errors = new ArrayList<>();
        // A null command makes the task fail, and the error list passed to the callback is
        // non-empty.
        new RootShellTask(activity, Settings.get()).executeAsync(null, (lines, error) -> errors.add(error));
        App.until(() -> !errors.isEmpty());
        assertFalse(errors.get(0).isEmpty());
    }

    @Test
    public void sharesAndClearsTheTerminal() {
        // The shared text is exactly the terminal content, and clear empties it.
        activity.appendOutput("uptime\n");
        shadowOf(activity).clickMenuItem(R.id.action_share_terminal_data);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("uptime\n", share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).clickMenuItem(R.id.action_clear);
        assertEquals("", terminal.getText().toString());
    }
}
