/*
 * Builds, in its constructor, the provider graph for one ad: configuration, an asset pipeline, an
 * ad controller, a reporter and tracker, and one emitter per kind of listener event, ending with
 * the ad loader that takes many of these emitters. For each event kind, single listener providers
 * and listener-set providers from the request component are joined with locally built items in a
 * SetBuilder, and an emitter is built over that set. Every factory is handed provider fields
 * assigned before it, so the constructor's order follows the dependencies. The overridden
 * adEventEmitter() reads the cached ad-event emitter from this graph.
 */
package app.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import app.client.AdClient;
import app.core.CollectorModule;
import app.factory.TripleFactory;
import app.signals.SignalCollector;
import app.tasks.AppEventListener;
import app.tasks.CacheModule;

/**
 * Wires the providers of one ad. Most providers are wrapped in a {@link CachingProvider}
 * so that each instance is created only once.
 */
public final class AdServiceComponent extends BaseAdComponent {
    /**
     * The two handed-in components are only read: their provider fields are passed as inputs to
     * most factories below, and nothing here assigns to them.
     */
    public final AppComponent2 appComponent;
    public final RequestComponent requestComponent;
    /**
     * Created in the constructor with argument 2 rather than passed in, then handed to
     * ItemRegistry, RenderListenerFactory and ListenerFactory below.
     */
    public final com.google.android.gms.internal.ads.u_2 eventModule;
    public final DataModule dataModule;
    public final ViewModule viewModule;
    public final CollectorModule collectorModule;
    public final CacheModule cacheModule;
    /**
     * Not wrapped in a CachingProvider; this SettingsStore instance is the one every
     * config-dependent factory below receives.
     */
    public final Provider<AdConfig> adConfigProvider;
    /**
     * Raw type, because the TripleFactory result is stored without a type argument; it feeds both
     * the impression item and the session render item.
     */
    public final Provider sessionProvider;
    public final Provider<ProvidedItem<ImpressionListener>> impressionItemProvider;
    public final Provider<Renderer> rendererProvider;
    public final Provider<JSONObject> configJsonProvider;
    public final Provider<AssetBundle> assetBundleProvider;
    public final Provider<AssetLoader> assetLoaderProvider;
    public final Provider<AssetState> assetStateProvider;
    public final Provider<AssetPipeline> assetPipelineProvider;
    public final Provider<Set<ProvidedItem<ImpressionListener>>> assetImpressionListenersProvider;
    public final Provider<Set<ProvidedItem<ImpressionListener>>> impressionListenersProvider;
    public final Provider<ImpressionEmitter> impressionEmitterProvider;
    public final Provider<ListenerRegistry> listenerRegistryProvider;
    public final Provider<ProvidedItem<ClickListener>> registryClickItemProvider;
    public final Provider<RequestParams> requestParamsProvider;
    public final Provider<ServerResponse> serverResponseProvider;
    public final Provider<ResponseInfo> responseInfoProvider;
    public final Provider<View> viewProvider;
    public final Provider<AdController> adControllerProvider;
    public final Provider<ProvidedItem<ClickListener>> controllerClickItemProvider;
    public final Provider<Set<ProvidedItem<ClickListener>>> clickListenersProvider;
    public final Provider<ClickEmitter> clickEmitterProvider;
    public final Provider<Reporter> reporterProvider;
    public final Provider<Tracker> trackerProvider;
    public final Provider<ProvidedItem<LifecycleListener>> reporterLifecycleItemProvider;
    public final Provider<ProvidedItem<LifecycleListener>> registryLifecycleItemProvider;
    public final Provider<ProvidedItem<LifecycleListener>> controllerLifecycleItemProvider;
    public final Provider<Set<ProvidedItem<LifecycleListener>>> lifecycleListenersProvider;
    public final Provider<LifecycleEmitter> lifecycleEmitterProvider;
    public final Provider<ProvidedItem<AdEventListener>> reporterAdEventItemProvider;
    public final Provider<ProvidedItem<AdEventListener>> registryAdEventItemProvider;
    public final Provider<ProvidedItem<DisplayListener>> registryDisplayItemProvider;
    public final Provider<Set<ProvidedItem<DisplayListener>>> displayListenersProvider;
    public final Provider<DisplayEmitter> displayEmitterProvider;
    public final Provider<ProvidedItem<AdEventListener>> displayAdEventItemProvider;
    public final Provider<ProvidedItem<AdEventListener>> controllerAdEventItemProvider;
    public final Provider<Set<ProvidedItem<AdEventListener>>> assetAdEventListenersProvider;
    public final Provider<Set<ProvidedItem<AdEventListener>>> adEventListenersProvider;
    public final Provider<AdEventEmitter> adEventEmitterProvider;
    public final Provider<VideoListener> videoListenerProvider;
    public final Provider<ProvidedItem<VideoListener>> videoItemProvider;
    public final Provider<Set<ProvidedItem<VideoListener>>> videoListenersProvider;
    public final Provider<VideoEmitter> videoEmitterProvider;
    public final Provider<ProvidedItem<PlaybackListener>> registryPlaybackItemProvider;
    public final Provider<Set<ProvidedItem<PlaybackListener>>> playbackListenersProvider;
    public final Provider<PlaybackEmitter> playbackEmitterProvider;
    public final Provider<ProvidedItem<LoadListener>> registryLoadItemProvider;
    public final Provider<ProvidedItem<LoadListener>> displayLoadItemProvider;
    public final Provider<Set<ProvidedItem<LoadListener>>> loadListenersProvider;
    public final Provider<LoadEmitter> loadEmitterProvider;
    public final Provider<AdEventHub> eventHubProvider;
    public final Provider<Set<ProvidedItem<RenderListener>>> hubRenderListenersProvider;
    public final Provider<ProvidedItem<RenderListener>> sessionRenderItemProvider;
    public final Provider<ProvidedItem<RenderListener>> controllerRenderItemProvider;
    public final Provider<Set<ProvidedItem<RenderListener>>> renderListenersProvider;
    public final Provider<RenderEmitter> renderEmitterProvider;
    public final Provider<ClickRelay> clickRelayProvider;
    public final Provider<ProvidedItem<AppEventListener>> relayAppEventItemProvider;
    public final Provider<ProvidedItem<AppEventListener>> registryAppEventItemProvider;
    public final Provider<Set<ProvidedItem<AppEventListener>>> appEventListenersProvider;
    public final Provider<AppEventEmitter> appEventEmitterProvider;
    public final Provider<Set<ProvidedItem<AdClient.Listener>>> clientListenersProvider;
    public final Provider<ClientEmitter> clientEmitterProvider;
    public final Provider<ProvidedItem<RewardListener>> reporterRewardItemProvider;
    public final Provider<Set<ProvidedItem<RewardListener>>> rewardListenersProvider;
    public final Provider<RewardEmitter> rewardEmitterProvider;
    public final Provider<ProvidedItem<ExposureListener>> registryExposureItemProvider;
    public final Provider<ProvidedItem<ExposureListener>> controllerExposureItemProvider;
    public final Provider<Set<ProvidedItem<ExposureListener>>> exposureListenersProvider;
    public final Provider<ExposureEmitter> exposureEmitterProvider;
    public final Provider<ProvidedItem<ViewabilityListener>> reporterViewabilityItemProvider;
    public final Provider<Set<ProvidedItem<ViewabilityListener>>> viewabilityListenersProvider;
    public final Provider<ViewabilityMonitor> viewabilityMonitorProvider;
    public final Provider<Set<ProvidedItem<SignalListener>>> hubSignalListenersProvider;
    public final Provider<Set<ProvidedItem<SignalListener>>> assetSignalListenersProvider;
    public final Provider<Set<ProvidedItem<SignalListener>>> signalListenersProvider;
    public final Provider<SignalEmitter> signalEmitterProvider;
    public final Provider<ContentCache> contentCacheProvider;
    public final Provider<SignalCollector> signalCollectorProvider;
    public final Provider<Set<ProvidedItem<AttributionListener>>> attributionListenersProvider;
    public final Provider<AttributionEmitter> attributionEmitterProvider;
    public final Provider<AdLoader> adLoaderProvider;

    /**
     * Assignments must stay in dependency order, because each factory captures the provider fields
     * set above it; moving a field below a factory that reads it breaks the wiring. Only
     * dataModule and viewModule are used directly by local factories, while the parent components
     * contribute their provider fields.
     */
    public AdServiceComponent(AppComponent2 appComponent, RequestComponent requestComponent, DataModule dataModule, ViewModule viewModule) {
        this.appComponent = appComponent;
        this.requestComponent = requestComponent;
        // Each component builds its own instance here, so the impression, render and app-event
        // items below share this one object.
        this.eventModule = new com.google.android.gms.internal.ads.u_2(2);
        this.dataModule = dataModule;
        this.viewModule = viewModule;
        // The collector and cache modules are also built locally with fixed arguments and are used
        // once each, by SignalCollectorFactory and ContentCacheFactory.
        this.collectorModule = new CollectorModule(4);
        this.cacheModule = new CacheModule(3);
        this.adConfigProvider = new SettingsStore(dataModule);
        Provider created = new TripleFactory(requestComponent.appContextProvider, adConfigProvider, appComponent.initProvider, 18);
        Object unset = CachingProvider.UNSET;
        // Every cached provider follows the same three steps: build the factory, wrap it in a
        // CachingProvider unless it already is one, then store it; the instanceof test keeps a
        // caching provider from being wrapped a second time.
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.sessionProvider = created;
        // Takes the same eventModule and sessionProvider pair as RenderListenerFactory below, so
        // the cached session reaches both the impression and the render listener sets.
        created = new ItemRegistry(eventModule, sessionProvider);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.impressionItemProvider = created;
        created = new SingleFactory(appComponent.dataProvider, 11);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.rendererProvider = created;
        // The config JSON is derived from adConfigProvider and is then reused by the asset bundle
        // and by the three asset listener sets.
        created = new SingleFactory(adConfigProvider, 12);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.configJsonProvider = created;
        // The asset bundle combines the ad config, the app-level config, the derived config JSON
        // and AssetDefaults, so it must follow configJsonProvider.
        created = new QuadFactory(adConfigProvider, appComponent.configProvider, configJsonProvider, AssetDefaults.INSTANCE, 0);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.assetBundleProvider = created;
        created = new PairFactory(requestComponent.contextProvider, assetBundleProvider, 1);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.assetLoaderProvider = created;
        created = new TripleFactory(assetBundleProvider, rendererProvider, TimingDefaults.INSTANCE, 4);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.assetStateProvider = created;
        // The pipeline ties together the renderer, the asset loader, the shared executor, the
        // asset state and storage; because each input is cached, the loader and state it sees are
        // the same ones built above.
        created = new QuintFactory(rendererProvider, assetLoaderProvider, appComponent.executorProvider, assetStateProvider, appComponent.storageProvider, 1);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.assetPipelineProvider = created;
        // One shared executor object is passed to every controller-bound, display, reporter and
        // asset factory below, while items bound to the listener registry receive
        // appComponent.executorProvider instead.
        DefaultExecutorProvider uiExecutor = ExecutorDefaults.INSTANCE;
        // Asset listener set for impressions; the ad-event and signal asset sets below take the
        // same three inputs and differ only in the trailing argument, each cached separately.
        created = new TripleFactory(assetPipelineProvider, uiExecutor, configJsonProvider, 6);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.assetImpressionListenersProvider = created;
        int defaultSize = SetBuilder.DEFAULT_SIZE;
        // A SetBuilder takes two lists, providers of single items and providers of whole sets;
        // each list is sized to the exact number added, here one item and three sets.
        List impressionItems = new ArrayList<>(1);
        List impressionSets = new ArrayList<>(3);
        impressionSets.add(requestComponent.impressionListeners);
        impressionSets.add(requestComponent.extraImpressionListeners);
        impressionItems.add(impressionItemProvider);
        impressionSets.add(assetImpressionListenersProvider);
        this.impressionListenersProvider = new SetBuilder<>(impressionItems, impressionSets);
        created = new SingleFactory(impressionListenersProvider, 19);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.impressionEmitterProvider = created;
        // The registry instance is wrapped once, so every registry-bound item below (click,
        // lifecycle, ad event, display, playback, load, app event, exposure) binds the same
        // registry.
        created = ListenerRegistryDefaults.INSTANCE;
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.listenerRegistryProvider = created;
        created = new BindingFactory(listenerRegistryProvider, appComponent.executorProvider, 3);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.registryClickItemProvider = created;
        // Request params and server response are read from dataModule and are not cached here; the
        // response info built next combines the server response with tracking, logging and config.
        this.requestParamsProvider = new RequestParamsFactory(dataModule);
        this.serverResponseProvider = new ServerResponseFactory(dataModule);
        created = new QuadFactory(appComponent.trackingServiceProvider, appComponent.eventLoggerProvider, adConfigProvider, serverResponseProvider, 28);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.responseInfoProvider = created;
        // The double cast through the raw Provider type lets a factory be stored in a differently
        // typed field; the compiler only reports an unchecked conversion and nothing is checked at
        // runtime.
        this.viewProvider = (Provider<View>) (Provider) new ViewFactory(viewModule);
        // The controller takes twelve providers plus a trailing constant. Because it is cached,
        // the click, lifecycle, ad-event, render and exposure items bound to it all see one
        // controller.
        created = new ControllerFactory(requestComponent.contextProvider, uiExecutor, appComponent.executorProvider, appComponent.scheduledExecutorProvider, requestParamsProvider, adConfigProvider, requestComponent.schedulerProvider, responseInfoProvider, viewProvider, appComponent.errorReporterProvider, requestComponent.positionProvider, appComponent.mediaProvider, 0);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.adControllerProvider = created;
        // Controller-bound items like this one are stored without a CachingProvider, unlike the
        // registry-bound items.
        this.controllerClickItemProvider = (Provider<ProvidedItem<ClickListener>>) (Provider) new BindingFactory(adControllerProvider, uiExecutor, 2);
        // Click set: three single items (the request component's click listener, the registry item
        // and the controller item) plus two request-level sets.
        List clickItems = new ArrayList<>(3);
        List clickSets = new ArrayList<>(2);
        clickItems.add(requestComponent.clickListener);
        clickSets.add(requestComponent.clickListeners);
        clickSets.add(requestComponent.extraClickListeners);
        clickItems.add(registryClickItemProvider);
        clickItems.add(controllerClickItemProvider);
        this.clickListenersProvider = new SetBuilder<>(clickItems, clickSets);
        created = new SingleFactory(clickListenersProvider, 20);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.clickEmitterProvider = created;
        // Reporter and tracker share the ping sender, request params, ad config and tracking
        // service; the tracker also receives the request queue and ad unit id.
        created = new ReporterFactory(requestComponent.contextProvider, appComponent.pingSenderProvider, appComponent.consentProvider, requestParamsProvider, adConfigProvider, appComponent.trackingServiceProvider, 1);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.reporterProvider = created;
        created = new TrackerFactory(requestComponent.contextProvider, appComponent.pingSenderProvider, requestParamsProvider, adConfigProvider, appComponent.trackingServiceProvider, appComponent.requestQueueProvider, requestComponent.adUnitIdProvider, 2);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.trackerProvider = created;
        // Reporter, shared executor and tracker form this lifecycle item; the ad-event, reward and
        // viewability items take the same three inputs with different trailing arguments, and each
        // is cached separately.
        created = new TripleFactory(reporterProvider, uiExecutor, trackerProvider, 15);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.reporterLifecycleItemProvider = created;
        created = new LinkFactory(listenerRegistryProvider, appComponent.executorProvider, 2);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.registryLifecycleItemProvider = created;
        this.controllerLifecycleItemProvider = (Provider<ProvidedItem<LifecycleListener>>) (Provider) new LinkFactory(adControllerProvider, uiExecutor, 1);
        // Lifecycle set: five items (two from the request component, then the reporter, registry
        // and controller items) and two request-level sets.
        List lifecycleItems = new ArrayList<>(5);
        List lifecycleSets = new ArrayList<>(2);
        lifecycleItems.add(this.requestComponent.lifecycleListener);
        lifecycleItems.add(this.requestComponent.extraLifecycleListener);
        lifecycleSets.add(this.requestComponent.lifecycleListeners);
        lifecycleSets.add(this.requestComponent.extraLifecycleListeners);
        lifecycleItems.add(reporterLifecycleItemProvider);
        lifecycleItems.add(registryLifecycleItemProvider);
        lifecycleItems.add(controllerLifecycleItemProvider);
        this.lifecycleListenersProvider = new SetBuilder<>(lifecycleItems, lifecycleSets);
        created = new SingleFactory(lifecycleListenersProvider, 17);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.lifecycleEmitterProvider = created;
        created = new TripleFactory(reporterProvider, uiExecutor, trackerProvider, 16);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.reporterAdEventItemProvider = created;
        created = new PairFactory(listenerRegistryProvider, this.appComponent.executorProvider, 4);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.registryAdEventItemProvider = created;
        created = new JoinFactory(listenerRegistryProvider, this.appComponent.executorProvider, 2);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.registryDisplayItemProvider = created;
        // Display set: the registry item plus the request component's display set. The resulting
        // display emitter is then reused by both the ad-event item and the load item.
        List displayItems = new ArrayList<>(1);
        List displaySets = new ArrayList<>(1);
        displaySets.add(this.requestComponent.displayListeners);
        displayItems.add(registryDisplayItemProvider);
        this.displayListenersProvider = new SetBuilder<>(displayItems, displaySets);
        created = new ComboFactory(displayListenersProvider, adConfigProvider, 5);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.displayEmitterProvider = created;
        this.displayAdEventItemProvider = (Provider<ProvidedItem<AdEventListener>>) (Provider) new ComboFactory(displayEmitterProvider, uiExecutor, 1);
        this.controllerAdEventItemProvider = (Provider<ProvidedItem<AdEventListener>>) (Provider) new PairFactory(adControllerProvider, uiExecutor, 3);
        created = new TripleFactory(assetPipelineProvider, uiExecutor, configJsonProvider, 5);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.assetAdEventListenersProvider = created;
        // Ad-event set: six items and three sets, the third being the asset ad-event set; its
        // emitter is the one returned by adEventEmitter().
        List adEventItems = new ArrayList<>(6);
        List adEventSets = new ArrayList<>(3);
        adEventItems.add(this.requestComponent.adEventListener);
        adEventItems.add(this.requestComponent.extraAdEventListener);
        adEventSets.add(this.requestComponent.adEventListeners);
        adEventSets.add(this.requestComponent.extraAdEventListeners);
        adEventItems.add(reporterAdEventItemProvider);
        adEventItems.add(registryAdEventItemProvider);
        adEventItems.add(displayAdEventItemProvider);
        adEventItems.add(controllerAdEventItemProvider);
        adEventSets.add(assetAdEventListenersProvider);
        this.adEventListenersProvider = new SetBuilder<>(adEventItems, adEventSets);
        created = new SingleFactory(adEventListenersProvider, 18);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.adEventEmitterProvider = created;
        // The video listener is built from the ad config and event logger, wrapped with the shared
        // executor into an item, and its emitter uses SetEmitterFactory rather than SingleFactory,
        // as does the playback emitter.
        created = new BindingFactory(adConfigProvider, this.appComponent.eventLoggerProvider, 4);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.videoListenerProvider = created;
        this.videoItemProvider = (Provider<ProvidedItem<VideoListener>>) (Provider) new ComboFactory(videoListenerProvider, uiExecutor, 2);
        List videoItems = new ArrayList<>(1);
        List videoSets = new ArrayList<>(1);
        videoSets.add(this.requestComponent.videoListeners);
        videoItems.add(videoItemProvider);
        this.videoListenersProvider = new SetBuilder<>(videoItems, videoSets);
        created = new SetEmitterFactory(videoListenersProvider, 1);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.videoEmitterProvider = created;
        created = new PairFactory(listenerRegistryProvider, this.appComponent.executorProvider, 5);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.registryPlaybackItemProvider = created;
        List playbackItems = new ArrayList<>(1);
        List playbackSets = new ArrayList<>(1);
        playbackSets.add(this.requestComponent.playbackListeners);
        playbackItems.add(registryPlaybackItemProvider);
        this.playbackListenersProvider = new SetBuilder<>(playbackItems, playbackSets);
        created = new SetEmitterFactory(playbackListenersProvider, 0);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.playbackEmitterProvider = created;
        created = new ComboFactory(listenerRegistryProvider, this.appComponent.executorProvider, 4);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.registryLoadItemProvider = created;
        this.displayLoadItemProvider = new LinkFactory(displayEmitterProvider, uiExecutor, 0);
        List loadItems = new ArrayList<>(2);
        List loadSets = new ArrayList<>(1);
        loadSets.add(this.requestComponent.loadListeners);
        loadItems.add(registryLoadItemProvider);
        loadItems.add(displayLoadItemProvider);
        this.loadListenersProvider = new SetBuilder<>(loadItems, loadSets);
        created = new SingleFactory(loadListenersProvider, 23);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.loadEmitterProvider = created;
        // The event hub needs both the ad-event emitter and the load emitter, so it must follow
        // both; it then feeds the hub render set here and the hub signal set further down, each
        // through viewModule.
        created = new TripleFactory(adConfigProvider, adEventEmitterProvider, loadEmitterProvider, 11);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.eventHubProvider = created;
        this.hubRenderListenersProvider = new ListenerFactory(viewModule, eventHubProvider);
        created = new RenderListenerFactory(this.eventModule, sessionProvider);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.sessionRenderItemProvider = created;
        this.controllerRenderItemProvider = (Provider<ProvidedItem<RenderListener>>) (Provider) new ComboFactory(adControllerProvider, uiExecutor, 3);
        // Render set: six items (four from the request component, then the session and controller
        // items) and four sets (three request-level sets plus the hub set).
        List renderItems = new ArrayList<>(6);
        List renderSets = new ArrayList<>(4);
        renderItems.add(this.requestComponent.renderListener);
        renderItems.add(this.requestComponent.extraRenderListener);
        renderItems.add(this.requestComponent.mediationRenderListener);
        renderSets.add(this.requestComponent.renderListeners);
        renderSets.add(this.requestComponent.extraRenderListeners);
        renderSets.add(this.requestComponent.mediationRenderListeners);
        renderItems.add(this.requestComponent.customRenderListener);
        renderSets.add(hubRenderListenersProvider);
        renderItems.add(sessionRenderItemProvider);
        renderItems.add(controllerRenderItemProvider);
        this.renderListenersProvider = new SetBuilder<>(renderItems, renderSets);
        created = new SingleFactory(this.renderListenersProvider, 21);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.renderEmitterProvider = created;
        // The click relay wraps the cached click emitter, and its item joins the app-event set, so
        // app-event listeners include one derived from the click emitter.
        created = new SingleFactory(clickEmitterProvider, 15);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.clickRelayProvider = created;
        this.relayAppEventItemProvider = (Provider<ProvidedItem<AppEventListener>>) (Provider) new ListenerFactory(this.eventModule, clickRelayProvider);
        created = new LinkFactory(listenerRegistryProvider, this.appComponent.executorProvider, 3);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.registryAppEventItemProvider = created;
        List appEventItems = new ArrayList<>(2);
        List appEventSets = new ArrayList<>(1);
        appEventSets.add(this.requestComponent.appEventListeners);
        appEventItems.add(relayAppEventItemProvider);
        appEventItems.add(registryAppEventItemProvider);
        this.appEventListenersProvider = new SetBuilder<>(appEventItems, appEventSets);
        created = new SingleFactory(appEventListenersProvider, 24);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.appEventEmitterProvider = created;
        // Client, signal and attribution sets take no single items, so an empty list is passed;
        // reward and viewability take no sets and pass an empty set list instead.
        List clientItems = Collections.emptyList();
        List clientSets = new ArrayList<>(1);
        clientSets.add(this.requestComponent.clientListeners);
        this.clientListenersProvider = new SetBuilder<>(clientItems, clientSets);
        created = new ClientEmitterFactory(this.clientListenersProvider);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.clientEmitterProvider = created;
        created = new TripleFactory(reporterProvider, uiExecutor, trackerProvider, 14);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.reporterRewardItemProvider = created;
        // Reward set: only the reporter reward item.
        List rewardItems = new ArrayList<>(1);
        List rewardSets = Collections.emptyList();
        rewardItems.add(reporterRewardItemProvider);
        this.rewardListenersProvider = new SetBuilder<>(rewardItems, rewardSets);
        created = new SingleFactory(rewardListenersProvider, 26);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.rewardEmitterProvider = created;
        created = new JoinFactory(listenerRegistryProvider, this.appComponent.executorProvider, 1);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.registryExposureItemProvider = created;
        // Neither the controller exposure item nor the exposure emitter is cached here; the
        // emitter is passed straight into the viewability monitor.
        this.controllerExposureItemProvider = new JoinFactory(adControllerProvider, uiExecutor, 0);
        List exposureItems = new ArrayList<>(2);
        List exposureSets = new ArrayList<>(1);
        exposureSets.add(this.requestComponent.exposureListeners);
        exposureItems.add(registryExposureItemProvider);
        exposureItems.add(controllerExposureItemProvider);
        this.exposureListenersProvider = new SetBuilder<>(exposureItems, exposureSets);
        this.exposureEmitterProvider = new ExposureEmitterFactory(exposureListenersProvider);
        created = new TripleFactory(reporterProvider, uiExecutor, trackerProvider, 13);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.reporterViewabilityItemProvider = created;
        List viewabilityItems = new ArrayList<>(1);
        List viewabilitySets = Collections.emptyList();
        viewabilityItems.add(reporterViewabilityItemProvider);
        this.viewabilityListenersProvider = new SetBuilder<>(viewabilityItems, viewabilitySets);
        // The viewability monitor combines the exposure emitter, the reporter-only viewability
        // set, the shared executor and the scheduled executor.
        created = new QuadFactory(exposureEmitterProvider, viewabilityListenersProvider, uiExecutor, this.appComponent.scheduledExecutorProvider, 5);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.viewabilityMonitorProvider = created;
        this.hubSignalListenersProvider = (Provider<Set<ProvidedItem<SignalListener>>>) (Provider) new SignalSetFactory(viewModule, eventHubProvider);
        created = new TripleFactory(this.assetPipelineProvider, uiExecutor, configJsonProvider, 7);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.assetSignalListenersProvider = created;
        List signalItems = Collections.emptyList();
        List signalSets = new ArrayList<>(3);
        signalSets.add(this.requestComponent.signalListeners);
        signalSets.add(hubSignalListenersProvider);
        signalSets.add(assetSignalListenersProvider);
        this.signalListenersProvider = new SetBuilder<>(signalItems, signalSets);
        created = new TripleFactory(this.requestComponent.appContextProvider, signalListenersProvider, adConfigProvider, 19);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.signalEmitterProvider = created;
        // Content cache and signal collector are both cached, so the collector and the ad loader
        // below receive the same content cache.
        created = new ContentCacheFactory(this.cacheModule, this.requestComponent.appContextProvider, this.appComponent.configProvider, adConfigProvider, this.appComponent.clientInfoProvider);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.contentCacheProvider = created;
        created = new SignalCollectorFactory(collectorModule, this.requestComponent.appContextProvider, contentCacheProvider);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.signalCollectorProvider = created;
        List attributionItems = Collections.emptyList();
        List attributionSets = new ArrayList<>(1);
        attributionSets.add(this.requestComponent.attributionListeners);
        this.attributionListenersProvider = new SetBuilder<>(attributionItems, attributionSets);
        created = new SingleFactory(attributionListenersProvider, 25);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.attributionEmitterProvider = created;
        // The loader takes seventeen providers plus a trailing constant and must be built last,
        // since it reads emitters and services assigned throughout the constructor.
        created = new LoaderFactory(lifecycleEmitterProvider, clickEmitterProvider, this.requestComponent.visibilityTrackerProvider, this.appEventEmitterProvider, this.requestComponent.impressionConfigProvider, this.appComponent.executorProvider, signalEmitterProvider, this.assetPipelineProvider, signalCollectorProvider, contentCacheProvider, this.appComponent.errorReporterProvider, attributionEmitterProvider, this.appComponent.trackingServiceProvider, this.appComponent.eventLoggerProvider, this.appComponent.consentProvider, this.appComponent.requestQueueProvider, playbackEmitterProvider, 1);
        if (!(created instanceof CachingProvider)) {
            created = new CachingProvider(created);
        }
        this.adLoaderProvider = created;
    }

    /**
     * Because the ad-event emitter provider is cached, repeated calls return the instance built by
     * the first call.
     */
    @Override
    public final AdEventEmitter adEventEmitter() {
        return adEventEmitterProvider.get();
    }
}
