/*
 * Builds the object graph for one banner ad component and exposes a few entry points into it. The
 * constructor links a long chain of providers. Each one is built from the modules passed in, from
 * providers exposed by the parent AppComponent2, and from providers assigned earlier in the same
 * constructor. Many factories are wrapped in CachedProvider so that later get calls reuse one
 * instance, while the others are handed on unwrapped. Individual providers are grouped into
 * ProviderSet and ProviderMap collections: signal sources, listeners for each event kind, named
 * setters and named renderers. Those collections feed emitters and a single renderer supplier.
 * After construction, callers read the signal emitter or renderer supplier through the getters, or
 * create child request and measurement components that receive this component and its parent.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import base.ContextModule;
import callback.PositionListener;
import common.SetAssembler;
import core.AdPayload;
import core.SdkInfo;
import data.AdStorage;
import event.Overlay;
import util.TripleFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every provider is a public final field set once in the constructor, so any code holding this
 * instance can read them. That includes the child components built by the two factory methods at
 * the end.
 */
public final class AdsComponent2 extends BaseComponent {
    /**
     * Same reference as this. It is kept as a field so the child-component factory methods pass
     * this component explicitly as the second constructor argument.
     */
    public final AdsComponent2 self = this;
    /**
     * Parent component. Many inputs below come from its provider fields or static accessors:
     * executors, storage, web view cache, adapter registry and session. Both child components also
     * receive it.
     */
    public final AppComponent2 module;
    /**
     * Held as a field as well as being captured by the many PlacementListenerSetFactory,
     * EmitterFactory and ListenerRegistryFactory instances built in the constructor.
     */
    public final PlacementModule getPlacementFactory;
    /**
     * Kept as a field; the constructor also feeds the same object to ConsentRendererFactory,
     * ModuleBoundFactory, AdUnitIdFactory, ExtrasFactory, GateFactory and ConsentHelperFactory.
     */
    public final ConsentHelper consentHelper;
    /**
     * The same clock object also backs clockProvider, overlayStateProvider and
     * overlayControllerProvider, so all three read from one instance.
     */
    public final AdClock clock;
    public final Provider<Context> contextProvider;
    public final Provider<ExecutorConfig> executorProvider;
    /**
     * Cached wrapper around a factory over contextProvider and executorProvider.
     * adsSignalsProvider and requestSignalProvider both draw from this one cached executor.
     */
    public final Provider<BackgroundExecutor> backgroundExecutor;
    public final Provider<ListenerPair<SignalListener>> adsSignalsProvider;
    public final Provider<String> appIdProvider;
    public final Provider<String> userAgentProvider;
    public final Provider<RequestBuilder> requestBuilderProvider;
    public final Provider<AdSettings> settingsProvider;
    public final Provider<RequestHandler> requestHandlerProvider;
    public final Provider<ListenerPair<SignalListener>> rendererRequestProvider;
    public final Provider<ConfigHolder> configProvider;
    public final Provider<PathResolver> pathProvider;
    public final Provider<CookieStore> cookieProvider;
    public final Provider<LoadTracker> loaderProvider;
    public final Provider<ListenerPair<SignalListener>> bannerRequestProvider;
    public final Provider<EventEncoder> encoderProvider;
    /**
     * Set providers feeding the signal listener ProviderSet. They are registered as whole sets,
     * not as single elements.
     */
    public final Provider<Set<ListenerPair<SignalListener>>> setProvider;
    public final Provider<Set<ListenerPair<SignalListener>>> setOfRequestsProvider;
    public final Provider<RendererFactory> rendererFactoryProvider;
    public final Provider<AdPolicy> policyProvider;
    public final Provider<ListenerPair<SignalListener>> rendererListProvider;
    public final Provider<StageBuilder> signalsBuilderProvider;
    public final Provider<StageBuilder> rendererBuilderProvider;
    /**
     * Maps the SIGNALS and RENDERER constants to their stage builders. StageMapperFactory consumes
     * it together with the request builder.
     */
    public final Provider<Map<com.google.android.gms.internal.ads.w_2, StageBuilder>> rendererMapProvider;
    public final Provider<StageMapper> mapperProvider;
    public final Provider<Set<ListenerPair<LoadListener>>> listSetProvider;
    /**
     * One-element hook set, built from ResponseHookProvider.INSTANCE, which feeds the response
     * store factory.
     */
    public final Provider emptyFactoryProvider2;
    public final Provider<ResponseStore> fileProvider;
    /**
     * One-element hook set from LatencyHookProvider.INSTANCE, passed with cookieProvider into the
     * latency tracker factory.
     */
    public final Provider fallbackProvider;
    public final Provider<LatencyTracker> gamePluginProvider;
    public final Provider<ListenerPair<LoadListener>> fader;
    public final Provider<Set<ListenerPair<LoadListener>>> listenerSetProvider;
    public final Provider<AdScheduler> schedulerProvider;
    public final Provider<SchedulerPlugin> pluginProvider;
    public final Provider<ListenerPair<LoadListener>> eventProvider;
    public final Provider<Set<ListenerPair<LoadListener>>> chainProvider;
    public final Provider emptyFactoryProvider3;
    public final Provider<TokenSource> tokenProvider;
    public final Provider<Context> appContextProvider;
    public final Provider<ApplicationInfo> appInfoProvider;
    public final Provider<PackageInfo> packageInfoProvider;
    public final Provider<PendingResult<String>> stringListProvider;
    public final Provider<SdkInfo> sdkInfoProvider;
    public final Provider<ViewGroup> viewHolderProvider;
    public final Provider<AdapterSignalSource> adapterProvider;
    public final Provider<Set<String>> keySetProvider;
    public final Provider<DialogSignalSource> dialogSignalProvider;
    public final Provider<FormatInfo> formatProvider;
    public final Provider<BannerInfo> bannerProvider;
    public final Provider<String> idProvider;
    public final Provider<RequestSignalSource> requestSignalProvider;
    public final Provider<AdapterSignalSource> pagerProvider;
    public final Provider<CacheSignalSource> cacheProvider;
    public final Provider<BundleSignalSource> bundleProvider;
    public final Provider<AdapterSignalSource> adapterFactoryProvider;
    public final Provider<CacheSignalSource> cacheProviderTwo;
    public final Provider emptyProvider2;
    public final Provider<Bundle> bundleProviderTwo;
    public final Provider<InflaterSignalSource> inflaterProvider;
    public final Provider<ResultSignalSource> resultProvider;
    public final Provider<LayoutSignalSource> layoutProvider;
    public final Provider<PageSignalSource> pageProvider;
    public final Provider<AdapterSignalSource> tagProvider;
    public final Provider<ViewSignalSource> viewProvider;
    public final Provider<PendingResult<String>> stringSetProvider;
    public final Provider<ViewSignalSource> dialogProvider;
    public final Provider<BundleSignalSource> statusProvider;
    public final Provider<ToolbarSignalSource> toolbarProvider;
    public final Provider<MenuSignalSource> menuProvider;
    public final Provider<BundleSignalSource> surfaceProvider;
    public final Provider<TimerSignalSource> timerProvider;
    public final Provider<InflaterSignalSource> dispatcherProvider;
    public final Provider<ReceiverSignalSource> receiverProvider;
    public final Provider<ConnectionHandler> handlerProvider;
    public final Provider<TrackerSignalSource> trackerProvider;
    public final Provider<InflaterSignalSource> loggerProvider;
    public final Provider<LifecycleConfig> lifecycleProvider;
    public final Provider<TimerSignalSource> callbackProvider;
    public final Provider<String> nameProvider;
    public final Provider<ResultSignalSource> keyProvider;
    public final Provider<AdapterSignalSource> sessionProvider;
    public final Provider<ReceiverSignalSource> listProvider;
    public final Provider<StreamSignalSource> streamProvider;
    public final Provider<ViewSignalSource> cursorProvider;
    public final Provider<TimerSignalSource> countProvider;
    /**
     * Union of the 34 signal source providers assembled in the constructor. SignalCollector reads
     * it, and the result ends up in the renderer component.
     */
    public final Provider<Set<SignalSource<? extends Signal<Bundle>>>> allProvidersList;
    public final Provider<androidx.appcompat.widget.m_2> mapFactory;
    public final Provider<RendererComponent> rendererComponentProvider;
    public final Provider<AdContextWrapper> contextWrapperProvider;
    public final Provider<SetAssembler> lockProvider;
    public final Provider<AdClient> clientProvider;
    public final Provider<BannerList> bannerListProvider;
    public final Provider<ListenerPair<SignalListener>> wrapperProvider;
    public final Provider<Set<ListenerPair<SignalListener>>> signalListenerSetProvider;
    public final Provider<SignalEmitter> verifierProvider;
    public final Provider<ListenerPair<ClickListener>> viewIdProvider;
    public final Provider<ListenerPair<ClickListener>> redirectProvider;
    public final Provider<TimeoutHandler> timeoutProvider;
    public final Provider<ListenerPair<ClickListener>> urlProvider;
    public final Provider<ListenerPair<ClickListener>> optionsProvider;
    public final Provider<Set<ListenerPair<ClickListener>>> clickListenerSetProvider;
    public final Provider<Set<ListenerPair<ClickListener>>> placementClickListenerSetProvider;
    public final Provider<ListenerPair<ClickListener>> requestProvider;
    public final Provider eventSourceProvider;
    public final Provider<ListenerPair<ClickListener>> modelProvider;
    public final Provider<Set<ListenerPair<ClickListener>>> combinedListProvider;
    public final Provider<ClickEmitter> rendererHolder;
    public final Provider<ListenerPair<ImpressionListener>> rendererProvider;
    public final Provider<Set<ListenerPair<ImpressionListener>>> rendererListHolder;
    public final Provider<ImpressionEmitter> rendererSwitch;
    public final Provider<RendererFacade> rendererFacade;
    /**
     * Raw provider stored under the single key of setterMap.
     */
    public final Provider npaSetter;
    public final Provider<Map<String, GlobalSetter>> setterMap;
    public final Provider<ContextSetter> cookieSetter;
    public final Provider<ContextSetter> renderInBrowserSetter;
    public final Provider<OptOutSetter> optedOutSetter;
    public final Provider<OptOutSetter> verticalOptedOutSetter;
    public final Provider<ConsentConfigSetter> consentConfigSetter;
    public final Provider<FlagSetter> inspectorSetter;
    public final Provider<FlagSetter> testModeSetter;
    public final Provider<FlagSetter> violationsSetter;
    public final Provider<Map<String, Setter>> setterMapProvider;
    public final Provider<MethodMap> methodMapProvider;
    public final Provider<Bridge> bridgeProvider;
    public final Provider<BridgeHolder> bridgeHolder;
    public final Provider<BridgeScheduler> bridgeSingleton;
    public final Provider<Gate> gateProvider;
    public final Provider<AdRendererHost> adRendererProvider;
    public final Provider<BaseComponent> componentSelf;
    public final Provider<RendererSetup> rendererFactory;
    public final Provider<RendererSource> rendererSourceProvider;
    public final Provider<AdRenderer<BannerAd>> rtbRendererProvider;
    public final Provider<WebViewPool> rendererFactoryHolder;
    public final Provider<ClickInterceptor> clickHandlerProviderTwo;
    public final Provider<FirstPartyRenderer> firstPartyRendererProvider;
    public final Provider<Converter<AdResponse, AdPayload>> thirdPartyRendererProvider;
    public final Provider<RendererChain> recursiveRendererProvider;
    public final Provider<DelegatingRenderer> delayedRendererProvider;
    public final Provider<AdRenderer<BannerAd>> firstPartyRendererHolder;
    /**
     * Produced by RenderFlagFactory from rendererFactoryProvider and used as the first input of
     * rendererMapHolder.
     */
    public final Provider<Boolean> falseProvider;
    public final Provider<ConsentHelper> fileProviderTwo;
    public final Provider<AssetModule> assetProvider;
    public final Provider<PlacementModule> viewFactory;
    public final Provider<AdClock> clockProvider;
    public final Provider<RendererSwitcher> switcherProvider;
    public final Provider<Reporter> reporterFactory;
    public final Provider<ThirdPartyRenderer> thirdPartyRendererHolder;
    public final Provider<AdRenderer<BannerAd>> rendererMapHolder;
    public final Provider<RenderTimeout> timeoutProviderTwo;
    public final Provider<DelegatingRenderer> customRendererProvider;
    public final Provider<Map<String, AdRenderer<BannerAd>>> rendererMap;
    public final Provider<RendererPicker<BannerAd>> rendererMapSupplier;
    public final Provider<RenderStep<BannerAd>> renderStepProvider;
    public final Provider<ListenerPair<PingListener>> pingProvider;
    public final Provider<ListenerPair<PingListener>> pongProvider;
    public final Provider<Set<ListenerPair<PingListener>>> pingSetProvider;
    public final Provider<PingEmitter> pingSetHolder;
    /**
     * Wraps null rather than an object, so the renderer supplier receives this provider with no
     * extras instance behind it.
     */
    public final Provider<AdExtras> nullProvider;
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<NetworkClient> networkProvider;
    public final Provider<NetworkHolder> networkHolder;
    public final Provider<NetworkFactory> networkFactory;
    public final Provider<Bridge> networkSource;
    public final Provider<NetworkResult> networkResultProvider;
    public final Provider<Map<String, Provider<NetworkAdapter>>> networkMap;
    public final Provider<NetworkHandler> networkHandler;
    public final Provider<RendererSupplier<BannerAd>> rendererSupplier;
    public final Provider<Set<ListenerPair<LoadedListener>>> loadedListenerSetProvider;
    public final Provider<Set<ListenerPair<LoadedListener>>> placementLoadedListenerSetProvider;
    public final Provider<ListenerPair<FailureListener>> failureListenerProvider;
    public final Provider<Set<ListenerPair<FailureListener>>> failureListenerSetProvider;
    public final Provider<Set<ListenerPair<FailureListener>>> placementFailureListenerSetProvider;
    public final Provider<ListenerPair<ShowListener>> showListenerProvider;
    public final Provider<ListenerPair<ShowListener>> showListenerHolder;
    public final Provider<Set<ListenerPair<ShowListener>>> showListenerSetProvider;
    public final Provider<Set<ListenerPair<ShowListener>>> placementShowListenerSetProvider;
    public final Provider<ListenerPair<CloseListener>> closeListenerProvider;
    public final Provider<ListenerPair<CloseListener>> closeListenerHolder;
    public final Provider<Set<ListenerPair<CloseListener>>> closeListenerSetProvider;
    public final Provider<Set<ListenerPair<CloseListener>>> placementCloseListenerSetProvider;
    public final Provider<Set<ListenerPair<LeaveListener>>> leaveListenerSetProvider;
    public final Provider<Set<ListenerPair<VideoListener>>> videoListenerSetProvider;
    public final Provider<Set<ListenerPair<RewardListener>>> rewardListenerSetProvider;
    public final Provider<ListenerPair<MetadataListener>> metadataListenerProvider;
    public final Provider<ListenerPair<MetadataListener>> metadataListenerHolder;
    public final Provider<ListenerPair<MetadataListener>> metadataListenerSourceProvider;
    public final Provider<ListenerPair<MetadataListener>> metadataListenerSourceHolder;
    public final Provider<Set<ListenerPair<ExpiryListener>>> expiryListenerSetProvider;
    public final Provider<Set<ListenerPair<AppEventListener>>> appEventListenerSetProvider;
    public final Provider<Set<ListenerPair<AppEventListener>>> appEventListenerSetHolder;
    public final Provider<Set<ListenerPair<AppEventListener>>> appEventListenerSetMerged;
    public final Provider<AppEventEmitter> appEventEmitterProvider;
    public final Provider<Set<ListenerPair<PositionListener>>> positionListenerSetProvider;
    public final Provider<Set<ListenerPair<Overlay.Listener>>> overlayListenerSetProvider;
    public final Provider<Set<ListenerPair<DismissListener>>> dismissListenerSetProvider;
    public final Provider<OverlayState> overlayStateProvider;
    public final Provider<Set<ListenerPair<MetadataListener>>> metadataListenerSetProvider;
    public final Provider<Set<ListenerPair<MetadataListener>>> placementMetadataListenerSetProvider;
    public final Provider<Set<ListenerPair<MetadataListener>>> extraMetadataListenerSetProvider;
    public final Provider<ListenerRegistry> listenerRegistryProvider;
    public final Provider<Set<ListenerPair<PaidListener>>> paidListenerSetProvider;
    public final Provider<ListenerPair<PaidListener>> paidListenerProvider;
    public final Provider<OverlayController> overlayControllerProvider;
    public final Provider<Set<ListenerPair<RequestListener>>> requestListenerSetProvider;
    public final Provider<Set<ListenerPair<RequestListener>>> requestListenerSetMerged;
    public final Provider<RequestEmitter> requestEmitterProvider;
    public final Provider<Set<ListenerPair<UnloadListener>>> unloadListenerSetProvider;
    public final Provider<Set<ListenerPair<LifecycleListener>>> lifecycleListenerSetProvider;

    /**
     * Each field is assigned once, and each assignment reads only providers that were assigned
     * above it. Moving a line above one of its inputs would pass a null field to that factory. The
     * constructor calls get on no provider; it only links provider objects together, so no object
     * in the graph is created until a caller asks for one.
     */
    public AdsComponent2(AppComponent2 component2, ViewModule viewModule, AdClock adClock, ListenerModule listenerModule,
            SignalModule signalModule, SignalModule clickSignalModule, EventModule eventModule,
            PlacementModule placementModule, ConsentHelper consentHelperModule, ContextModule contextModule,
            AssetModule assetModule, ClickModule clickModule, AdExtras adExtras, AdSettings adSettings,
            LifecycleConfig lifecycleConfig) {
        this.module = component2;
        this.getPlacementFactory = placementModule;
        this.consentHelper = consentHelperModule;
        this.clock = adClock;
        // Combines the context module with the parent's context provider. This is the base context
        // that most signal sources and factories below depend on.
        this.contextProvider = new ContextProviderFactory(contextModule, component2.contextProvider);
        this.executorProvider = new ExecutorConfigFactory(contextModule, component2.deviceDataProvider);
        // Built first because adsSignalsProvider and requestSignalProvider need the cached
        // executor it yields.
        Provider backgroundExecutorFactory = new BinaryFactory(this.contextProvider, this.executorProvider, 18);
        Object unset = CachedProvider.UNSET;
        // Unscoped factories are wrapped so that each instance is created only once.
        this.backgroundExecutor = !(backgroundExecutorFactory instanceof CachedProvider) ? new CachedProvider<>(backgroundExecutorFactory) : backgroundExecutorFactory;
        // The raw Provider cast bridges the factory's declared type to the generic field type.
        // Being unchecked, a mismatch would surface as a ClassCastException only when the value is
        // used.
        this.adsSignalsProvider = (Provider<ListenerPair<SignalListener>>) (Provider) new ListenerPairFactory(signalModule, this.backgroundExecutor);
        this.appIdProvider = new AppIdFactory(this.contextProvider);
        // Even though it is a shared INSTANCE, it goes through the same CachedProvider check as
        // constructed factories.
        UserAgentFactory userAgentFactory = UserAgentHolder.INSTANCE;
        // Casting to Object keeps the instanceof test compiling whatever the static type of the
        // factory is. The same pattern recurs wherever a typed local is checked.
        this.userAgentProvider = (Object) userAgentFactory instanceof CachedProvider ? (Provider<String>) (Provider) userAgentFactory : new CachedProvider<>(userAgentFactory);
        ExecutorSource primaryExecutor = PrimaryExecutorSource.INSTANCE;
        // Combines the parent context and task executor with the app id, the primary executor
        // source and the cached user agent. Once cached, the resulting request builder is shared
        // by requestHandlerProvider, mapperProvider and the first-party renderer.
        Provider requestBuilderFactory = new QuinaryFactory(component2.contextProvider, this.appIdProvider, component2.taskExecutorProvider, primaryExecutor, this.userAgentProvider, 6);
        this.requestBuilderProvider = !(requestBuilderFactory instanceof CachedProvider) ? new CachedProvider<>(requestBuilderFactory) : requestBuilderFactory;
        // ofNullable accepts a null AdSettings. pageProvider and requestHandlerProvider then
        // receive whatever this provider yields.
        this.settingsProvider = InstanceProvider.ofNullable(adSettings);
        // The request handler is the common input of several listener pairs below: renderer
        // request, redirect, pong, show, close and metadata. Each of those wraps its own
        // CachedProvider around the handler plus sharedExecutor.
        PairFactory requestHandlerFactory = new PairFactory(this.requestBuilderProvider, this.settingsProvider, 7);
        this.requestHandlerProvider = (Object) requestHandlerFactory instanceof CachedProvider ? (Provider<RequestHandler>) (Provider) requestHandlerFactory : new CachedProvider<>(requestHandlerFactory);
        // A single shared executor source, passed to most listener pairs and signal sources below.
        // It is passed as is or cast to a raw Provider, depending on which parameter type the
        // factory takes.
        ExecutorSource sharedExecutor = SharedExecutorSource.INSTANCE;
        BinaryFactory rendererRequestFactory = new BinaryFactory(this.requestHandlerProvider, sharedExecutor, 7);
        this.rendererRequestProvider = (Object) rendererRequestFactory instanceof CachedProvider ? (Provider<ListenerPair<SignalListener>>) (Provider) rendererRequestFactory : new CachedProvider<>(rendererRequestFactory);
        // Both config and path are derived from the parent's request queue. The path factory also
        // takes the cached config, so the config must be built first.
        Provider configFactory = new DualFactory(component2.requestQueueProvider, this.executorProvider, 9);
        this.configProvider = !(configFactory instanceof CachedProvider) ? new CachedProvider<>(configFactory) : configFactory;
        Provider pathFactory = new TwinFactory(this.configProvider, component2.requestQueueProvider, 8);
        this.pathProvider = !(pathFactory instanceof CachedProvider) ? new CachedProvider<>(pathFactory) : pathFactory;
        // A cookie store keyed off the cached user agent. It feeds both the load tracker and the
        // latency tracker below.
        Provider cookieFactory = new UnaryFactory(this.userAgentProvider, 17);
        this.cookieProvider = !(cookieFactory instanceof CachedProvider) ? new CachedProvider<>(cookieFactory) : cookieFactory;
        TernaryFactory loaderFactory = new TernaryFactory(this.cookieProvider, component2.taskSchedulerProvider, this.executorProvider, 3);
        this.loaderProvider = (Object) loaderFactory instanceof CachedProvider ? (Provider<LoadTracker>) (Provider) loaderFactory : new CachedProvider<>(loaderFactory);
        // One of four TripleFactory instances over the same pathProvider, sharedExecutor and
        // loaderProvider. The others are optionsProvider, rendererProvider and
        // metadataListenerSourceProvider. They differ only in the trailing integer argument, and
        // each is cached separately.
        TripleFactory bannerRequestFactory = new TripleFactory(this.pathProvider, sharedExecutor, this.loaderProvider, 28);
        this.bannerRequestProvider = (Object) bannerRequestFactory instanceof CachedProvider ? (Provider<ListenerPair<SignalListener>>) (Provider) bannerRequestFactory : new CachedProvider<>(bannerRequestFactory);
        // The event encoder built here is shared by every ListenerSetFactory in the constructor,
        // together with eventModule and sharedExecutor.
        Provider encoderFactory = new DualFactory(component2.eventLoggerProvider, component2.appStateProvider, 10);
        this.encoderProvider = !(encoderFactory instanceof CachedProvider) ? new CachedProvider<>(encoderFactory) : encoderFactory;
        this.setProvider = (Provider<Set<ListenerPair<SignalListener>>>) (Provider) new ListenerSetFactory(eventModule, this.encoderProvider, sharedExecutor, 1);
        this.setOfRequestsProvider = (Provider<Set<ListenerPair<SignalListener>>>) (Provider) new PlacementListenerSetFactory(placementModule, 5);
        // Not wrapped in CachedProvider, so each get returns whatever ConsentRendererFactory
        // produces per call. It is one of the most widely used inputs: signal sources, policy,
        // timeout handler, facade, renderers and network result all take it.
        this.rendererFactoryProvider = new ConsentRendererFactory(consentHelperModule);
        // Policy combines the parent's settings store with rendererFactoryProvider. It then backs
        // rendererListProvider, requestProvider and paidListenerProvider, each paired with
        // sharedExecutor.
        Provider policyFactory = new DualFactory(component2.settingsStoreProvider, this.rendererFactoryProvider, 11);
        this.policyProvider = !(policyFactory instanceof CachedProvider) ? new CachedProvider<>(policyFactory) : policyFactory;
        this.rendererListProvider = (Provider<ListenerPair<SignalListener>>) (Provider) new TwinFactory(this.policyProvider, sharedExecutor, 10);
        // Stage builders come from shared instances but are still wrapped when they are not
        // already a CachedProvider.
        Provider signalsStage = SignalsStage.INSTANCE;
        this.signalsBuilderProvider = !(signalsStage instanceof CachedProvider) ? new CachedProvider<>(signalsStage) : signalsStage;
        Provider rendererStage = RendererStage.INSTANCE;
        this.rendererBuilderProvider = !(rendererStage instanceof CachedProvider) ? new CachedProvider<>(rendererStage) : rendererStage;
        int mapMarker = ProviderMap.MARKER;
        // LinkedHashMap keeps insertion order, so iteration yields SIGNALS before RENDERER. Its
        // capacity is sized for exactly these two entries.
        LinkedHashMap stageMap = new LinkedHashMap<>(Capacities.forSize(2));
        stageMap.put(com.google.android.gms.internal.ads.w_2.SIGNALS, this.signalsBuilderProvider);
        stageMap.put(com.google.android.gms.internal.ads.w_2.RENDERER, this.rendererBuilderProvider);
        this.rendererMapProvider = new ProviderMap<>(stageMap);
        this.mapperProvider = new StageMapperFactory(this.requestBuilderProvider, this.rendererMapProvider);
        // Load listener set over sharedExecutor and the stage mapper. It is registered below as a
        // set provider in chainProvider.
        Provider loadListenerSetFactory = new BinaryFactory(sharedExecutor, this.mapperProvider, 8);
        this.listSetProvider = !(loadListenerSetFactory instanceof CachedProvider) ? new CachedProvider<>(loadListenerSetFactory) : loadListenerSetFactory;
        int setMarker = ProviderSet.MARKER;
        // The first ProviderSet argument lists single-element providers and the second lists
        // whole-set providers. Here there is one element and no sets.
        List responseHooks = new ArrayList<>(1);
        List noResponseHookSets = Collections.emptyList();
        responseHooks.add(ResponseHookProvider.INSTANCE);
        this.emptyFactoryProvider2 = new ProviderSet<>(responseHooks, noResponseHookSets);
        // The response store reads the config, the one-element response hook set and the parent's
        // storage.
        Provider responseStoreFactory = new TernaryFactory(this.configProvider, this.emptyFactoryProvider2, component2.storageProvider, 1);
        this.fileProvider = !(responseStoreFactory instanceof CachedProvider) ? new CachedProvider<>(responseStoreFactory) : responseStoreFactory;
        List latencyHooks = new ArrayList<>(1);
        List noLatencyHookSets = Collections.emptyList();
        latencyHooks.add(LatencyHookProvider.INSTANCE);
        this.fallbackProvider = new ProviderSet<>(latencyHooks, noLatencyHookSets);
        Provider latencyFactory = new TwinFactory(this.fallbackProvider, this.cookieProvider, 11);
        this.gamePluginProvider = !(latencyFactory instanceof CachedProvider) ? new CachedProvider<>(latencyFactory) : latencyFactory;
        // The fader listener depends on the response store and the latency tracker, so both are
        // built first.
        Provider faderFactory = new TernaryFactory(this.fileProvider, sharedExecutor, this.gamePluginProvider, 0);
        this.fader = !(faderFactory instanceof CachedProvider) ? new CachedProvider<>(faderFactory) : faderFactory;
        this.listenerSetProvider = (Provider<Set<ListenerPair<LoadListener>>>) (Provider) new ListenerSetFactory(eventModule, this.encoderProvider, sharedExecutor, 8);
        // The scheduler comes from a shared holder. It feeds pluginProvider, AdClientFactory and
        // the network result factory.
        SchedulerFactory schedulerFactory = SchedulerHolder.INSTANCE;
        this.schedulerProvider = (Object) schedulerFactory instanceof CachedProvider ? (Provider<AdScheduler>) (Provider) schedulerFactory : new CachedProvider<>(schedulerFactory);
        this.pluginProvider = new SchedulerPluginFactory(this.schedulerProvider);
        Provider eventFactory = new PairFactory(this.pluginProvider, sharedExecutor, 12);
        this.eventProvider = !(eventFactory instanceof CachedProvider) ? new CachedProvider<>(eventFactory) : eventFactory;
        // The additions alternate between the two lists, but what counts is the order within each
        // one. Elements are fader then eventProvider; sets are listSetProvider then
        // listenerSetProvider. The capacity of two matches each list.
        List loadListeners = new ArrayList<>(2);
        List loadListenerSets = new ArrayList<>(2);
        loadListenerSets.add(this.listSetProvider);
        loadListeners.add(this.fader);
        loadListenerSets.add(this.listenerSetProvider);
        loadListeners.add(this.eventProvider);
        this.chainProvider = new ProviderSet<>(loadListeners, loadListenerSets);
        // Aggregates the full load listener set. The token factory below is its only consumer.
        this.emptyFactoryProvider3 = new LoadListenerAggregator(this.chainProvider);
        // The token source is one of the most reused inputs. It flows into the string list,
        // renderer component, RTB, third-party and custom renderers, the render step and the
        // renderer supplier.
        TernaryFactory tokenFactory = new TernaryFactory(sharedExecutor, component2.scheduledExecutorProvider, this.emptyFactoryProvider3, 17);
        this.tokenProvider = (Object) tokenFactory instanceof CachedProvider ? (Provider<TokenSource>) (Provider) tokenFactory : new CachedProvider<>(tokenFactory);
        // Context derived through the consent helper from contextProvider, then cached. App info,
        // package info, the string list, the renderers and several signal sources use it instead
        // of contextProvider.
        Provider appContextFactory = new ModuleBoundFactory(consentHelperModule, this.contextProvider);
        this.appContextProvider = !(appContextFactory instanceof CachedProvider) ? new CachedProvider<>(appContextFactory) : appContextFactory;
        this.appInfoProvider = new AppInfoFactory(this.appContextProvider);
        // Package info needs both the derived context and its app info. The app info provider
        // itself is not cached, so this cached pair is what keeps a single PackageInfo.
        PairFactory packageInfoFactory = new PairFactory(this.appContextProvider, this.appInfoProvider, 11);
        this.packageInfoProvider = (Object) packageInfoFactory instanceof CachedProvider ? (Provider<PackageInfo>) (Provider) packageInfoFactory : new CachedProvider<>(packageInfoFactory);
        DualFactory stringListFactory = new DualFactory(this.tokenProvider, this.appContextProvider, 12);
        this.stringListProvider = (Object) stringListFactory instanceof CachedProvider ? (Provider<PendingResult<String>>) (Provider) stringListFactory : new CachedProvider<>(stringListFactory);
        this.sdkInfoProvider = new SdkInfoFactory(contextModule, component2.deviceDataProvider);
        this.viewHolderProvider = new ViewGroupFactory(viewModule);
        this.adapterProvider = (Provider<AdapterSignalSource>) (Provider) new QuaternaryFactory(component2.asyncExecutorProvider, this.contextProvider, this.rendererFactoryProvider, this.viewHolderProvider, 20);
        // A one-element set holding the default key. The same defaultKey object is also passed
        // directly as a provider to the tracker, session and stream sources and to the renderer
        // facade.
        List defaultKeys = new ArrayList<>(1);
        List noDefaultKeySets = Collections.emptyList();
        DefaultKeyProvider defaultKey = DefaultKeyHolder.INSTANCE;
        defaultKeys.add(defaultKey);
        this.keySetProvider = new ProviderSet<>(defaultKeys, noDefaultKeySets);
        this.dialogSignalProvider = (Provider<DialogSignalSource>) (Provider) new QuaternaryFactory(sharedExecutor, this.viewHolderProvider, this.appContextProvider, this.keySetProvider, 25);
        // Format info depends on storage, the executor config and the renderer factory. Banner
        // info wraps it, and the ad unit id is then derived from banner info through the consent
        // helper.
        Provider formatFactory = new TripleFactory(component2.storageProvider, this.executorProvider, this.rendererFactoryProvider, 12);
        this.formatProvider = !(formatFactory instanceof CachedProvider) ? new CachedProvider<>(formatFactory) : formatFactory;
        BiFactory bannerFactory = new BiFactory(component2.storageProvider, this.formatProvider, 2);
        this.bannerProvider = (Object) bannerFactory instanceof CachedProvider ? (Provider<BannerInfo>) (Provider) bannerFactory : new CachedProvider<>(bannerFactory);
        this.idProvider = new AdUnitIdFactory(consentHelperModule, this.bannerProvider);
        // This request signal source draws on five inputs: ad unit id, SDK version, banner info,
        // the cached background executor and the renderer factory.
        this.requestSignalProvider = (Provider<RequestSignalSource>) (Provider) new QuinaryFactory(this.idProvider, component2.sdkVersionProvider, this.bannerProvider, this.backgroundExecutor, this.rendererFactoryProvider, 11);
        this.pagerProvider = (Provider<AdapterSignalSource>) (Provider) new QuaternaryFactory(component2.appSignalSourceProvider, this.rendererFactoryProvider, this.contextProvider, component2.deviceDataProvider, 21);
        this.cacheProvider = (Provider<CacheSignalSource>) (Provider) new PairFactory(component2.storageProvider, this.rendererFactoryProvider, 13);
        this.bundleProvider = (Provider<BundleSignalSource>) (Provider) new TernaryFactory(sharedExecutor, this.contextProvider, this.keySetProvider, 10);
        this.adapterFactoryProvider = (Provider<AdapterSignalSource>) (Provider) new QuaternaryFactory(sharedExecutor, component2.connectionInfoProvider, component2.threadPoolProvider, component2.displayInfoProvider, 22);
        this.cacheProviderTwo = (Provider<CacheSignalSource>) (Provider) new PairFactory(this.appContextProvider, sharedExecutor, 15);
        // Unlike the other signal sources it has no explicit typed cast. It still joins the signal
        // source list as its ninth element.
        this.emptyProvider2 = new UnaryFactory(this.keySetProvider, 21);
        this.bundleProviderTwo = new ExtrasFactory(consentHelperModule);
        this.inflaterProvider = (Provider<InflaterSignalSource>) (Provider) new BiFactory(sharedExecutor, this.bundleProviderTwo, 13);
        this.resultProvider = (Provider<ResultSignalSource>) (Provider) new DualFactory(this.contextProvider, sharedExecutor, 14);
        this.layoutProvider = (Provider<LayoutSignalSource>) (Provider) new BinaryFactory(this.appInfoProvider, this.packageInfoProvider, 15);
        this.pageProvider = (Provider<PageSignalSource>) (Provider) new UnaryFactory(this.settingsProvider, 27);
        this.tagProvider = (Provider<AdapterSignalSource>) (Provider) new QuaternaryFactory(sharedExecutor, this.rendererFactoryProvider, component2.taskExecutorProvider, this.executorProvider, 23);
        this.viewProvider = (Provider<ViewSignalSource>) (Provider) new TwinFactory(sharedExecutor, this.contextProvider, 14);
        Provider stringSetFactory = new TernaryFactory(component2.systemServicesProvider, this.contextProvider, sharedExecutor, 2);
        this.stringSetProvider = !(stringSetFactory instanceof CachedProvider) ? new CachedProvider<>(stringSetFactory) : stringSetFactory;
        this.dialogProvider = (Provider<ViewSignalSource>) (Provider) new TwinFactory(this.stringSetProvider, sharedExecutor, 13);
        this.statusProvider = (Provider<BundleSignalSource>) (Provider) new TernaryFactory(sharedExecutor, this.contextProvider, component2.taskExecutorProvider, 12);
        this.toolbarProvider = (Provider<ToolbarSignalSource>) (Provider) new BinaryFactory(sharedExecutor, this.contextProvider, 17);
        this.menuProvider = (Provider<MenuSignalSource>) (Provider) new UnaryFactory(sharedExecutor, 26);
        this.surfaceProvider = (Provider<BundleSignalSource>) (Provider) new TernaryFactory(component2.devicePropertiesProvider, sharedExecutor, this.contextProvider, 11);
        this.timerProvider = (Provider<TimerSignalSource>) (Provider) new UnaryFactory(sharedExecutor, 25);
        this.dispatcherProvider = (Provider<InflaterSignalSource>) (Provider) new BiFactory(sharedExecutor, component2.preferencesStoreProvider, 12);
        this.receiverProvider = (Provider<ReceiverSignalSource>) (Provider) new BinaryFactory(sharedExecutor, component2.deviceDataProvider, 13);
        // The connection handler is cached because two consumers share it: the tracker source and
        // rendererSourceProvider.
        Provider connectionFactory = new UnaryFactory(component2.connectionInfoProvider, 18);
        this.handlerProvider = !(connectionFactory instanceof CachedProvider) ? new CachedProvider<>(connectionFactory) : connectionFactory;
        // The widest signal source. It takes eight inputs, including defaultKey as a provider and
        // the parent connection info twice, once directly and once through the cached handler.
        this.trackerProvider = (Provider<TrackerSignalSource>) (Provider) new OctonaryFactory(sharedExecutor, component2.scheduledExecutorProvider, defaultKey, component2.networkInfoProvider, this.appContextProvider, this.rendererFactoryProvider, this.handlerProvider, component2.connectionInfoProvider, 1);
        this.loggerProvider = (Provider<InflaterSignalSource>) (Provider) new BiFactory(sharedExecutor, this.contextProvider, 14);
        // ofNullable allows a null LifecycleConfig. callbackProvider then receives whatever this
        // provider yields.
        this.lifecycleProvider = InstanceProvider.ofNullable(lifecycleConfig);
        this.callbackProvider = (Provider<TimerSignalSource>) (Provider) new UnaryFactory(this.lifecycleProvider, 23);
        Provider nameSource = NameHolder.INSTANCE;
        this.nameProvider = !(nameSource instanceof CachedProvider) ? new CachedProvider<>(nameSource) : nameSource;
        this.keyProvider = (Provider<ResultSignalSource>) (Provider) new BinaryFactory(this.userAgentProvider, this.nameProvider, 16);
        this.sessionProvider = (Provider<AdapterSignalSource>) (Provider) new QuaternaryFactory(sharedExecutor, component2.appSettingsProvider, this.rendererFactoryProvider, defaultKey, 24);
        this.listProvider = (Provider<ReceiverSignalSource>) (Provider) new BinaryFactory(sharedExecutor, component2.settingsStoreProvider, 14);
        this.streamProvider = (Provider<StreamSignalSource>) (Provider) new SenaryFactory(sharedExecutor, component2.scheduledExecutorProvider, defaultKey, this.appContextProvider, this.rendererFactoryProvider, component2.appStateProvider, 4);
        this.cursorProvider = (Provider<ViewSignalSource>) (Provider) new TwinFactory(sharedExecutor, this.rendererFactoryProvider, 15);
        this.countProvider = (Provider<TimerSignalSource>) (Provider) new UnaryFactory(this.contextProvider, 22);
        // Collects all 34 signal sources, so the capacity matches the number of additions. Two
        // entries, appSignalSourceProvider and extraSignalSourceProvider, come from the parent
        // rather than from this constructor.
        List signalSources = new ArrayList<>(34);
        List noSignalSourceSets = Collections.emptyList();
        signalSources.add(this.adapterProvider);
        signalSources.add(this.dialogSignalProvider);
        signalSources.add(this.requestSignalProvider);
        signalSources.add(this.pagerProvider);
        signalSources.add(this.cacheProvider);
        signalSources.add(this.bundleProvider);
        signalSources.add(this.adapterFactoryProvider);
        signalSources.add(this.cacheProviderTwo);
        signalSources.add(this.emptyProvider2);
        signalSources.add(this.inflaterProvider);
        signalSources.add(this.resultProvider);
        signalSources.add(this.layoutProvider);
        signalSources.add(this.pageProvider);
        signalSources.add(this.tagProvider);
        signalSources.add(this.viewProvider);
        signalSources.add(this.dialogProvider);
        signalSources.add(this.statusProvider);
        signalSources.add(component2.appSignalSourceProvider);
        signalSources.add(this.toolbarProvider);
        signalSources.add(component2.extraSignalSourceProvider);
        signalSources.add(this.menuProvider);
        signalSources.add(this.surfaceProvider);
        signalSources.add(this.timerProvider);
        signalSources.add(this.dispatcherProvider);
        signalSources.add(this.receiverProvider);
        signalSources.add(this.trackerProvider);
        signalSources.add(this.loggerProvider);
        signalSources.add(this.callbackProvider);
        signalSources.add(this.keyProvider);
        signalSources.add(this.sessionProvider);
        signalSources.add(this.listProvider);
        signalSources.add(this.streamProvider);
        signalSources.add(this.cursorProvider);
        signalSources.add(this.countProvider);
        this.allProvidersList = new ProviderSet<>(signalSources, noSignalSourceSets);
        // Runs the collected signal sources on the shared executor. The renderer component factory
        // below receives it as its last input.
        this.mapFactory = new SignalCollector<>((Provider) sharedExecutor, this.allProvidersList);
        VersionFactory versionFactory = VersionHolder.INSTANCE;
        // The renderer component combines token, task executor, app info, app id, version, package
        // info, string list, SDK info, user agent and the signal collector. It feeds the ad client
        // and the renderer supplier.
        this.rendererComponentProvider = new RendererComponentFactory(this.tokenProvider, component2.taskExecutorProvider, this.appInfoProvider, this.appIdProvider, (Provider) versionFactory, this.packageInfoProvider, this.stringListProvider, this.sdkInfoProvider, this.userAgentProvider, this.mapFactory);
        this.contextWrapperProvider = new ContextWrapperFactory(this.contextProvider);
        // The lock is built from a context wrapper and the parent's UI executor. AdClientFactory
        // consumes it.
        this.lockProvider = new LockFactory(this.contextWrapperProvider, component2.uiExecutorProvider);
        this.clientProvider = new AdClientFactory(this.contextProvider, this.rendererComponentProvider, this.schedulerProvider, this.lockProvider, this.sdkInfoProvider);
        // Banner list combines the ad client with SDK info and is cached. wrapperProvider and
        // metadataListenerSourceHolder each pair it with sharedExecutor.
        Provider bannerListFactory = new TwinFactory(this.clientProvider, this.sdkInfoProvider, 12);
        this.bannerListProvider = !(bannerListFactory instanceof CachedProvider) ? new CachedProvider<>(bannerListFactory) : bannerListFactory;
        Provider wrapperFactory = new DualFactory(this.bannerListProvider, sharedExecutor, 13);
        this.wrapperProvider = !(wrapperFactory instanceof CachedProvider) ? new CachedProvider<>(wrapperFactory) : wrapperFactory;
        // Five single signal listeners and two set providers, matching the list capacities. Adding
        // or removing a listener here changes what the signal emitter notifies.
        List signalListeners = new ArrayList<>(5);
        List signalListenerSets = new ArrayList<>(2);
        signalListeners.add(this.adsSignalsProvider);
        signalListeners.add(this.rendererRequestProvider);
        signalListeners.add(this.bannerRequestProvider);
        signalListenerSets.add(this.setProvider);
        signalListenerSets.add(this.setOfRequestsProvider);
        signalListeners.add(this.rendererListProvider);
        signalListeners.add(this.wrapperProvider);
        this.signalListenerSetProvider = new ProviderSet<>(signalListeners, signalListenerSets);
        // The cached signal emitter built from the placement module and the full listener set.
        // getSignalEmitter returns it, and the delegating renderer and render step take it as an
        // input.
        EmitterFactory signalEmitterFactory = new EmitterFactory(placementModule, this.signalListenerSetProvider);
        this.verifierProvider = (Object) signalEmitterFactory instanceof CachedProvider ? (Provider<SignalEmitter>) (Provider) signalEmitterFactory : new CachedProvider<>(signalEmitterFactory);
        // Six single click listeners follow, plus two set providers, combined below. Each single
        // one pairs a source with an executor or module.
        this.viewIdProvider = (Provider<ListenerPair<ClickListener>>) (Provider) new ClickListenerFactory(listenerModule, this.bannerProvider);
        DualFactory redirectFactory = new DualFactory(this.requestHandlerProvider, sharedExecutor, 8);
        this.redirectProvider = (Object) redirectFactory instanceof CachedProvider ? (Provider<ListenerPair<ClickListener>>) (Provider) redirectFactory : new CachedProvider<>(redirectFactory);
        // The timeout handler is cached and wrapped by a ClickListenerFactory on the click signal
        // module to become urlProvider.
        Provider timeoutFactory = new QuinaryFactory(this.contextProvider, this.rendererFactoryProvider, component2.taskExecutorProvider, this.sdkInfoProvider, component2.threadPoolProvider, 2);
        this.timeoutProvider = !(timeoutFactory instanceof CachedProvider) ? new CachedProvider<>(timeoutFactory) : timeoutFactory;
        Provider urlFactory = new ClickListenerFactory(clickSignalModule, this.timeoutProvider);
        this.urlProvider = !(urlFactory instanceof CachedProvider) ? new CachedProvider<>(urlFactory) : urlFactory;
        Provider optionsFactory = new TripleFactory(this.pathProvider, sharedExecutor, this.loaderProvider, 26);
        this.optionsProvider = !(optionsFactory instanceof CachedProvider) ? new CachedProvider<>(optionsFactory) : optionsFactory;
        this.clickListenerSetProvider = (Provider<Set<ListenerPair<ClickListener>>>) (Provider) new ListenerSetFactory(eventModule, this.encoderProvider, sharedExecutor, 4);
        this.placementClickListenerSetProvider = (Provider<Set<ListenerPair<ClickListener>>>) (Provider) new PlacementListenerSetFactory(placementModule, 14);
        this.requestProvider = (Provider<ListenerPair<ClickListener>>) (Provider) new BiFactory(this.policyProvider, sharedExecutor, 8);
        // Device state from context and the parent's device properties. It is not cached itself,
        // but the model listener built over it is.
        this.eventSourceProvider = new DeviceStateFactory(this.contextProvider, component2.devicePropertiesProvider);
        Provider modelFactory = new BinaryFactory(this.eventSourceProvider, sharedExecutor, 11);
        this.modelProvider = !(modelFactory instanceof CachedProvider) ? new CachedProvider<>(modelFactory) : modelFactory;
        List clickListeners = new ArrayList<>(6);
        List clickListenerSets = new ArrayList<>(2);
        clickListeners.add(this.viewIdProvider);
        clickListeners.add(this.redirectProvider);
        clickListeners.add(this.urlProvider);
        clickListeners.add(this.optionsProvider);
        clickListenerSets.add(this.clickListenerSetProvider);
        clickListenerSets.add(this.placementClickListenerSetProvider);
        clickListeners.add(this.requestProvider);
        clickListeners.add(this.modelProvider);
        this.combinedListProvider = new ProviderSet<>(clickListeners, clickListenerSets);
        // This click emitter goes to the renderer facade and to the network handler, so both
        // notify the same click listener set.
        this.rendererHolder = new ClickEmitterFactory(this.combinedListProvider);
        Provider impressionFactory = new TripleFactory(this.pathProvider, sharedExecutor, this.loaderProvider, 27);
        this.rendererProvider = !(impressionFactory instanceof CachedProvider) ? new CachedProvider<>(impressionFactory) : impressionFactory;
        // A one-element impression listener set built from the cached rendererProvider.
        // ImpressionEmitterFactory consumes it.
        List impressionListeners = new ArrayList<>(1);
        List noImpressionListenerSets = Collections.emptyList();
        impressionListeners.add(this.rendererProvider);
        this.rendererListHolder = new ProviderSet<>(impressionListeners, noImpressionListenerSets);
        this.rendererSwitch = new ImpressionEmitterFactory(this.rendererListHolder);
        // The facade bundles app state, context, task executor, renderer factory, shared executor,
        // default key and both click and impression emitters. It is the first input of the
        // renderer supplier.
        this.rendererFacade = new RendererFacadeFactory(component2.appStateProvider, this.contextProvider, component2.taskExecutorProvider, this.rendererFactoryProvider, (Provider) sharedExecutor, defaultKey, this.rendererHolder, this.rendererSwitch);
        this.npaSetter = new SingleFactory(component2.measurementSettingsProvider, 8);
        // Setter map keyed by method-style names. Lookups must use these exact strings, so
        // renaming a key changes which setter a name finds.
        LinkedHashMap globalSetters = new LinkedHashMap<>(Capacities.forSize(1));
        globalSetters.put("setAppMeasurementNPA", this.npaSetter);
        this.setterMap = new ProviderMap<>(globalSetters);
        // Eight request-level setters follow, each a SingleFactory over one input. Only
        // optedOutSetter is wrapped in CachedProvider, even though verticalOptedOutSetter is built
        // from the same sdkInfoProvider.
        this.cookieSetter = (Provider<ContextSetter>) (Provider) new SingleFactory(this.appContextProvider, 9);
        this.renderInBrowserSetter = (Provider<ContextSetter>) (Provider) new SingleFactory(component2.preferencesStoreProvider, 7);
        Provider optedOutFactory = new SingleFactory(this.sdkInfoProvider, 2);
        this.optedOutSetter = !(optedOutFactory instanceof CachedProvider) ? new CachedProvider<>(optedOutFactory) : optedOutFactory;
        this.verticalOptedOutSetter = (Provider<OptOutSetter>) (Provider) new SingleFactory(this.sdkInfoProvider, 3);
        this.consentConfigSetter = (Provider<ConsentConfigSetter>) (Provider) new SingleFactory(this.contextProvider, 6);
        this.inspectorSetter = (Provider<FlagSetter>) (Provider) new SingleFactory(component2.settingsStoreProvider, 4);
        this.testModeSetter = (Provider<FlagSetter>) (Provider) new SingleFactory(component2.settingsStoreProvider, 10);
        this.violationsSetter = (Provider<FlagSetter>) (Provider) new SingleFactory(component2.settingsStoreProvider, 5);
        // Capacity is sized for the eight entries added next. Insertion order is preserved by
        // LinkedHashMap.
        LinkedHashMap requestSetters = new LinkedHashMap<>(Capacities.forSize(8));
        requestSetters.put("setCookie", this.cookieSetter);
        requestSetters.put("setRenderInBrowser", this.renderInBrowserSetter);
        requestSetters.put("contentUrlOptedOutSetting", this.optedOutSetter);
        requestSetters.put("contentVerticalOptedOutSetting", this.verticalOptedOutSetter);
        requestSetters.put("setAppMeasurementConsentConfig", this.consentConfigSetter);
        requestSetters.put("setInspectorGesture", this.inspectorSetter);
        requestSetters.put("setTestMode", this.testModeSetter);
        requestSetters.put("setPolicyViolations", this.violationsSetter);
        this.setterMapProvider = new ProviderMap<>(requestSetters);
        // Combines the global and request setter maps into one method map, which the renderer
        // supplier receives.
        this.methodMapProvider = new MethodMapFactory(this.setterMap, this.setterMapProvider);
        this.bridgeProvider = new BridgeFactory(component2.tracerProvider, component2.errorReporterProvider, component2.responseLoggerProvider, component2.taskSchedulerProvider);
        // The bridge holder is a cached shared default. The bridge singleton, render step and
        // renderer supplier all read this one instance.
        this.bridgeHolder = CachedProvider.wrap(BridgeHolderDefaults.INSTANCE);
        // Cached bridge scheduler over the placement module, storage, a fresh bridge factory and
        // the bridge holder. Later renderer steps share it.
        this.bridgeSingleton = CachedProvider.wrap(new QuaternaryFactory(placementModule, component2.storageProvider, this.bridgeProvider, this.bridgeHolder));
        this.gateProvider = new GateFactory(consentHelperModule);
        // The ad renderer host is cached. It is built from the bridge singleton, ad unit id,
        // derived context, gate and several parent accessors for timing, visibility and ad
        // settings.
        this.adRendererProvider = CachedProvider.wrap(new OctonaryFactory(this.bridgeSingleton, component2.taskExecutorProvider, this.idProvider, AppComponent2.timingProvider(component2), this.appContextProvider, this.gateProvider, AppComponent2.visibilityProvider(component2), AppComponent2.adSettingsProvider(component2), 2));
        // Exposes this component to the factories below. Fields assigned after this line stay null
        // until the constructor returns, so anything that reads the component through this
        // provider relies on being called after construction.
        this.componentSelf = InstanceProvider.of(this);
        this.rendererFactory = new RendererSetupFactory(this.appContextProvider, this.componentSelf);
        this.rendererSourceProvider = new RendererSourceFactory(this.handlerProvider);
        // RTB renderer from the token source, the parent executor service, renderer setup and
        // renderer source. It is stored in the renderer map under RtbRendererBanner.
        this.rtbRendererProvider = (Provider<AdRenderer<BannerAd>>) (Provider) new QuaternaryFactory(this.tokenProvider, AppComponent2.executorServiceProvider(component2), this.rendererFactory, this.rendererSourceProvider, 1);
        // A cached web view pool over context and the parent's web view cache and client. The
        // first-party renderer takes it as an input.
        this.rendererFactoryHolder = CachedProvider.wrap(new TripleFactory(this.contextProvider, AppComponent2.webViewCacheProvider(component2), AppComponent2.webViewClientProvider(component2), 1));
        this.clickHandlerProviderTwo = new ClickInterceptorFactory(clickModule);
        WebViewDefaults webViewDefaults = WebViewDefaultsHolder.INSTANCE;
        // The first-party renderer is cached. It draws on web view defaults, derived context, ad
        // settings, the web view pool, UI handler, web view settings, request builder and click
        // interceptor.
        this.firstPartyRendererProvider = CachedProvider.wrap(new OctonaryFactory(webViewDefaults, this.appContextProvider, AppComponent2.adSettingsProvider(component2), this.rendererFactoryHolder, AppComponent2.uiHandlerProvider(component2), AppComponent2.webViewSettingsProvider(component2), this.requestBuilderProvider, this.clickHandlerProviderTwo, 0));
        this.thirdPartyRendererProvider = CachedProvider.wrap(new TripleFactory(this.appContextProvider, AppComponent2.uiHandlerProvider(component2), this.rendererFactoryProvider, 17));
        // The renderer chain receives this component through componentSelf, plus the first-party
        // renderer and the third-party converter. The delegating renderer and
        // firstPartyRendererHolder both reuse it.
        this.recursiveRendererProvider = new RendererChainFactory(this.componentSelf, this.appContextProvider, AppComponent2.adapterRegistryProvider(component2), this.firstPartyRendererProvider, this.rendererFactoryProvider, this.thirdPartyRendererProvider);
        this.delayedRendererProvider = new DelegatingRendererFactory(this.componentSelf, this.recursiveRendererProvider, this.verifierProvider, AppComponent2.webViewCacheProvider(component2), (Provider) sharedExecutor);
        // Combines the renderer factory, delegating renderer and renderer chain. The map registers
        // it as FirstPartyRendererBanner, separately from the delegating renderer's own entry.
        this.firstPartyRendererHolder = (Provider<AdRenderer<BannerAd>>) (Provider) new TripleFactory(this.rendererFactoryProvider, this.delayedRendererProvider, this.recursiveRendererProvider, 9);
        this.falseProvider = new RenderFlagFactory(this.rendererFactoryProvider);
        this.fileProviderTwo = new ConsentHelperFactory(consentHelperModule);
        this.assetProvider = new AssetModuleFactory(assetModule);
        this.viewFactory = new PlacementModuleFactory(placementModule);
        this.clockProvider = new ClockFactory(adClock);
        // The switcher reads recursion config from the parent along with providers wrapping the
        // consent helper, asset module, placement module and clock. It also takes the click
        // interceptor and view holder.
        this.switcherProvider = new RendererSwitcherFactory(AppComponent2.recursionConfigProvider(this.module), this.fileProviderTwo, this.assetProvider, this.viewFactory, this.clockProvider, this.clickHandlerProviderTwo, this.viewHolderProvider);
        this.reporterFactory = (Provider<Reporter>) (Provider) new TernaryFactory(this.appContextProvider, this.componentSelf, AppComponent2.adapterRegistryProvider(this.module), 4);
        // Third-party renderer from token, executor service, mediation config and a reporter that
        // holds this component. It is registered directly in the map and also used inside
        // rendererMapHolder.
        this.thirdPartyRendererHolder = new ThirdPartyRendererFactory<>(this.tokenProvider, AppComponent2.executorServiceProvider(this.module), AppComponent2.mediationConfigProvider(this.module), this.reporterFactory);
        // Wraps the render flag, switcher and third-party renderer. It is registered as
        // RecursiveRendererSwitcher, while the bare switcher is registered as
        // RecursiveRendererBanner.
        this.rendererMapHolder = (Provider<AdRenderer<BannerAd>>) (Provider) new TripleFactory(this.falseProvider, this.switcherProvider, this.thirdPartyRendererHolder, 10);
        this.timeoutProviderTwo = new RenderTimeoutFactory(assetModule);
        // The custom renderer takes a render timeout derived from the asset module, plus token,
        // executor service and this component.
        this.customRendererProvider = (Provider<DelegatingRenderer>) (Provider) new QuinaryFactory(this.appContextProvider, this.componentSelf, this.tokenProvider, AppComponent2.executorServiceProvider(this.module), this.timeoutProviderTwo, 10);
        // Renderers looked up by name.
        ProviderMapBuilder renderRequest = ProviderMap.builder(7);
        renderRequest.put("RtbRendererBanner", this.rtbRendererProvider);
        renderRequest.put("FirstPartyRendererBanner", this.firstPartyRendererHolder);
        renderRequest.put("RecursiveRendererSwitcher", this.rendererMapHolder);
        renderRequest.put("ThirdPartyRendererBanner", this.thirdPartyRendererHolder);
        renderRequest.put("FirstPartyDelayBannerRenderer", this.delayedRendererProvider);
        renderRequest.put("CustomRenderer", this.customRendererProvider);
        renderRequest.put("RecursiveRendererBanner", this.switcherProvider);
        this.rendererMap = renderRequest.build();
        // Cached wrapper that hands the name-keyed renderer map to the render step.
        this.rendererMapSupplier = CachedProvider.wrap(new SingleFactory(this.rendererMap, 14));
        // The render step draws on token, bridge singleton, signal emitter, ad renderer host,
        // render options, renderer picker, shared executor, web view cache and bridge holder. The
        // renderer supplier consumes it.
        this.renderStepProvider = new RenderStepFactory<>(this.tokenProvider, this.bridgeSingleton, this.verifierProvider, this.adRendererProvider, AppComponent2.renderOptionsProvider(this.module), this.rendererMapSupplier, (Provider) sharedExecutor, AppComponent2.webViewCacheProvider(this.module), this.bridgeHolder);
        this.pingProvider = (Provider<ListenerPair<PingListener>>) (Provider) new ModuleListenerFactory(listenerModule, this.bannerProvider, 1);
        this.pongProvider = CachedProvider.wrap(new BiFactory(this.requestHandlerProvider, sharedExecutor, 7));
        // Builder sized for two single providers and no set providers, matching the two
        // addProvider calls.
        SetAssembler pingAssembler = ProviderSet.builder(2, 0);
        pingAssembler.addProvider(this.pingProvider);
        pingAssembler.addProvider(this.pongProvider);
        this.pingSetProvider = pingAssembler.build();
        // A cached ping emitter over the two-element ping set. The renderer supplier receives it.
        this.pingSetHolder = CachedProvider.wrap(new SingleFactory(this.pingSetProvider, 28));
        this.nullProvider = InstanceProvider.ofNullable(null);
        // The session store and network client both read the parent's session provider; the second
        // lookup at the next line feeds the client.
        this.sessionStoreProvider = new SessionStoreFactory(AppComponent2.sessionProvider(this.module));
        Provider sessionSource = AppComponent2.sessionProvider(this.module);
        Provider adapterRegistry = AppComponent2.adapterRegistryProvider(this.module);
        RequestDefaults requestDefaults = RequestDefaultsHolder.INSTANCE;
        Provider requestConfig = AppComponent2.requestConfigProvider(this.module);
        Provider requestSignals = AppComponent2.requestSignalsProvider(this.module);
        Provider requestTimeout = AppComponent2.requestTimeoutProvider(this.module);
        RequestClock requestClock = RequestClockHolder.create();
        // The network client combines session, adapter registry, request defaults, request config,
        // request signals, request timeout and a fresh request clock. Both networkHolder and
        // networkSource use it.
        this.networkProvider = (Provider<NetworkClient>) (Provider) new SeptenaryFactory(sessionSource, adapterRegistry, requestDefaults, requestConfig, requestSignals, requestTimeout, requestClock, 1);
        this.networkHolder = new NetworkHolderFactory((Provider) sharedExecutor, this.sessionStoreProvider, this.networkProvider);
        this.networkFactory = new NetworkFactoryProvider(this.appContextProvider);
        ParserDefaults parserDefaults = ParserDefaultsHolder.INSTANCE;
        // The network source pairs parser defaults and the shared executor with the network
        // factory and client. The network result factory takes it as its second input.
        this.networkSource = new NetworkSourceFactory((Provider) parserDefaults, (Provider) sharedExecutor, this.networkFactory, this.networkProvider);
        this.networkResultProvider = (Provider<NetworkResult>) (Provider) new QuinaryFactory(this.rendererFactoryProvider, this.networkSource, sharedExecutor, AppComponent2.webViewCacheProvider(this.module), this.schedulerProvider, 7);
        // The network map builder is sized for one entry. put takes only the provider, with no
        // explicit key.
        ProviderMapOfProvidersBuilder networkBuilder = ProviderMapOfProviders.builder(1);
        networkBuilder.put(this.networkResultProvider);
        this.networkMap = networkBuilder.build();
        // The network handler reuses the click emitter from rendererHolder, so network results and
        // the facade notify the same click listeners.
        this.networkHandler = new NetworkHandlerFactory(this.networkMap, (Provider) sharedExecutor, this.rendererHolder);
        // Top of the graph: twelve providers are combined into one cached renderer supplier, which
        // getRendererSupplier returns. Every renderer, signal, setter, network and bridge provider
        // above reaches callers only through this object or the signal emitter.
        this.rendererSupplier = CachedProvider.wrap(new RendererSupplierFactory(this.rendererFacade, this.rendererFactoryProvider, this.tokenProvider, this.methodMapProvider, this.renderStepProvider, this.pingSetHolder, this.nullProvider, this.networkHolder, this.rendererComponentProvider, sharedExecutor, this.networkHandler, this.bridgeHolder, 1));
        // The remaining listener sets follow a pattern. ListenerSetFactory instances share
        // eventModule, encoderProvider and sharedExecutor, while PlacementListenerSetFactory
        // instances come from placementModule. Each differs only in its trailing integer argument.
        this.loadedListenerSetProvider = (Provider<Set<ListenerPair<LoadedListener>>>) (Provider) new ListenerSetFactory(eventModule, this.encoderProvider, sharedExecutor, 2);
        this.placementLoadedListenerSetProvider = new PlacementListenerSetFactory(placementModule, 0);
        this.failureListenerProvider = (Provider<ListenerPair<FailureListener>>) (Provider) new ModuleBoundFactory(listenerModule, this.bannerProvider);
        this.failureListenerSetProvider = new ListenerSetFactory(eventModule, this.encoderProvider, sharedExecutor, 0);
        this.placementFailureListenerSetProvider = (Provider<Set<ListenerPair<FailureListener>>>) (Provider) new PlacementListenerSetFactory(placementModule, 8);
        this.showListenerProvider = new ModuleListenerFactory(listenerModule, this.bannerProvider, 0);
        this.showListenerHolder = CachedProvider.wrap(new DualFactory(this.requestHandlerProvider, sharedExecutor, 7));
        this.showListenerSetProvider = (Provider<Set<ListenerPair<ShowListener>>>) (Provider) new ListenerSetFactory(eventModule, this.encoderProvider, sharedExecutor, 6);
        this.placementShowListenerSetProvider = (Provider<Set<ListenerPair<ShowListener>>>) (Provider) new PlacementListenerSetFactory(placementModule, 4);
        this.closeListenerProvider = new EmitterFactory(listenerModule, this.bannerProvider);
        this.closeListenerHolder = CachedProvider.wrap(new PairFactory(this.requestHandlerProvider, sharedExecutor, 6));
        this.closeListenerSetProvider = (Provider<Set<ListenerPair<CloseListener>>>) (Provider) new ListenerSetFactory(eventModule, this.encoderProvider, sharedExecutor, 7);
        this.placementCloseListenerSetProvider = (Provider<Set<ListenerPair<CloseListener>>>) (Provider) new PlacementListenerSetFactory(placementModule, 7);
        this.leaveListenerSetProvider = (Provider<Set<ListenerPair<LeaveListener>>>) (Provider) new PlacementListenerSetFactory(placementModule, 13);
        this.videoListenerSetProvider = (Provider<Set<ListenerPair<VideoListener>>>) (Provider) new PlacementListenerSetFactory(placementModule, 18);
        this.rewardListenerSetProvider = (Provider<Set<ListenerPair<RewardListener>>>) (Provider) new PlacementListenerSetFactory(placementModule, 16);
        // Four metadata listener pairs are each cached separately: from the listener module, the
        // request handler, the path and loader triple, and the banner list.
        this.metadataListenerProvider = CachedProvider.wrap(new ListenerPairFactory(listenerModule, this.bannerProvider));
        this.metadataListenerHolder = CachedProvider.wrap(new TwinFactory(this.requestHandlerProvider, sharedExecutor, 7));
        this.metadataListenerSourceProvider = CachedProvider.wrap(new TripleFactory(this.pathProvider, sharedExecutor, this.loaderProvider, 29));
        this.metadataListenerSourceHolder = CachedProvider.wrap(new BinaryFactory(this.bannerListProvider, sharedExecutor, 12));
        this.expiryListenerSetProvider = (Provider<Set<ListenerPair<ExpiryListener>>>) (Provider) new PlacementListenerSetFactory(placementModule, 12);
        this.appEventListenerSetProvider = (Provider<Set<ListenerPair<AppEventListener>>>) (Provider) new ListenerSetFactory(eventModule, this.encoderProvider, sharedExecutor, 5);
        this.appEventListenerSetHolder = (Provider<Set<ListenerPair<AppEventListener>>>) (Provider) new PlacementListenerSetFactory(placementModule, 15);
        // Builder sized for no single providers and two set providers, matching the two
        // addSetProvider calls. The merged set then backs a cached app event emitter.
        SetAssembler appEventAssembler = ProviderSet.builder(0, 2);
        appEventAssembler.addSetProvider(this.appEventListenerSetProvider);
        appEventAssembler.addSetProvider(this.appEventListenerSetHolder);
        this.appEventListenerSetMerged = appEventAssembler.build();
        this.appEventEmitterProvider = CachedProvider.wrap(new SingleFactory(this.appEventListenerSetMerged, 27));
        this.positionListenerSetProvider = (Provider<Set<ListenerPair<PositionListener>>>) (Provider) new PlacementListenerSetFactory(placementModule, 2);
        this.overlayListenerSetProvider = new OverlayListenerSetFactory(placementModule);
        this.dismissListenerSetProvider = (Provider<Set<ListenerPair<DismissListener>>>) (Provider) new PlacementListenerSetFactory(placementModule, 6);
        // The overlay state and overlay controller factories are both built from the same clock
        // object passed to the constructor.
        this.overlayStateProvider = new OverlayStateFactory(adClock);
        this.metadataListenerSetProvider = (Provider<Set<ListenerPair<MetadataListener>>>) (Provider) new ListenerSetFactory(eventModule, this.encoderProvider, sharedExecutor, 3);
        this.placementMetadataListenerSetProvider = (Provider<Set<ListenerPair<MetadataListener>>>) (Provider) new PlacementListenerSetFactory(placementModule, 9);
        this.extraMetadataListenerSetProvider = (Provider<Set<ListenerPair<MetadataListener>>>) (Provider) new PlacementListenerSetFactory(placementModule, 1);
        this.listenerRegistryProvider = new ListenerRegistryFactory(placementModule);
        this.paidListenerSetProvider = (Provider<Set<ListenerPair<PaidListener>>>) (Provider) new PlacementListenerSetFactory(placementModule, 10);
        this.paidListenerProvider = (Provider<ListenerPair<PaidListener>>) (Provider) new PairFactory(this.policyProvider, sharedExecutor, 9);
        this.overlayControllerProvider = new OverlayControllerFactory(adClock);
        this.requestListenerSetProvider = (Provider<Set<ListenerPair<RequestListener>>>) (Provider) new PlacementListenerSetFactory(placementModule, 11);
        // A merge of a single set provider, sized zero and one. The cached request emitter below
        // depends on the merged form.
        SetAssembler requestAssembler = ProviderSet.builder(0, 1);
        requestAssembler.addSetProvider(this.requestListenerSetProvider);
        this.requestListenerSetMerged = requestAssembler.build();
        this.requestEmitterProvider = CachedProvider.wrap(new SingleFactory(this.requestListenerSetMerged, 22));
        this.unloadListenerSetProvider = (Provider<Set<ListenerPair<UnloadListener>>>) (Provider) new PlacementListenerSetFactory(placementModule, 17);
        this.lifecycleListenerSetProvider = (Provider<Set<ListenerPair<LifecycleListener>>>) (Provider) new PlacementListenerSetFactory(placementModule, 3);
    }

    /**
     * Calls get on the cached emitter provider, so repeated calls return one SignalEmitter
     * instance built from the listener set assembled in the constructor.
     */
    @Override
    public final SignalEmitter getSignalEmitter() {
        return verifierProvider.get();
    }

    /**
     * Returns the cached renderer supplier. The first call builds the full renderer graph through
     * the providers linked in the constructor, and later calls reuse it.
     */
    @Override
    public final RendererSupplier<BannerAd> getRendererSupplier() {
        return rendererSupplier.get();
    }

    /**
     * Each call creates a new AdsComponent that receives the parent module, this component, and
     * the given data module and bridge.
     */
    @Override
    public final RequestComponent createRequestComponent(DataModule dataModule, Bridge bridge) {
        return new AdsComponent(module, self, dataModule, bridge);
    }

    /**
     * Each call creates a new MeasurementComponent that receives the parent module, this
     * component, and the given data module and measurement settings.
     */
    @Override
    public final MeasurementComponent createMeasurementComponent(DataModule dataModule, MeasurementSettings measurementSettings) {
        return new MeasurementComponent(module, self, dataModule, measurementSettings);
    }
}
