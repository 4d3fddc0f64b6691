// Stand-in for firebase-iid's intent-handling service base (zzc): its "already handled" check, its executor and its intent handler.
package com.google.firebase.iid;

import android.content.Intent;

import java.util.concurrent.Executor;

public abstract class zzc {
    public final Executor executor;

    protected zzc(Executor executor) {
        this.executor = executor;
    }

    /** True when the request was already handled, so it needs no run. */
    public abstract boolean alreadyHandled();

    public abstract void handleIntent(Intent intent);
}
