/*
 * Builds one fixed graph of providers for a native ad, all in the constructor, from the
 * DataModule, the shared and app-level components and the settings. The ad response, its JSON and
 * asset objects come first, then the engine, view tracker and reporter, then one listener set per
 * event kind, then the controller, renderer and manager. Each listener kind follows the same path:
 * single listener pairs and whole listener sets go into a SetBuilder, and its result feeds an
 * emitter factory. The emitters then feed the controller, event dispatcher, rendering coordinator
 * and monitor. Because the manager and its field binders need each other, the manager is reached
 * through a DelegateProvider that is filled in last, and postBidSignals reads it.
 */
package app.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import events.CacheListener;
import factories.TripleFactory;
import media.PlaybackController;
import modules.NativeAdModule;

/**
 * Every field is final and assigned once in the constructor, so an instance holds a single wiring
 * that never changes. Four methods of AdComponent are overridden below.
 */
public final class AdServiceGraph extends AdComponent {
    /**
     * Supplies the executor, scheduled executor, storage, config, random, view, retry and frame
     * providers that many factories below take as inputs.
     */
    public final AppComponent2 adConfig;
    /**
     * Supplies context and screen-info providers and the shared listener providers. These are
     * merged with this graph's own listeners in every SetBuilder except the reward and viewability
     * ones.
     */
    public final SharedComponents sharedComponents;
    /**
     * Given to six factories: the response JSON, assets holder, assets JSON, binder tracking
     * listener, media info and controller holder factories.
     */
    public final NativeAdModule clock;
    /**
     * Read by AdViewFactory, NativeAdViewFactory and AdChoicesSourceFactory.
     */
    public final NativeAdSettings adSettings;

    /**
     * Built with the argument 2 in the constructor. This one instance is handed to ItemRegistry,
     * the registry load listener factory and CacheListenerFactory, so all three hold the same
     * object.
     */
    public final com.google.android.gms.internal.ads.u_2 counter;

    /**
     * Each provider field is assigned once in the constructor, in dependency order. Most are
     * wrapped in CachingProvider, but some hold the bare factory, such as adResponseProvider, the
     * request config and params, and several engine listener pairs.
     */
    public final Provider<AdWebViewHolder> webViewHolderProvider;
    public final Provider<AdResponse> adResponseProvider;
    public final Provider<JSONObject> responseJsonProvider;
    public final Provider<NativeAssets> nativeAssetsProvider;
    public final Provider<NativeAssetsHolder> assetsHolderProvider;
    public final Provider<JSONObject> assetsJsonProvider;
    public final Provider<AssetLoader> assetLoaderProvider;
    public final Provider<AssetContext> assetContextProvider;
    public final Provider<AssetResolver> assetResolverProvider;
    public final Provider<NativeAdAssembler> assemblerProvider;
    public final Provider<Set<ListenerPair<ClickListener>>> assemblerClickListenersProvider;
    /**
     * Left as a raw Provider. It is built from the app context, the ad response and the init
     * provider, and it feeds both ItemRegistry (click listener) and the registry load listener.
     */
    public final Provider registryDataProvider;
    public final Provider<ListenerPair<ClickListener>> registryClickListenerProvider;
    public final Provider<Set<ListenerPair<ClickListener>>> clickListenersProvider;
    public final Provider<ClickEmitter> clickEmitterProvider;
    /**
     * A single registry instance shared by the registry-side impression, overlay, tracking,
     * click-track, metadata, cache and exposure listener pairs, and by the event dispatcher.
     */
    public final Provider<ListenerRegistry> listenerRegistryProvider;
    public final Provider<ListenerPair<ImpressionListener>> registryImpressionListenerProvider;
    public final Provider<AdRequestConfig> requestConfigProvider;
    public final Provider<AdRequestParams> requestParamsProvider;
    public final Provider<AdRequestOptions> requestOptionsProvider;
    public final Provider<View> adViewProvider;
    /**
     * One engine shared by five listener pairs (impression, overlay, tracking, load and exposure),
     * each built with the async callback executor.
     */
    public final Provider<NativeAdEngine> nativeAdEngineProvider;
    public final Provider<ListenerPair<ImpressionListener>> engineImpressionListenerProvider;
    public final Provider<Set<ListenerPair<ImpressionListener>>> impressionListenersProvider;
    public final Provider<ImpressionEmitter> impressionEmitterProvider;
    public final Provider<ViewTracker> viewTrackerProvider;
    public final Provider<ViewReporter> viewReporterProvider;
    public final Provider<ListenerPair<OverlayListener>> trackerOverlayListenerProvider;
    public final Provider<ListenerPair<OverlayListener>> registryOverlayListenerProvider;
    public final Provider<ListenerPair<OverlayListener>> engineOverlayListenerProvider;
    public final Provider<Set<ListenerPair<OverlayListener>>> overlayListenersProvider;
    public final Provider<OverlayEmitter> overlayEmitterProvider;
    public final Provider<Set<ListenerPair<TrackingListener>>> assemblerTrackingListenersProvider;
    public final Provider<ListenerPair<TrackingListener>> trackerTrackingListenerProvider;
    public final Provider<ListenerPair<TrackingListener>> registryTrackingListenerProvider;
    public final Provider<ListenerPair<ClickTrackListener>> registryClickTrackListenerProvider;
    public final Provider<ClickHandler> clickHandlerProvider;
    public final Provider<ListenerPair<ClickTrackListener>> handlerClickTrackListenerProvider;
    public final Provider<Set<ListenerPair<ClickTrackListener>>> clickTrackListenersProvider;
    public final Provider<ClickTrackEmitter> clickTrackEmitterProvider;
    public final Provider<ListenerPair<TrackingListener>> emitterTrackingListenerProvider;
    public final Provider<ListenerPair<TrackingListener>> engineTrackingListenerProvider;
    public final Provider<NativeAdView> nativeAdViewProvider;
    public final Provider<NativeAdViewBinder> viewBinderProvider;
    public final Provider<ListenerPair<TrackingListener>> binderTrackingListenerProvider;
    public final Provider<Set<ListenerPair<TrackingListener>>> trackingListenersProvider;
    public final Provider<TrackingEmitter> trackingEmitterProvider;
    public final Provider<AppEventListener> appEventListenerProvider;
    public final Provider<ListenerPair<AppEventListener>> appEventListenerPairProvider;
    public final Provider<Set<ListenerPair<AppEventListener>>> appEventListenersProvider;
    public final Provider<AppEventEmitter> appEventEmitterProvider;
    public final Provider<ListenerPair<MetadataListener>> registryMetadataListenerProvider;
    public final Provider<Set<ListenerPair<MetadataListener>>> metadataListenersProvider;
    public final Provider<MetadataEmitter> metadataEmitterProvider;
    public final Provider<ListenerPair<LoadListener>> registryLoadListenerProvider;
    public final Provider<ListenerPair<LoadListener>> engineLoadListenerProvider;
    public final Provider<Set<ListenerPair<LoadListener>>> loadListenersProvider;
    public final Provider<LoadEmitter> loadEmitterProvider;
    /**
     * Built from the impression emitter, and itself the input of the tracker cache listener. This
     * chains impression events into the cache listener set.
     */
    public final Provider<ImpressionTracker> impressionTrackerProvider;
    public final Provider<ListenerPair<CacheListener>> trackerCacheListenerProvider;
    public final Provider<ListenerPair<CacheListener>> registryCacheListenerProvider;
    public final Provider<Set<ListenerPair<CacheListener>>> cacheListenersProvider;
    public final Provider<CacheEmitter> cacheEmitterProvider;
    public final Provider<Set<ListenerPair<PlaybackController.Callbacks>>> playbackCallbacksProvider;
    public final Provider<PlaybackEmitter> playbackEmitterProvider;
    public final Provider<ListenerPair<RewardListener>> trackerRewardListenerProvider;
    public final Provider<Set<ListenerPair<RewardListener>>> rewardListenersProvider;
    public final Provider<RewardEmitter> rewardEmitterProvider;
    public final Provider<ListenerPair<ExposureListener>> registryExposureListenerProvider;
    public final Provider<ListenerPair<ExposureListener>> engineExposureListenerProvider;
    public final Provider<Set<ListenerPair<ExposureListener>>> exposureListenersProvider;
    public final Provider<ExposureEmitter> exposureEmitterProvider;
    public final Provider<ListenerPair<ViewabilityListener>> trackerViewabilityListenerProvider;
    public final Provider<Set<ListenerPair<ViewabilityListener>>> viewabilityListenersProvider;
    public final Provider<ViewabilityEmitter> viewabilityEmitterProvider;
    public final Provider<String> adIdProvider;
    public final Provider<AdLoadInfo> adLoadInfoProvider;
    public final Provider<Set<ListenerPair<ResponseListener>>> responseListenersProvider;
    public final Provider<ResponseEmitter> responseEmitterProvider;
    public final Provider<AdEventDispatcher> eventDispatcherProvider;
    public final Provider<NativeMediaInfo> mediaInfoProvider;
    public final Provider<MediaContentLoader> mediaContentLoaderProvider;
    public final Provider<Set<ListenerPair<ShowListener>>> assemblerShowListenersProvider;
    public final Provider<Set<ListenerPair<ShowListener>>> showListenersProvider;
    public final Provider<ShowEmitter> showEmitterProvider;
    public final Provider<NativeAdController> nativeAdControllerProvider;
    public final Provider<NativeAdControllerHolder> controllerHolderProvider;
    /**
     * A second AssetLoader, built only from the config provider and the same default adapter,
     * without the ad response or assets JSON used by assetLoaderProvider. It feeds the asset
     * downloader.
     */
    public final Provider<AssetLoader> filteredAssetLoaderProvider;
    public final Provider<AssetDownloader> assetDownloaderProvider;
    public final Provider<MediaViewBinder> mediaViewBinderProvider;
    public final Provider<MediaViewFactory> mediaViewFactoryProvider;
    public final Provider<ViewAttachment> viewAttachmentProvider;
    public final Provider<ViewAttachmentHandler> attachmentHandlerProvider;
    public final Provider<NativeRenderer> nativeRendererProvider;
    /**
     * Holds a DelegateProvider whose target is set near the end of the constructor, so the binders
     * built before the manager can already take this field.
     */
    public final Provider<NativeAdManager> nativeAdManagerProvider;
    public final Provider<HeadlineBinder> headlineBinderProvider;
    public final Provider<BodyBinder> bodyBinderProvider;
    public final Provider<CallToActionBinder> callToActionBinderProvider;
    public final Provider<IconBinder> iconBinderProvider;
    public final Provider<MediaBinder> mediaBinderProvider;
    public final Provider<AdChoicesSource> adChoicesSourceProvider;
    public final Provider<RenderingCoordinator> renderingCoordinatorProvider;
    /**
     * Distinct from showEmitterProvider: it is built from the app context and ad response only,
     * with no listener set, and feeds the asset preloader.
     */
    public final Provider<ShowEmitter> contextShowEmitterProvider;
    public final Provider<AssetPreloader> assetPreloaderProvider;
    public final Provider<RenderingMonitor> renderingMonitorProvider;

    /**
     * dataModule is not stored. It is read here only by SettingsStore, RequestConfigFactory,
     * RequestParamsFactory and AdIdFactory. Each assignment below passes earlier fields into a
     * later factory, so moving a line above one of its inputs would hand that factory a field that
     * is not yet assigned.
     */
    public AdServiceGraph(AppComponent2 adConfig, SharedComponents sharedComponents, DataModule dataModule,
                          NativeAdSettings adSettings, NativeAdModule clock) {
        this.adConfig = adConfig;
        this.sharedComponents = sharedComponents;
        this.counter = new com.google.android.gms.internal.ads.u_2(2);
        this.adSettings = adSettings;
        this.clock = clock;
        // The web view holder comes from the app's data provider and is shared by the asset
        // resolver and the assembler.
        Provider webViewHolder = new DerivedFactory(adConfig.dataProvider, 11);
        Object unset = CachingProvider.UNSET;
        // The instanceof test wraps a factory in CachingProvider only when it is not already one,
        // so no provider is wrapped twice. The same test guards every wrapped field below.
        this.webViewHolderProvider = !(webViewHolder instanceof CachingProvider) ? new CachingProvider(webViewHolder) : webViewHolder;
        // Kept unwrapped. The ad response is the input most often passed on below: to the assets,
        // loaders, engine, tracker, reporter, emitters, controller and coordinator.
        this.adResponseProvider = new SettingsStore(dataModule);
        this.responseJsonProvider = new ResponseJsonFactory(clock);
        // Native assets combine the ad response with the response JSON.
        Provider nativeAssets = new PairFactory(this.adResponseProvider, this.responseJsonProvider, 6);
        this.nativeAssetsProvider = !(nativeAssets instanceof CachingProvider) ? new CachingProvider(nativeAssets) : nativeAssets;
        this.assetsHolderProvider = new AssetsHolderFactory(clock, this.nativeAssetsProvider);
        // Assets JSON is derived from the assets holder. It is shared by the assembler's click,
        // tracking and show listener factories and by the asset loader.
        Provider assetsJson = new DualSourceFactory(clock, this.assetsHolderProvider);
        this.assetsJsonProvider = !(assetsJson instanceof CachingProvider) ? new CachingProvider(assetsJson) : assetsJson;
        // The same default adapter is used again for the filtered asset loader, so both loaders
        // share one adapter.
        AssetAdapter adapter = AssetAdapters.DEFAULT;
        // The asset loader takes the response, the app config and the assets JSON together with
        // the adapter. Both the asset context and the asset resolver are built on it.
        Provider assetLoader = new QuadFactory(this.adResponseProvider, adConfig.configProvider, this.assetsJsonProvider, adapter, 0);
        this.assetLoaderProvider = !(assetLoader instanceof CachingProvider) ? new CachingProvider(assetLoader) : assetLoader;
        Provider assetContext = new PairFactory(sharedComponents.contextProvider, this.assetLoaderProvider, 1);
        this.assetContextProvider = !(assetContext instanceof CachingProvider) ? new CachingProvider(assetContext) : assetContext;
        ResolverStrategy resolverStrategy = ResolverStrategies.DEFAULT;
        // The resolver combines the loader with the web view holder and the default resolver
        // strategy.
        Provider assetResolver = new TripleFactory(this.assetLoaderProvider, this.webViewHolderProvider, resolverStrategy, 4);
        this.assetResolverProvider = !(assetResolver instanceof CachingProvider) ? new CachingProvider(assetResolver) : assetResolver;
        // A single assembler is shared by three TripleFactory calls. Each gets the same three
        // inputs, and the trailing values 6, 5 and 7 yield the click, tracking and show listener
        // sets.
        Provider assembler = new AssemblerFactory(this.webViewHolderProvider, this.assetContextProvider, adConfig.executorProvider,
                this.assetResolverProvider, adConfig.storageProvider, 1);
        this.assemblerProvider = !(assembler instanceof CachingProvider) ? new CachingProvider(assembler) : assembler;
        CallbackExecutor asyncCallbackExecutor = CallbackExecutors.ASYNC;
        // Yields a whole set of click listener pairs, not a single pair, so it goes into the
        // set-of-sets list below.
        Provider assemblerClickListeners = new TripleFactory(this.assemblerProvider, asyncCallbackExecutor, this.assetsJsonProvider, 6);
        this.assemblerClickListenersProvider = !(assemblerClickListeners instanceof CachingProvider) ? new CachingProvider(assemblerClickListeners) : assemblerClickListeners;

        Provider registryData = new TripleFactory(sharedComponents.appContextProvider, this.adResponseProvider, adConfig.initProvider, 18);
        this.registryDataProvider = !(registryData instanceof CachingProvider) ? new CachingProvider(registryData) : registryData;
        // The click listener from the registry joins the shared counter with the registry data.
        // That same pair of inputs is used again for the registry load listener.
        Provider registryClickListener = new ItemRegistry(this.counter, this.registryDataProvider);
        this.registryClickListenerProvider = !(registryClickListener instanceof CachingProvider) ? new CachingProvider(registryClickListener) : registryClickListener;

        int size = SetBuilder.COUNT;
        // Each list is sized to the exact number of providers added to it: here one single pair
        // and three sets.
        ArrayList singletonSetList = new ArrayList(1);

        // Holds providers that yield whole sets. Two come from the shared components and one from
        // the assembler.
        ArrayList setOfSetList = new ArrayList(3);
        setOfSetList.add(sharedComponents.primaryClickListenersProvider);
        setOfSetList.add(sharedComponents.secondaryClickListenersProvider);
        setOfSetList.add(this.assemblerClickListenersProvider);

        singletonSetList.add(this.registryClickListenerProvider);
        // SetBuilder takes the single-pair providers first and the set providers second. Its
        // result is typed as a provider of a set of click listener pairs.
        this.clickListenersProvider = new SetBuilder(singletonSetList, setOfSetList);

        // The click emitter is derived from the merged click set and is passed to the event
        // dispatcher.
        Provider clickEmitter = new DerivedFactory(this.clickListenersProvider, 19);
        this.clickEmitterProvider = !(clickEmitter instanceof CachingProvider) ? new CachingProvider(clickEmitter) : clickEmitter;
        // The factory comes from a static INSTANCE and is still wrapped, so every registry
        // listener below reaches it through one wrapper.
        Provider listenerRegistry = ListenerRegistryFactory.INSTANCE;
        this.listenerRegistryProvider = !(listenerRegistry instanceof CachingProvider) ? new CachingProvider(listenerRegistry) : listenerRegistry;
        // Registry-side listener pairs take the app executor, while engine-side pairs take the
        // async callback executor.
        Provider registryImpressionListener = new DualFactory(this.listenerRegistryProvider, adConfig.executorProvider, 3);
        this.registryImpressionListenerProvider = !(registryImpressionListener instanceof CachingProvider) ? new CachingProvider(registryImpressionListener) : registryImpressionListener;
        // Request config and params come straight from dataModule and are left unwrapped. Both are
        // also inputs to the tracker, reporter, engine, load info and coordinator.
        this.requestConfigProvider = new RequestConfigFactory(dataModule);
        this.requestParamsProvider = new RequestParamsFactory(dataModule);
        // Request options combine the retry and view providers with the response and request
        // params. The engine reads them.
        Provider requestOptions = new QuadFactory(adConfig.retryProvider, adConfig.viewProvider, this.adResponseProvider,
                this.requestParamsProvider, 28);
        this.requestOptionsProvider = !(requestOptions instanceof CachingProvider) ? new CachingProvider(requestOptions) : requestOptions;
        // The ad view comes from adSettings and is one of the engine's inputs.
        this.adViewProvider = (Provider) new AdViewFactory(adSettings);
        // The engine receives twelve providers: context, executors, request config and options,
        // response, screen info, ad view, random, experiment flags and media.
        Provider nativeAdEngine = new NativeAdEngineFactory(sharedComponents.contextProvider, asyncCallbackExecutor,
                adConfig.executorProvider, adConfig.scheduledExecutorProvider, this.requestConfigProvider, this.adResponseProvider,
                sharedComponents.screenInfoProvider, this.requestOptionsProvider, this.adViewProvider, adConfig.randomProvider,
                sharedComponents.experimentFlagsProvider, adConfig.mediaProvider, 0);
        this.nativeAdEngineProvider = !(nativeAdEngine instanceof CachingProvider) ? new CachingProvider(nativeAdEngine) : nativeAdEngine;
        // Left unwrapped and cast to the raw Provider type, as are the other engine-side listener
        // pairs.
        this.engineImpressionListenerProvider = (Provider) new DualFactory(this.nativeAdEngineProvider, asyncCallbackExecutor, 2);
        // The impression lists hold three single pairs (shared, registry and engine) and two
        // shared sets, matching their capacities of 3 and 2.
        ArrayList singletonSetList2 = new ArrayList(3);
        ArrayList setOfSetList2 = new ArrayList(2);
        singletonSetList2.add(sharedComponents.primaryImpressionListenerProvider);
        setOfSetList2.add(sharedComponents.primaryImpressionListenersProvider);
        setOfSetList2.add(sharedComponents.secondaryImpressionListenersProvider);
        singletonSetList2.add(this.registryImpressionListenerProvider);
        singletonSetList2.add(this.engineImpressionListenerProvider);
        this.impressionListenersProvider = new SetBuilder(singletonSetList2, setOfSetList2);
        // The impression emitter feeds the impression tracker, the rendering coordinator and the
        // rendering monitor.
        Provider impressionEmitter = new DerivedFactory(this.impressionListenersProvider, 20);
        this.impressionEmitterProvider = !(impressionEmitter instanceof CachingProvider) ? new CachingProvider(impressionEmitter) : impressionEmitter;
        // MonitorFactory is used here with seven arguments and again for renderingMonitor with a
        // different set, so the same class builds both the view tracker and the monitor.
        Provider viewTracker = new MonitorFactory(sharedComponents.contextProvider, adConfig.frameProvider, adConfig.trackerProvider,
                this.requestConfigProvider, this.adResponseProvider, adConfig.retryProvider, 1);
        this.viewTrackerProvider = !(viewTracker instanceof CachingProvider) ? new CachingProvider(viewTracker) : viewTracker;
        // CoordinatorFactory likewise builds both the view reporter here and the rendering
        // coordinator later.
        Provider viewReporter = new CoordinatorFactory(sharedComponents.contextProvider, adConfig.frameProvider,
                this.requestConfigProvider, this.adResponseProvider, adConfig.retryProvider, adConfig.taskRunnerProvider,
                sharedComponents.nameProvider, 2);
        this.viewReporterProvider = !(viewReporter instanceof CachingProvider) ? new CachingProvider(viewReporter) : viewReporter;
        // Tracker and reporter are combined with the async executor four times, with 15, 16, 14
        // and 13, to give the overlay, tracking, reward and viewability listener pairs.
        Provider trackerOverlayListener = new TripleFactory(this.viewTrackerProvider, asyncCallbackExecutor, this.viewReporterProvider, 15);
        this.trackerOverlayListenerProvider = !(trackerOverlayListener instanceof CachingProvider) ? new CachingProvider(trackerOverlayListener) : trackerOverlayListener;

        Provider registryOverlayListener = new LinkedFactory(this.listenerRegistryProvider, adConfig.executorProvider, 2);
        this.registryOverlayListenerProvider = !(registryOverlayListener instanceof CachingProvider) ? new CachingProvider(registryOverlayListener) : registryOverlayListener;
        this.engineOverlayListenerProvider = (Provider) new LinkedFactory(this.nativeAdEngineProvider, asyncCallbackExecutor, 1);

        // The overlay set merges five single pairs (two shared, tracker, registry and engine) with
        // two shared sets.
        ArrayList singletonSetList3 = new ArrayList(5);
        ArrayList setOfSetList3 = new ArrayList(2);
        singletonSetList3.add(this.sharedComponents.primaryOverlayListenerProvider);
        singletonSetList3.add(this.sharedComponents.secondaryOverlayListenerProvider);
        setOfSetList3.add(this.sharedComponents.primaryOverlayListenersProvider);
        setOfSetList3.add(this.sharedComponents.secondaryOverlayListenersProvider);
        singletonSetList3.add(this.trackerOverlayListenerProvider);
        singletonSetList3.add(this.registryOverlayListenerProvider);
        singletonSetList3.add(this.engineOverlayListenerProvider);
        this.overlayListenersProvider = new SetBuilder(singletonSetList3, setOfSetList3);

        // The overlay emitter is read by the native ad controller, the rendering coordinator and
        // the rendering monitor.
        Provider overlayEmitter = new DerivedFactory(this.overlayListenersProvider, 17);
        this.overlayEmitterProvider = !(overlayEmitter instanceof CachingProvider) ? new CachingProvider(overlayEmitter) : overlayEmitter;
        Provider assemblerTrackingListeners = new TripleFactory(this.assemblerProvider, asyncCallbackExecutor, this.assetsJsonProvider, 5);
        this.assemblerTrackingListenersProvider = !(assemblerTrackingListeners instanceof CachingProvider) ? new CachingProvider(assemblerTrackingListeners) : assemblerTrackingListeners;
        Provider trackerTrackingListener = new TripleFactory(this.viewTrackerProvider, asyncCallbackExecutor, this.viewReporterProvider, 16);
        this.trackerTrackingListenerProvider = !(trackerTrackingListener instanceof CachingProvider) ? new CachingProvider(trackerTrackingListener) : trackerTrackingListener;
        Provider registryTrackingListener = new PairFactory(this.listenerRegistryProvider, adConfig.executorProvider, 4);
        this.registryTrackingListenerProvider = !(registryTrackingListener instanceof CachingProvider) ? new CachingProvider(registryTrackingListener) : registryTrackingListener;
        // Registry click-track and exposure listener pairs are both built by JoinedFactory over
        // the registry and app executor, with 2 and 1 respectively.
        Provider registryClickTrackListener = new JoinedFactory(this.listenerRegistryProvider, adConfig.executorProvider, 2);
        this.registryClickTrackListenerProvider = !(registryClickTrackListener instanceof CachingProvider) ? new CachingProvider(registryClickTrackListener) : registryClickTrackListener;
        // The click handler comes from a static INSTANCE. It is used for a click-track listener
        // pair and is also passed straight to the manager factory.
        Provider clickHandler = ClickHandlerFactory.INSTANCE;
        this.clickHandlerProvider = !(clickHandler instanceof CachingProvider) ? new CachingProvider(clickHandler) : clickHandler;
        this.handlerClickTrackListenerProvider = (Provider) new LinkedFactory(this.clickHandlerProvider, asyncCallbackExecutor, 4);

        // Click-track listeners combine the registry and handler pairs with one shared set.
        ArrayList singletonSetList4 = new ArrayList(2);
        ArrayList setOfSetList4 = new ArrayList(1);
        setOfSetList4.add(this.sharedComponents.sharedClickTrackListenersProvider);
        singletonSetList4.add(this.registryClickTrackListenerProvider);
        singletonSetList4.add(this.handlerClickTrackListenerProvider);
        this.clickTrackListenersProvider = new SetBuilder(singletonSetList4, setOfSetList4);

        // Unlike the other emitters, the click-track emitter also takes the ad response alongside
        // its listener set.
        Provider clickTrackEmitter = new CombinedFactory(this.clickTrackListenersProvider, this.adResponseProvider, 5);
        this.clickTrackEmitterProvider = !(clickTrackEmitter instanceof CachingProvider) ? new CachingProvider(clickTrackEmitter) : clickTrackEmitter;
        // The click-track emitter is wrapped as a tracking listener pair. It therefore joins the
        // tracking set, so tracking events also reach the click-track listeners.
        this.emitterTrackingListenerProvider = (Provider) new CombinedFactory(this.clickTrackEmitterProvider, asyncCallbackExecutor, 1);
        this.engineTrackingListenerProvider = (Provider) new PairFactory(this.nativeAdEngineProvider, asyncCallbackExecutor, 3);
        // The native ad view is left unwrapped and is read by the view binder, controller,
        // renderer, attachment, binders and manager.
        this.nativeAdViewProvider = new NativeAdViewFactory(adSettings);
        // The view binder joins the ad view with the assets holder. It is then turned into a
        // tracking listener pair through the clock module.
        Provider viewBinder = new LinkedFactory(this.nativeAdViewProvider, this.assetsHolderProvider, 6);
        this.viewBinderProvider = !(viewBinder instanceof CachingProvider) ? new CachingProvider(viewBinder) : viewBinder;
        this.binderTrackingListenerProvider = (Provider) new TrackingListenerFactory(clock, this.viewBinderProvider);
        // The tracking lists hold seven single pairs and three sets, including the assembler's
        // tracking set.
        ArrayList singletonSetList5 = new ArrayList(7);
        ArrayList setOfSetList5 = new ArrayList(3);
        singletonSetList5.add(this.sharedComponents.primaryTrackingListenerProvider);
        singletonSetList5.add(this.sharedComponents.secondaryTrackingListenerProvider);
        setOfSetList5.add(this.sharedComponents.primaryTrackingListenersProvider);
        setOfSetList5.add(this.sharedComponents.secondaryTrackingListenersProvider);
        setOfSetList5.add(this.assemblerTrackingListenersProvider);
        singletonSetList5.add(this.trackerTrackingListenerProvider);
        singletonSetList5.add(this.registryTrackingListenerProvider);
        singletonSetList5.add(this.emitterTrackingListenerProvider);
        singletonSetList5.add(this.engineTrackingListenerProvider);
        singletonSetList5.add(this.binderTrackingListenerProvider);
        this.trackingListenersProvider = new SetBuilder(singletonSetList5, setOfSetList5);

        // The tracking emitter is passed to the native ad controller.
        Provider trackingEmitter = new DerivedFactory(this.trackingListenersProvider, 18);
        this.trackingEmitterProvider = !(trackingEmitter instanceof CachingProvider) ? new CachingProvider(trackingEmitter) : trackingEmitter;

        // The app event listener is built from the response and view providers, then wrapped as a
        // pair with the async executor.
        Provider appEventListener = new DualFactory(this.adResponseProvider, adConfig.viewProvider, 4);
        this.appEventListenerProvider = !(appEventListener instanceof CachingProvider) ? new CachingProvider(appEventListener) : appEventListener;
        this.appEventListenerPairProvider = (Provider) new CombinedFactory(this.appEventListenerProvider, asyncCallbackExecutor, 2);
        ArrayList singletonSetList6 = new ArrayList(1);
        ArrayList setOfSetList6 = new ArrayList(1);
        setOfSetList6.add(this.sharedComponents.sharedAppEventListenersProvider);
        singletonSetList6.add(this.appEventListenerPairProvider);
        this.appEventListenersProvider = new SetBuilder(singletonSetList6, setOfSetList6);

        // WrapperFactory is used with 1 here, 0 for metadata and 7 for the attachment handler.
        Provider appEventEmitter = new WrapperFactory(this.appEventListenersProvider, 1);
        this.appEventEmitterProvider = !(appEventEmitter instanceof CachingProvider) ? new CachingProvider(appEventEmitter) : appEventEmitter;

        Provider registryMetadataListener = new PairFactory(this.listenerRegistryProvider, adConfig.executorProvider, 5);
        this.registryMetadataListenerProvider = !(registryMetadataListener instanceof CachingProvider) ? new CachingProvider(registryMetadataListener) : registryMetadataListener;
        ArrayList singletonSetList7 = new ArrayList(1);
        ArrayList setOfSetList7 = new ArrayList(1);
        setOfSetList7.add(this.sharedComponents.sharedMetadataListenersProvider);
        singletonSetList7.add(this.registryMetadataListenerProvider);
        this.metadataListenersProvider = new SetBuilder(singletonSetList7, setOfSetList7);
        Provider metadataEmitter = new WrapperFactory(this.metadataListenersProvider, 0);
        this.metadataEmitterProvider = !(metadataEmitter instanceof CachingProvider) ? new CachingProvider(metadataEmitter) : metadataEmitter;
        // DualSourceFactory is used here with the shared counter and registry data, and earlier
        // with the clock and assets holder for the assets JSON.
        Provider registryLoadListener = new DualSourceFactory(this.counter, this.registryDataProvider);
        this.registryLoadListenerProvider = !(registryLoadListener instanceof CachingProvider) ? new CachingProvider(registryLoadListener) : registryLoadListener;
        this.engineLoadListenerProvider = (Provider) new CombinedFactory(this.nativeAdEngineProvider, asyncCallbackExecutor, 3);
        // The load lists hold six single pairs (four shared, registry and engine) and three shared
        // sets.
        ArrayList singletonSetList8 = new ArrayList(6);
        ArrayList setOfSetList8 = new ArrayList(3);
        singletonSetList8.add(this.sharedComponents.firstLoadListenerProvider);
        singletonSetList8.add(this.sharedComponents.secondLoadListenerProvider);
        singletonSetList8.add(this.sharedComponents.thirdLoadListenerProvider);
        setOfSetList8.add(this.sharedComponents.firstLoadListenersProvider);
        setOfSetList8.add(this.sharedComponents.secondLoadListenersProvider);
        setOfSetList8.add(this.sharedComponents.thirdLoadListenersProvider);
        singletonSetList8.add(this.sharedComponents.fourthLoadListenerProvider);
        singletonSetList8.add(this.registryLoadListenerProvider);
        singletonSetList8.add(this.engineLoadListenerProvider);
        this.loadListenersProvider = new SetBuilder(singletonSetList8, setOfSetList8);

        // The load emitter is one of the event dispatcher's inputs.
        Provider loadEmitter = new DerivedFactory(this.loadListenersProvider, 21);
        this.loadEmitterProvider = !(loadEmitter instanceof CachingProvider) ? new CachingProvider(loadEmitter) : loadEmitter;
        Provider impressionTracker = new DerivedFactory(this.impressionEmitterProvider, 15);
        this.impressionTrackerProvider = !(impressionTracker instanceof CachingProvider) ? new CachingProvider(impressionTracker) : impressionTracker;
        // The tracker cache listener is left unwrapped and ties the shared counter to the
        // impression tracker.
        this.trackerCacheListenerProvider = (Provider) new CacheListenerFactory(this.counter, this.impressionTrackerProvider);
        Provider registryCacheListener = new LinkedFactory(this.listenerRegistryProvider, adConfig.executorProvider, 3);
        this.registryCacheListenerProvider = !(registryCacheListener instanceof CachingProvider) ? new CachingProvider(registryCacheListener) : registryCacheListener;
        ArrayList singletonSetList9 = new ArrayList(2);
        ArrayList setOfSetList9 = new ArrayList(1);
        setOfSetList9.add(this.sharedComponents.sharedCacheListenersProvider);
        singletonSetList9.add(this.trackerCacheListenerProvider);
        singletonSetList9.add(this.registryCacheListenerProvider);
        this.cacheListenersProvider = new SetBuilder(singletonSetList9, setOfSetList9);
        Provider cacheEmitter = new DerivedFactory(this.cacheListenersProvider, 24);
        this.cacheEmitterProvider = !(cacheEmitter instanceof CachingProvider) ? new CachingProvider(cacheEmitter) : cacheEmitter;
        // Playback has no single listener pairs, so an empty list is passed, and the set holds
        // only the shared playback callbacks.
        List emptySingletonList = Collections.emptyList();
        ArrayList setOfSetList10 = new ArrayList(1);
        setOfSetList10.add(this.sharedComponents.sharedPlaybackCallbacksProvider);
        this.playbackCallbacksProvider = new SetBuilder(emptySingletonList, setOfSetList10);
        // The playback emitter has its own factory and is not read by any other provider in this
        // graph.
        Provider playbackEmitter = new PlaybackEmitterFactory(this.playbackCallbacksProvider);
        this.playbackEmitterProvider = !(playbackEmitter instanceof CachingProvider) ? new CachingProvider(playbackEmitter) : playbackEmitter;
        Provider trackerRewardListener = new TripleFactory(this.viewTrackerProvider, asyncCallbackExecutor, this.viewReporterProvider, 14);
        this.trackerRewardListenerProvider = !(trackerRewardListener instanceof CachingProvider) ? new CachingProvider(trackerRewardListener) : trackerRewardListener;
        ArrayList singletonSetList11 = new ArrayList(1);
        // Rewards use no shared sets, so the reward set holds only the tracker's pair.
        List emptySetOfSetList = Collections.emptyList();
        singletonSetList11.add(this.trackerRewardListenerProvider);
        this.rewardListenersProvider = new SetBuilder(singletonSetList11, emptySetOfSetList);
        Provider rewardEmitter = new DerivedFactory(this.rewardListenersProvider, 26);
        this.rewardEmitterProvider = !(rewardEmitter instanceof CachingProvider) ? new CachingProvider(rewardEmitter) : rewardEmitter;

        Provider registryExposureListener = new JoinedFactory(this.listenerRegistryProvider, adConfig.executorProvider, 1);
        this.registryExposureListenerProvider = !(registryExposureListener instanceof CachingProvider) ? new CachingProvider(registryExposureListener) : registryExposureListener;
        // The engine exposure pair is neither wrapped nor cast, unlike the other engine-side
        // pairs.
        this.engineExposureListenerProvider = new JoinedFactory(this.nativeAdEngineProvider, asyncCallbackExecutor, 0);

        ArrayList singletonSetList12 = new ArrayList(2);
        ArrayList setOfSetList11 = new ArrayList(1);
        setOfSetList11.add(this.sharedComponents.sharedExposureListenersProvider);
        singletonSetList12.add(this.registryExposureListenerProvider);
        singletonSetList12.add(this.engineExposureListenerProvider);
        this.exposureListenersProvider = new SetBuilder(singletonSetList12, setOfSetList11);

        // The exposure emitter is left unwrapped and is itself an input of the viewability
        // emitter.
        this.exposureEmitterProvider = new ExposureEmitterFactory(this.exposureListenersProvider);

        Provider trackerViewabilityListener = new TripleFactory(this.viewTrackerProvider, asyncCallbackExecutor, this.viewReporterProvider, 13);
        this.trackerViewabilityListenerProvider = !(trackerViewabilityListener instanceof CachingProvider) ? new CachingProvider(trackerViewabilityListener) : trackerViewabilityListener;
        ArrayList singletonListArray = new ArrayList(1);
        // Viewability likewise has no shared sets and only the tracker's pair.
        List emptyViewabilitySets = Collections.emptyList();
        singletonListArray.add(this.trackerViewabilityListenerProvider);
        this.viewabilityListenersProvider = new SetBuilder(singletonListArray, emptyViewabilitySets);
        // The viewability emitter combines the exposure emitter with the viewability set, the
        // async executor and the scheduled executor.
        Provider viewabilityEmitter = new QuadFactory(this.exposureEmitterProvider, this.viewabilityListenersProvider,
                asyncCallbackExecutor, adConfig.scheduledExecutorProvider, 5);
        this.viewabilityEmitterProvider = !(viewabilityEmitter instanceof CachingProvider) ? new CachingProvider(viewabilityEmitter) : viewabilityEmitter;
        // The ad id comes from dataModule and is read by the load info and by the headline, body
        // and call-to-action binders.
        this.adIdProvider = new AdIdFactory(dataModule);
        // Load info joins the response, the ad id, the shared load stats and the request params.
        this.adLoadInfoProvider = new AdLoadInfoFactory(this.adResponseProvider, this.adIdProvider, sharedComponents.loadStatsProvider,
                this.requestParamsProvider);
        // The response set comes wholly from the shared components: one single pair and one set.
        ArrayList singletonSetList13 = new ArrayList(1);
        ArrayList setOfSetList12 = new ArrayList(1);
        setOfSetList12.add(this.sharedComponents.sharedResponseListenersProvider);
        singletonSetList13.add(this.sharedComponents.sharedResponseListenerProvider);
        this.responseListenersProvider = new SetBuilder(singletonSetList13, setOfSetList12);
        this.responseEmitterProvider = new ResponseEmitterFactory(this.responseListenersProvider);
        // The event dispatcher gathers the click and load emitters, the logger, load info, the
        // listener registry and the response emitter. The manager then takes it as its first
        // input.
        this.eventDispatcherProvider = new AdEventDispatcherFactory(this.requestConfigProvider, this.adResponseProvider,
                this.clickEmitterProvider, this.loadEmitterProvider, sharedComponents.eventLoggerProvider, this.adLoadInfoProvider,
                this.listenerRegistryProvider, this.responseEmitterProvider);

        // Media info comes from the clock module and is read by the content loader, controller,
        // media view binder and media view factory.
        this.mediaInfoProvider = new MediaInfoFactory(clock);
        Provider mediaContentLoader = new LinkedFactory(this.mediaInfoProvider, adConfig.storageProvider, 5);
        this.mediaContentLoaderProvider = !(mediaContentLoader instanceof CachingProvider) ? new CachingProvider(mediaContentLoader) : mediaContentLoader;
        Provider assemblerShowListeners = new TripleFactory(this.assemblerProvider, asyncCallbackExecutor, this.assetsJsonProvider, 7);
        this.assemblerShowListenersProvider = !(assemblerShowListeners instanceof CachingProvider) ? new CachingProvider(assemblerShowListeners) : assemblerShowListeners;
        // Show listeners have no single pairs: the set merges the shared show set with the
        // assembler's show set.
        List emptyShowListeners = Collections.emptyList();
        ArrayList showListenerSets = new ArrayList(2);
        showListenerSets.add(sharedComponents.sharedShowListenersProvider);
        showListenerSets.add(this.assemblerShowListenersProvider);
        this.showListenersProvider = new SetBuilder(emptyShowListeners, showListenerSets);
        // The show emitter takes the app context, the show set and the response, and is passed to
        // the controller.
        Provider showEmitter = new TripleFactory(sharedComponents.appContextProvider, this.showListenersProvider, this.adResponseProvider, 19);
        this.showEmitterProvider = !(showEmitter instanceof CachingProvider) ? new CachingProvider(showEmitter) : showEmitter;
        // The controller takes seventeen providers, including the tracking, overlay, metadata and
        // show emitters, the assembler and the media content loader.
        Provider nativeAdController = new NativeAdControllerFactory(sharedComponents.appContextProvider,
                sharedComponents.nativeAdOptionsProvider, this.responseJsonProvider, this.mediaInfoProvider, this.nativeAdViewProvider,
                adConfig.randomProvider, this.trackingEmitterProvider, this.overlayEmitterProvider, this.metadataEmitterProvider,
                this.adResponseProvider, adConfig.configProvider, sharedComponents.requestTargetProvider, this.assemblerProvider,
                this.mediaContentLoaderProvider, adConfig.storageProvider, this.showEmitterProvider, adConfig.viewProvider, 0);
        this.nativeAdControllerProvider = !(nativeAdController instanceof CachingProvider) ? new CachingProvider(nativeAdController) : nativeAdController;
        // The controller holder wraps the controller through the clock module and is read by the
        // media view binder and the manager.
        this.controllerHolderProvider = new ControllerHolderFactory(clock, this.nativeAdControllerProvider);
        Provider filteredAssetLoader = new JoinedFactory(adConfig.configProvider, adapter, 3);
        this.filteredAssetLoaderProvider = !(filteredAssetLoader instanceof CachingProvider) ? new CachingProvider(filteredAssetLoader) : filteredAssetLoader;
        // The asset downloader runs the filtered loader on the app executor with context and
        // storage. It feeds both the media view binder and the asset preloader.
        Provider assetDownloader = new QuadFactory(this.filteredAssetLoaderProvider, adConfig.executorProvider,
                sharedComponents.appContextProvider, adConfig.storageProvider, 7);
        this.assetDownloaderProvider = !(assetDownloader instanceof CachingProvider) ? new CachingProvider(assetDownloader) : assetDownloader;
        // Left unwrapped. It combines the media view config, media info, downloader and controller
        // holder.
        this.mediaViewBinderProvider = (Provider) new QuadFactory(sharedComponents.mediaViewConfigProvider, this.mediaInfoProvider,
                this.assetDownloaderProvider, this.controllerHolderProvider, 8);
        this.mediaViewFactoryProvider = (Provider) new CombinedFactory(sharedComponents.mediaViewConfigProvider, this.mediaInfoProvider, 6);
        this.viewAttachmentProvider = new ViewAttachmentFactory(this.nativeAdViewProvider);
        // The attachment handler wraps the view attachment of the native ad view. Both the
        // renderer and the manager take it.
        Provider attachmentHandler = new WrapperFactory(this.viewAttachmentProvider, 7);
        this.attachmentHandlerProvider = !(attachmentHandler instanceof CachingProvider) ? new CachingProvider(attachmentHandler) : attachmentHandler;
        // The renderer is left unwrapped. It is built before the binders because the media binder
        // takes it.
        this.nativeRendererProvider = new NativeRendererFactory(sharedComponents.platformInfoProvider, sharedComponents.requestTargetProvider,
                this.assetsHolderProvider, this.nativeAdViewProvider, this.mediaViewBinderProvider, this.mediaViewFactoryProvider,
                adConfig.executorProvider, (Provider) asyncCallbackExecutor, this.attachmentHandlerProvider);

        // the binders below need the manager, which is only set once its own factory exists
        this.nativeAdManagerProvider = new DelegateProvider<>();
        // The headline, body and call-to-action binders share the ad id, the delegate manager
        // provider and the ad view, and differ only by 23, 22 and 24.
        Provider headlineBinder = new TripleFactory(this.adIdProvider, this.nativeAdManagerProvider, this.nativeAdViewProvider, 23);
        this.headlineBinderProvider = !(headlineBinder instanceof CachingProvider) ? new CachingProvider(headlineBinder) : headlineBinder;
        Provider bodyBinder = new TripleFactory(this.adIdProvider, this.nativeAdManagerProvider, this.nativeAdViewProvider, 22);
        this.bodyBinderProvider = !(bodyBinder instanceof CachingProvider) ? new CachingProvider(bodyBinder) : bodyBinder;
        Provider callToActionBinder = new TripleFactory(this.adIdProvider, this.nativeAdManagerProvider, this.nativeAdViewProvider, 24);
        this.callToActionBinderProvider = !(callToActionBinder instanceof CachingProvider) ? new CachingProvider(callToActionBinder) : callToActionBinder;
        // The icon binder takes the manager and view without the ad id.
        Provider iconBinder = new JoinedFactory(this.nativeAdManagerProvider, this.nativeAdViewProvider, 4);
        this.iconBinderProvider = !(iconBinder instanceof CachingProvider) ? new CachingProvider(iconBinder) : iconBinder;
        // The media binder takes the context, view, renderer and the delegate manager.
        Provider mediaBinder = new QuadFactory(sharedComponents.contextProvider, this.nativeAdViewProvider, this.nativeRendererProvider,
                this.nativeAdManagerProvider, 9);
        this.mediaBinderProvider = !(mediaBinder instanceof CachingProvider) ? new CachingProvider(mediaBinder) : mediaBinder;
        this.adChoicesSourceProvider = new AdChoicesSourceFactory(adSettings, sharedComponents.contextProvider,
                sharedComponents.requestTargetProvider);
        // The manager's factory takes the five binders built just above, and each binder in turn
        // holds nativeAdManagerProvider, forming a cycle.
        Provider nativeAdManager = new NativeAdManagerFactory(this.eventDispatcherProvider,
                adConfig.executorProvider,
                this.nativeAdViewProvider,
                this.controllerHolderProvider,
                this.nativeRendererProvider,
                this.assetsHolderProvider,
                sharedComponents.nativeAdOptionsProvider,
                this.headlineBinderProvider,
                this.bodyBinderProvider,
                this.callToActionBinderProvider,
                this.iconBinderProvider,
                this.mediaBinderProvider,
                this.adChoicesSourceProvider,
                adConfig.randomProvider,
                adConfig.configProvider,
                sharedComponents.contextProvider,
                this.attachmentHandlerProvider,
                this.clickHandlerProvider,
                adConfig.sdkProvider);
        // Filling in the delegate closes the manager–binder cycle. Until this line runs, the
        // binders hold a delegate with no target.
        DelegateProvider.setDelegate(this.nativeAdManagerProvider,
                !(nativeAdManager instanceof CachingProvider) ? new CachingProvider(nativeAdManager) : nativeAdManager);
        // The coordinator and monitor share five inputs: the overlay and impression emitters, the
        // load event registry, the cache emitter and the reward registry. The coordinator adds the
        // response and request params, while the monitor adds the metadata emitter.
        Provider renderingCoordinator = new CoordinatorFactory(this.overlayEmitterProvider, this.impressionEmitterProvider,
                sharedComponents.loadEventRegistryProvider, this.cacheEmitterProvider, sharedComponents.rewardRegistryProvider,
                this.adResponseProvider, this.requestParamsProvider, 0);
        this.renderingCoordinatorProvider = !(renderingCoordinator instanceof CachingProvider) ? new CachingProvider(renderingCoordinator) : renderingCoordinator;

        Provider contextShowEmitter = new DualFactory(sharedComponents.appContextProvider, this.adResponseProvider, 6);
        this.contextShowEmitterProvider = !(contextShowEmitter instanceof CachingProvider) ? new CachingProvider(contextShowEmitter) : contextShowEmitter;
        // The asset preloader runs the asset downloader on the app executor alongside the context
        // show emitter.
        Provider assetPreloader = new TripleFactory(adConfig.executorProvider, this.assetDownloaderProvider, this.contextShowEmitterProvider, 21);
        this.assetPreloaderProvider = !(assetPreloader instanceof CachingProvider) ? new CachingProvider(assetPreloader) : assetPreloader;

        Provider renderingMonitor = new MonitorFactory(this.overlayEmitterProvider, this.impressionEmitterProvider,
                sharedComponents.loadEventRegistryProvider, this.cacheEmitterProvider, sharedComponents.rewardRegistryProvider,
                this.metadataEmitterProvider, 0);
        this.renderingMonitorProvider = !(renderingMonitor instanceof CachingProvider) ? new CachingProvider(renderingMonitor) : renderingMonitor;
    }

    @Override
    public final ClickEmitter nativeAdLoader() {
        throw null;
    }

    @Override
    public final AdLoaderComponent dataPersistence() {
        throw null;
    }

    @Override
    public final RequestComponent requestComponent() {
        throw null;
    }

    /**
     * Goes through the delegate set in the constructor to the wrapped manager factory, so it
     * relies on the constructor having finished.
     */
    @Override
    public final NativeAdManager postBidSignals() {
        return nativeAdManagerProvider.get();
    }
}
