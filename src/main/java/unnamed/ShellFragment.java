/*
 * Inflates the shell layout through BindingUtils and keeps the binding for the menu handlers. The
 * action button trims the typed command and hands it to a ResultDialogTask, with MainActivity
 * supplying both the progress dialog and the host. The menu shares or clears the terminal text
 * held in statusText.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.selvirel.fwdumper.R;
import com.selvirel.fwdumper.ui.activity.MainActivity;

/**
 * The Shell page: runs the typed command and keeps the terminal text.
 */
public class ShellFragment extends BaseFragment {
    public FormBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingUtils.inflate(inflater, R.layout.fragment_shell, container, false);
        binding.actionButton.setOnClickListener(v -> {
            String command = binding.inputField.getText().toString().trim();
            // Blank or whitespace-only input is ignored, so no task starts for it.
            if (command.isEmpty())
                return;
            // The cast requires the fragment to sit in MainActivity; any other host throws
            // ClassCastException here.
            MainActivity activity = (MainActivity) requireActivity();
            new ResultDialogTask(activity, activity.progressDialog, activity).execute(command);
        });
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share_terminal_data:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // Sends the whole terminal text as a plain-text send intent.
                share.putExtra(Intent.EXTRA_TEXT, binding.statusText.getText().toString());
                startActivity(share);
                return true;
            case R.id.action_clear:
                binding.statusText.setText("");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
