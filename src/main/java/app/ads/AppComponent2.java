/*
 * Builds the graph of InstanceProvider objects for the ad component once, in its constructor, and
 * then hands them out through AppComponent overrides and static accessors. The constructor wraps
 * the module objects and the passed-in SdkConfig, ClientInfo and storage as providers. It feeds
 * providers built earlier into the factories for later ones, so the statement order follows the
 * dependency order. Most providers pass through the CachingProvider check before being stored; a
 * few are kept as built or wrapped by LazyProvider.wrap or CachingProvider.wrap. The get methods
 * call get() on a stored provider, while the new methods build a fresh helper object and hand it
 * this component.
 */
package app.ads;

import android.content.Context;

import app.client.ClientInfo;
import app.core.CoreService;
import app.sdk.SdkConfig;
import app.service.RegistrySources;
import app.service.ServiceFactory;
import app.service.ServiceManager;
import app.service.ServiceRegistry;
import app.storage.StorageService;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Every provider field is final and is assigned exactly once in the constructor.
 * deviceSignalSourceProvider and contextServiceProvider have no type argument, so values read from
 * them need a cast where they are used.
 */
public final class AppComponent2 extends AppComponent {
    /**
     * Always the same object as this. Field initializers run before the constructor body, so it is
     * already set when baseProvider wraps it and when the new methods pass it to child objects.
     */
    public final AppComponent2 self = this;
    public final AppModule component;
    public final InstanceProvider<SdkConfig> sdkConfigProvider;
    public final InstanceProvider<String> userAgent;
    public final InstanceProvider<AppSettings> settings;
    /**
     * Raw factory kept alongside its wrapped form; only the wrapped stateSource is fed to
     * eventSink.
     */
    public final InstanceProvider<StateSource> stateSourceFactory;
    public final InstanceProvider<StateSource> stateSource;
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<ConfigInfo> configProvider;
    public final InstanceProvider<ScheduleRunner> scheduleRunner;
    public final InstanceProvider<EventSink> eventSink;
    public final InstanceProvider<TimerFactory> timerFactory;
    public final InstanceProvider<ThreadFactory> threadFactoryProvider;
    public final InstanceProvider<ScheduledExecutorService> scheduledExecutorProvider;
    public final InstanceProvider<TaskRunner> taskRunnerProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<ClockService> timeSourceProvider;
    public final InstanceProvider<StorageService> storageProvider;
    public final InstanceProvider<CacheStore> cacheProvider;
    public final InstanceProvider<ConfigBundle> configBundleProvider;
    public final InstanceProvider<RequestCache<RequestKey, AdResponse>> adCacheProvider;
    public final InstanceProvider<PreloadQueue> preloadProvider;
    public final InstanceProvider<WeakReference<Context>> weakContextProvider;
    public final InstanceProvider<String> appNameProvider;
    public final InstanceProvider<RequestFactory> requestFactoryProvider;
    public final InstanceProvider<RequestLoader> requestLoaderProvider;
    public final InstanceProvider<TokenStore> tokenProvider;
    public final InstanceProvider<Set<ListenerEntry<LoadListener>>> listenerEntriesProvider;
    /**
     * SetProvider assembled from listenerEntriesProvider; ListenerSetFactory reads it to build
     * listenerProvider.
     */
    public final InstanceProvider<Set<ListenerEntry<LoadListener>>> listenerSetsProvider;
    public final InstanceProvider<ListenerSet> listenerProvider;
    public final InstanceProvider<RequestRunner> adLoaderProvider;
    public final InstanceProvider<ClientSettings> clientSettingsProvider;
    public final InstanceProvider<PageHandler> pageHandlerProvider;
    public final InstanceProvider<ViewFactory> webViewProvider;
    public final InstanceProvider<NetworkMonitor> networkProvider;
    public final InstanceProvider<RequestDispatcher> dispatcherProvider;
    public final InstanceProvider<CookieRegistry> cookieProvider;
    public final InstanceProvider<EventLogger> loggerProvider;
    public final InstanceProvider<AdBridge> bridgeProvider;
    /**
     * Exposes this component itself as a provider, so factories such as the one behind adsProvider
     * can depend on the component.
     */
    public final InstanceProvider<AppComponent> baseProvider;
    public final InstanceProvider<RandomSource> randomProvider;
    public final InstanceProvider<CoreService> coreServiceProvider;
    public final InstanceProvider<ResourceLoader> resourceProvider;
    public final InstanceProvider<EventRecorder> eventRecorderProvider;
    public final InstanceProvider<FileStore> fileProvider;
    public final InstanceProvider<LoaderEngine> loaderEngineProvider;
    public final InstanceProvider<LoaderSet<LoaderResult>> eventsProvider;
    public final InstanceProvider<ServiceManager> adsProvider;
    public final InstanceProvider<ServiceRegistry> consentProvider;
    public final InstanceProvider<OrderManager> ordersProvider;
    public final InstanceProvider<HostInfo> hostInfoProvider;
    public final InstanceProvider<TimeoutPolicy> timeoutPolicyProvider;
    /**
     * A separate source from timeSourceProvider; getClock reads timeSourceProvider, not this one.
     */
    public final InstanceProvider<ClockService> backgroundClockProvider;
    public final InstanceProvider deviceSignalSourceProvider;
    public final InstanceProvider<SignalCollector<DeviceSignal>> deviceSignalProvider;
    public final InstanceProvider<SignalConfig> signalConfigProvider;
    public final InstanceProvider<AppSignalSource> appSignalSourceProvider;
    public final InstanceProvider<SignalCollector<AppSignal>> appSignalProvider;
    public final InstanceProvider<AuctionManager> auctionProvider;
    public final InstanceProvider<Verifier> verifierProvider;
    public final InstanceProvider<PrefetchQueue> prefetchQueueProvider;
    public final InstanceProvider<MediaInfo> mediaProvider;
    public final InstanceProvider<RequestCache<RequestKey, AdResult>> adResultCacheProvider;
    public final InstanceProvider<AppComponent> componentProvider;
    public final InstanceProvider<ContentHelper> contentHelperProvider;
    public final InstanceProvider<ArrayDeque<PendingTask>> pendingTasksProvider;
    /**
     * Together with sdkConfigProvider and extraSdkConfigProvider, one of three SdkConfig providers
     * drawn from providerModule; the constructor's own sdkConfig argument goes only to
     * WebConfigFactory.
     */
    public final InstanceProvider<SdkConfig> alternateSdkConfigProvider;
    public final InstanceProvider<WebConfig> webConfigProvider;
    public final InstanceProvider<SdkConfig> extraSdkConfigProvider;
    public final InstanceProvider<TimeoutController> timeoutControllerProvider;
    public final InstanceProvider<CookieCache> cookieJarProvider;
    public final InstanceProvider<RenderEngine> renderProvider;
    public final InstanceProvider<Fetcher> fetchProvider;
    public final InstanceProvider<SdkInfo> sdkProvider;
    public final InstanceProvider contextServiceProvider;

    // Wires up the providers; each one is wrapped in a CachingProvider unless it already is one.
    public AppComponent2(AppModule module, ProviderModule providerModule, SdkConfig sdkConfig, ClientInfo clientInfo, com.google.android.gms.internal.ads.u_2 storage) {
        this.component = module;
        // The index picks which value ModuleFieldProvider exposes from providerModule: judging by
        // the field types, 0 feeds coreServiceProvider, 1 mediaProvider, and 2, 3 and 4 the three
        // SdkConfig providers.
        sdkConfigProvider = (InstanceProvider) new ModuleFieldProvider(providerModule, 2);
        // AppModuleProvider likewise serves several fields from the same module by index: 3 for
        // userAgent, 2 for appNameProvider, 1 for randomProvider and 0 for hostInfoProvider.
        InstanceProvider userAgentSource = new AppModuleProvider(module, 3);
        Object unset = CachingProvider.UNSET;
        userAgent = !(userAgentSource instanceof CachingProvider) ? new CachingProvider(userAgentSource) : userAgentSource;
        // settings goes through LazyProvider.wrap instead of the CachingProvider check; it is
        // shared by stateSourceFactory, requestFactoryProvider, eventRecorderProvider and
        // ordersProvider, so it must be assigned before any of them.
        settings = LazyProvider.wrap(new BinaryFactory(sdkConfigProvider, userAgent, 0));
        // One shared TrackerSource instance is passed as a dependency into many of the factories
        // below, from stateSourceFactory through appSignalSourceProvider.
        TrackerSource tracker = TrackerSources.INSTANCE;
        stateSourceFactory = (InstanceProvider) new BinaryFactory(tracker, settings, 15);
        stateSource = CachingProvider.wrap(stateSourceFactory);
        // contextProvider and configProvider are stored without the CachingProvider check, and
        // scheduleRunner built from them is stored the same way; later factories take these fields
        // directly.
        this.contextProvider = new AppContextProvider(module);
        this.configProvider = new ConfigInfoProvider(module);
        scheduleRunner = new ScheduleRunnerFactory(this.contextProvider, this.configProvider);
        // timerSource is shared by eventSink, timerFactory and requestFactoryProvider.
        TimerSource timerSource = TimerSources.INSTANCE;
        InstanceProvider eventSinkSource = new TripleFactory(stateSource, timerSource, scheduleRunner, 19);
        eventSink = !(eventSinkSource instanceof CachingProvider) ? new CachingProvider(eventSinkSource) : eventSinkSource;
        timerFactory = (InstanceProvider) new LinkedFactory(timerSource, scheduleRunner, 15);
        InstanceProvider threadFactorySource = ThreadFactorySources.INSTANCE;
        threadFactoryProvider = !(threadFactorySource instanceof CachingProvider) ? new CachingProvider(threadFactorySource) : threadFactorySource;
        InstanceProvider scheduledExecutorSource = new ExecutorFactory(threadFactoryProvider, 2);
        scheduledExecutorProvider = !(scheduledExecutorSource instanceof CachingProvider) ? new CachingProvider(scheduledExecutorSource) : scheduledExecutorSource;
        // taskRunnerProvider sits at the end of a chain: stateSource feeds eventSink, and
        // eventSink, timerFactory and scheduledExecutorProvider feed this factory. Moving this
        // statement above any of those three would hand the factory an unassigned field.
        InstanceProvider taskRunnerSource = new TripleFactory(eventSink, timerFactory, scheduledExecutorProvider, 18);
        taskRunnerProvider = !(taskRunnerSource instanceof CachingProvider) ? new CachingProvider(taskRunnerSource) : taskRunnerSource;
        InstanceProvider executorSource = ExecutorSources.INSTANCE;
        this.executorProvider = !(executorSource instanceof CachingProvider) ? new CachingProvider(executorSource) : executorSource;
        InstanceProvider clockSource = ClockServiceSources.INSTANCE;
        timeSourceProvider = !(clockSource instanceof CachingProvider) ? new CachingProvider(clockSource) : clockSource;
        // The storage argument becomes a provider so it can be passed like any other dependency;
        // timeoutPolicyProvider, the two signal collectors, auctionProvider and
        // timeoutControllerProvider all read it.
        InstanceProvider storageSource = new ValueProvider(storage);
        this.storageProvider = !(storageSource instanceof CachingProvider) ? new CachingProvider(storageSource) : storageSource;
        InstanceProvider cacheSource = CacheStoreSources.INSTANCE;
        cacheProvider = !(cacheSource instanceof CachingProvider) ? new CachingProvider(cacheSource) : cacheSource;
        InstanceProvider configBundleSource = new SingleFactory(cacheProvider, 12);
        configBundleProvider = !(configBundleSource instanceof CachingProvider) ? new CachingProvider(configBundleSource) : configBundleSource;
        // adCacheProvider and, further down, adResultCacheProvider are both built from the module
        // plus configBundleProvider, which in turn is built from cacheProvider.
        InstanceProvider adCacheSource = new AdCacheProvider(module, configBundleProvider);
        this.adCacheProvider = !(adCacheSource instanceof CachingProvider) ? new CachingProvider(adCacheSource) : adCacheSource;
        InstanceProvider preloadSource = new SingleFactory(tracker, 19);
        this.preloadProvider = !(preloadSource instanceof CachingProvider) ? new CachingProvider(preloadSource) : preloadSource;
        this.weakContextProvider = new WeakContextProvider(module);
        InstanceProvider appNameSource = new AppModuleProvider(module, 2);
        this.appNameProvider = !(appNameSource instanceof CachingProvider) ? new CachingProvider(appNameSource) : appNameSource;
        InstanceProvider requestFactorySource = new QuadFactory(tracker, settings, scheduleRunner, timerSource, 12);
        this.requestFactoryProvider = !(requestFactorySource instanceof CachingProvider) ? new CachingProvider(requestFactorySource) : requestFactorySource;
        // requestLoaderProvider depends on appNameProvider and requestFactoryProvider, so both are
        // assigned first.
        InstanceProvider requestLoaderSource = new DualFactory(this.appNameProvider, this.requestFactoryProvider, 9);
        requestLoaderProvider = !(requestLoaderSource instanceof CachingProvider) ? new CachingProvider(requestLoaderSource) : requestLoaderSource;
        InstanceProvider tokenSource = new BinaryFactory(this.appNameProvider, taskRunnerProvider, 9);
        tokenProvider = !(tokenSource instanceof CachingProvider) ? new CachingProvider(tokenSource) : tokenSource;
        InstanceProvider listenerEntriesSource = new CombiningFactory(tokenProvider, tracker, 1);
        listenerEntriesProvider = !(listenerEntriesSource instanceof CachingProvider) ? new CachingProvider(listenerEntriesSource) : listenerEntriesSource;
        int defaultSize = SetProvider.DEFAULT_SIZE;
        // The SetProvider is given an empty first list and a second list that holds only
        // listenerEntriesProvider. Neither the set provider nor listenerProvider goes through the
        // CachingProvider check.
        List emptyProviders = Collections.emptyList();
        List entryProviders = new ArrayList<>(1);
        entryProviders.add(listenerEntriesProvider);
        listenerSetsProvider = new SetProvider(emptyProviders, entryProviders);
        listenerProvider = new ListenerSetFactory(listenerSetsProvider);
        // Nine providers go in, among them listenerProvider, requestLoaderProvider and
        // configBundleProvider, so all of them are assigned above. adLoaderProvider then feeds
        // cookieProvider and bridgeProvider.
        InstanceProvider adLoaderSource = new MultiFactory(this.executorProvider, this.contextProvider, this.weakContextProvider, tracker, configBundleProvider, scheduledExecutorProvider, requestLoaderProvider, this.configProvider, listenerProvider, 2);
        adLoaderProvider = !(adLoaderSource instanceof CachingProvider) ? new CachingProvider(adLoaderSource) : adLoaderSource;
        InstanceProvider clientSettingsSource = new ValueProvider(clientInfo);
        clientSettingsProvider = !(clientSettingsSource instanceof CachingProvider) ? new CachingProvider(clientSettingsSource) : clientSettingsSource;
        InstanceProvider pageHandlerSource = new SingleFactory(tracker, 13);
        pageHandlerProvider = !(pageHandlerSource instanceof CachingProvider) ? new CachingProvider(pageHandlerSource) : pageHandlerSource;
        InstanceProvider webViewSource = new PairFactory(this.contextProvider, this.configProvider, 10);
        webViewProvider = !(webViewSource instanceof CachingProvider) ? new CachingProvider(webViewSource) : webViewSource;
        InstanceProvider networkSource = new SingleFactory(this.contextProvider, 16);
        networkProvider = !(networkSource instanceof CachingProvider) ? new CachingProvider(networkSource) : networkSource;
        InstanceProvider dispatcherSource = new SingleFactory(this.contextProvider, 15);
        dispatcherProvider = !(dispatcherSource instanceof CachingProvider) ? new CachingProvider(dispatcherSource) : dispatcherSource;
        InstanceProvider cookieSource = new CombiningFactory(adLoaderProvider, cacheProvider, 10);
        cookieProvider = !(cookieSource instanceof CachingProvider) ? new CachingProvider(cookieSource) : cookieSource;
        // loggerProvider takes six providers, including cookieProvider, which is itself built on
        // adLoaderProvider and cacheProvider.
        InstanceProvider loggerSource = new SixArgFactory(webViewProvider, networkProvider, dispatcherProvider, this.contextProvider, this.configProvider, cookieProvider, 2);
        loggerProvider = !(loggerSource instanceof CachingProvider) ? new CachingProvider(loggerSource) : loggerSource;
        // bridgeProvider has the widest input set of this group: nine providers, including
        // loggerProvider and adLoaderProvider. It therefore comes after both chains are complete.
        InstanceProvider bridgeSource = new MultiFactory(this.contextProvider, this.configProvider, configBundleProvider, this.adCacheProvider, this.preloadProvider, adLoaderProvider, clientSettingsProvider, pageHandlerProvider, loggerProvider, 0);
        bridgeProvider = !(bridgeSource instanceof CachingProvider) ? new CachingProvider(bridgeSource) : bridgeSource;
        // Built from self, which is already non-null here. adsProvider and componentProvider both
        // take it.
        baseProvider = InstanceHolder.of(this.self);
        InstanceProvider randomSource = new AppModuleProvider(module, 1);
        randomProvider = !(randomSource instanceof CachingProvider) ? new CachingProvider(randomSource) : randomSource;
        coreServiceProvider = (InstanceProvider) new ModuleFieldProvider(providerModule, 0);
        InstanceProvider resourceSource = new BinaryFactory(this.contextProvider, tracker, 10);
        resourceProvider = !(resourceSource instanceof CachingProvider) ? new CachingProvider(resourceSource) : resourceSource;
        InstanceProvider eventRecorderSource = new PairFactory(tracker, settings, 16);
        eventRecorderProvider = !(eventRecorderSource instanceof CachingProvider) ? new CachingProvider(eventRecorderSource) : eventRecorderSource;
        InstanceProvider fileSource = new PairFactory(this.requestFactoryProvider, tracker, 8);
        fileProvider = !(fileSource instanceof CachingProvider) ? new CachingProvider(fileSource) : fileSource;
        LoaderOption loaderOption = LoaderOptionSources.INSTANCE;
        // The loader engine takes ten inputs, including coreServiceProvider, resourceProvider,
        // eventRecorderProvider, fileProvider and taskRunnerProvider. It starts the chain
        // loaderEngineProvider, then eventsProvider, then adsProvider, which getSdkService reads.
        InstanceProvider loaderEngineSource = new ServiceFactory(this.contextProvider, this.executorProvider, randomProvider, this.configProvider, coreServiceProvider, loaderOption, resourceProvider, eventRecorderProvider, fileProvider, taskRunnerProvider, 2);
        loaderEngineProvider = !(loaderEngineSource instanceof CachingProvider) ? new CachingProvider(loaderEngineSource) : loaderEngineSource;
        InstanceProvider eventsSource = new DualFactory(loaderEngineProvider, tracker, 0);
        eventsProvider = !(eventsSource instanceof CachingProvider) ? new CachingProvider(eventsSource) : eventsSource;
        // Same ServiceFactory class as the loader engine, given a different set of inputs and
        // trailing 0 instead of 2; it consumes eventsProvider, so it must follow it.
        InstanceProvider adsSource = new ServiceFactory(baseProvider, this.contextProvider, randomProvider, eventsProvider, tracker, scheduledExecutorProvider, fileProvider, taskRunnerProvider, eventRecorderProvider, this.configProvider, 0);
        adsProvider = !(adsSource instanceof CachingProvider) ? new CachingProvider(adsSource) : adsSource;
        InstanceProvider registrySource = RegistrySources.INSTANCE;
        consentProvider = !(registrySource instanceof CachingProvider) ? new CachingProvider(registrySource) : registrySource;
        InstanceProvider ordersSource = new FiveArgFactory(this.contextProvider, resourceProvider, settings, fileProvider, taskRunnerProvider, 8);
        ordersProvider = !(ordersSource instanceof CachingProvider) ? new CachingProvider(ordersSource) : ordersSource;
        InstanceProvider hostInfoSource = new AppModuleProvider(module, 0);
        hostInfoProvider = !(hostInfoSource instanceof CachingProvider) ? new CachingProvider(hostInfoSource) : hostInfoSource;
        InstanceProvider timeoutPolicySource = new SingleFactory(this.storageProvider, 14);
        timeoutPolicyProvider = !(timeoutPolicySource instanceof CachingProvider) ? new CachingProvider(timeoutPolicySource) : timeoutPolicySource;
        InstanceProvider backgroundClockSource = BackgroundClockSources.INSTANCE;
        backgroundClockProvider = !(backgroundClockSource instanceof CachingProvider) ? new CachingProvider(backgroundClockSource) : backgroundClockSource;
        // The device and app signal source providers are stored unwrapped. Each is then paired
        // with storageProvider, and that pair is what gets the CachingProvider check.
        deviceSignalSourceProvider = new DeviceSignalSourceFactory((InstanceProvider) tracker, this.contextProvider);
        InstanceProvider deviceSignalSource = new BinaryFactory(deviceSignalSourceProvider, this.storageProvider, 11);
        deviceSignalProvider = !(deviceSignalSource instanceof CachingProvider) ? new CachingProvider(deviceSignalSource) : deviceSignalSource;
        InstanceProvider signalConfigSource = SignalConfigSources.INSTANCE;
        signalConfigProvider = !(signalConfigSource instanceof CachingProvider) ? new CachingProvider(signalConfigSource) : signalConfigSource;
        appSignalSourceProvider = new AppSignalSourceFactory((InstanceProvider) tracker, this.contextProvider);
        InstanceProvider appSignalSource = new PairFactory(appSignalSourceProvider, this.storageProvider, 14);
        appSignalProvider = !(appSignalSource instanceof CachingProvider) ? new CachingProvider(appSignalSource) : appSignalSource;
        InstanceProvider auctionSource = new SingleFactory(this.storageProvider, 24);
        auctionProvider = !(auctionSource instanceof CachingProvider) ? new CachingProvider(auctionSource) : auctionSource;
        // verifierProvider, componentProvider, contentHelperProvider and timeoutControllerProvider
        // are stored as constructed, without the CachingProvider check.
        verifierProvider = new VerifierFactory(this.contextProvider);
        InstanceProvider prefetchSource = PrefetchQueueSources.INSTANCE;
        prefetchQueueProvider = !(prefetchSource instanceof CachingProvider) ? new CachingProvider(prefetchSource) : prefetchSource;
        mediaProvider = (InstanceProvider) new ModuleFieldProvider(providerModule, 1);
        InstanceProvider adResultCacheSource = new AdResultCacheProvider(module, configBundleProvider);
        adResultCacheProvider = !(adResultCacheSource instanceof CachingProvider) ? new CachingProvider(adResultCacheSource) : adResultCacheSource;
        componentProvider = new ComponentProvider(module, baseProvider);
        contentHelperProvider = new ContentHelperFactory(this.contextProvider);
        InstanceProvider pendingTasksSource = PendingTaskSources.INSTANCE;
        pendingTasksProvider = !(pendingTasksSource instanceof CachingProvider) ? new CachingProvider(pendingTasksSource) : pendingTasksSource;
        alternateSdkConfigProvider = (InstanceProvider) new ModuleFieldProvider(providerModule, 3);
        // The only place the constructor's sdkConfig argument is used.
        InstanceProvider webConfigSource = new WebConfigFactory(sdkConfig, this.contextProvider, this.configProvider);
        webConfigProvider = !(webConfigSource instanceof CachingProvider) ? new CachingProvider(webConfigSource) : webConfigSource;
        extraSdkConfigProvider = (InstanceProvider) new ModuleFieldProvider(providerModule, 4);
        // Built from the same two providers that createTimeoutController reads directly.
        timeoutControllerProvider = new TimeoutControllerFactory(scheduledExecutorProvider, this.storageProvider);
        InstanceProvider cookieCacheSource = CookieCacheSources.INSTANCE;
        cookieJarProvider = !(cookieCacheSource instanceof CachingProvider) ? new CachingProvider(cookieCacheSource) : cookieCacheSource;
        InstanceProvider renderSource = RenderEngineSources.INSTANCE;
        renderProvider = !(renderSource instanceof CachingProvider) ? new CachingProvider(renderSource) : renderSource;
        InstanceProvider fetcherSource = new FetcherFactory(this.contextProvider, 0);
        fetchProvider = !(fetcherSource instanceof CachingProvider) ? new CachingProvider(fetcherSource) : fetcherSource;
        InstanceProvider sdkInfoSource = SdkInfoSources.INSTANCE;
        sdkProvider = !(sdkInfoSource instanceof CachingProvider) ? new CachingProvider(sdkInfoSource) : sdkInfoSource;
        InstanceProvider contextServiceSource = new SingleFactory(this.contextProvider, 28);
        contextServiceProvider = !(contextServiceSource instanceof CachingProvider) ? new CachingProvider(contextServiceSource) : contextServiceSource;
    }

    /**
     * The static accessors return the stored provider itself rather than its value, so the caller
     * decides when to call get(). Each reads one final field, so the provider returned never
     * changes over the component's life.
     */
    public static InstanceProvider getContextProvider(AppComponent2 appComponent) {
        return appComponent.contextProvider;
    }

    public static InstanceProvider getConfigProvider(AppComponent2 appComponent) {
        return appComponent.configProvider;
    }

    public static InstanceProvider getScheduledExecutorProvider(AppComponent2 appComponent) {
        return appComponent.scheduledExecutorProvider;
    }

    public static InstanceProvider getTaskRunnerProvider(AppComponent2 appComponent) {
        return appComponent.taskRunnerProvider;
    }

    public static InstanceProvider getExecutorProvider(AppComponent2 appComponent) {
        return appComponent.executorProvider;
    }

    public static InstanceProvider getStorageProvider(AppComponent2 appComponent) {
        return appComponent.storageProvider;
    }

    public static InstanceProvider getCacheProvider(AppComponent2 appComponent) {
        return appComponent.cacheProvider;
    }

    public static InstanceProvider getAdCacheProvider(AppComponent2 appComponent) {
        return appComponent.adCacheProvider;
    }

    public static InstanceProvider getAppNameProvider(AppComponent2 appComponent) {
        return appComponent.appNameProvider;
    }

    public static InstanceProvider getLoggerProvider(AppComponent2 appComponent) {
        return appComponent.loggerProvider;
    }

    public static InstanceProvider getBaseProvider(AppComponent2 appComponent) {
        return appComponent.baseProvider;
    }

    public static InstanceProvider getRandomProvider(AppComponent2 appComponent) {
        return appComponent.randomProvider;
    }

    public static InstanceProvider getCoreServiceProvider(AppComponent2 appComponent) {
        return appComponent.coreServiceProvider;
    }

    public static InstanceProvider getEventRecorderProvider(AppComponent2 appComponent) {
        return appComponent.eventRecorderProvider;
    }

    public static InstanceProvider getFileProvider(AppComponent2 appComponent) {
        return appComponent.fileProvider;
    }

    public static InstanceProvider getBackgroundClockProvider(AppComponent2 appComponent) {
        return appComponent.backgroundClockProvider;
    }

    public static InstanceProvider getAuctionProvider(AppComponent2 appComponent) {
        return appComponent.auctionProvider;
    }

    public static InstanceProvider getVerifierProvider(AppComponent2 appComponent) {
        return appComponent.verifierProvider;
    }

    public static InstanceProvider getPrefetchQueueProvider(AppComponent2 appComponent) {
        return appComponent.prefetchQueueProvider;
    }

    public static InstanceProvider getMediaProvider(AppComponent2 appComponent) {
        return appComponent.mediaProvider;
    }

    public static InstanceProvider getAdResultCacheProvider(AppComponent2 appComponent) {
        return appComponent.adResultCacheProvider;
    }

    public static InstanceProvider getComponentProvider(AppComponent2 appComponent) {
        return appComponent.componentProvider;
    }

    public static InstanceProvider getContentHelperProvider(AppComponent2 appComponent) {
        return appComponent.contentHelperProvider;
    }

    public static InstanceProvider getPendingTasksProvider(AppComponent2 appComponent) {
        return appComponent.pendingTasksProvider;
    }

    public static InstanceProvider getTimeoutControllerProvider(AppComponent2 appComponent) {
        return appComponent.timeoutControllerProvider;
    }

    @Override
    public final EventLogger getEventLogger() {
        // Value comes from loggerProvider, whose factory pulled in the web view, network,
        // dispatcher, context, config and cookie providers.
        return this.loggerProvider.get();
    }

    @Override
    public final TaskRunner getTaskRunner() {
        return this.taskRunnerProvider.get();
    }

    @Override
    public final Executor getExecutor() {
        return this.executorProvider.get();
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        return this.scheduledExecutorProvider.get();
    }

    @Override
    public final ClockService getClock() {
        return this.timeSourceProvider.get();
    }

    @Override
    public final TimeoutController createTimeoutController() {
        // Builds a new TimeoutController on every call from the current executor and storage
        // values, rather than asking timeoutControllerProvider.
        return new TimeoutController(this.scheduledExecutorProvider.get(), this.storageProvider.get());
    }

    @Override
    public final ServiceManager getSdkService() {
        // Returns the end of the loaderEngineProvider, eventsProvider, adsProvider chain.
        return this.adsProvider.get();
    }

    @Override
    public final ServiceRegistry getSdkBridge() {
        // Reads consentProvider, which is built from RegistrySources.INSTANCE.
        return this.consentProvider.get();
    }

    @Override
    public final OrderManager getOrders() {
        return this.ordersProvider.get();
    }

    @Override
    public final ConfigBundle getConfig() {
        return this.configBundleProvider.get();
    }

    @Override
    public final Signer newSigner() {
        // Each new method constructs a separate object per call and hands it this component;
        // Signer, IdentifierGate and DocumentTracker take nothing else.
        return new Signer(this.self);
    }

    @Override
    public final AdBridge getBridge() {
        return this.bridgeProvider.get();
    }

    @Override
    public final IdentifierGate newIdentifierGate() {
        return new IdentifierGate(this.self);
    }

    @Override
    public final DocumentTracker newDocumentTracker() {
        return new DocumentTracker(this.self);
    }

    @Override
    public final LoaderSet<LoaderResult> getAdLoaderSet() {
        return this.eventsProvider.get();
    }

    @Override
    public final EventReporter newEventQueue() {
        // newEventQueue and newMetricsReporter construct the same class and differ only in the
        // trailing argument, 1 here versus 0.
        return new EventReporter(this.self, 1);
    }

    @Override
    public final EventReporter newMetricsReporter() {
        return new EventReporter(this.self, 0);
    }

    @Override
    public final StoreComponent newTimerPool() {
        // StoreComponent is built with 1 here and 0 in newStore; GateComponent is built with 2, 0
        // and 1 by the three gate methods.
        return new StoreComponent(this.self, 1);
    }

    @Override
    public final GateComponent newSchedulerHandle() {
        return new GateComponent(this.self, 2);
    }

    @Override
    public final GateComponent newCounter() {
        return new GateComponent(this.self, 0);
    }

    @Override
    public final GateComponent newRequestGate() {
        return new GateComponent(this.self, 1);
    }

    @Override
    public final StoreComponent newStore() {
        return new StoreComponent(this.self, 0);
    }

    @Override
    public final AdServicesComponent newAdServicesComponent(AdRequestParams requestParams) {
        // The only factory method that also forwards a caller-supplied argument.
        return new AdServicesComponent(this.self, requestParams);
    }

    @Override
    public final FrameClock getFrameClock() {
        // Despite the get prefix, constructs a new FrameClock on each call with trailing 9, where
        // newFrameClock uses 8.
        return new FrameClock(this.self, 9);
    }

    @Override
    public final FrameClock newFrameClock() {
        return new FrameClock(this.self, 8);
    }
}
