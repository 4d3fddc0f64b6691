/*
 * Holds the context and location manager given at construction, a static instance slot, and one
 * mutable last-fix record with an enabled flag and a timestamp.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public class LocationTracker {
    public final Context context;
    public final LocationManager locationManager;

    public final LocationFix lastFix = new LocationFix();
    public static LocationTracker instance;

    public LocationTracker(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public static class LocationFix {
        public boolean enabled;
        public long timestamp;
    }
}
