/*
 * Sets up the main screen and runs shell commands for it. On creation it attaches the rating
 * prompt and the app's banner repository to this activity's lifecycle, starts a fresh
 * BlockListState and builds a progress dialog that cannot be cancelled. It adds the tab holder
 * only on a first launch. runCommand starts a RootShellTask on a new thread. Its callback sends
 * each error line to the terminal text and the parsed output to the /dev/ page. It then reports
 * the outcome through onCommandFinished, which passes a subtitle on to onCommandResult.
 */
package com.selvirel.fwdumper.ui.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.selvirel.ShellCommand;
import com.selvirel.fwdumper.QApp;
import com.selvirel.fwdumper.R;
import com.selvirel.ui.observer.RateAppModule;

import java.util.Collections;

import unnamed.BlockListFragment;
import unnamed.BlockListState;
import unnamed.RootShellTask;
import unnamed.Settings;
import unnamed.ShellCommandListener;
import unnamed.TabHolderFragment;
import unnamed.TaskHost;

/**
 * The launcher activity: the tabs, the rating prompt, the banner's lifecycle and the shell runs.
 */
public class MainActivity extends DrawerActivity implements ShellCommandListener, TaskHost {
    /**
     * The same tag is used when adding the tab holder and when runCommand looks it up, so both
     * places find the same fragment.
     */
    public static final String tabHolderTag = TabHolderFragment.class.getSimpleName();

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateAppModule = new RateAppModule(this);
        getLifecycle().addObserver(rateAppModule);
        // The banner repository from QApp observes this activity's lifecycle, so the banner
        // follows this screen's lifecycle events.
        getLifecycle().addObserver(((QApp) getApplication()).getDataSource());
        // The instance is replaced on every onCreate, so a recreated activity starts from a fresh
        // command list.
        BlockListState.instance = new BlockListState();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.running));
        // With cancelable false, neither the back key nor a touch outside the dialog closes it.
        progressDialog.setCancelable(false);

        // When the activity is recreated, the fragment manager restores the earlier
        // TabHolderFragment, so adding another would stack a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new TabHolderFragment(), tabHolderTag).commit();
    }

    /**
     * Appends to the Shell page's terminal text.
     */
    public void appendOutput(CharSequence output) {
        ((TextView) findViewById(R.id.terminal_text)).append(output);
    }

    /**
     * Opens the store page of the tool that brings nc, on the web when no store app is there.
     */
    public void onRequirementConfirmed(DialogInterface dialog, int which) {
        try {
            // The market scheme opens a store app; startActivity throws ActivityNotFoundException
            // when no app handles it, and the catch then opens the same search over https.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=busybox")));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=busybox")));
        }
    }

    /**
     * Runs the command off the main thread and shows its parsed lines on the /dev/ page.
     */
    @Override
    public void runCommand(ShellCommand command, boolean addToBackStack) {
        onCommandStarted(command.command);
        RootShellTask task = new RootShellTask(this, Settings.get());
        // The callback captures command and addToBackStack and adds a newline to each error line
        // before it reaches the terminal.
        new Thread(() -> task.executeAsync(Collections.singletonList(command.command), (lines, errors) -> {
            for (String error : errors)
                onCommandOutput(command.command, error + '\n');
            // The fragment at index 1 of the tab holder's pager adapter is cast to
            // BlockListFragment as the /dev/ page; if another page sits there, the cast fails.
            TabHolderFragment tabs = (TabHolderFragment) getSupportFragmentManager().findFragmentByTag(tabHolderTag);
            ((BlockListFragment) tabs.pagerAdapter.fragments.get(1)).showList(command.parseLines(lines), addToBackStack);
            // Success means only that no error lines came back; for example, a single error line
            // makes the subtitle show the command_failed text.
            onCommandFinished(command, errors.isEmpty());
        })).start();
    }

    @Override
    public void onCommandStarted(String command) {
        getSupportActionBar().setSubtitle(command);
    }

    @Override
    public void onCommandOutput(String command, String output) {
        appendOutput(output);
    }

    @Override
    public void onCommandFinished(ShellCommand command, boolean success) {
        // On success the result is null, and setSubtitle(null) clears the command shown by
        // onCommandStarted.
        onCommandResult(command.command, success ? null : getString(R.string.command_failed));
    }

    @Override
    public void onCommandResult(String command, String result) {
        getSupportActionBar().setSubtitle(result);
    }
}
