/*
 * Shows a plain alert with the testers title and text and a single OK button; with a null
 * listener, tapping OK only dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.selvirel.fwdumper.R;

public class TestersDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.testers_title)
                .setMessage(R.string.testers_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
