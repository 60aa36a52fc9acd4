/*
 * Builds a dependency graph for one ad request out of InstanceProvider objects. Providers read
 * from the request module and app component feed several signal sources. Four pipeline stages go,
 * keyed by w_2 constants, into an ordered map that feeds a set of executor entries. That set,
 * wrapped as a SignalSetSource, feeds the signal collector. The constructor must run top to bottom
 * because each provider takes ones built before it. createSignalSource and
 * createPackageSignalSource build fresh objects on every call from the request params, while
 * getSignalCollector goes through the CachingProvider around the collector.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class AdServicesComponent {
    public final AppComponent appComponent;
    public final RequestModule requestModule;
    /**
     * Provider reading an Integer from requestModule; countedSignalSource and
     * compositeSignalSource both take it.
     */
    public final InstanceProvider<Integer> requestInt;
    public final InstanceProvider<CountedSignalSource> countedSignalSource;
    /**
     * Provider of a String from requestModule, shared by the adapter, composite, string and
     * flagged signal sources.
     */
    public final InstanceProvider<String> requestString;
    public final InstanceProvider<SignalSource> adapterSignalSource;
    public final InstanceProvider<CompositeSignalSource> compositeSignalSource;
    public final InstanceProvider<SignalSource> contextSignalSource;
    public final InstanceProvider<SignalSource> stringSignalSource;
    public final InstanceProvider<SignalSource> scheduledSignalSource;
    public final InstanceProvider<ExecutorSignalSource> executorSignalSource;
    public final InstanceProvider<Boolean> requestFlag;
    public final InstanceProvider<FlaggedSignalSource> flaggedSignalSource;
    public final InstanceProvider<String> requestLabel;
    public final InstanceProvider<RequestStage> gmsSignalsStage;
    public final InstanceProvider<RequestStage> buildUrlStage;
    public final InstanceProvider<RequestStage> httpStage;
    public final InstanceProvider<RequestStage> preProcessStage;
    public final InstanceProvider<Map<com.google.android.gms.internal.ads.w_2, RequestStage>> stages;
    public final InstanceProvider<Set<ExecutorEntry<Signal>>> signalEntries;
    public final InstanceProvider<Set<ExecutorEntry<Signal>>> signalEntrySet;
    /**
     * Raw-typed provider holding the SignalSetSource built over signalEntrySet, which the
     * collector provider consumes.
     */
    public final InstanceProvider signalSetSource;
    public final InstanceProvider<SignalCollector> signalCollector;

    /**
     * Assignment order matters: each provider is built from fields set above it, so moving a line
     * earlier would hand a null provider to its consumer.
     */
    public AdServicesComponent(AppComponent appComponent, RequestModule requestModule) {
        this.appComponent = appComponent;
        this.requestModule = requestModule;
        this.requestInt = new RequestIntProvider(requestModule);
        // The same SignalConfig instance goes to both countedSignalSource and
        // compositeSignalSource, just as one TaskExecutor instance is passed to every provider
        // below that takes one.
        SignalConfig signalConfig = SignalConfigHolder.INSTANCE;
        InstanceProvider<Context> context = appComponent.context;
        InstanceProvider<ScheduledExecutorService> scheduledExecutor = appComponent.scheduledExecutor;
        TaskExecutor taskExecutor = TaskExecutorHolder.INSTANCE;
        // The cast through raw InstanceProvider lets the generic provider be stored under the
        // field's typed form; nothing is checked at runtime, so a type mismatch would only surface
        // where get() results are used.
        this.countedSignalSource = (InstanceProvider<CountedSignalSource>) (InstanceProvider) new QuintProvider(signalConfig, context, scheduledExecutor, taskExecutor, this.requestInt, 12);
        this.requestString = new RequestStringProvider(requestModule);
        AdapterConfig adapterConfig = AdapterConfigHolder.INSTANCE;
        this.adapterSignalSource = (InstanceProvider<SignalSource>) (InstanceProvider) new QuadProvider(adapterConfig, context, this.requestString, taskExecutor, 27);
        InstanceProvider<AppState> appState = appComponent.appState;
        this.compositeSignalSource = (InstanceProvider<CompositeSignalSource>) (InstanceProvider) new HeptaProvider(signalConfig, this.requestInt, context, appState, scheduledExecutor, taskExecutor, this.requestString, 6);
        ContextSignalConfig contextSignalConfig = ContextSignalConfigHolder.INSTANCE;
        this.contextSignalSource = (InstanceProvider<SignalSource>) (InstanceProvider) new TriProvider(contextSignalConfig, taskExecutor, context, 13);
        StringSignalConfig stringSignalConfig = StringSignalConfigHolder.INSTANCE;
        this.stringSignalSource = (InstanceProvider<SignalSource>) (InstanceProvider) new TriProvider(stringSignalConfig, taskExecutor, this.requestString, 14);
        ScheduledSignalConfig scheduledSignalConfig = ScheduledSignalConfigHolder.INSTANCE;
        this.scheduledSignalSource = (InstanceProvider<SignalSource>) (InstanceProvider) new TriProvider(scheduledSignalConfig, scheduledExecutor, context, 15);
        this.executorSignalSource = (InstanceProvider<ExecutorSignalSource>) (InstanceProvider) new MonoProvider(taskExecutor, 29);
        this.requestFlag = new RequestFlagProvider(requestModule);
        FlagSignalConfig flagSignalConfig = FlagSignalConfigHolder.INSTANCE;
        this.flaggedSignalSource = (InstanceProvider<FlaggedSignalSource>) (InstanceProvider) new HexProvider(appState, this.requestFlag, flagSignalConfig, taskExecutor, this.requestString, scheduledExecutor, 5);
        this.requestLabel = new RequestLabelProvider(requestModule);
        // Each pipeline stage is wrapped in a caching provider unless it already is one.
        InstanceProvider gmsSignals = GmsSignalsStageHolder.INSTANCE;
        Object uninitialized = CachingProvider.UNSET;
        // Wrapping only when the holder's provider is not already a CachingProvider keeps exactly
        // one CachingProvider layer around each stage.
        this.gmsSignalsStage = !(gmsSignals instanceof CachingProvider) ? new CachingProvider<>(gmsSignals) : gmsSignals;
        InstanceProvider buildUrl = BuildUrlStageHolder.INSTANCE;
        this.buildUrlStage = !(buildUrl instanceof CachingProvider) ? new CachingProvider<>(buildUrl) : buildUrl;
        InstanceProvider http = HttpStageHolder.INSTANCE;
        this.httpStage = !(http instanceof CachingProvider) ? new CachingProvider<>(http) : http;
        InstanceProvider preProcess = PreProcessStageHolder.INSTANCE;
        this.preProcessStage = !(preProcess instanceof CachingProvider) ? new CachingProvider<>(preProcess) : preProcess;
        int mapSize = MapProvider.SIZE;
        // Sized with capacityFor(4) for the four stages; LinkedHashMap keeps insertion order
        // GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS, which is the order any iteration over this
        // map sees.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(CollectionUtil.capacityFor(4));
        com.google.android.gms.internal.ads.w_2 gmsSignalsKey = com.google.android.gms.internal.ads.w_2.GMS_SIGNALS;
        // Each key and provider is null-checked before insertion, so a null fails here with a
        // NullPointerException whose message is "key" or "provider" rather than later inside a
        // consumer.
        Objects.requireNonNull(gmsSignalsKey, "key");
        Objects.requireNonNull(this.gmsSignalsStage, "provider");
        linkedHashMap.put(gmsSignalsKey, this.gmsSignalsStage);
        com.google.android.gms.internal.ads.w_2 buildUrlKey = com.google.android.gms.internal.ads.w_2.BUILD_URL;
        Objects.requireNonNull(buildUrlKey, "key");
        Objects.requireNonNull(this.buildUrlStage, "provider");
        linkedHashMap.put(buildUrlKey, this.buildUrlStage);
        com.google.android.gms.internal.ads.w_2 httpKey = com.google.android.gms.internal.ads.w_2.HTTP;
        Objects.requireNonNull(httpKey, "key");
        Objects.requireNonNull(this.httpStage, "provider");
        linkedHashMap.put(httpKey, this.httpStage);
        com.google.android.gms.internal.ads.w_2 preProcessKey = com.google.android.gms.internal.ads.w_2.PRE_PROCESS;
        Objects.requireNonNull(preProcessKey, "key");
        Objects.requireNonNull(this.preProcessStage, "provider");
        linkedHashMap.put(preProcessKey, this.preProcessStage);
        this.stages = new MapProvider<>(linkedHashMap);
        InstanceProvider<Context> contextProvider = appComponent.context;
        // The entry-set provider combines requestLabel, the context, the task executor and the
        // stage map, then gets the same single CachingProvider wrap as the stages.
        InstanceProvider entries = new QuadProvider(this.requestLabel, contextProvider, taskExecutor, this.stages, 11);
        this.signalEntries = !(entries instanceof CachingProvider) ? new CachingProvider<>(entries) : entries;
        int setSize = SetProvider.SIZE;
        List list = Collections.emptyList();
        List arrayList = new ArrayList<>(1);
        arrayList.add(this.signalEntries);
        // The set provider gets an empty list and a one-element list holding signalEntries, so
        // signalEntries is its only input.
        this.signalEntrySet = new SetProvider<>(list, arrayList);
        this.signalSetSource = new SignalSetSource(this.signalEntrySet);
        InstanceProvider<ScheduledExecutorService> executorProvider = appComponent.scheduledExecutor;
        // The collector draws on the task executor, the app's scheduled executor and the signal
        // set source, and is wrapped once in a CachingProvider.
        InstanceProvider collector = new TriProvider(taskExecutor, executorProvider, this.signalSetSource, 17);
        this.signalCollector = !(collector instanceof CachingProvider) ? new CachingProvider<>(collector) : collector;
    }

    /**
     * Builds a new SignalSource per call from a fresh SourceTag(1), the shared AsyncExecutor and
     * the request's identifiers list; a null executor or list throws NullPointerException with the
     * given message, and params that are not RequestParams throw ClassCastException.
     */
    public final SignalSource createSignalSource() {
        SourceTag sourceTag = new SourceTag(1);
        AsyncExecutor asyncExecutor = AsyncExecutorHolder.INSTANCE;
        Objects.requireNonNull(asyncExecutor, "Cannot return null from a non-@Nullable @Provides method");
        List<String> list = ((RequestParams) this.requestModule.params).identifiers;
        Objects.requireNonNull(list, "Cannot return null from a non-@Nullable @Provides method");
        return new SignalSource(sourceTag, asyncExecutor, list);
    }

    /**
     * Builds a new PackageSignalSource per call from the extras' "ms" string and the request's
     * packageInfo; a missing "ms" value throws NullPointerException, while packageInfo is not
     * checked and can reach the constructor as null.
     */
    public final PackageSignalSource createPackageSignalSource() {
        PackageHelper packageHelper = new PackageHelper();
        AsyncExecutor asyncExecutor = AsyncExecutorHolder.INSTANCE;
        Objects.requireNonNull(asyncExecutor, "Cannot return null from a non-@Nullable @Provides method");
        String string = ((RequestParams) this.requestModule.params).extras.getString("ms");
        Objects.requireNonNull(string, "Cannot return null from a non-@Nullable @Provides method");
        RequestModule module = this.requestModule;
        PackageInfo packageInfo = ((RequestParams) module.params).packageInfo;
        Objects.requireNonNull(module);
        return new PackageSignalSource(packageHelper, asyncExecutor, string, packageInfo);
    }

    /**
     * Each call goes through the CachingProvider the constructor put around signalCollector.
     */
    public final SignalCollector getSignalCollector() {
        return this.signalCollector.get();
    }
}
