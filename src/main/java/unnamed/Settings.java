package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * App-wide settings; its handler posts to the main thread.
 */
public class Settings {
    public static Settings instance;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized Settings get() {
        if (instance == null)
            instance = new Settings();
        return instance;
    }
}
