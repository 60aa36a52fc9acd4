/*
 * Reuses nine untyped fields for unrelated roles, so what each field holds depends on the
 * constructor that built the object. The four-argument constructor wires caching providers from
 * the app component and the given context, client info and ad unit id. build casts the fields to
 * module types, passes six of them to Checks.requireSet and assembles an AdsComponent2.
 * requestSignals and buildSignalsBundle expect the layout set by the TaskGraph constructor, and
 * the view constructor only stores views. When a field holds an object of another type, its cast
 * throws ClassCastException.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.config.ConfigModule;
import app.util.TaskUtil;

import com.google.android.gms.internal.ads.w_2;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class SignalComponentBuilder implements ComponentBuilder {
    /**
     * Every constructor sets it: to the app component, the TaskGraph or the root scroll view.
     */
    public final Object requestContext;
    public Object signalHandler;
    public Object httpHandler;
    public Object owner;
    public Object contextProvider;
    public Object clientProvider;
    public Object adUnitProvider;
    public Object executorProvider;
    public Object timeoutProvider;

    /**
     * Only the app component is stored, and the other fields stay null until the setters fill
     * them; casting null succeeds, so build hands those nulls to Checks.requireSet.
     */
    public SignalComponentBuilder(AppComponent2 appComponent) {
        this.requestContext = appComponent;
    }

    public SignalComponentBuilder(AppComponent2 appComponent, Context context, String adUnitId, ClientInfo clientInfo) {
        // In this wiring, owner refers to this builder itself.
        this.owner = this;
        this.requestContext = appComponent;
        // Each input is null-checked before it is wrapped in an InstanceFactory, so a null
        // argument fails here with this message and not later when a provider is used.
        Objects.requireNonNull(context, "instance cannot be null");
        this.contextProvider = new InstanceFactory<>(context);
        Objects.requireNonNull(clientInfo, "instance cannot be null");
        this.clientProvider = new InstanceFactory<>(clientInfo);
        Objects.requireNonNull(adUnitId, "instance cannot be null");
        this.adUnitProvider = new InstanceFactory<>(adUnitId);

        Provider<TaskRunner> taskRunnerProvider = appComponent.taskRunnerProvider;
        Provider provider = new TaskRunnerFactory(taskRunnerProvider, 20);
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // The factory is wrapped in CachingProvider only when it is not one already, so the
        // wrapping never nests.
        provider = (!(provider instanceof CachingProvider)) ? new CachingProvider<>(provider) : provider;
        this.executorProvider = provider;

        Provider<CookieJar> cookieJarProvider = appComponent.cookieJarProvider;
        provider = new CookieJarFactory(cookieJarProvider, 1);
        provider = (!(provider instanceof CachingProvider)) ? new CachingProvider<>(provider) : provider;
        this.timeoutProvider = provider;

        Provider contextProvider = (Provider) this.contextProvider;
        Provider<Executor> executorProvider = appComponent.executorProvider;
        Provider<BaseConfig> baseProvider = appComponent.baseProvider;
        Provider taskRunnerProvider2 = (Provider) this.executorProvider;
        DatabaseProvider dbProvider = DatabaseProviders.INSTANCE;
        // This reads this.executorProvider and this.timeoutProvider, so both must be assigned
        // above first; the trailing 9 goes unchanged to CompositeFactory.
        provider = new CompositeFactory(contextProvider, executorProvider, baseProvider, taskRunnerProvider2, (Provider) this.timeoutProvider, dbProvider, 9);
        provider = (!(provider instanceof CachingProvider)) ? new CachingProvider<>(provider) : provider;
        this.signalHandler = provider;

        Provider contextProvider2 = (Provider) this.contextProvider;
        Provider clientProvider2 = (Provider) this.clientProvider;
        Provider adUnitProvider2 = (Provider) this.adUnitProvider;
        Provider executorProvider2 = (Provider) this.executorProvider;
        Provider timeoutProvider2 = (Provider) this.timeoutProvider;
        // This depends on signalHandler, built just above, as well as on the three InstanceFactory
        // inputs and the two cached providers.
        provider = new CompositeFactory(contextProvider2, clientProvider2, adUnitProvider2, (Provider) this.signalHandler, executorProvider2, timeoutProvider2, 3);
        provider = (!(provider instanceof CachingProvider)) ? new CachingProvider<>(provider) : provider;
        this.httpHandler = provider;
    }

    /**
     * requestSignals needs requestContext to be this TaskGraph, timeoutProvider this
     * FutureSupplier and httpHandler this m_2 object.
     */
    public SignalComponentBuilder(TaskGraph taskGraph,
                                  RequestConfig config,
                                  ApplicationInfo appInfoProvider,
                                  String packageNameProvider,
                                  List longsProvider,
                                  PackageInfo packageInfoProvider,
                                  FutureSupplier utilBackendProvider,
                                  String schemaVersionProvider,
                                  androidx.appcompat.widget.m_2 analyticsLoggerProvider) {
        this.requestContext = taskGraph;
        this.owner = config;
        this.contextProvider = appInfoProvider;
        this.clientProvider = packageNameProvider;
        this.adUnitProvider = longsProvider;
        this.executorProvider = packageInfoProvider;
        this.timeoutProvider = utilBackendProvider;
        this.signalHandler = schemaVersionProvider;
        this.httpHandler = analyticsLoggerProvider;
    }

    /**
     * Stores the root scroll view and eight child views in the untyped fields, matched by their
     * position in the argument list.
     */
    public SignalComponentBuilder(NestedScrollView rootView, TextView foreground, LinearLayout pauseContainer, TextView adReplayTextView2, TextView layoutReplayTextView, LinearLayout postNativeAdCardsLayout, LinearLayout nativeAdLayout, LinearLayout pauseContainer2, TextView layoutReplayAdTextView) {
        this.requestContext = rootView;
        this.owner = foreground;
        this.contextProvider = pauseContainer;
        this.clientProvider = adReplayTextView2;
        this.adUnitProvider = layoutReplayTextView;
        this.executorProvider = postNativeAdCardsLayout;
        this.timeoutProvider = nativeAdLayout;
        this.signalHandler = pauseContainer2;
        this.httpHandler = layoutReplayAdTextView;
    }

    @Override
    public BaseComponent build() {
        // Each field is cast before the check, so a field of another type throws
        // ClassCastException here.
        Checks.requireSet((OwnerModule) owner, OwnerModule.class);
        Checks.requireSet((ContextModule) contextProvider, ContextModule.class);
        Checks.requireSet((ClientModule) clientProvider, ClientModule.class);
        Checks.requireSet((AdUnitModule) adUnitProvider, AdUnitModule.class);
        Checks.requireSet((ExecutorModule) executorProvider, ExecutorModule.class);
        Checks.requireSet((TimeoutModule) timeoutProvider, TimeoutModule.class);
        // The module numbers 3, 5, 4, 2 and 5 pass through unchanged, and the thirteenth argument
        // is null. signalHandler and httpHandler are not checked, and the setters below may have
        // replaced them.
        AdsComponent2 AdsComponent2 = new AdsComponent2((AppComponent2) requestContext, (ExecutorModule) executorProvider,
                (TimeoutModule) timeoutProvider,
                new SignalModule(3), new ParamModule(5), new ParamModule(
                        4), new EventModule(2), (OwnerModule) owner, (ContextModule) contextProvider,
                new ConfigModule(5),
                (ClientModule) clientProvider,
                (AdUnitModule) adUnitProvider, null, (SignalHandler) signalHandler, (HttpHandler) httpHandler);
        return AdsComponent2;
    }

    @Override
    public ComponentBuilder withSignalHandler(SignalHandler service) {
        // This replaces whatever the constructor put here and returns this for chaining; build
        // reads the field only when it runs.
        this.signalHandler = service;
        return this;
    }

    @Override
    public ComponentBuilder withHttpHandler(HttpHandler service) {
        this.httpHandler = service;
        return this;
    }

    public TaskFuture<RequestParcel> requestSignals() {
        // The bundle future is built first because combine takes it as an input and
        // ParcelTransform also captures it.
        TaskFuture<Bundle> signals = buildSignalsBundle();
        // Joins the signals bundle with the future from the FutureSupplier in timeoutProvider
        // under REQUEST_PARCEL, then maps the result through ParcelTransform, which receives this
        // builder and the bundle future.
        return ((TaskGraph) requestContext).combine(w_2.REQUEST_PARCEL, signals,
                (TaskFuture) ((FutureSupplier) timeoutProvider).get())
                .transform(new ParcelTransform(this, signals)).toFuture();
    }

    public TaskFuture<Bundle> buildSignalsBundle() {
        TaskGraph bundleCreator = (TaskGraph) requestContext;
        w_2 parcelType = w_2.SIGNALS;
        // Passes the result of httpHandler's k on a fresh empty Bundle to TaskUtil.startTask,
        // together with the SIGNALS type and the TaskGraph.
        return TaskUtil.startTask(
                ((androidx.appcompat.widget.m_2) httpHandler)
                        .k(
                                new Bundle()
                        ),
                parcelType, bundleCreator).toFuture();
    }
}
