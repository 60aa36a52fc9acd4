/*
 * Builds the object graph for one ad from four input modules: the constructor turns coreModule,
 * contextModule, dataModule and lifecycleModule into a chain of providers, and the build and
 * getter methods pull finished objects out of that chain. Most bindings come from generic
 * factories wrapped in CachedProvider. Listener bindings for each event kind (open, load, click,
 * impression, failure, pause, expand, and others) are gathered by SetBuilder from single and
 * set-valued providers and handed to an emitter factory. The constructor makes no get() call.
 * Objects are produced only when buildEventHub, buildEventRouter, buildViewBinder or a getter asks
 * a provider for them.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/**
 * All fields are final and are assigned once in the constructor, so the graph is fixed for the
 * life of each instance. The four module arguments are its only outside inputs.
 */
public final class AdsComponentImpl extends ComponentBase2
{
    /**
     * Kept after construction because buildViewBinder still reads renderSchedulerProvider from it.
     */
    public final AppComponent2 coreModule;
    /**
     * Supplies most prebuilt listener bindings added to the SetBuilder lists. Through parent, it
     * also supplies the activity tracker and viewability listeners read by buildViewBinder.
     */
    public final ContextModule contextModule;
    /**
     * Created in the constructor with argument 2 and shared by adSpecProvider,
     * registryImpressionListenerProvider and registryFailureListenerProvider. A second instance
     * with argument 3 is kept only as a local for the pool binding.
     */
    public final com.google.android.gms.internal.ads.u_2 listenerRegistry;
    /**
     * Feeds settingsProvider, tagProvider and requestInfoProvider. buildViewBinder also reads its
     * requestTag, configSource, requestId and requestInfo() directly.
     */
    public final DataModule dataModule;
    /**
     * Supplies sessionState, viewOptions and measureListeners to buildViewBinder, and is the first
     * argument of the module-bound listener factories.
     */
    public final ContextModule2 lifecycleModule;
    /**
     * Constructed with 4 and passed only to the factory behind adIdProvider.
     */
    public final timing.ClockHolder clockHolder;
    /**
     * Constructed with 3 and passed only to the factory behind signalCollectorProvider.
     */
    public final tracking.TimeSource timeSource;
    /**
     * Holds the raw ConfigSourceFactory without a CachedProvider wrap, so every dependent's get()
     * reaches that factory directly.
     */
    public final Provider<ConfigSource> settingsProvider;
    /**
     * Declared as a raw Provider, so no element type is checked at compile time. It is read by
     * adSpecProvider and registryImpressionListenerProvider.
     */
    public final Provider contextProvider;
    public final Provider<ProvidedItem<ItemContent>> adSpecProvider;
    public final Provider<StateProvider> requestProvider;
    public final Provider<JSONObject> jsonProvider;
    public final Provider<AdConfig> configProvider;
    public final Provider<WebViewHolder> webViewProvider;
    public final Provider<ContentLoader> loaderProvider;
    public final Provider<AdLoader> adLoaderProvider;
    /**
     * Built from the same three inputs as the loader open, failure and app-event set providers,
     * and added to the item-content set bindings.
     */
    public final Provider<Set<ProvidedItem<ItemContent>>> pingSetProvider;
    public final Provider<SessionState> sessionStateProvider;
    public final Provider<ContentCache> cacheProvider;
    /**
     * Built over the constructor-local registry and cacheProvider, and stored without a
     * CachedProvider wrap.
     */
    public final Provider<ProvidedItem<ItemContent>> adSpecPoolProvider;
    public final Provider<Set<ProvidedItem<ItemContent>>> adSpecSetProvider;
    public final Provider<ItemContentEmitter> itemContentEmitterProvider;
    public final Provider<SharedListener> sharedListenerProvider;
    public final Provider<ProvidedItem<LoadListener>> sharedLoadListenerProvider;
    public final Provider<RequestTag> tagProvider;
    public final Provider<RequestInfo> requestInfoProvider;
    public final Provider<RequestContext> requestContextProvider;
    public final Provider<View> viewProvider;
    public final Provider<AdRenderer> adRendererProvider;
    /**
     * One of five renderer-derived listener bindings, all stored unwrapped while the renderer they
     * take is wrapped.
     */
    public final Provider<ProvidedItem<LoadListener>> rendererLoadListenerProvider;
    public final Provider<SignalTracker> signalTrackerProvider;
    public final Provider<PingTracker> pingTrackerProvider;
    public final Provider<ProvidedItem<OpenListener>> trackerOpenListenerProvider;
    public final Provider<ProvidedItem<OpenListener>> sharedOpenListenerProvider;
    public final Provider<ProvidedItem<CloseListener>> sharedCloseListenerProvider;
    public final Provider<Set<ProvidedItem<CloseListener>>> closeListenerSetProvider;
    public final Provider<CloseEmitter> closeEmitterProvider;
    public final Provider<ProvidedItem<OpenListener>> closeOpenListenerProvider;
    public final Provider<ProvidedItem<OpenListener>> rendererOpenListenerProvider;
    public final Provider<Set<ProvidedItem<OpenListener>>> loaderOpenListenerSetProvider;
    public final Provider<Set<ProvidedItem<OpenListener>>> openListenerSetProvider;
    public final Provider<OpenEmitter> openEmitterProvider;
    /**
     * Shared by the watcher load, pause and expand set providers, and by the measure listeners
     * built in buildViewBinder.
     */
    public final Provider<OpenWatcher> openWatcherProvider;
    public final Provider<Set<ProvidedItem<LoadListener>>> watcherLoadListenerSetProvider;
    public final Provider<ViewContainer> viewContainerProvider;
    public final Provider<View> viewHolderProvider;
    public final Provider<ViewMonitor> viewMonitorProvider;
    public final Provider<ProvidedItem<LoadListener>> viewLoadListenerProvider;
    public final Provider<Set<ProvidedItem<LoadListener>>> loadListenerSetProvider;
    public final Provider<LoadEmitter> loadEmitterProvider;
    public final Provider<ProvidedItem<ClickListener>> trackerClickListenerProvider;
    public final Provider<ProvidedItem<ClickListener>> sharedClickListenerProvider;
    public final Provider<ProvidedItem<ClickListener>> rendererClickListenerProvider;
    public final Provider<Set<ProvidedItem<ClickListener>>> clickListenerSetProvider;
    public final Provider<ClickEmitter> clickEmitterProvider;
    public final Provider<RewardListener> rewardHandlerProvider;
    public final Provider<ProvidedItem<RewardListener>> rewardListenerProvider;
    public final Provider<Set<ProvidedItem<RewardListener>>> rewardListenerSetProvider;
    public final Provider<RewardEmitter> rewardEmitterProvider;
    public final Provider<ProvidedItem<ResumeListener>> sharedResumeListenerProvider;
    public final Provider<Set<ProvidedItem<ResumeListener>>> resumeListenerSetProvider;
    public final Provider<ResumeEmitter> resumeEmitterProvider;
    public final Provider<ProvidedItem<ImpressionListener>> registryImpressionListenerProvider;
    public final Provider<ProvidedItem<ImpressionListener>> rendererImpressionListenerProvider;
    public final Provider<ImpressionMonitor> impressionMonitorProvider;
    public final Provider<ProvidedItem<ImpressionListener>> monitorImpressionListenerProvider;
    public final Provider<ProvidedItem<ImpressionListener>> resourceImpressionListenerProvider;
    public final Provider<Set<ProvidedItem<ImpressionListener>>> impressionListenerSetProvider;
    public final Provider<ImpressionEmitter> impressionEmitterProvider;
    public final Provider<LoadStateTracker> loadStateTrackerProvider;
    public final Provider<ProvidedItem<tracking.FailureListener>> registryFailureListenerProvider;
    public final Provider<ProvidedItem<tracking.FailureListener>> sharedFailureListenerProvider;
    public final Provider<Set<ProvidedItem<tracking.FailureListener>>> loaderFailureListenerSetProvider;
    public final Provider<ProvidedItem<tracking.FailureListener>> monitorFailureListenerProvider;
    public final Provider<Set<ProvidedItem<tracking.FailureListener>>> failureListenerSetProvider;
    public final Provider<FailureEmitter> failureEmitterProvider;
    public final Provider<Set<ProvidedItem<playback.PlaybackMonitor.Callback>>> playbackCallbackSetProvider;
    public final Provider<PlaybackEmitter> playbackEmitterProvider;
    public final Provider<ProvidedItem<PauseListener>> trackerPauseListenerProvider;
    public final Provider<Set<ProvidedItem<PauseListener>>> watcherPauseListenerSetProvider;
    public final Provider<Set<ProvidedItem<PauseListener>>> pauseListenerSetProvider;
    public final Provider<PauseEmitter> pauseEmitterProvider;
    public final Provider<ProvidedItem<ExpandListener>> sharedExpandListenerProvider;
    public final Provider<ProvidedItem<ExpandListener>> rendererExpandListenerProvider;
    public final Provider<Set<ProvidedItem<ExpandListener>>> watcherExpandListenerSetProvider;
    public final Provider<Set<ProvidedItem<ExpandListener>>> expandListenerSetProvider;
    public final Provider<ExpandEmitter> expandEmitterProvider;
    public final Provider<ProvidedItem<CollapseListener>> trackerCollapseListenerProvider;
    public final Provider<Set<ProvidedItem<CollapseListener>>> collapseListenerSetProvider;
    public final Provider<CollapseEmitter> collapseEmitterProvider;
    public final Provider<DisplayListener> displayHandlerProvider;
    public final Provider<Set<ProvidedItem<DisplayListener>>> derivedDisplayListenerSetProvider;
    public final Provider<Set<ProvidedItem<DisplayListener>>> displayListenerSetProvider;
    public final Provider<DisplayEmitter> displayEmitterProvider;
    /**
     * Combines the failure and display emitters and is exposed only through getRenderMonitor.
     */
    public final Provider<RenderMonitor> renderMonitorProvider;
    public final Provider<Set<ProvidedItem<AppEventListener>>> loaderAppEventListenerSetProvider;
    public final Provider<Set<ProvidedItem<AppEventListener>>> appEventListenerSetProvider;
    public final Provider<AppEventEmitter> appEventEmitterProvider;
    public final Provider<SignalCollector> signalCollectorProvider;
    public final Provider<identity.AdIdentifier> adIdProvider;
    public final Provider<ProvidedItem<LeaveListener>> leaveListenerProvider;
    public final Provider<Set<ProvidedItem<LeaveListener>>> leaveListenerSetProvider;
    public final Provider<LeaveEmitter> leaveEmitterProvider;
    public final Provider<AdController> adControllerProvider;

    /**
     * Every provider is constructed after each provider it takes as an argument, because the
     * factories capture the references passed to them. Statements can only be moved where that
     * dependency order still holds.
     */
    public AdsComponentImpl(
            final AppComponent2 coreModule,
            final ContextModule contextModule,
            final DataModule dataModule,
            final ContextModule2 lifecycleModule)
    {
        this.coreModule = coreModule;
        this.contextModule = contextModule;
        // Both registries are created before any binding that uses them. Only this one is stored
        // in a field.
        this.listenerRegistry = new com.google.android.gms.internal.ads.u_2(2);
        com.google.android.gms.internal.ads.u_2 poolRegistry = new com.google.android.gms.internal.ads.u_2(3);
        this.dataModule = dataModule;
        this.lifecycleModule = lifecycleModule;
        this.clockHolder = new timing.ClockHolder(4);
        this.timeSource = new tracking.TimeSource(3);
        // Built before everything else because most later factories take it as an input.
        this.settingsProvider = new ConfigSourceFactory(dataModule);

        // Factories are wrapped in a CachedProvider unless they already are one.
        Provider source;
        source = new factories.TripleFactory(contextModule.appContextProvider, this.settingsProvider, coreModule.environmentInfoProvider, 18);
        // Static read; the value is not used.
        Object uninitialized = CachedProvider.UNINITIALIZED;
        // The instanceof check stores a factory that already is a CachedProvider as is, instead of
        // nesting it in a second one. The same pattern repeats for each wrapped binding below.
        this.contextProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        source = new ItemRegistry(this.listenerRegistry, this.contextProvider);
        this.adSpecProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        // requestProvider and jsonProvider both come from AggregateFactory and differ in their
        // source provider and last argument.
        source = new AggregateFactory(coreModule.stateSourceProvider, 11);
        this.requestProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        source = new AggregateFactory(this.settingsProvider, 12);
        this.jsonProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        // configProvider combines settings, the core resource loader, the JSON provider and a
        // defaults holder. It then feeds webViewProvider and loaderProvider.
        source = new QuadFactory(this.settingsProvider, coreModule.resourceLoaderProvider, this.jsonProvider, ConfigDefaultsHolder.INSTANCE, 0);
        this.configProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        source = new PairedFactory(contextModule.contextProvider, this.configProvider, 1);
        this.webViewProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        source = new factories.TripleFactory(this.configProvider, this.requestProvider, LoaderDefaultsHolder.INSTANCE, 4);
        this.loaderProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        // Needs request, web view, executor, loader and clock providers, so all five are built
        // first. Its result fans out to four TripleFactory set providers and to the ad controller.
        source = new QuintFactory(this.requestProvider, this.webViewProvider, coreModule.executorProvider, this.loaderProvider, coreModule.clockProvider, 1);
        this.adLoaderProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        source = new factories.TripleFactory(this.adLoaderProvider, ExecutorFactoryHolder.INSTANCE, this.jsonProvider, 6);
        this.pingSetProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        // Session state and the cache built on it are left unwrapped. cacheProvider is read only
        // by the pool binding.
        this.sessionStateProvider = new SessionStateFactory(lifecycleModule);
        this.cacheProvider = new ContentCacheFactory(this.sessionStateProvider);
        // The double cast through raw Provider lets the factory fit the generic field type. A
        // mismatch would only show up as a ClassCastException where the value is used.
        this.adSpecPoolProvider = (Provider<ProvidedItem<ItemContent>>) (Provider) new ItemRegistry(poolRegistry, this.cacheProvider, null);

        // Static read; the value is not used.
        int sizeHint = SetBuilder.SIZE_HINT;
        // Capacities match the exact number of entries added: two single bindings and three set
        // bindings.
        List adSpecBindings = new ArrayList<>(2);
        List adSpecSetBindings = new ArrayList<>(3);
        adSpecSetBindings.add(contextModule.itemContentBindings);
        adSpecSetBindings.add(contextModule.secondItemContentBindings);
        adSpecBindings.add(this.adSpecProvider);
        adSpecSetBindings.add(this.pingSetProvider);
        adSpecBindings.add(this.adSpecPoolProvider);
        // As at every SetBuilder call in this constructor, the single-binding list comes first and
        // the set-binding list second.
        this.adSpecSetProvider = new SetBuilder<>(adSpecBindings, adSpecSetBindings);

        // The item-content emitter feeds the display handler chain later on, and buildViewBinder's
        // event bundle.
        source = new AggregateFactory(this.adSpecSetProvider, 19);
        this.itemContentEmitterProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        // The one shared listener binding is fed to seven providers: load, open, close, click,
        // resume, failure and expand. buildViewBinder also hands it to the event bundle.
        source = SharedListenerFactory.INSTANCE;
        this.sharedListenerProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        source = new CoupledFactory(this.sharedListenerProvider, coreModule.executorProvider, 3);
        this.sharedLoadListenerProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        // Tag and request-info factories read dataModule and stay unwrapped. Both feed the
        // renderer and request-context chains.
        this.tagProvider = new RequestTagFactory(dataModule);
        this.requestInfoProvider = new RequestInfoFactory(dataModule);
        // Combines the core event logger and reporter with settings and request info. It is used
        // only by the renderer.
        source = new QuadFactory(coreModule.eventLoggerProvider, coreModule.eventReporterProvider, this.settingsProvider, this.requestInfoProvider, 28);
        this.requestContextProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        // Same double-cast pattern as the pool binding, so the view factory fits Provider<View>.
        this.viewProvider = (Provider<View>) (Provider) new AdViewFactory(lifecycleModule);
        // Takes twelve providers plus a trailing 0. The renderer it yields backs the load, open,
        // click, impression and expand renderer bindings.
        source = new AdRendererFactory(contextModule.contextProvider, ExecutorFactoryHolder.INSTANCE, coreModule.executorProvider, coreModule.scheduledExecutorProvider, this.tagProvider, this.settingsProvider, contextModule.renderOptionsProvider, this.requestContextProvider, this.viewProvider, coreModule.perfMonitorProvider, contextModule.touchHandlerProvider, coreModule.pingSenderProvider, 0);
        this.adRendererProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        // Pairs the renderer with the shared executor holder instead of the core executor used by
        // the shared-listener bindings.
        this.rendererLoadListenerProvider = (Provider<ProvidedItem<LoadListener>>) (Provider) new CoupledFactory(this.adRendererProvider, ExecutorFactoryHolder.INSTANCE, 2);
        // The signal tracker and ping tracker are always used as a pair by the four tracker
        // listener bindings for open, click, pause and collapse.
        source = new SignalTrackerFactory(contextModule.contextProvider, coreModule.urlBuilderProvider, coreModule.trackingStoreProvider, this.tagProvider, this.settingsProvider, coreModule.eventLoggerProvider, 1);
        this.signalTrackerProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        source = new PingTrackerFactory(contextModule.contextProvider, coreModule.urlBuilderProvider, this.tagProvider, this.settingsProvider, coreModule.eventLoggerProvider, coreModule.reportQueueProvider, contextModule.adUnitProvider, 2);
        this.pingTrackerProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        // The four tracker listener bindings use identical inputs and differ only in their last
        // constructor argument.
        source = new factories.TripleFactory(this.signalTrackerProvider, ExecutorFactoryHolder.INSTANCE, this.pingTrackerProvider, 16);
        this.trackerOpenListenerProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        source = new PairedFactory(this.sharedListenerProvider, coreModule.executorProvider, 4);
        this.sharedOpenListenerProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        // The close binding uses JoinedFactory over the shared listener, as the shared expand
        // binding does further down.
        source = new JoinedFactory(this.sharedListenerProvider, coreModule.executorProvider, 2);
        this.sharedCloseListenerProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);

        // One single binding and one set from contextModule, matching the capacities of 1 and 1.
        List closeBindings = new ArrayList<>(1);
        List closeSetBindings = new ArrayList<>(1);
        closeSetBindings.add(contextModule.closeBindings);
        closeBindings.add(this.sharedCloseListenerProvider);
        this.closeListenerSetProvider = new SetBuilder<>(closeBindings, closeSetBindings);

        // The close emitter is built from the close listener set and settings. It is then turned
        // into an open-listener binding, so open events also reach it.
        source = new LinkedFactory(this.closeListenerSetProvider, this.settingsProvider, 5);
        this.closeEmitterProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        this.closeOpenListenerProvider = (Provider<ProvidedItem<OpenListener>>) (Provider) new LinkedFactory(this.closeEmitterProvider, ExecutorFactoryHolder.INSTANCE, 1);
        this.rendererOpenListenerProvider = (Provider<ProvidedItem<OpenListener>>) (Provider) new PairedFactory(this.adRendererProvider, ExecutorFactoryHolder.INSTANCE, 3);
        // Uses the same adLoader, executor holder and JSON inputs as pingSetProvider, with a
        // different last argument.
        source = new factories.TripleFactory(this.adLoaderProvider, ExecutorFactoryHolder.INSTANCE, this.jsonProvider, 5);
        this.loaderOpenListenerSetProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);

        // Six single and three set bindings, matching the capacities. contextModule's
        // contributions are added before the locally built ones.
        List openBindings = new ArrayList<>(6);
        List openSetBindings = new ArrayList<>(3);
        openBindings.add(this.contextModule.openBinding);
        openBindings.add(this.contextModule.secondOpenBinding);
        openSetBindings.add(this.contextModule.openBindings);
        openSetBindings.add(this.contextModule.secondOpenBindings);
        openBindings.add(this.trackerOpenListenerProvider);
        openBindings.add(this.sharedOpenListenerProvider);
        openBindings.add(this.closeOpenListenerProvider);
        openBindings.add(this.rendererOpenListenerProvider);
        openSetBindings.add(this.loaderOpenListenerSetProvider);
        this.openListenerSetProvider = new SetBuilder<>(openBindings, openSetBindings);

        // The open emitter needs the complete open-listener set. The open watcher then wraps that
        // emitter with settings and the scheduled executor.
        source = new AggregateFactory(this.openListenerSetProvider, 18);
        this.openEmitterProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        source = new QuadFactory(this.openEmitterProvider, this.settingsProvider, this.coreModule.scheduledExecutorProvider, ExecutorFactoryHolder.INSTANCE, 4);
        this.openWatcherProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        // The watcher's load-listener set joins the load set bindings below.
        this.watcherLoadListenerSetProvider = (Provider<Set<ProvidedItem<LoadListener>>>) (Provider) new ModuleSetFactory(lifecycleModule, this.openWatcherProvider, 1);
        // The container, host view and view inflater feed viewMonitorProvider. buildViewBinder
        // reuses that monitor as a measure listener.
        this.viewContainerProvider = new ViewContainerFactory(lifecycleModule, this.contextModule.contextProvider, this.contextModule.adSizeSpecProvider);
        this.viewHolderProvider = new HostViewFactory(lifecycleModule);
        source = new QuintFactory(this.viewContainerProvider, this.contextModule.contextProvider, this.coreModule.viewInflaterProvider, this.viewHolderProvider, ViewDefaultsHolder.INSTANCE, 4);
        this.viewMonitorProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        this.viewLoadListenerProvider = (Provider<ProvidedItem<LoadListener>>) (Provider) new ModuleBindingFactory(lifecycleModule, this.viewMonitorProvider, ExecutorFactoryHolder.INSTANCE);

        // Five single and three set bindings, matching the capacities.
        List loadBindings = new ArrayList<>(5);
        List loadSetBindings = new ArrayList<>(3);
        loadBindings.add(this.contextModule.loadBinding);
        loadSetBindings.add(this.contextModule.loadBindings);
        loadSetBindings.add(this.contextModule.secondLoadBindings);
        loadBindings.add(this.contextModule.secondLoadBinding);
        loadBindings.add(this.sharedLoadListenerProvider);
        loadBindings.add(this.rendererLoadListenerProvider);
        loadSetBindings.add(this.watcherLoadListenerSetProvider);
        loadBindings.add(this.viewLoadListenerProvider);
        this.loadListenerSetProvider = new SetBuilder<>(loadBindings, loadSetBindings);

        // The load emitter also feeds loadStateTrackerProvider and the ad controller.
        source = new AggregateFactory(this.loadListenerSetProvider, 20);
        this.loadEmitterProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        source = new factories.TripleFactory(this.signalTrackerProvider, ExecutorFactoryHolder.INSTANCE, this.pingTrackerProvider, 15);
        this.trackerClickListenerProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        source = new BoundFactory(this.sharedListenerProvider, this.coreModule.executorProvider, 2);
        this.sharedClickListenerProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        this.rendererClickListenerProvider = (Provider<ProvidedItem<ClickListener>>) (Provider) new BoundFactory(this.adRendererProvider, ExecutorFactoryHolder.INSTANCE, 1);

        // Five single and two set bindings. The renderer click binding is the only unwrapped one.
        List clickBindings = new ArrayList<>(5);
        List clickSetBindings = new ArrayList<>(2);
        clickBindings.add(this.contextModule.clickBinding);
        clickBindings.add(this.contextModule.secondClickBinding);
        clickSetBindings.add(this.contextModule.clickBindings);
        clickSetBindings.add(this.contextModule.secondClickBindings);
        clickBindings.add(this.trackerClickListenerProvider);
        clickBindings.add(this.sharedClickListenerProvider);
        clickBindings.add(this.rendererClickListenerProvider);
        this.clickListenerSetProvider = new SetBuilder<>(clickBindings, clickSetBindings);

        // The click emitter goes to the hub, the router, the controller and getClickEmitter.
        source = new AggregateFactory(this.clickListenerSetProvider, 17);
        this.clickEmitterProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        // The reward handler is built from settings and the event reporter, then wrapped as a
        // reward-listener binding.
        source = new CoupledFactory(this.settingsProvider, this.coreModule.eventReporterProvider, 4);
        this.rewardHandlerProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        this.rewardListenerProvider = (Provider<ProvidedItem<RewardListener>>) (Provider) new LinkedFactory(this.rewardHandlerProvider, ExecutorFactoryHolder.INSTANCE, 2);

        // One reward binding plus contextModule's reward set.
        List rewardBindings = new ArrayList<>(1);
        List rewardSetBindings = new ArrayList<>(1);
        rewardSetBindings.add(this.contextModule.rewardBindings);
        rewardBindings.add(this.rewardListenerProvider);
        this.rewardListenerSetProvider = new SetBuilder<>(rewardBindings, rewardSetBindings);

        // The reward emitter is reachable only through getRewardEmitter.
        source = new DerivedFactory(this.rewardListenerSetProvider, 1);
        this.rewardEmitterProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        source = new PairedFactory(this.sharedListenerProvider, this.coreModule.executorProvider, 5);
        this.sharedResumeListenerProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);

        // Same one-single, one-set shape as the reward lists.
        List resumeBindings = new ArrayList<>(1);
        List resumeSetBindings = new ArrayList<>(1);
        resumeSetBindings.add(this.contextModule.resumeBindings);
        resumeBindings.add(this.sharedResumeListenerProvider);
        this.resumeListenerSetProvider = new SetBuilder<>(resumeBindings, resumeSetBindings);

        // The resume emitter goes to the hub, the router and the ad controller.
        source = new DerivedFactory(this.resumeListenerSetProvider, 0);
        this.resumeEmitterProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        source = new ImpressionBindingFactory(this.listenerRegistry, this.contextProvider);
        this.registryImpressionListenerProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        this.rendererImpressionListenerProvider = (Provider<ProvidedItem<ImpressionListener>>) (Provider) new LinkedFactory(this.adRendererProvider, ExecutorFactoryHolder.INSTANCE, 3);
        // The impression monitor backs both the monitor impression binding and the monitor failure
        // binding.
        source = new QuintFactory(this.contextModule.contextProvider, this.sessionStateProvider, this.settingsProvider, this.coreModule.resourceLoaderProvider, ViewDefaultsHolder.INSTANCE, 3);
        this.impressionMonitorProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        this.monitorImpressionListenerProvider = (Provider<ProvidedItem<ImpressionListener>>) (Provider) new ImpressionBindingFactory(lifecycleModule, this.impressionMonitorProvider);
        // The same factory class builds signalCollectorProvider below, with timeSource in place of
        // lifecycleModule.
        this.resourceImpressionListenerProvider = new ModuleResourceFactory(lifecycleModule, this.contextModule.appContextProvider, this.coreModule.resourceLoaderProvider, this.settingsProvider, this.contextModule.adSizeSpecProvider);

        // Eight single bindings (four from contextModule, four local) and three sets, matching the
        // capacities.
        List impressionBindings = new ArrayList<>(8);
        List impressionSetBindings = new ArrayList<>(3);
        impressionBindings.add(this.contextModule.impressionBinding);
        impressionBindings.add(this.contextModule.secondImpressionBinding);
        impressionBindings.add(this.contextModule.thirdImpressionBinding);
        impressionSetBindings.add(this.contextModule.impressionBindings);
        impressionSetBindings.add(this.contextModule.secondImpressionBindings);
        impressionSetBindings.add(this.contextModule.thirdImpressionBindings);
        impressionBindings.add(this.contextModule.fourthImpressionBinding);
        impressionBindings.add(this.registryImpressionListenerProvider);
        impressionBindings.add(this.rendererImpressionListenerProvider);
        impressionBindings.add(this.monitorImpressionListenerProvider);
        impressionBindings.add(this.resourceImpressionListenerProvider);
        this.impressionListenerSetProvider = new SetBuilder<>(impressionBindings, impressionSetBindings);

        source = new AggregateFactory(this.impressionListenerSetProvider, 21);
        this.impressionEmitterProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        // The load-state tracker derives from the load emitter. The registry failure binding is
        // built on it, so failure listeners depend on the load chain.
        source = new AggregateFactory(this.loadEmitterProvider, 15);
        this.loadStateTrackerProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        this.registryFailureListenerProvider = (Provider<ProvidedItem<tracking.FailureListener>>) (Provider) new FailureBindingFactory(this.listenerRegistry, this.loadStateTrackerProvider);
        source = new BoundFactory(this.sharedListenerProvider, this.coreModule.executorProvider, 3);
        this.sharedFailureListenerProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        source = new factories.TripleFactory(this.adLoaderProvider, ExecutorFactoryHolder.INSTANCE, this.jsonProvider, 8);
        this.loaderFailureListenerSetProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        this.monitorFailureListenerProvider = (Provider<ProvidedItem<tracking.FailureListener>>) (Provider) new FailureBindingFactory(lifecycleModule, this.impressionMonitorProvider);

        // Three single bindings and two sets: contextModule's failure set and the loader's failure
        // set.
        List failureBindings = new ArrayList<>(3);
        List failureSetBindings = new ArrayList<>(2);
        failureSetBindings.add(this.contextModule.failureBindings);
        failureBindings.add(this.registryFailureListenerProvider);
        failureBindings.add(this.sharedFailureListenerProvider);
        failureSetBindings.add(this.loaderFailureListenerSetProvider);
        failureBindings.add(this.monitorFailureListenerProvider);
        this.failureListenerSetProvider = new SetBuilder<>(failureBindings, failureSetBindings);

        source = new AggregateFactory(this.failureListenerSetProvider, 24);
        this.failureEmitterProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);

        // There are no single playback bindings. The set is filled only from contextModule's
        // callback bindings.
        List playbackBindings = Collections.emptyList();
        List playbackSetBindings = new ArrayList<>(1);
        playbackSetBindings.add(this.contextModule.playbackCallbackBindings);
        this.playbackCallbackSetProvider = new SetBuilder<>(playbackBindings, playbackSetBindings);

        source = new PlaybackEmitterFactory(this.playbackCallbackSetProvider);
        this.playbackEmitterProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        source = new factories.TripleFactory(this.signalTrackerProvider, ExecutorFactoryHolder.INSTANCE, this.pingTrackerProvider, 14);
        this.trackerPauseListenerProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        // The same factory class builds leaveListenerProvider, with the core executor instead of
        // the open watcher.
        this.watcherPauseListenerSetProvider = new ModuleItemFactory(lifecycleModule, this.openWatcherProvider, 0);

        // One tracker pause binding plus the watcher's pause set.
        List pauseBindings = new ArrayList<>(1);
        List pauseSetBindings = new ArrayList<>(1);
        pauseBindings.add(this.trackerPauseListenerProvider);
        pauseSetBindings.add(this.watcherPauseListenerSetProvider);
        this.pauseListenerSetProvider = new SetBuilder<>(pauseBindings, pauseSetBindings);

        source = new AggregateFactory(this.pauseListenerSetProvider, 26);
        this.pauseEmitterProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        source = new JoinedFactory(this.sharedListenerProvider, this.coreModule.executorProvider, 1);
        this.sharedExpandListenerProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        // Stored unwrapped, like the other renderer-derived bindings.
        this.rendererExpandListenerProvider = new JoinedFactory(this.adRendererProvider, ExecutorFactoryHolder.INSTANCE, 0);
        this.watcherExpandListenerSetProvider = new ModuleSetFactory(lifecycleModule, this.openWatcherProvider, 0);

        // Two single bindings and two sets, including the open watcher's expand set.
        List expandBindings = new ArrayList<>(2);
        List expandSetBindings = new ArrayList<>(2);
        expandSetBindings.add(this.contextModule.expandBindings);
        expandBindings.add(this.sharedExpandListenerProvider);
        expandBindings.add(this.rendererExpandListenerProvider);
        expandSetBindings.add(this.watcherExpandListenerSetProvider);
        this.expandListenerSetProvider = new SetBuilder<>(expandBindings, expandSetBindings);

        // The expand emitter is left unwrapped and is read only by the collapse emitter factory.
        // No getter exposes it.
        this.expandEmitterProvider = new ExpandEmitterFactory(this.expandListenerSetProvider);
        source = new factories.TripleFactory(this.signalTrackerProvider, ExecutorFactoryHolder.INSTANCE, this.pingTrackerProvider, 13);
        this.trackerCollapseListenerProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);

        // One tracker collapse binding and an empty set list.
        List collapseBindings = new ArrayList<>(1);
        List collapseSetBindings = Collections.emptyList();
        collapseBindings.add(this.trackerCollapseListenerProvider);
        this.collapseListenerSetProvider = new SetBuilder<>(collapseBindings, collapseSetBindings);

        // Combines the expand emitter, the collapse set and the scheduled executor. The result is
        // what the hub, the router and the view binder receive.
        source = new QuadFactory(this.expandEmitterProvider, this.collapseListenerSetProvider, ExecutorFactoryHolder.INSTANCE, this.coreModule.scheduledExecutorProvider, 5);
        this.collapseEmitterProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        // The display chain runs from the item-content emitter to the display handler, then to a
        // derived listener set, then to the display emitter.
        source = new DerivedFactory(this.itemContentEmitterProvider, 5);
        this.displayHandlerProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        this.derivedDisplayListenerSetProvider = (Provider<Set<ProvidedItem<DisplayListener>>>) (Provider) new DerivedFactory(this.displayHandlerProvider, 3);

        // There are no single display bindings. The only set comes from the display handler.
        List displayBindings = Collections.emptyList();
        List displaySetBindings = new ArrayList<>(1);
        displaySetBindings.add(this.derivedDisplayListenerSetProvider);
        this.displayListenerSetProvider = new SetBuilder<>(displayBindings, displaySetBindings);

        source = new AggregateFactory(this.displayListenerSetProvider, 29);
        this.displayEmitterProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        // The render monitor needs both the failure and display emitters, so it is built after
        // both chains exist.
        source = new CoupledFactory(this.failureEmitterProvider, this.displayEmitterProvider, 5);
        this.renderMonitorProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        source = new factories.TripleFactory(this.adLoaderProvider, ExecutorFactoryHolder.INSTANCE, this.jsonProvider, 7);
        this.loaderAppEventListenerSetProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);

        // The app-event set is made only of contextModule's set and the loader's set.
        List appEventBindings = Collections.emptyList();
        List appEventSetBindings = new ArrayList<>(2);
        appEventSetBindings.add(this.contextModule.appEventBindings);
        appEventSetBindings.add(this.loaderAppEventListenerSetProvider);
        this.appEventListenerSetProvider = new SetBuilder<>(appEventBindings, appEventSetBindings);

        // The app-event emitter pairs the app context with that set and settings. It is used only
        // by the ad controller.
        source = new factories.TripleFactory(this.contextModule.appContextProvider, this.appEventListenerSetProvider, this.settingsProvider, 19);
        this.appEventEmitterProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        source = new ModuleResourceFactory(this.timeSource, this.contextModule.appContextProvider, this.coreModule.resourceLoaderProvider, this.settingsProvider, this.coreModule.sdkEnvironmentProvider);
        this.signalCollectorProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        // The ad identifier is built on the clock holder, the app context and the signal
        // collector.
        source = new ModuleBindingFactory(this.clockHolder, this.contextModule.appContextProvider, this.signalCollectorProvider);
        this.adIdProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        this.leaveListenerProvider = (Provider<ProvidedItem<LeaveListener>>) (Provider) new ModuleItemFactory(lifecycleModule, this.coreModule.executorProvider, 1);

        // One module-built leave binding plus contextModule's leave set.
        List leaveBindings = new ArrayList<>(1);
        List leaveSetBindings = new ArrayList<>(1);
        leaveSetBindings.add(this.contextModule.leaveBindings);
        leaveBindings.add(this.leaveListenerProvider);
        this.leaveListenerSetProvider = new SetBuilder<>(leaveBindings, leaveSetBindings);

        source = new AggregateFactory(this.leaveListenerSetProvider, 25);
        this.leaveEmitterProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
        // The controller takes seventeen providers, including several emitters, the ad loader and
        // the ad identifier. It is constructed last because it depends on most of the graph.
        source = new AdControllerFactory(this.clickEmitterProvider, this.loadEmitterProvider, this.contextModule.screenStateProvider, this.failureEmitterProvider, this.contextModule.metadataEmitterProvider, this.coreModule.executorProvider, this.appEventEmitterProvider, this.adLoaderProvider, this.adIdProvider, this.signalCollectorProvider, this.coreModule.perfMonitorProvider, this.leaveEmitterProvider, this.coreModule.eventLoggerProvider, this.coreModule.eventReporterProvider, this.coreModule.trackingStoreProvider, this.coreModule.reportQueueProvider, this.resumeEmitterProvider, 1);
        this.adControllerProvider = source instanceof CachedProvider ? source : new CachedProvider<>(source);
    }

    /**
     * Passes ten emitters in a fixed order. The metadata emitter is read straight from
     * contextModule rather than from a local field.
     */
    @Override
    public final AdEventHub buildEventHub()
    {
        return new AdEventHub(
                clickEmitterProvider.get(),
                resumeEmitterProvider.get(),
                openEmitterProvider.get(),
                loadEmitterProvider.get(),
                impressionEmitterProvider.get(),
                contextModule.metadataEmitterProvider.get(),
                failureEmitterProvider.get(),
                playbackEmitterProvider.get(),
                pauseEmitterProvider.get(),
                collapseEmitterProvider.get());
    }

    /**
     * Receives the same ten emitters in the same order as buildEventHub, so the two parameter
     * lists line up one to one.
     */
    @Override
    public final AdEventRouter buildEventRouter()
    {
        return new AdEventRouter(
                clickEmitterProvider.get(),
                resumeEmitterProvider.get(),
                openEmitterProvider.get(),
                loadEmitterProvider.get(),
                impressionEmitterProvider.get(),
                contextModule.metadataEmitterProvider.get(),
                failureEmitterProvider.get(),
                playbackEmitterProvider.get(),
                pauseEmitterProvider.get(),
                collapseEmitterProvider.get());
    }

    /**
     * Assembles an event bundle and a measure emitter, then the binder. Objects.requireNonNull
     * throws NullPointerException with the given message when requestTag, configSource,
     * measureListeners or viewOptions is null.
     */
    @Override
    public final AdViewBinder buildViewBinder()
    {
        RequestTag requestTag = (RequestTag) this.dataModule.requestTag;
        Objects.requireNonNull(requestTag, "Cannot return null from a non-@Nullable @Provides method");
        ConfigSource configSource = (ConfigSource) this.dataModule.configSource;
        Objects.requireNonNull(configSource, "Cannot return null from a non-@Nullable @Provides method");
        ItemContentEmitter itemContentEmitter = itemContentEmitterProvider.get();
        ImpressionEmitter impressionEmitter = impressionEmitterProvider.get();
        ActivityTracker activityTracker = contextModule.parent.activityTracker;
        // configSource is read and checked a second time for RequestSummary, separately from the
        // copy given to the bundle.
        ConfigSource summaryConfig = (ConfigSource) this.dataModule.configSource;
        Objects.requireNonNull(summaryConfig, "Cannot return null from a non-@Nullable @Provides method");
        // Unlike requestTag and configSource, requestId is cast and passed on without a null
        // check.
        String requestId = (String) this.dataModule.requestId;
        RequestTracker requestTracker = contextModule.requestTrackerProvider.get();
        RequestInfo requestInfo = this.dataModule.requestInfo();
        RequestSummary requestSummary = new RequestSummary(summaryConfig, requestId, requestTracker, requestInfo);
        SharedListener sharedListener = sharedListenerProvider.get();
        // Static read; the value is not used.
        int setSizeHint = ImmutableItemSet.SIZE_HINT;
        // Starts with capacity 2 and takes every parent viewability listener, then one more
        // listener paired with the primary executor. With one parent listener, the built set holds
        // two entries.
        ImmutableItemSetBuilder viewabilityBuilder = new ImmutableItemSetBuilder<>(2);
        viewabilityBuilder.addAll(contextModule.parent.viewabilityListeners);
        ViewabilityListener viewabilityListener = contextModule.viewabilityListenerProvider.get();
        ListeningExecutor primaryExecutor = ExecutorPool.PRIMARY;
        Objects.requireNonNull(primaryExecutor, "Cannot return null from a non-@Nullable @Provides method");
        viewabilityBuilder.add(new ProvidedItem<>(viewabilityListener, primaryExecutor));
        ImmutableItemSet viewabilityListeners = viewabilityBuilder.build();
        ViewabilityEmitter viewabilityEmitter = new ViewabilityEmitter(viewabilityListeners);
        AdEventBundle eventBundle = new AdEventBundle(requestTag, configSource, itemContentEmitter, impressionEmitter, activityTracker, requestSummary, sharedListener, viewabilityEmitter);
        Context context = contextModule.appContextProvider.get();
        SessionState sessionState = (SessionState) lifecycleModule.sessionState;
        ImmutableItemSetBuilder measureBuilder = new ImmutableItemSetBuilder<>(2);
        // The measure listeners come from lifecycleModule given the open watcher. The view monitor
        // is then added on the secondary executor.
        Set<ProvidedItem<MeasureListener>> measureListeners = lifecycleModule.measureListeners(openWatcherProvider.get());
        Objects.requireNonNull(measureListeners, "Cannot return null from a non-@Nullable @Provides method");
        measureBuilder.addAll(measureListeners);
        ViewMonitor viewMonitor = viewMonitorProvider.get();
        ListeningExecutor secondaryExecutor = ExecutorPool.SECONDARY;
        measureBuilder.add(new ProvidedItem<>(viewMonitor, secondaryExecutor));
        ImmutableItemSet measureSet = measureBuilder.build();
        MeasureEmitter measureEmitter = new MeasureEmitter(measureSet);
        ViewOptions viewOptions = (ViewOptions) lifecycleModule.viewOptions;
        Objects.requireNonNull(viewOptions, "Cannot return null from a non-@Nullable @Provides method");
        // The load-state tracker and collapse emitter come from the same providers that feed the
        // failure chain and the event hub.
        LoadStateTracker loadStateTracker = loadStateTrackerProvider.get();
        RenderScheduler renderScheduler = this.coreModule.renderSchedulerProvider.get();
        CollapseEmitter collapseEmitter = collapseEmitterProvider.get();
        return new AdViewBinder(eventBundle, context, sessionState, measureEmitter, viewOptions, loadStateTracker, renderScheduler, collapseEmitter);
    }

    /**
     * The same provider also supplies the event bundle in buildViewBinder.
     */
    @Override
    public final ItemContentEmitter getItemContentEmitter()
    {
        return itemContentEmitterProvider.get();
    }

    @Override
    public final ClickEmitter getClickEmitter()
    {
        return clickEmitterProvider.get();
    }

    @Override
    public final OpenEmitter getOpenEmitter()
    {
        return openEmitterProvider.get();
    }

    @Override
    public final RewardEmitter getRewardEmitter()
    {
        return rewardEmitterProvider.get();
    }

    @Override
    public final FailureEmitter getFailureEmitter()
    {
        return failureEmitterProvider.get();
    }

    /**
     * The result is built from the failure and display emitters.
     */
    @Override
    public final RenderMonitor getRenderMonitor()
    {
        return renderMonitorProvider.get();
    }

    /**
     * Reaches the full provider chain through the single controller binding built at the end of
     * the constructor.
     */
    @Override
    public final AdController getAdController()
    {
        return adControllerProvider.get();
    }
}
