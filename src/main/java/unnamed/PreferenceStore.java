/*
 * Opens the private SharedPreferences file named com.google.android.gms.appid once, in the
 * constructor, and exposes it for reads and writes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's instance-id preferences. */
public class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }
}
