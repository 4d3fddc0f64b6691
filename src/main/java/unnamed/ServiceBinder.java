package unnamed;

import android.os.Binder;

import com.google.firebase.iid.zzc;

/** Binder that hands bound requests to the service; only callers in this app may use it. */
public final class ServiceBinder extends Binder {

    public final zzc service;

    /** Sole constructor. */
    public ServiceBinder(zzc service) {
        this.service = service;
    }

    public final void enqueueIntent(IntentRequest request) {
        // Any caller with a different UID is rejected before the request is looked at.
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        // An already handled request is finished without running; otherwise it runs on the
        // service's executor.
        if (service.alreadyHandled()) {
            request.finish();
            return;
        }
        service.executor.execute(new IntentRequestRunnable(this, request));
    }
}
