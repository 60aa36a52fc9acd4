/*
 * Zero-argument lambda that returns the wrapped activity's default ViewModelProvider factory each
 * time it is invoked. Splash passes it to ViewModelLazy, so the lookup waits until the view model
 * is first read.
 */
package com.belsadex.fcmclient;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public DefaultFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
