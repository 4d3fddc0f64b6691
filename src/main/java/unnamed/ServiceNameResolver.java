package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

public final class ServiceNameResolver {

	public static ServiceNameResolver instance;
	/**
	 * Read and written only inside synchronized methods, guarded by this instance.
	 */
	@GuardedBy("this")
	public String cachedServiceName = null;

	public Boolean wakeLockPermission = null;

	public Boolean cachedPermissionCheck = null;

	public ServiceNameResolver() {
	}

	public final Queue<Intent> pendingIntents = new ArrayDeque<>();

	/**
	 * Lazily creates one shared instance; class-level synchronization keeps concurrent first calls
	 * from making two.
	 */
	public static synchronized ServiceNameResolver getInstance() {
		if (instance == null) {
			instance = new ServiceNameResolver();
		}
		return instance;
	}

	/**
	 * Resolves the fully qualified name of this app's service that handles the intent and caches it.
	 * Returns null if no such service of this package is found.
	 */

	public final synchronized String resolveServiceName(Context context, Intent intent) {
		// Only a successful lookup is cached. A null result is not stored, so later calls query
		// the PackageManager again.
		String name = cachedServiceName;
		if (name != null) {
			return name;
		}
		PackageManager packageManager = context.getPackageManager();
		ResolveInfo resolveInfo = packageManager.resolveService(intent, 0);
		if (resolveInfo != null && resolveInfo.serviceInfo != null) {
			ServiceInfo serviceInfo = resolveInfo.serviceInfo;
			// Only a service declared in this app's own package is accepted.
			if (context.getPackageName().equals(serviceInfo.packageName) && serviceInfo.name != null) {
				String serviceName;
				// A leading "." means the name is relative to the package. For example,
				// "com.example.app" plus ".PushService" gives "com.example.app.PushService".
				if (serviceInfo.name.startsWith(".")) {
					serviceName = context.getPackageName() + serviceInfo.name;
				} else {
					serviceName = serviceInfo.name;
				}
				cachedServiceName = serviceName;
				return cachedServiceName;
			}
			return null;
		}
		return null;
	}

	/** Returns true if the app requesting to process the intent has WAKE_LOCK permission set. */
	public final boolean checkWakeLockPermission(Context context) {
		// Checked once and cached for the life of this instance.
		if (wakeLockPermission == null) {
			wakeLockPermission =
					context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED;
		}
		return wakeLockPermission;
	}

}
