package com.selvirel.ui.helper;

import android.widget.FrameLayout;

import unnamed.LifecycleListener;

public class AdvertWrapperView extends FrameLayout implements LifecycleListener {

    /**
     * Protected, so only subclasses or this package can create one.
     */
    protected AdvertWrapperView() {
        super(null);
    }
}
