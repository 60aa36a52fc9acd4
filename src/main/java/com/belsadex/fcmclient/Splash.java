/*
 * Launch activity that lazily inflates its layout and wraps the loading view in a state holder. It
 * stops with an exception under any package name other than the expected one, and otherwise
 * observes the splash view model's status through a SplashResponseHandler. The view model and
 * binding are only declared in the constructor and are first touched in onCreate.
 * requestAppUpdate() asks the AppUpdateManager for update info and hands a successful result to
 * another SplashResponseHandler on the main thread, and onActivityResult calls it again for one
 * request code.
 */
package com.belsadex.fcmclient;

import app.hilt.SplashActivityBase;
import app.hilt.SplashResponseHandler;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelLazy;

import app.state2.ViewStateHolder;

import binding.ErrorLayoutBinding;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.belsadex.fcmclient.viewmodels.ViewModelSplash;

import databinding.SplashBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import androidx.viewbinding.ViewBindings;

public final class Splash extends SplashActivityBase {
    public static final int DEFAULT_STATE;
    public final Lazy viewModel$delegate;
    public ViewStateHolder loadingIndicator;
    public final Lazy binding$delegate;
    public AppUpdateManager appUpdateManager;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both getValue() calls return the same binding: the first one inflates the layout and the
        // later one reuses it.
        this.setContentView(((SplashBinding) binding$delegate.getValue()).rootView);
        ErrorLayoutBinding loadingSplash = ((SplashBinding) binding$delegate.getValue()).loadingSplash;
        Intrinsics.checkNotNullExpressionValue(loadingSplash, "binding.loadingSplash");
        this.loadingIndicator = new ViewStateHolder(loadingSplash);
        String packageName = this.getPackageName();
        // The check runs after the layout is shown but before the observer is registered, so a
        // mismatched package throws out of onCreate without ever observing status.
        if (!Intrinsics.areEqual(packageName, "com.belsadex.fcmclient"))
           throw new RuntimeException("Unofficial or modified version detected");

        SplashResponseHandler listener = new SplashResponseHandler(this, 0);
        // Using this activity as lifecycle owner means status changes are delivered only while it
        // is active, and the observer is dropped when it is destroyed.
        this.getViewModel().status.observe(this, listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored.
        switch (requestCode) {
            case 1867:
                // Check for the update again when the update screen did not finish with OK
                if (resultCode != RESULT_OK) {
                    this.requestAppUpdate();
                }
                break;
            default:
        }
    }

    public final void requestAppUpdate() {
        AppUpdateManager manager = this.appUpdateManager;
        // If appUpdateManager has not been set, the Intrinsics call throws
        // UninitializedPropertyAccessException, so the throw null below is never reached.
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
           throw null;
        }
        Task task = manager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(task, "appUpdateManager.appUpdateInfo");

        SplashResponseHandler listener = new SplashResponseHandler(this, 1);

        // The listener runs on the main thread and only for a successful lookup.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public final ViewModelSplash getViewModel() {
        return (ViewModelSplash)this.viewModel$delegate.getValue();
    }

    public Splash() {
        DefaultFactoryGetter factoryGetter = new DefaultFactoryGetter(this);
        // ViewModelLazy only stores the producers; the store and factory are fetched on the first
        // getViewModel() call. That is why this can run in the constructor, before the activity is
        // attached.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ViewModelSplash.class), new ViewModelStoreGetter(this), factoryGetter);
        final class SplashBindingInflater extends Lambda implements Function0 {
            SplashBindingInflater() {
                super(0);
            }

            @Override
            public final SplashBinding invoke() {
                // Inflated with no parent and not attached; setContentView in onCreate attaches
                // the root.
                View root = Splash.this.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
                // id tracks the view being looked up, so the error below names the first missing
                // one. For example, if imageView exists but loading_splash does not, the message
                // reports loading_splash.
                int id = R.id.imageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView);
                if (imageView != null) {
                    id = R.id.loading_splash;
                    View loadingView = ViewBindings.findChildViewById(root, R.id.loading_splash);
                    if (loadingView != null) {
                        ErrorLayoutBinding loadingSplash = ErrorLayoutBinding.bind(loadingView);
                        return new SplashBinding((RelativeLayout) root, imageView, loadingSplash);
                    }
                }

                String name = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
        }

        // NONE skips synchronization, so the binding must only be read from one thread, here the
        // main thread in onCreate.
        this.binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SplashBindingInflater());
    }
}
