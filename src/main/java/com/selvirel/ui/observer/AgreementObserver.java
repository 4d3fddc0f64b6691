package com.selvirel.ui.observer;

import android.app.AlertDialog;

import unnamed.LifecycleListener;
import unnamed.LifecycleTracker;
import unnamed.OnLifecycle;

/**
 * Builder created with a null Context; instances come only through subclasses or this package.
 */
public class AgreementObserver extends AlertDialog.Builder implements LifecycleListener {
    protected AgreementObserver() {
        super(null);
    }


    @OnLifecycle(LifecycleTracker.Event.ON_CREATE)
    private void onCreate() {
        throw null;
    }

}
