/*
 * An alert dialog builder that also observes a lifecycle, with a private handler bound to the
 * ON_CREATE event; the protected constructor limits creation to subclasses and same-package code.
 */
package com.selvirel.ui.observer;

import android.app.AlertDialog;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public class AgreementObserver extends AlertDialog.Builder implements LifecycleObserver {
    protected AgreementObserver() {
        super(null);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onCreate() {
        throw null;
    }

}
