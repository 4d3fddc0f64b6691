package unnamed;

import android.content.Context;

/** The app the components belong to; its application context is taken when it is initialized. */
public class AppHandle {
    public final Context context;
    public Context applicationContext;

    public AppHandle(Context context) {
        this.context = context;
    }

    public void ensureInitialized() {
        if (applicationContext == null)
            applicationContext = context.getApplicationContext();
    }
}
