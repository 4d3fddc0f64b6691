/*
 * Opens a dialog with the app's name as title and its version name as message.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.selvirel.fwdumper.R;

/**
 * Shows the About dialog: the app's name and version.
 */
public class AboutLauncher {
    public static void open(Activity activity) {
        String version;
        try {
            // Flag 0 asks for no extra package details. Only NameNotFoundException leads to the
            // "?" version.
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(activity.getString(R.string.version, version))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
