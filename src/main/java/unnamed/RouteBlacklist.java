/*
 * Records OkHttp routes marked as failed in an insertion-ordered set; each method locks the
 * instance, so adds, removals and lookups from different threads run one at a time.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.Route;

public final class RouteBlacklist {
    public final Set<Route> failedRoutes = new LinkedHashSet<>();

    public synchronized void removeRoute(Route failedRoute) {
        this.failedRoutes.remove(failedRoute);
    }

    public synchronized boolean containsRoute(Route route) {
        return this.failedRoutes.contains(route);
    }

    public synchronized void addRoute(Route failedRoute) {
        // Adding a route that is already present leaves the set unchanged.
        this.failedRoutes.add(failedRoute);
    }
}
