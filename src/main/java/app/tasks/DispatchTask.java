/*
 * Packs many unrelated small jobs into one Runnable. Each constructor stores a numeric kind and
 * two operands, and run() switches on that kind to do the matching job: setting a window
 * background, reading the WebView user agent under a lock, loading a URL, laying out ad views,
 * parsing an initializer JSON response, relaying a future's outcome to a callback, completing or
 * chaining task continuations, or draining an extraction loop. The operand fields are typed
 * Object, so each case casts them back to the types its constructor took. Because all three fields
 * are final, a built task can be handed to a thread or executor and run there later.
 */
package app.tasks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.b0_2;

import com.google.android.gms.internal.ads.t0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import j6.e1_2;
import j6.g1_2;
import j6.h0_2;
import j6.k1_2;
import j6.m0_2;
import j6.m1_2;
import j6.n0_2;
import j6.n1_2;
import j6.s1_2;
import j6.y0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.a2_2;
import app.ads.a50;
import app.ads.a91;
import app.ads.c2_2;
import app.ads.dr0;
import app.ads.e81;
import app.ads.er0;
import app.ads.ev0;
import app.ads.fg1;
import app.ads.fr0;
import app.ads.gg1;
import app.ads.gx0;
import app.ads.im0;
import app.ads.iq;
import app.ads.j40;
import app.ads.jm0;
import app.ads.jn;
import app.ads.jq;
import app.ads.k40;
import app.ads.k70;
import app.ads.ka0;
import app.ads.l51;
import app.ads.m40;
import app.ads.mo;
import app.ads.n60;
import app.ads.ne1;
import app.ads.oq;
import app.ads.ov;
import app.ads.pd1;
import app.ads.q9;
import app.ads.qg;
import app.ads.qg1;
import app.ads.r2_2;
import app.ads.r50;
import app.ads.rf1;
import app.ads.sl0;
import app.ads.tm0;
import app.ads.v40;
import app.ads.v70;
import app.ads.wl0;
import app.ads.wq;
import app.ads.x8_2;
import app.ads.xn;
import app.ads.xo;
import app.ads.y3_2;
import app.ads.yi0;
import app.ads.yk;
import app.ads.yz;
import app.ads.zb1;
import app.ads.zf1;
import app.ads.zk0;
import app.ads.zu;

import app.tasks.j_2;
import app.tasks.k_2;

import n3.b1_2;
import n3.f1_2;
import n3.w0_2;
import n3.z0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import w4.g4_2;
import w4.g6_2;
import w4.h5_2;
import w4.i5_2;
import w4.u2_2;
import w4.u4_2;
import w4.v2_2;
import w4.z2_2;

/**
 * Which of target and source holds which operand differs from constructor to constructor, so read
 * them only through the case in run() that matches the kind.
 */
public final class DispatchTask implements Runnable {
    /**
     * Set only by the constructors, to values 0 through 28; run() branches on it, and 28 reaches
     * the default branch.
     */
    public final int kind;
    /**
     * Holds the first or second constructor argument depending on the kind; its meaning is fixed
     * by the case in run() that reads it.
     */
    public final Object target;
    public final Object source;

    /**
     * Kind 0 keeps the owner in source and the drawable in target; run() installs the drawable as
     * the background of the window reached through the owner.
     */
    public DispatchTask(j_2 overlayOwner, Drawable drawable) {
        this.kind = 0;
        this.source = overlayOwner;
        this.target = drawable;
    }

    /**
     * Kind 1: run() builds a WebView on this context only to read its user agent string into the
     * holder.
     */
    public DispatchTask(f1_2 userAgentHolder, Context context) {
        this.kind = 1;
        this.target = userAgentHolder;
        this.source = context;
    }

    public DispatchTask(r2_2 player, y3_2 message) {
        this.kind = 2;
        this.source = player;
        this.target = message;
    }

    /**
     * Kind numbers do not follow constructor order; this one is 19, and overloads are told apart
     * only by their parameter types.
     */
    public DispatchTask(AppMeasurementDynamiteService service, s4.t0_2 resultReceiver) {
        this.kind = 19;
        this.target = service;
        this.source = resultReceiver;
    }

    public DispatchTask(androidx.appcompat.widget.m_2 widget, q9 value) {
        this.kind = 3;
        this.target = widget;
        this.source = value;
    }

    public DispatchTask(xo owner, q9 value) {
        this.kind = 4;
        this.target = owner;
        this.source = value;
    }

    public DispatchTask(jn owner, k3.c_2 consumer) {
        this.kind = 5;
        this.source = owner;
        this.target = consumer;
    }

    public DispatchTask(ov webViewOwner, String url) {
        this.kind = 6;
        this.source = webViewOwner;
        this.target = url;
    }

    public DispatchTask(r50 player, String extra) {
        this.kind = 7;
        this.source = player;
        this.target = extra;
    }

    public DispatchTask(ka0 owner, Runnable runnable) {
        this.kind = 8;
        this.source = owner;
        this.target = runnable;
    }

    public DispatchTask(zk0 receiver, qg value) {
        this.kind = 9;
        this.source = receiver;
        this.target = value;
    }

    public DispatchTask(sl0 receiver, tm0 adViewHost) {
        this.kind = 10;
        this.source = receiver;
        this.target = adViewHost;
    }

    public DispatchTask(jm0 controller, tm0 adViewHost) {
        this.kind = 11;
        this.source = controller;
        this.target = adViewHost;
    }

    public DispatchTask(gx0 loader, String response) {
        this.kind = 12;
        this.source = loader;
        this.target = response;
    }

    public DispatchTask(ev0 presenter, k70 webView) {
        this.kind = 13;
        this.source = presenter;
        this.target = webView;
    }

    public DispatchTask(e81 receiver, String value) {
        this.kind = 14;
        this.source = receiver;
        this.target = value;
    }

    /**
     * The WebView is read from webViewOwner.u here, when the task is built, so a later change to
     * that field does not change which view run() destroys.
     */
    public DispatchTask(a91 webViewOwner) {
        this.kind = 15;
        this.target = webViewOwner;
        this.source = webViewOwner.u;
    }

    /**
     * Kind 16 relays the future's outcome to the callback; toString() also gives this kind its own
     * text.
     */
    public DispatchTask(Future future, zf1 callback) {
        this.kind = 16;
        this.source = future;
        this.target = callback;
    }

    /**
     * Same receiver type as kind 9; overload resolution picks this kind because the second
     * argument is an Exception.
     */
    public DispatchTask(zk0 receiver, Exception exception) {
        this.kind = 17;
        this.source = receiver;
        this.target = exception;
    }

    public DispatchTask(g4_2 scheduler, g6_2 appInfo) {
        this.kind = 18;
        this.target = scheduler;
        this.source = appInfo;
    }

    public DispatchTask(i5_2 serviceClient, g6_2 appInfo) {
        this.kind = 21;
        this.target = serviceClient;
        this.source = appInfo;
    }

    /**
     * The reference serves both as the slot for the looked-up value and as the monitor that
     * waiting threads are notified on.
     */
    public DispatchTask(u4_2 eventClient, AtomicReference reference) {
        this.kind = 20;
        this.target = eventClient;
        this.source = reference;
    }

    public DispatchTask(h5_2 connectionHandler, z2_2 boundService) {
        this.kind = 22;
        this.target = connectionHandler;
        this.source = boundService;
    }

    public DispatchTask(AppMeasurementDynamiteService service, b0_2 value) {
        this.kind = 23;
        this.target = service;
        this.source = value;
    }

    public DispatchTask(a5.n_2 continuationTask, a5.i_2 completedTask) {
        this.kind = 24;
        this.target = continuationTask;
        this.source = completedTask;
    }

    public DispatchTask(a5.o_2 chainTask, a5.i_2 completedTask) {
        this.kind = 25;
        this.target = chainTask;
        this.source = completedTask;
    }

    public DispatchTask(g9.b0_2 dispatcher, g9.h_2 continuation) {
        this.kind = 28;
        this.source = dispatcher;
        this.target = continuation;
    }

    public DispatchTask(j6.p_2 assetService, Bundle args) {
        this.kind = 26;
        this.source = assetService;
        this.target = args;
    }

    public DispatchTask(n1_2 listenerHolder, m1_2 update) {
        this.kind = 27;
        this.source = listenerHolder;
        this.target = update;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int taskKind = this.kind;
        // Used only by case 20, as the value passed to the setting when there is no lookup key.
        String defaultValue = null;
        switch (taskKind) {
            case 0:
                ((k_2) ((j_2) this.source).c).r.getWindow().setBackgroundDrawable((Drawable) this.target);
                return;
            case 1:
                // The user agent is written and notifyAll() is called while holding the holder's d
                // monitor, so threads waiting on that monitor wake up after the value is in place.
                synchronized (((f1_2) this.target).d) {
                    String userAgent;
                    try {
                        // Creating a WebView can throw, for example when no WebView implementation
                        // is available; any Throwable falls back to f1_2.K().
                        userAgent = new WebView((Context) this.source).getSettings().getUserAgentString();
                    } catch (Throwable unused) {
                        userAgent = f1_2.K();
                    }
                    ((f1_2) this.target).e_3 = userAgent;
                    ((f1_2) this.target).d.notifyAll();
                }
                return;
            case 2:
                y3_2 message = (y3_2) this.target;
                try {
                    // A failure is logged and then rethrown wrapped in a RuntimeException, so it
                    // surfaces on the thread running this task instead of being dropped.
                    r2_2.I(message);
                    return;
                } catch (a2_2 error) {
                    com.google.android.gms.internal.ads.e_2.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    throw new RuntimeException(error);
                }
            case 3:
            case 4:
                break;
            case 5:
                ((k3.c_2) this.target).a(((jn) this.source).g);
                return;
            case 6:
                ((ov) this.source).r.loadUrl((String) this.target);
                return;
            case 7:
                r50 player = (r50) this.source;
                String extra = (String) this.target;
                // The exception is reported only when a listener is set; with a null listener
                // nothing is reported.
                v40 listener = player.w;
                if (listener != null) {
                    ((a50) listener).c("exception", "what", "ExoPlayerAdapter exception", "extra", extra);
                    return;
                }
                return;
            case 8:
                ka0 owner = (ka0) this.source;
                Runnable runnable = (Runnable) this.target;
                // This case only moves work to the k40.e executor; the wrapped owner and runnable
                // run there, not on the current thread.
                gg1 backgroundExecutor = k40.e;
                ((j40) backgroundExecutor).execute(new x8_2(owner, runnable));
                return;
            case 9:
                ((zk0) this.source).y((qg) this.target);
                return;
            case 10:
                ((sl0) this.source).g((tm0) this.target);
                return;
            case 11:
                jm0 controller = (jm0) this.source;
                tm0 adViewHost = (tm0) this.target;
                ViewGroup container = null;
                // The fixed slots are searched only when controller.c reports d() or b(). The
                // first of the two ids whose view is a ViewGroup becomes the container; otherwise
                // container stays null and the view goes to the overlay below.
                if (controller.c.d() || controller.c.b()) {
                    for (String slotId : new String[]{"1098", "3011"}) {
                        View candidate = adViewHost.N3(slotId);
                        if (candidate != null && candidate instanceof ViewGroup) {
                            container = (ViewGroup) candidate;
                            break;
                        }
                    }
                }
                Context adContext = adViewHost.b2().getContext();
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                wl0 viewState = controller.d;
                View currentView;
                // The wl0 field is read under that object's monitor; the null check uses this
                // read, and the view is read again under the same lock before use.
                synchronized (viewState) {
                    currentView = viewState.d;
                }
                View adView = null;
                if (currentView != null) {
                    wl0 layoutState = controller.d;
                    synchronized (layoutState) {
                        adView = layoutState.d;
                    }
                    oq options = controller.i;
                    // Position params are applied only when no container slot was found; a view
                    // placed in a container keeps its own params.
                    if (options != null && container == null) {
                        jm0.b(layoutParams, options.v);
                        adView.setLayoutParams(layoutParams);
                    }
                } else if (controller.d.v() instanceof iq) {
                    iq imageOptions = (iq) controller.d.v();
                    if (container == null) {
                        jm0.b(layoutParams, imageOptions.y);
                    }
                    adView = new jq(adContext, imageOptions, layoutParams);
                    adView.setContentDescription(yk.d.c.a(mo.a2));
                }
                if (adView != null) {
                    // The view is detached from any current parent first, because
                    // ViewGroup.addView throws IllegalStateException for a child that already has
                    // a parent.
                    if (adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    if (container != null) {
                        container.removeAllViews();
                        container.addView(adView);
                    } else {
                        // -1 is MATCH_PARENT, so the wrapper fills the overlay. If a0() returns
                        // null the wrapper is never attached, but P1 is still called.
                        i3.h_2 wrapperLayout = new i3.h_2(adViewHost.b2().getContext());
                        wrapperLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        wrapperLayout.addView(adView);
                        FrameLayout overlay = adViewHost.a0();
                        if (overlay != null) {
                            overlay.addView(wrapperLayout);
                        }
                    }
                    adViewHost.P1(adViewHost.o(), adView, true);
                }
                // first slot that holds a view group receives the main image
                ne1 imageSlotIds = (ne1) im0.E;
                int slotCount = imageSlotIds.u;
                ViewGroup imageContainer = null;
                for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                    View slotView = adViewHost.N3((String) imageSlotIds.get(slotIndex));
                    if (slotView instanceof ViewGroup) {
                        imageContainer = (ViewGroup) slotView;
                        break;
                    }
                }
                // This job is queued on controller.h with the found container, even when that
                // container is null and the method returns on the next line.
                controller.h.execute(new x8_2(controller, imageContainer));
                if (imageContainer == null) {
                    return;
                }
                // There are three outcomes. If c(container, true) holds, an m1.p_2 is passed to
                // k().C0. Otherwise, if flag mo.j6 is on and c(container, false) holds, it is
                // passed to the web view's C0. Otherwise the main image is drawn directly.
                if (controller.c(imageContainer, true)) {
                    if (controller.d.k() != null) {
                        controller.d.k().C0(new m1.p_2(adViewHost, imageContainer));
                        return;
                    }
                    return;
                } else if (yk.d.c.a(mo.j6).booleanValue() && controller.c(imageContainer, false)) {
                    wl0 webViewState = controller.d;
                    k70 adWebView;
                    synchronized (webViewState) {
                        adWebView = webViewState.j;
                    }
                    if (adWebView != null) {
                        wl0 callbackState = controller.d;
                        k70 callbackWebView;
                        synchronized (callbackState) {
                            callbackWebView = callbackState.j;
                        }
                        callbackWebView.C0(new m1.p_2(adViewHost, imageContainer));
                        return;
                    }
                    return;
                } else {
                    // The container is cleared before the image is fetched, so every early return
                    // below leaves it empty.
                    imageContainer.removeAllViews();
                    View hostView = adViewHost.b2();
                    Context imageContext = hostView != null ? hostView.getContext() : null;
                    if (imageContext == null) {
                        return;
                    }
                    wq imageSource = controller.j.a();
                    if (imageSource == null) {
                        return;
                    }
                    j4.a_2 imageWrapper;
                    try {
                        imageWrapper = imageSource.g();
                        if (imageWrapper == null) {
                            return;
                        }
                    } catch (RemoteException unused) {
                        // A remote failure while fetching the image wrapper is logged and ends the
                        // case with the container empty.
                        w0_2.i("Could not get main image drawable");
                        return;
                    }
                    Drawable drawable = (Drawable) j4.b_2.a0(imageWrapper);
                    if (drawable != null) {
                        ImageView imageView = new ImageView(imageContext);
                        imageView.setImageDrawable(drawable);
                        j4.a_2 scaleWrapper = adViewHost.u();
                        // The scale type is CENTER_INSIDE unless the host supplies a wrapper and
                        // flag mo.T3 is on; in that case the scale type is unwrapped from the
                        // host's wrapper.
                        imageView.setScaleType((scaleWrapper == null || !yk.d.c.a(mo.T3).booleanValue()) ? ImageView.ScaleType.CENTER_INSIDE : (ImageView.ScaleType) j4.b_2.a0(scaleWrapper));
                        imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        imageContainer.addView(imageView);
                        return;
                    }
                    return;
                }
            case 12:
                gx0 loader = (gx0) this.source;
                String response = (String) this.target;
                fr0 initializer = (fr0) loader.s;
                try {
                    ArrayList adapterFutures = new ArrayList();
                    // The response must contain an object at initializer_settings.config, or a
                    // JSONException ends the case at the outer catch. For example,
                    // {"initializer_settings":{"config":{"A":{"data":[{"format":"banner","data":{"k":"v"}}]}}}}
                    // gives one adapter "A" with one zu("banner", {k:"v"}).
                    JSONObject config = new JSONObject(response).getJSONObject("initializer_settings").getJSONObject("config");
                    Iterator<String> keys = config.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        // Each adapter key gets its own lock and settable, which are shared by the
                        // dr0 listener and the er0 callback for that adapter.
                        Object lock = new Object();
                        m40 settable = new m40();
                        // The settable is wrapped by t0_2.u with a limit of flag mo.d1 seconds,
                        // scheduled on initializer.k; the wrapped future is what gets collected.
                        fg1 timeoutFuture = t0_2.u(settable, yk.d.c.a(mo.d1).longValue(), TimeUnit.SECONDS, initializer.k);
                        initializer.l.a(next);
                        initializer.o.M0(new yi0(next, 0));
                        // The same start time goes to both the dr0 listener and the er0 callback.
                        long startTime = l3.r_2.B.j.b();
                        timeoutFuture.d(new dr0(initializer, lock, settable, next, startTime), initializer.i);
                        adapterFutures.add(timeoutFuture);
                        er0 callback = new er0(initializer, lock, next, startTime, settable);
                        JSONObject adapterConfig = config.optJSONObject(next);
                        ArrayList formats = new ArrayList();
                        if (adapterConfig != null) {
                            // a malformed "data" entry ends reading this adapter's formats
                            try {
                                JSONArray dataArray = adapterConfig.getJSONArray("data");
                                int entryIndex = 0;
                                while (true) {
                                    if (entryIndex < dataArray.length()) {
                                        JSONObject entry = dataArray.getJSONObject(entryIndex);
                                        // A missing format becomes "". Inside the nested data
                                        // object, optString turns non-string values into their
                                        // string form, so every bundle entry is a String.
                                        String format = entry.optString("format", "");
                                        JSONObject entryData = entry.optJSONObject("data");
                                        Bundle bundle = new Bundle();
                                        if (entryData != null) {
                                            Iterator<String> dataKeys = entryData.keys();
                                            while (dataKeys.hasNext()) {
                                                String dataKey = dataKeys.next();
                                                bundle.putString(dataKey, entryData.optString(dataKey, ""));
                                            }
                                        }
                                        formats.add(new zu(format, bundle));
                                        entryIndex++;
                                    } else {
                                        break;
                                    }
                                }
                            } catch (JSONException ignored) {
                            }
                        }
                        try {
                            // If this call throws RemoteException, the error is logged, creating
                            // this adapter is skipped, and the loop moves on to the next key.
                            initializer.e(next, false, "", 0);
                            try {
                                // Adapter creation through initializer.h can throw l51; in that
                                // case the callback gets a failure message instead and nothing is
                                // queued on initializer.j.
                                initializer.j.execute(new n60(initializer, initializer.h.a(next, new JSONObject()), callback, formats, next));
                            } catch (l51 unused) {
                                callback.q("Failed to create Adapter.");
                            }
                        } catch (RemoteException error) {
                            w0_2.g("", error);
                        }
                    }
                    zb1<Object> emptyIterator = pd1.s;
                    // The collected per-adapter futures are combined, and rf1 is built over them
                    // with the b1_2 completion and initializer.i as its executor.
                    pd1 allFutures = pd1.B(adapterFutures);
                    b1_2 completion = new b1_2(initializer);
                    Executor executor = initializer.i;
                    new rf1(allFutures, false, executor, completion);
                    return;
                } catch (JSONException error) {
                    w0_2.b("Malformed CLD response", error);
                    return;
                }
            case 13:
                ev0 presenter = (ev0) this.source;
                k70 renderedWebView = (k70) this.target;
                Objects.requireNonNull(presenter);
                // d0() is called on the web view before its client is fetched.
                renderedWebView.d0();
                v70 webViewClient = renderedWebView.f();
                xn handler = presenter.d.a;
                // The handler is attached only when both the presenter's handler and the web view
                // client exist; otherwise nothing happens.
                if (handler != null && webViewClient != null) {
                    webViewClient.T3(handler);
                    return;
                }
                return;
            case 14:
                ((e81) this.source).b.q((String) this.target);
                return;
            case 15:
                ((WebView) this.source).destroy();
                return;
            case 16:
                Future future = (Future) this.source;
                // A qg1 can report its failure directly, so that failure goes to the callback
                // without calling t0_2.A.
                if (future instanceof qg1) {
                    Throwable failure = ((qg1) future).a();
                    if (failure != null) {
                        ((zf1) this.target).t(failure);
                        return;
                    }
                }
                Object result;
                try {
                    // An ExecutionException is unwrapped to its cause, while RuntimeException and
                    // Error are passed on as they are. On each path the callback gets exactly one
                    // call, either t or h.
                    result = t0_2.A((Future) this.source);
                } catch (ExecutionException error) {
                    ((zf1) this.target).t(error.getCause());
                    return;
                } catch (RuntimeException error) {
                    ((zf1) this.target).t(error);
                    return;
                } catch (Error error) {
                    ((zf1) this.target).t(error);
                    return;
                }
                ((zf1) this.target).h(result);
                return;
            case 17:
                ((zk0) this.source).v((Exception) this.target);
                return;
            case 18:
                g4_2 scheduler = (g4_2) this.target;
                // b() is called on r before n() receives the app info.
                scheduler.r.b();
                scheduler.r.n((g6_2) this.source);
                return;
            case 19:
                i5_2 measurementClient = ((AppMeasurementDynamiteService) this.target).r.w();
                s4.t0_2 resultReceiver = (s4.t0_2) this.source;
                // g() and h() are called on the client before the z0_2 job, built with p(false)
                // and the receiver, is passed to s().
                measurementClient.g();
                measurementClient.h();
                measurementClient.s(new z0_2(measurementClient, measurementClient.p(false), resultReceiver));
                return;
            case 20:
                // The notify() in the finally block wakes one waiter on the reference even if the
                // lookup throws. A null lookup key skips the settings lookup and passes null to
                // setting.a.
                synchronized ((AtomicReference) this.source) {
                    try {
                        AtomicReference reference = (AtomicReference) this.source;
                        u4_2 eventClient = (u4_2) this.target;
                        w4.f_2 settings = eventClient.a.g;
                        String lookupKey = eventClient.a.o().l();
                        u2_2 setting = v2_2.L;
                        Objects.requireNonNull(settings);
                        reference.set((String) setting.a(lookupKey != null ? settings.c.b(lookupKey, setting.a) : defaultValue));
                    } finally {
                        ((AtomicReference) this.source).notify();
                    }
                }
                return;
            case 21:
                i5_2 serviceClient = (i5_2) this.target;
                z2_2 connection = serviceClient.d;
                // When there is no connection, the case logs and returns without calling r().
                if (connection == null) {
                    serviceClient.a.F().f.a("Failed to reset data on the service: not connected to service");
                    return;
                }
                try {
                    // The app info must be non-null before it is sent; r() below runs whether or
                    // not the remote call failed.
                    Objects.requireNonNull((g6_2) this.source, "null reference");
                    connection.M0((g6_2) this.source);
                } catch (RemoteException error) {
                    ((i5_2) this.target).a.F().f.b("Failed to reset data on the service: remote exception", error);
                }
                ((i5_2) this.target).r();
                return;
            case 22:
                h5_2 connectionHandler = (h5_2) this.target;
                // a is cleared under the handler's lock. Only when c.m() is false is the bound
                // service stored as the client's d, followed by r() and then q().
                synchronized (connectionHandler) {
                    connectionHandler.a = false;
                    if (!connectionHandler.c.m()) {
                        connectionHandler.c.a.F().n.a("Connected to service");
                        i5_2 connectedClient = connectionHandler.c;
                        z2_2 boundService = (z2_2) this.source;
                        connectedClient.g();
                        Objects.requireNonNull(boundService, "null reference");
                        connectedClient.d = boundService;
                        connectedClient.r();
                        connectedClient.q();
                    }
                }
                return;
            case 23:
                ((AppMeasurementDynamiteService) this.target).r.t().w((b0_2) this.source);
                return;
            case 24:
                a5.n_2 continuationTask = (a5.n_2) this.target;
                a5.i_2 completedTask = (a5.i_2) this.source;
                // When the completed task's k() is true, u.r() is called and the continuation
                // never runs.
                if (completedTask.k()) {
                    continuationTask.u.r();
                    return;
                }
                Object outcome;
                try {
                    // A thrown a5.g_2 whose cause is an Exception passes that cause to u.p;
                    // otherwise the g_2 itself is passed, and any other Exception goes straight to
                    // u.p.
                    outcome = continuationTask.t.a(completedTask);
                } catch (a5.g_2 error) {
                    if (error.getCause() instanceof Exception) {
                        continuationTask.u.p((Exception) error.getCause());
                        return;
                    }
                    continuationTask.u.p(error);
                    return;
                } catch (Exception error) {
                    continuationTask.u.p(error);
                    return;
                }
                continuationTask.u.q(outcome);
                return;
            case 25:
                a5.o_2 chainTask = (a5.o_2) this.target;
                a5.i_2 sourceTask = (a5.i_2) this.source;
                a5.i_2 nextTask;
                try {
                    // The continuation receives sourceTask.i(). CancellationException maps to r(),
                    // a null result becomes a NullPointerException failure, and any other returned
                    // task gets chainTask registered through d, c and a on a5.k_2.b.
                    nextTask = ((a5.h_2) chainTask.t).a(sourceTask.i());
                } catch (a5.g_2 error) {
                    if (error.getCause() instanceof Exception) {
                        chainTask.a((Exception) error.getCause());
                        return;
                    }
                    ((a5.s_2) chainTask.u).p(error);
                    return;
                } catch (CancellationException unused) {
                    ((a5.s_2) chainTask.u).r();
                    return;
                } catch (Exception error) {
                    ((a5.s_2) chainTask.u).p(error);
                    return;
                }
                if (nextTask == null) {
                    ((a5.s_2) chainTask.u).p(new NullPointerException("Continuation returned null"));
                    return;
                }
                Executor callbackExecutor = a5.k_2.b;
                nextTask.d(callbackExecutor, chainTask);
                nextTask.c(callbackExecutor, chainTask);
                nextTask.a(callbackExecutor, chainTask);
                return;
            case 26:
                j6.p_2 assetService = (j6.p_2) this.source;
                Bundle args = (Bundle) this.target;
                y0_2 guard = assetService.g;
                // The guard evaluates an m_2 built from itself and the args; when it yields false,
                // the extraction loop is not started.
                if (((Boolean) guard.b(new androidx.appcompat.widget.m_2(guard, args))).booleanValue()) {
                    n0_2 extractor = assetService.h;
                    Objects.requireNonNull(extractor);
                    t3.v_2 logger = n0_2.k;
                    logger.a("Run extractor loop");
                    // The compare-and-set lets only one caller run the loop at a time; a second
                    // caller logs and returns, and the flag is cleared when the loop ends.
                    if (!extractor.j.compareAndSet(false, true)) {
                        logger.e("runLoop already looping; return");
                        return;
                    }
                    while (true) {
                        c2_2 extractionTask;
                        try {
                            extractionTask = extractor.i.a();
                        } catch (m0_2 error) {
                            n0_2.k.b("Error while getting next extraction task: %s", error.getMessage());
                            // The failure is reported through W and a only when the error's r is
                            // non-negative.
                            if (error.r >= 0) {
                                extractor.h.zza_4().W(error.r);
                                extractor.a(error.r, error);
                            }
                            // A failure to fetch the next task counts as having no task, which
                            // ends the loop.
                            extractionTask = null;
                        }
                        if (extractionTask == null) {
                            break;
                        }
                        try {
                            // Tasks are dispatched by runtime type to handlers b through g; an
                            // unknown type is logged and skipped, and the loop continues.
                            if (extractionTask instanceof h0_2) {
                                extractor.b.a((h0_2) extractionTask);
                            } else if (extractionTask instanceof s1_2) {
                                extractor.c.a((s1_2) extractionTask);
                            } else if (extractionTask instanceof e1_2) {
                                extractor.d.a((e1_2) extractionTask);
                            } else if (extractionTask instanceof g1_2) {
                                extractor.e.a((g1_2) extractionTask);
                            } else if (extractionTask instanceof k1_2) {
                                extractor.f.a((k1_2) extractionTask);
                            } else if (extractionTask instanceof m1_2) {
                                extractor.g.a((m1_2) extractionTask);
                            } else {
                                n0_2.k.b("Unknown task type: %s", extractionTask.getClass().getName());
                            }
                        } catch (Exception error) {
                            // A failing handler is reported under the task's t value, and the loop
                            // goes on to the next task.
                            n0_2.k.b("Error during extraction task: %s", error.getMessage());
                            extractor.h.zza_4().W(extractionTask.t);
                            extractor.a(extractionTask.t, error);
                        }
                    }
                    extractor.j.set(false);
                    return;
                } else {
                    return;
                }
            case 27:
                n1_2 listenerHolder = (n1_2) this.source;
                m1_2 update = (m1_2) this.target;
                // Passes the update's s, v and w fields to the listener held in a.
                listenerHolder.a.b((String) update.s, update.v, update.w);
                return;
            default:
                ((g9.h_2) this.target).d((g9.b0_2) this.source, o8.n_2.a);
                return;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only kind 16 builds its own text, naming this class and the callback; every other kind
        // uses Object.toString().
        switch (this.kind) {
            case 16:
                yz toStringHelper = new yz(DispatchTask.class.getSimpleName(), 14);
                zf1 callback = (zf1) this.target;
                m1.p_2 valueHolder = new m1.p_2(20);
                ((m1.p_2) toStringHelper.u).t = valueHolder;
                toStringHelper.u = valueHolder;
                valueHolder.s = callback;
                return toStringHelper.toString();
            default:
                return super.toString();
        }
    }
}
