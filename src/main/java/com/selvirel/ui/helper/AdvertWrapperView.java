/*
 * A frame layout that can also be registered as a lifecycle observer; its protected constructor
 * limits creation to subclasses and same-package code.
 */
package com.selvirel.ui.helper;

import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

public class AdvertWrapperView extends FrameLayout implements LifecycleObserver {

    protected AdvertWrapperView() {
        super(null);
    }
}
