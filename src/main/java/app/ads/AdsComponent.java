/*
 * Builds, in its constructor, a graph of providers that ends in an AdFlow, two display snapshots
 * and a Bridge. The methods below get their results by calling get() on those providers. Each
 * provider is built from providers assigned earlier, so the constructor's statement order is a
 * dependency order: a field must be assigned before any later constructor argument reads it.
 * SetBuilder groups many providers into sets; each takes a list of single-item providers and a
 * list of set providers, and the set then feeds one aggregating provider. buildAdFlow and
 * buildSlotRegistry assemble their results by hand from the session holder, view binder and
 * context module, mostly in the same argument order the provider wiring uses.
 */
package app.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

import app.artifacts.Artifacts;
import app.providers.ProviderFactory;
import app.scope.ScopeModule;
import app.state.StateBuilder;
import app.tasks.PairModule;
import app.tasks.TaskItem;
import com.google.android.gms.internal.ads.u_2;

/** Wires the ad providers and builds the {@link AdFlow}. */
public final class AdsComponent extends BaseComponent2 {
  public final AppComponent2 appModule;
  public final AdsComponent2 contextModule;
  /**
   * Created here rather than passed in, and shared by three providers: cacheProvider
   * (ItemRegistry), signalKey (ItemFactory) and headerKey (NativeFactory).
   */
  public final u_2 threadModule;
  public final ViewBinder viewBinder;
  public final DataModule sessionHolder;
  public final ScopeModule scopeModule;
  public final PairModule pairModule;
  /**
   * Read by most factories in the constructor. It is stored without the CachingProvider wrapping,
   * so every get() goes straight to ConfigSourceFactory.
   */
  public final Provider<ConfigSource> adSettings;
  /**
   * Declared with the raw Provider type. It is passed to both cacheProvider and signalKey, so
   * those two read from the same store provider.
   */
  public final Provider cacheStore;
  public final Provider<ProvidedItem<ItemContent>> cacheProvider;
  public final Provider<StateProvider> requestProvider;
  public final Provider<JSONObject> jsonProvider;
  public final Provider<ConfigValue> configProvider;
  public final Provider<Images> imageLoader;
  public final Provider<RequestBuilder> adRequestFactory;
  public final Provider<Preloader> preloadProvider;
  public final Provider<Set<ProvidedItem<ItemContent>>> listenerSet;
  public final Provider<SignalSource> signalProvider;
  public final Provider<Tracker> trackerProvider;
  public final Provider<ProvidedItem<ItemContent>> resourceKey;
  public final Provider<Set<ProvidedItem<ItemContent>>> resourceKeys;
  public final Provider<Signals> adSignalsProvider;
  public final Provider<EventHub> clockProvider;
  public final Provider<ProvidedItem<BannerListener>> viewKey;
  public final Provider<EventLogger> eventLogger;
  public final Provider<Session> networkInfoProvider;
  public final Provider<SessionInfo> sessionProvider;
  public final Provider<View> viewProvider;
  public final Provider<Creative> creativeProvider;
  public final Provider<ProvidedItem<BannerListener>> bannerKey;
  public final Provider<Set<ProvidedItem<BannerListener>>> bannerKeys;
  public final Provider<BannerEmitter> formatProvider;
  public final Provider<Cookie> cookieProvider;
  public final Provider<Storage> storageProvider;
  public final Provider<ProvidedItem<RenderListener>> interstitialKey;
  public final Provider<ProvidedItem<RenderListener>> rewardedKey;
  public final Provider<ProvidedItem<RenderListener>> nativeKey;
  public final Provider<Set<ProvidedItem<RenderListener>>> adKeys;
  public final Provider<RenderEmitter> renderProvider;
  public final Provider<TokenSource> tokenProvider;
  public final Provider<ProvidedItem<AdEventListener>> impressionKey;
  public final Provider<ProvidedItem<AdEventListener>> clickKey;
  public final Provider<ProvidedItem<AdEventListener>> closeKey;
  public final Provider<ProvidedItem<PopupListener>> dialogKey;
  public final Provider<Set<ProvidedItem<PopupListener>>> popupKeys;
  public final Provider<PopupEmitter> popupProvider;
  public final Provider<ProvidedItem<AdEventListener>> videoKey;
  public final Provider<ProvidedItem<AdEventListener>> mediaKey;
  public final Provider<Set<ProvidedItem<AdEventListener>>> mediaKeys;
  public final Provider<Set<ProvidedItem<AdEventListener>>> eventKeys;
  public final Provider<Settings> settingsProvider;
  public final Provider<BidHandler> bidProvider;
  public final Provider<ProvidedItem<BidHandler>> bidKey;
  public final Provider<Set<ProvidedItem<BidHandler>>> bidKeys;
  public final Provider<BidEmitter> placementProvider;
  public final Provider<ProvidedItem<PlacementListener>> placementKey;
  public final Provider<Set<ProvidedItem<PlacementListener>>> placementKeys;
  public final Provider<PlacementEmitter> scheduleProvider;
  public final Provider<ProvidedItem<CacheListener>> configKey;
  public final Provider<ProvidedItem<CacheListener>> cacheKey;
  public final Provider<Set<ProvidedItem<CacheListener>>> cacheKeys;
  public final Provider<CacheEmitter> uiProvider;
  public final Provider<UserSignals> userProvider;
  public final Provider<ProvidedItem<QualityListener>> signalKey;
  public final Provider<HeaderSource> headerProvider;
  public final Provider<ProvidedItem<TaskItem>> headerKey;
  public final Provider<ProvidedItem<TaskItem>> footerKey;
  public final Provider<Set<ProvidedItem<TaskItem>>> footerKeys;
  public final Provider<ContentEmitter> contentProvider;
  public final Provider<Set<ProvidedItem<Artifacts.Entry>>> contentKeys;
  public final Provider<DeviceInfo> deviceProvider;
  public final Provider<ProvidedItem<TrackingListener>> trackingKey;
  public final Provider<Set<ProvidedItem<TrackingListener>>> trackingKeys;
  public final Provider<TrackingEmitter> metricsProvider;
  public final Provider<ProvidedItem<DiagnosticListener>> loggerKey;
  public final Provider<ProvidedItem<DiagnosticListener>> diagnosticKey;
  public final Provider<Set<ProvidedItem<DiagnosticListener>>> diagnosticKeys;
  public final Provider<DiagnosticEmitter> diagnosticsProvider;
  public final Provider<ProvidedItem<SessionListener>> sessionKey;
  public final Provider<Set<ProvidedItem<SessionListener>>> sessionKeys;
  public final Provider<ReportEmitter> reportProvider;
  public final Provider<Set<ProvidedItem<QualityListener>>> signalKeys;
  public final Provider<ProvidedItem<QualityListener>> beaconKey;
  public final Provider<ProvidedItem<QualityListener>> pixelKey;
  public final Provider<ProvidedItem<QualityListener>> trackerKey;
  public final Provider<Set<ProvidedItem<QualityListener>>> qualityKeys;
  public final Provider<SlotRegistry> slotProvider;
  public final Provider<String> versionString;
  public final Provider<RequestInfo> requestInfoProvider;
  public final Provider<Set<ProvidedItem<LabelListener>>> labelKeys;
  public final Provider<ResourceSet> labelProvider;
  public final Provider<ComponentState> auctionProvider;
  public final Provider<Layout> layoutProvider;
  public final Provider<Measure> measureProvider;
  /**
   * Handed to AdFactory before it has a value; the constructor binds it only after adFlowSource
   * exists.
   */
  public final Provider<DeferredValue> deferredRef;
  public final Provider adFlowProvider;
  public final Provider<AdFlow> adFlowSource;
  public final Provider<Set<ProvidedItem<ClientListener>>> appKeys;
  public final Provider<ActivityTracker> rendererProvider;
  public final Provider<ActivityMonitor> audioProvider;
  public final Provider<ProvidedItem<ClientListener>> rendererKey;
  public final Provider<Set<ProvidedItem<ClientListener>>> rendererKeys;
  public final Provider<Set<ProvidedItem<ClientListener>>> clientKeys;
  public final Provider<ClientEmitter> clientProvider;
  public final Provider<PathInfo> pathProvider;
  public final Provider<StateBuilder> stateProvider;
  public final Provider<ProvidedItem<OverlayListener>> overlayKey;
  public final Provider<Set<ProvidedItem<OverlayListener>>> overlayKeys;
  public final Provider<OverlayEmitter> overlayProvider;
  public final Provider<Bridge> bridgeProvider;

  public AdsComponent(
      AppComponent2 appModule,
      AdsComponent2 contextModule,
      DataModule sessionHolder,
      ViewBinder viewBinder) {
    this.appModule = appModule;
    this.contextModule = contextModule;
    // threadModule and the local resourceThreadModule differ only in their constructor argument.
    // The local one is used once, for resourceKey, and is not kept as a field.
    this.threadModule = new u_2(2);
    u_2 resourceThreadModule = new u_2(3);
    this.viewBinder = viewBinder;
    this.sessionHolder = sessionHolder;
    this.scopeModule = new ScopeModule(4);
    this.pairModule = new PairModule(3);
    // Built directly from the constructor's sessionHolder. It needs nothing else from the graph,
    // so it can come first.
    this.adSettings = new ConfigSourceFactory(sessionHolder);

    // Each unscoped provider is wrapped in a CachingProvider unless it already is one.
    Provider cacheStoreUnscoped =
        new ProviderFactory(
            contextModule.applicationContextProvider, adSettings, appModule.initProvider, 18);
    // The instanceof test runs on the object ProviderFactory actually returns. If that is already
    // a CachingProvider, the same instance is stored unchanged instead of being nested inside a
    // second wrapper. Every wrapped field below repeats this conditional.
    this.cacheStore =
        !(cacheStoreUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(cacheStoreUnscoped)
            : cacheStoreUnscoped;
    Provider cacheUnscoped = new ItemRegistry(threadModule, cacheStore);
    this.cacheProvider =
        !(cacheUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(cacheUnscoped)
            : cacheUnscoped;
    // requestProvider must exist before adRequestFactory and preloadProvider, which both read
    // this.requestProvider.
    Provider requestUnscoped = new MappedProvider(appModule.dataProvider, 11);
    this.requestProvider =
        !(requestUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(requestUnscoped)
            : requestUnscoped;
    Provider jsonUnscoped = new MappedProvider(adSettings, 12);
    this.jsonProvider =
        !(jsonUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(jsonUnscoped)
            : jsonUnscoped;
    // Combines adSettings, the app settings, jsonProvider and DefaultValues.instance, so
    // jsonProvider must be assigned first. imageLoader and adRequestFactory both take the result.
    Provider configUnscoped =
        new ChainFactory(
            adSettings,
            appModule.appSettingsProvider,
            jsonProvider,
            DefaultValues.instance,
            0);
    this.configProvider =
        !(configUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(configUnscoped)
            : configUnscoped;
    Provider imageLoaderUnscoped =
        new HandlerFactory(contextModule.contextProvider, configProvider, 1);
    this.imageLoader =
        !(imageLoaderUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(imageLoaderUnscoped)
            : imageLoaderUnscoped;
    Provider adRequestUnscoped =
        new ProviderFactory(configProvider, this.requestProvider, TimeHolder.instance, 4);
    this.adRequestFactory =
        !(adRequestUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(adRequestUnscoped)
            : adRequestUnscoped;
    // Needs requestProvider, imageLoader and adRequestFactory, which are the three steps just
    // above, plus two app-level providers. listenerSet, mediaKeys and rendererKeys are all later
    // built from this provider.
    Provider preloadUnscoped =
        new PipelineFactory(
            this.requestProvider,
            imageLoader,
            appModule.executorProvider,
            this.adRequestFactory,
            appModule.storageSourceProvider,
            1);
    this.preloadProvider =
        !(preloadUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(preloadUnscoped)
            : preloadUnscoped;
    // listenerSet, mediaKeys and rendererKeys each build a separate ProviderFactory over the same
    // preloadProvider, SchedulerHolder.instance and jsonProvider, differing only in the trailing
    // integer (6, 5 and 7). Each gets its own wrapper, so none of them shares an instance with the
    // others.
    Provider listenerSetUnscoped =
        new ProviderFactory(this.preloadProvider, SchedulerHolder.instance, jsonProvider, 6);
    this.listenerSet =
        !(listenerSetUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(listenerSetUnscoped)
            : listenerSetUnscoped;
    // signalProvider and trackerProvider form a chain rooted at viewBinder and are stored
    // unwrapped. signalProvider is also read later by tokenProvider and AdFactory.
    this.signalProvider = new SignalFactory(viewBinder);
    this.trackerProvider = new TrackerFactory(this.signalProvider);
    // The double cast through the raw Provider type stores ItemRegistry under the generic field
    // type with no compile-time check. A mismatched element type would only show up as a
    // ClassCastException where a value is used.
    this.resourceKey =
        (Provider<ProvidedItem<ItemContent>>)
            (Provider) new ItemRegistry(resourceThreadModule, this.trackerProvider, null);
    // Both lists are sized to their exact contents: two single items (cacheProvider, resourceKey)
    // and three sets (defaultItemKeys, extraItemKeys, listenerSet). The adds interleave between
    // the lists, but only the order within each list is kept.
    ArrayList resourceItems = new ArrayList<>(2);
    ArrayList resourceSets = new ArrayList<>(3);
    resourceSets.add(contextModule.defaultItemKeys);
    resourceSets.add(contextModule.extraItemKeys);
    resourceItems.add(this.cacheProvider);
    resourceSets.add(this.listenerSet);
    resourceItems.add(this.resourceKey);
    this.resourceKeys = new SetBuilder<>(resourceItems, resourceSets);
    // The resulting Signals provider has three readers: getSignalsProvider, buildAdFlow and
    // auctionProvider.
    Provider adSignalsUnscoped = new MappedProvider(this.resourceKeys, 19);
    this.adSignalsProvider =
        !(adSignalsUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(adSignalsUnscoped)
            : adSignalsUnscoped;
    // A shared holder instance that is wrapped like the others. clockProvider then feeds viewKey,
    // rewardedKey, closeKey, dialogKey, placementKey, configKey, footerKey, loggerKey,
    // auctionProvider and the EventHub in buildAdFlow, so it must stay ahead of all of them.
    Provider clockUnscoped = ProviderHolder.instance;
    this.clockProvider =
        !(clockUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(clockUnscoped)
            : clockUnscoped;
    Provider viewKeyUnscoped =
        new BatchProvider(this.clockProvider, appModule.executorProvider, 3);
    this.viewKey =
        !(viewKeyUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(viewKeyUnscoped)
            : viewKeyUnscoped;
    // eventLogger and networkInfoProvider read sessionHolder directly and are stored unwrapped.
    // networkInfoProvider must come before sessionProvider, which takes it as its last provider
    // argument.
    this.eventLogger = new EventLoggerFactory(sessionHolder);
    this.networkInfoProvider = new SessionFactory(sessionHolder);
    Provider sessionUnscoped =
        new ChainFactory(
            appModule.analyticsProvider,
            appModule.webViewProvider,
            adSettings,
            this.networkInfoProvider,
            28);
    this.sessionProvider =
        !(sessionUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(sessionUnscoped)
            : sessionUnscoped;
    this.viewProvider = new ViewFactory(viewBinder);
    // Takes thirteen arguments, twelve providers and a trailing 0. The creative it yields feeds
    // bannerKey, nativeKey, mediaKey, diagnosticKey and trackerKey, and buildSlotRegistry adds it
    // as an item keyed by Hooks.first.
    Provider creativeUnscoped =
        new CreativeFactory(
            contextModule.contextProvider,
            SchedulerHolder.instance,
            appModule.executorProvider,
            appModule.scheduledExecutorProvider,
            this.eventLogger,
            adSettings,
            contextModule.adRendererProvider,
            sessionProvider,
            this.viewProvider,
            appModule.randomProvider,
            contextModule.rendererFactoryHolder,
            appModule.mediaProvider,
            0);
    this.creativeProvider =
        !(creativeUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(creativeUnscoped)
            : creativeUnscoped;
    // Stored without wrapping, through the same raw double cast used for resourceKey.
    this.bannerKey =
        (Provider<ProvidedItem<BannerListener>>)
            (Provider) new BatchProvider(this.creativeProvider, SchedulerHolder.instance, 2);
    // Three single items (defaultBannerKey, viewKey, bannerKey) and two sets (defaultBannerKeys,
    // extraBannerKeys), matching the list capacities.
    ArrayList bannerItems = new ArrayList<>(3);
    ArrayList bannerSets = new ArrayList<>(2);
    bannerItems.add(contextModule.defaultBannerKey);
    bannerSets.add(contextModule.defaultBannerKeys);
    bannerSets.add(contextModule.extraBannerKeys);
    bannerItems.add(this.viewKey);
    bannerItems.add(this.bannerKey);
    this.bannerKeys = new SetBuilder<>(bannerItems, bannerSets);
    // formatProvider is read by headerProvider, bridgeProvider and both display methods.
    Provider formatUnscoped = new MappedProvider(this.bannerKeys, 20);
    this.formatProvider =
        !(formatUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(formatUnscoped)
            : formatUnscoped;
    // cookieProvider and storageProvider share eventLogger, adSettings, analyticsProvider and
    // frameProvider. Later they are paired in four ProviderFactory instances: interstitialKey,
    // clickKey, trackingKey and sessionKey, with trailing integers 15, 16, 14 and 13.
    Provider cookieUnscoped =
        new CookieFactory(
            contextModule.contextProvider,
            appModule.frameProvider,
            appModule.fileProvider,
            this.eventLogger,
            adSettings,
            appModule.analyticsProvider,
            1);
    this.cookieProvider =
        !(cookieUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(cookieUnscoped)
            : cookieUnscoped;
    Provider storageUnscoped =
        new StorageFactory(
            contextModule.contextProvider,
            appModule.frameProvider,
            this.eventLogger,
            adSettings,
            appModule.analyticsProvider,
            appModule.taskRunnerProvider,
            contextModule.userAgentProvider,
            2);
    this.storageProvider =
        !(storageUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(storageUnscoped)
            : storageUnscoped;
    Provider interstitialUnscoped =
        new ProviderFactory(
            this.cookieProvider, SchedulerHolder.instance, this.storageProvider, 15);
    this.interstitialKey =
        !(interstitialUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(interstitialUnscoped)
            : interstitialUnscoped;
    Provider rewardedUnscoped =
        new TaskFactory(clockProvider, appModule.executorProvider, 2);
    this.rewardedKey =
        !(rewardedUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(rewardedUnscoped)
            : rewardedUnscoped;
    // Stored unwrapped. It is the only render item built on creativeProvider.
    this.nativeKey =
        (Provider<ProvidedItem<RenderListener>>)
            (Provider) new TaskFactory(creativeProvider, SchedulerHolder.instance, 1);
    // Five single items (two from contextModule, then interstitialKey, rewardedKey, nativeKey) and
    // two sets. renderProvider, built from this set, is the first argument of both display methods
    // and of bridgeProvider.
    ArrayList adItems = new ArrayList<>(5);
    ArrayList adSets = new ArrayList<>(2);
    adItems.add(contextModule.primaryRenderKey);
    adItems.add(contextModule.secondaryRenderKey);
    adSets.add(contextModule.defaultRenderKeys);
    adSets.add(contextModule.extraRenderKeys);
    adItems.add(interstitialKey);
    adItems.add(rewardedKey);
    adItems.add(nativeKey);
    this.adKeys = new SetBuilder<>(adItems, adSets);
    Provider renderUnscoped = new MappedProvider(this.adKeys, 17);
    this.renderProvider =
        !(renderUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(renderUnscoped)
            : renderUnscoped;
    // tokenProvider is read by impressionKey, beaconKey and buildSlotRegistry, where its value is
    // keyed by Hooks.second.
    Provider tokenUnscoped =
        new ChainFactory(
            contextModule.contextProvider,
            signalProvider,
            adSettings,
            this.appModule.appSettingsProvider,
            3);
    this.tokenProvider =
        !(tokenUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(tokenUnscoped)
            : tokenUnscoped;
    // NativeFactory is stored unwrapped, so impressionKey is the one event item without a
    // CachingProvider.
    this.impressionKey =
        (Provider<ProvidedItem<AdEventListener>>)
            (Provider) new NativeFactory(viewBinder, this.tokenProvider);
    Provider clickUnscoped =
        new ProviderFactory(
            this.cookieProvider, SchedulerHolder.instance, this.storageProvider, 16);
    this.clickKey =
        !(clickUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(clickUnscoped)
            : clickUnscoped;
    Provider closeUnscoped =
        new HandlerFactory(clockProvider, this.appModule.executorProvider, 4);
    this.closeKey =
        !(closeUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(closeUnscoped)
            : closeUnscoped;
    Provider dialogUnscoped =
        new DispatchFactory(clockProvider, this.appModule.executorProvider, 2);
    this.dialogKey =
        !(dialogUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(dialogUnscoped)
            : dialogUnscoped;
    // One item and one set. popupProvider must be assigned before videoKey and cacheKey, which
    // both build on it.
    ArrayList popupItems = new ArrayList<>(1);
    ArrayList popupSets = new ArrayList<>(1);
    popupSets.add(this.contextModule.sharedPopupKeys);
    popupItems.add(this.dialogKey);
    this.popupKeys = new SetBuilder<>(popupItems, popupSets);
    Provider popupUnscoped = new ProcessorFactory(this.popupKeys, adSettings, 5);
    this.popupProvider =
        !(popupUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(popupUnscoped)
            : popupUnscoped;
    this.videoKey =
        (Provider<ProvidedItem<AdEventListener>>)
            (Provider) new ProcessorFactory(this.popupProvider, SchedulerHolder.instance, 1);
    this.mediaKey =
        (Provider<ProvidedItem<AdEventListener>>)
            (Provider) new HandlerFactory(creativeProvider, SchedulerHolder.instance, 3);
    Provider mediaKeysUnscoped =
        new ProviderFactory(preloadProvider, SchedulerHolder.instance, jsonProvider, 5);
    this.mediaKeys =
        !(mediaKeysUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(mediaKeysUnscoped)
            : mediaKeysUnscoped;
    // Seven single items (two from contextModule, then impressionKey, clickKey, closeKey,
    // videoKey, mediaKey) and three sets (two from contextModule, then mediaKeys).
    ArrayList eventItems = new ArrayList<>(7);
    ArrayList eventSets = new ArrayList<>(3);
    eventItems.add(contextModule.primaryEventKey);
    eventItems.add(contextModule.secondaryEventKey);
    eventSets.add(contextModule.defaultEventKeys);
    eventSets.add(contextModule.extraEventKeys);
    eventItems.add(impressionKey);
    eventItems.add(clickKey);
    eventItems.add(closeKey);
    eventItems.add(videoKey);
    eventItems.add(mediaKey);
    eventSets.add(mediaKeys);
    this.eventKeys = new SetBuilder<>(eventItems, eventSets);
    // settingsProvider, built from the event set, is returned by getSettings, passed to both
    // display methods and read by userProvider.
    Provider settingsUnscoped = new MappedProvider(this.eventKeys, 18);
    this.settingsProvider =
        !(settingsUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(settingsUnscoped)
            : settingsUnscoped;
    // This chain runs bidProvider, then bidKey, then bidKeys, then placementProvider (a SetWrapper
    // over the set). placementProvider is later passed to AdFactory, and buildAdFlow calls get()
    // on it.
    Provider bidUnscoped =
        new BatchProvider(adSettings, this.appModule.webViewProvider, 4);
    this.bidProvider =
        !(bidUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(bidUnscoped)
            : bidUnscoped;
    this.bidKey =
        (Provider<ProvidedItem<BidHandler>>)
            (Provider) new ProcessorFactory(this.bidProvider, SchedulerHolder.instance, 2);
    ArrayList bidItems = new ArrayList<>(1);
    ArrayList bidSets = new ArrayList<>(1);
    bidSets.add(this.contextModule.sharedBidKeys);
    bidItems.add(this.bidKey);
    this.bidKeys = new SetBuilder<>(bidItems, bidSets);
    Provider placementUnscoped = new SetWrapper(this.bidKeys, 1);
    this.placementProvider =
        !(placementUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(placementUnscoped)
            : placementUnscoped;
    // Feeds the placement set, which is then wrapped by the SetWrapper with trailing integer 0;
    // that wrapper becomes scheduleProvider, used by the display methods and the bridge.
    Provider placementKeyUnscoped =
        new HandlerFactory(clockProvider, this.appModule.executorProvider, 5);
    this.placementKey =
        !(placementKeyUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(placementKeyUnscoped)
            : placementKeyUnscoped;
    ArrayList placementItems = new ArrayList<>(1);
    ArrayList placementSets = new ArrayList<>(1);
    placementSets.add(this.contextModule.sharedPlacementKeys);
    placementItems.add(this.placementKey);
    this.placementKeys = new SetBuilder<>(placementItems, placementSets);
    Provider scheduleUnscoped = new SetWrapper(this.placementKeys, 0);
    this.scheduleProvider =
        !(scheduleUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(scheduleUnscoped)
            : scheduleUnscoped;
    Provider configKeyUnscoped =
        new ProcessorFactory(this.clockProvider, this.appModule.executorProvider, 4);
    this.configKey =
        !(configKeyUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(configKeyUnscoped)
            : configKeyUnscoped;
    // Assigned straight from TaskFactory, with no wrapper and no cast, unlike the other cache item
    // configKey.
    this.cacheKey = new TaskFactory(this.popupProvider, SchedulerHolder.instance, 0);
    ArrayList cacheItems = new ArrayList<>(2);
    ArrayList cacheSets = new ArrayList<>(1);
    cacheSets.add(this.contextModule.sharedCacheKeys);
    cacheItems.add(this.configKey);
    cacheItems.add(this.cacheKey);
    this.cacheKeys = new SetBuilder<>(cacheItems, cacheSets);
    Provider uiUnscoped = new MappedProvider(this.cacheKeys, 23);
    this.uiProvider =
        !(uiUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(uiUnscoped)
            : uiUnscoped;
    // Depends on both the event chain (settingsProvider) and the cache chain (uiProvider), so it
    // can only be built after both. Three places read it: signalKeys, appKeys and
    // buildSlotRegistry, which keys its value by Hooks.third.
    Provider userUnscoped =
        new ProviderFactory(adSettings, this.settingsProvider, this.uiProvider, 11);
    this.userProvider =
        !(userUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(userUnscoped)
            : userUnscoped;
    // Uses the same threadModule and cacheStore pair as cacheProvider, but through ItemFactory
    // rather than ItemRegistry.
    Provider signalKeyUnscoped = new ItemFactory(this.threadModule, cacheStore);
    this.signalKey =
        !(signalKeyUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(signalKeyUnscoped)
            : signalKeyUnscoped;
    Provider headerUnscoped = new MappedProvider(this.formatProvider, 15);
    this.headerProvider =
        !(headerUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(headerUnscoped)
            : headerUnscoped;
    // headerKey reaches back to formatProvider through headerProvider, so the footer set depends
    // on the banner chain.
    this.headerKey =
        (Provider<ProvidedItem<TaskItem>>)
            (Provider) new NativeFactory(this.threadModule, this.headerProvider);
    Provider footerUnscoped =
        new TaskFactory(this.clockProvider, this.appModule.executorProvider, 3);
    this.footerKey =
        !(footerUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(footerUnscoped)
            : footerUnscoped;
    ArrayList footerItems = new ArrayList<>(2);
    ArrayList footerSets = new ArrayList<>(1);
    footerSets.add(this.contextModule.sharedFooterKeys);
    footerItems.add(headerKey);
    footerItems.add(this.footerKey);
    this.footerKeys = new SetBuilder<>(footerItems, footerSets);
    Provider contentUnscoped = new MappedProvider(this.footerKeys, 24);
    this.contentProvider =
        !(contentUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(contentUnscoped)
            : contentUnscoped;
    // The item list is empty, so contentKeys holds only what sharedContentKeys supplies.
    // deviceProvider is a ListWrapper over that set.
    List contentItems = Collections.emptyList();
    ArrayList contentSets = new ArrayList<>(1);
    contentSets.add(this.contextModule.sharedContentKeys);
    this.contentKeys = new SetBuilder<>(contentItems, contentSets);
    Provider deviceUnscoped = new ListWrapper(this.contentKeys);
    this.deviceProvider =
        !(deviceUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(deviceUnscoped)
            : deviceUnscoped;
    Provider trackingUnscoped =
        new ProviderFactory(
            this.cookieProvider, SchedulerHolder.instance, this.storageProvider, 14);
    this.trackingKey =
        !(trackingUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(trackingUnscoped)
            : trackingUnscoped;
    ArrayList trackingItems = new ArrayList<>(1);
    // With an empty set list, trackingKeys contains only the single trackingKey item. sessionKeys
    // below is built the same way.
    List trackingSets = Collections.emptyList();
    trackingItems.add(this.trackingKey);
    this.trackingKeys = new SetBuilder<>(trackingItems, trackingSets);
    Provider metricsUnscoped = new MappedProvider(this.trackingKeys, 26);
    this.metricsProvider =
        !(metricsUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(metricsUnscoped)
            : metricsUnscoped;
    Provider loggerUnscoped =
        new DispatchFactory(this.clockProvider, this.appModule.executorProvider, 1);
    this.loggerKey =
        !(loggerUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(loggerUnscoped)
            : loggerUnscoped;
    this.diagnosticKey = new DispatchFactory(creativeProvider, SchedulerHolder.instance, 0);
    ArrayList diagnosticItems = new ArrayList<>(2);
    ArrayList diagnosticSets = new ArrayList<>(1);
    diagnosticSets.add(this.contextModule.sharedDiagnosticKeys);
    diagnosticItems.add(this.loggerKey);
    diagnosticItems.add(this.diagnosticKey);
    this.diagnosticKeys = new SetBuilder<>(diagnosticItems, diagnosticSets);
    // Stored unwrapped. reportProvider then combines it with sessionKeys and two scheduling
    // sources.
    this.diagnosticsProvider = new ValueFactory(this.diagnosticKeys);
    Provider sessionKeyUnscoped =
        new ProviderFactory(
            this.cookieProvider, SchedulerHolder.instance, this.storageProvider, 13);
    this.sessionKey =
        !(sessionKeyUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(sessionKeyUnscoped)
            : sessionKeyUnscoped;
    ArrayList sessionItems = new ArrayList<>(1);
    List sessionSets = Collections.emptyList();
    sessionItems.add(this.sessionKey);
    this.sessionKeys = new SetBuilder<>(sessionItems, sessionSets);
    Provider reportUnscoped =
        new ChainFactory(
            this.diagnosticsProvider,
            this.sessionKeys,
            SchedulerHolder.instance,
            this.appModule.scheduledExecutorProvider,
            5);
    this.reportProvider =
        !(reportUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(reportUnscoped)
            : reportUnscoped;
    // Reuses ItemFactory with viewBinder and userProvider. This instance fills a set-typed field
    // and is added to qualitySets, not qualityItems.
    this.signalKeys = new ItemFactory(viewBinder, this.userProvider);
    this.beaconKey =
        (Provider<ProvidedItem<QualityListener>>)
            (Provider) new BeaconFactory(viewBinder, this.tokenProvider);
    // Assigned without a cast. It is the same ContextBoundFactory class later used for
    // pathProvider, with viewBinder and displayProvider in place of pairModule and
    // timeSourceProvider.
    this.pixelKey =
        new ContextBoundFactory(
            viewBinder,
            this.contextModule.applicationContextProvider,
            this.appModule.appSettingsProvider,
            adSettings,
            this.contextModule.displayProvider);
    this.trackerKey =
        (Provider<ProvidedItem<QualityListener>>)
            (Provider) new ProcessorFactory(creativeProvider, SchedulerHolder.instance, 3);
    // Eight single items (four from contextModule, then beaconKey, pixelKey, signalKey,
    // trackerKey) and four sets (three from contextModule, then signalKeys).
    ArrayList qualityItems = new ArrayList<>(8);
    ArrayList qualitySets = new ArrayList<>(4);
    qualityItems.add(this.contextModule.primaryQualityKey);
    qualityItems.add(this.contextModule.secondaryQualityKey);
    qualityItems.add(this.contextModule.tertiaryQualityKey);
    qualitySets.add(this.contextModule.defaultQualityKeys);
    qualitySets.add(this.contextModule.extraQualityKeys);
    qualitySets.add(this.contextModule.optionalQualityKeys);
    qualityItems.add(this.contextModule.fallbackQualityKey);
    qualitySets.add(this.signalKeys);
    qualityItems.add(this.beaconKey);
    qualityItems.add(this.pixelKey);
    qualityItems.add(this.signalKey);
    qualityItems.add(this.trackerKey);
    this.qualityKeys = new SetBuilder<>(qualityItems, qualitySets);
    // slotProvider, built from qualityKeys, is what auctionProvider uses. buildSlotRegistry does
    // not read it and instead collects a similar set of quality items by hand.
    this.slotProvider = new BinderFactory(viewBinder, this.qualityKeys, 0);
    this.versionString = new VersionFactory(sessionHolder);
    // buildAdFlow does not read this provider. It builds its own RequestInfo from sessionHolder
    // and contextModule.bridgeHolder.
    this.requestInfoProvider =
        new RequestInfoFactory(
            adSettings,
            this.versionString,
            this.contextModule.bridgeHolder,
            this.networkInfoProvider);
    ArrayList labelItems = new ArrayList<>(1);
    ArrayList labelSets = new ArrayList<>(1);
    labelSets.add(this.contextModule.sharedLabelKeys);
    labelItems.add(this.contextModule.sharedLabelKey);
    this.labelKeys = new SetBuilder<>(labelItems, labelSets);
    this.labelProvider = new LabelFactory(this.labelKeys);
    // The eight providers are listed in the same order as the ComponentState constructor arguments
    // in buildAdFlow. Keep the two lists in step when either changes.
    this.auctionProvider =
        new AuctionFactory(
            this.eventLogger,
            adSettings,
            this.adSignalsProvider,
            this.slotProvider,
            this.contextModule.placementConfigProvider,
            this.requestInfoProvider,
            this.clockProvider,
            this.labelProvider);
    this.layoutProvider = new LayoutFactory(viewBinder);
    this.measureProvider = new MeasureFactory(viewBinder);
    // Starts unbound. AdFactory receives the reference itself, not a value from it.
    this.deferredRef = new DeferredRef<>();
    this.adFlowProvider =
        new AdFactory(
            auctionProvider,
            contextModule.applicationContextProvider,
            this.layoutProvider,
            this.viewProvider,
            this.signalProvider,
            this.measureProvider,
            this.contextModule.impressionProvider,
            this.placementProvider,
            deferredRef,
            appModule.executorProvider);
    // The graph has a cycle here: adFlowProvider reads deferredRef, and the ChainFactory bound
    // into deferredRef reads adFlowSource, which wraps adFlowProvider. Binding after both exist
    // closes the loop without either constructor needing the other.
    this.adFlowSource = new AdFlowFactory(viewBinder, this.adFlowProvider);
    // The deferred value is bound only now, after the providers that depend on it exist.
    DeferredRef.bind(
        deferredRef,
        new ChainFactory(
            contextModule.applicationContextProvider,
            contextModule.adElementProvider,
            contextModule.displayProvider,
            this.adFlowSource,
            19));
    // KeySetFactory is stored under a set-typed field through a raw cast and goes into clientSets.
    this.appKeys =
        (Provider<Set<ProvidedItem<ClientListener>>>)
            (Provider) new KeySetFactory(viewBinder, userProvider);
    this.rendererProvider =
        new ActivityFactory(viewBinder, contextModule.contextProvider, contextModule.displayProvider);
    // audioProvider wraps the unwrapped rendererProvider, and rendererKey then combines it with
    // SchedulerHolder.instance.
    Provider audioUnscoped = new MappedProvider(this.rendererProvider, 13);
    this.audioProvider =
        !(audioUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(audioUnscoped)
            : audioUnscoped;
    this.rendererKey = new CompositeFactory(viewBinder, audioProvider, SchedulerHolder.instance);
    Provider rendererKeysUnscoped =
        new ProviderFactory(this.preloadProvider, SchedulerHolder.instance, jsonProvider, 7);
    this.rendererKeys =
        !(rendererKeysUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(rendererKeysUnscoped)
            : rendererKeysUnscoped;
    // One single item (rendererKey) and three sets (sharedClientKeys, appKeys, rendererKeys).
    ArrayList clientItems = new ArrayList<>(1);
    ArrayList clientSets = new ArrayList<>(3);
    clientSets.add(this.contextModule.sharedClientKeys);
    clientSets.add(this.appKeys);
    clientItems.add(rendererKey);
    clientSets.add(rendererKeys);
    this.clientKeys = new SetBuilder<>(clientItems, clientSets);
    Provider clientUnscoped =
        new ProviderFactory(
            this.contextModule.applicationContextProvider, this.clientKeys, adSettings, 19);
    this.clientProvider =
        !(clientUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(clientUnscoped)
            : clientUnscoped;
    // pathProvider must precede stateProvider, which combines it with scopeModule. Both are passed
    // to bridgeProvider.
    Provider pathUnscoped =
        new ContextBoundFactory(
            this.pairModule,
            this.contextModule.applicationContextProvider,
            this.appModule.appSettingsProvider,
            adSettings,
            appModule.timeSourceProvider);
    this.pathProvider =
        !(pathUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(pathUnscoped)
            : pathUnscoped;
    Provider stateUnscoped =
        new CompositeFactory(
            this.scopeModule, contextModule.applicationContextProvider, this.pathProvider);
    this.stateProvider =
        !(stateUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(stateUnscoped)
            : stateUnscoped;
    this.overlayKey =
        (Provider<ProvidedItem<OverlayListener>>)
            (Provider) new BinderFactory(viewBinder, this.contextModule.overlaySourceProvider, 1);
    ArrayList overlayItems = new ArrayList<>(1);
    ArrayList overlaySets = new ArrayList<>(1);
    overlaySets.add(this.contextModule.sharedOverlayKeys);
    overlayItems.add(this.overlayKey);
    this.overlayKeys = new SetBuilder<>(overlayItems, overlaySets);
    Provider overlayUnscoped = new MappedProvider(this.overlayKeys, 25);
    this.overlayProvider =
        !(overlayUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(overlayUnscoped)
            : overlayUnscoped;
    // Takes seventeen providers and a trailing 1, drawn from chains all across the constructor, so
    // it has to be the last assignment.
    Provider bridgeUnscoped =
        new ComponentFactory(
            this.renderProvider,
            this.formatProvider,
            this.contextModule.viewStateProvider,
            this.contentProvider,
            this.contextModule.interactionProvider,
            appModule.executorProvider,
            this.clientProvider,
            this.preloadProvider,
            this.stateProvider,
            this.pathProvider,
            appModule.randomProvider,
            this.overlayProvider,
            appModule.analyticsProvider,
            appModule.webViewProvider,
            appModule.fileProvider,
            appModule.taskRunnerProvider,
            this.scheduleProvider,
            1);
    this.bridgeProvider =
        !(bridgeUnscoped instanceof CachingProvider)
            ? new CachingProvider<>(bridgeUnscoped)
            : bridgeUnscoped;
  }

  /**
   * Each provider's get() runs when this method is called, in argument order. buildSlotRegistry
   * runs again on every call, starting from a new builder.
   */
  @Override
  public final DisplayState buildDisplayState() {
    return new DisplayState(
        renderProvider.get(),
        scheduleProvider.get(),
        settingsProvider.get(),
        formatProvider.get(),
        buildSlotRegistry(),
        contextModule.interactionProvider.get(),
        contentProvider.get(),
        deviceProvider.get(),
        metricsProvider.get(),
        reportProvider.get());
  }

  /**
   * Returns adSignalsProvider's current value, not the provider.
   */
  @Override
  public final Signals getSignalsProvider() {
    return adSignalsProvider.get();
  }

  @Override
  public final Settings getSettings() {
    return settingsProvider.get();
  }

  /**
   * Takes exactly the same ten arguments, in the same order, as buildDisplayState.
   */
  @Override
  public final DisplayModel buildDisplayModel() {
    return new DisplayModel(
        renderProvider.get(),
        scheduleProvider.get(),
        settingsProvider.get(),
        formatProvider.get(),
        buildSlotRegistry(),
        contextModule.interactionProvider.get(),
        contentProvider.get(),
        deviceProvider.get(),
        metricsProvider.get(),
        reportProvider.get());
  }

  /**
   * logger and config are null-checked before any provider's get() runs. A missing session value
   * therefore fails with a NullPointerException carrying the fixed message, before any other work
   * is done.
   */
  @Override
  public final AdFlow buildAdFlow() {
    EventLogger logger =
        (EventLogger) Objects.requireNonNull(sessionHolder.logger, "Cannot return null from a non-@Nullable @Provides method");
    ConfigSource config =
        (ConfigSource) Objects.requireNonNull(sessionHolder.config, "Cannot return null from a non-@Nullable @Provides method");
    Signals signals = adSignalsProvider.get();
    SlotRegistry slotRegistry = buildSlotRegistry();
    // sessionHolder.config is checked again here, while sessionHolder.version is only cast, so a
    // null version reaches RequestInfo unchecked.
    RequestInfo requestInfo =
        new RequestInfo(
            (ConfigSource) Objects.requireNonNull(sessionHolder.config, "Cannot return null from a non-@Nullable @Provides method"),
            (String) sessionHolder.version,
            contextModule.bridgeHolder.get(),
            sessionHolder.session());
    EventHub eventHub = clockProvider.get();
    // Collects the placement factory's policy keys plus one item pairing policyProvider's value
    // with Hooks.first. Hooks.first must be non-null, or requireNonNull throws.
    ImmutableSetBuilder resources = new ImmutableSetBuilder<>(2);
    resources.addAll(contextModule.getPlacementFactory.policyKeys);
    resources.add(
        new ProvidedItem<>(
            contextModule.policyProvider.get(),
            Objects.requireNonNull(Hooks.first, "Cannot return null from a non-@Nullable @Provides method")));
    // The argument order mirrors the auctionProvider wiring: logger, config, signals, slots,
    // placement config, request info, event hub, then the resources as a ResourceSet.
    ComponentState state =
        new ComponentState(
            logger,
            config,
            signals,
            slotRegistry,
            contextModule.getPlacementFactory.placementConfig,
            requestInfo,
            eventHub,
            new ResourceSet(resources.build()));
    // The arguments follow AdFactory's order. layout, view, measure and the impression are
    // null-checked, viewBinder.signals is only cast, and deferredRef is passed through
    // CachingProvider.lazy rather than by calling get().
    return new AdFlowImpl(state,
            contextModule.applicationContextProvider.get(),
            (Layout) Objects.requireNonNull(viewBinder.layout, "Cannot return null from a non-@Nullable @Provides method"),
            (View) Objects.requireNonNull(viewBinder.view, "Cannot return null from a non-@Nullable @Provides method"),
            (SignalSource) viewBinder.signals,
            (Measure) Objects.requireNonNull(viewBinder.measure, "Cannot return null from a non-@Nullable @Provides method"),
            (Impression)
                    Objects.requireNonNull(
                            contextModule.clock.impression, "Cannot return null from a non-@Nullable @Provides method"),
            placementProvider.get(),
            CachingProvider.lazy(deferredRef),
            appModule.executorProvider.get());
  }

  /**
   * Builds the quality set by hand from the same sources as the quality wiring, then hands it to
   * viewBinder.build. Each call starts from a new builder.
   */
  public final SlotRegistry buildSlotRegistry() {
    ImmutableSetBuilder builder = new ImmutableSetBuilder<>(12);
    builder.add(contextModule.primaryQualityKey.get());
    builder.add(contextModule.secondaryQualityKey.get());
    builder.add(contextModule.tertiaryQualityKey.get());
    Encoder encoder = contextModule.encoderProvider.get();
    // Hooks.first is read once into a local, so the union at 832 and the creative item at 855 use
    // the same value even if the static field is reassigned between them.
    Hook hook = Hooks.first;
    Objects.requireNonNull(hook, "Cannot return null from a non-@Nullable @Provides method");
    builder.addAll(
        Objects.requireNonNull(
            SetUtils.union(encoder, hook),
            "Cannot return null from a non-@Nullable @Provides method"));
    builder.addAll(contextModule.getPlacementFactory.qualityKeySet);
    // Wraps a fresh empty set, so this adds no elements and the null check cannot fail.
    builder.addAll(
        Objects.requireNonNull(
            Collections.emptySet(),
            "Cannot return null from a non-@Nullable @Provides method"));
    builder.add(contextModule.fallbackQualityKey.get());
    // Pairs userProvider's value with Hooks.third, which is not null-checked.
    builder.addAll(
        Objects.requireNonNull(
            Collections.singleton(new ProvidedItem<>(userProvider.get(), Hooks.third)),
            "Cannot return null from a non-@Nullable @Provides method"));
    builder.add(new ProvidedItem<>(tokenProvider.get(), Hooks.second));
    // The app settings and the session config are null-checked before ViewBinder.create runs.
    // consentHelper is passed through ConsentUtils.wrap.
    builder.add(
        ViewBinder.create(
            contextModule.applicationContextProvider.get(),
            Objects.requireNonNull(
                appModule.component.settings, "Cannot return null from a non-@Nullable @Provides method"),
            (ConfigSource) Objects.requireNonNull(sessionHolder.config, "Cannot return null from a non-@Nullable @Provides method"),
            ConsentUtils.wrap(contextModule.consentHelper)));
    builder.add(signalKey.get());
    builder.add(new ProvidedItem<>(creativeProvider.get(), hook));
    // Only this final build call uses viewBinder. Everything before it just collects elements.
    return viewBinder.build(builder.build());
  }
}
