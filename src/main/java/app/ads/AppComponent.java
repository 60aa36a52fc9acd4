/*
 * Wires the ad stack's object graph out of Provider fields and hands out finished objects through
 * the overridden build and getter methods. The constructor takes four modules and assigns the
 * fields in dependency order, since each provider receives providers assigned before it. Most
 * providers are wrapped in CachingProvider, and set-valued contributions are merged by SetBuilder
 * from single providers plus set providers. buildRequestHandler, buildConfigState and the getters
 * only call get() on fields the constructor has already assigned, and the constructor leaves no
 * field null.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.compose.ComposedProvider;
import app.events.Events;
import app.holders.Holder;
import app.session.SessionFactory;
import app.tasks.Task;
import app.tasks.TimerFactory;
import org.json.JSONObject;

/**
 * Final, so the graph shape is fixed here; ComponentBase declares the build and getter methods
 * overridden at the end of the file.
 */
public final class AppComponent extends ComponentBase {
    /**
     * Holds the AppComponent2 module passed to the constructor; after construction it is only read
     * by buildRequestHandler, for frameClockProvider.
     */
    public final AppComponent2 configModule;
    /**
     * Kept after construction because buildRequestHandler and buildConfigState read its providers
     * and parentModule directly, outside the provider fields.
     */
    public final ServiceModule serviceModule;
    /**
     * One instance, built with 2, is shared by ItemRegistry, TrackingFactory and TaskItemProvider;
     * listenerSource gets its own instance built with 3.
     */
    public final com.google.android.gms.internal.ads.u_2 listFactory;
    /**
     * buildRequestHandler reads adSettings, configSource, userAgent and adFlags() straight from
     * this module, each time the method runs.
     */
    public final DataModule valueModule;
    /**
     * Read in buildRequestHandler for storeState and adConfig, and passed to many context-bound
     * providers in the constructor.
     */
    public final ContextModule componentContext;
    /**
     * Built with 4 and used only by the ViewSetFactory behind nativeSource7.
     */
    public final SessionFactory sessionFactory;
    /**
     * Built with 3 and used only by the ConfigFactory behind nativeSource6.
     */
    public final TimerFactory timerFactory;
    /**
     * A SettingsStore over the DataModule, assigned without a CachingProvider wrapper, and passed
     * to more providers than any other field.
     */
    public final Provider<ConfigSource> dataSource;
    /**
     * Raw Provider type, because the value comes from a ComposedProvider whose element type is not
     * stated here.
     */
    public final Provider cachedDataSource;
    public final Provider<ProvidedItem<ItemContent>> metadataSource;
    public final Provider<StateProvider> tokenSource;
    public final Provider<JSONObject> jsonSource;
    public final Provider<Result> resultSource;
    public final Provider<SettingsHolder> settingsSource;
    public final Provider<ResponseHolder> responseSource;
    public final Provider<RequestHolder> requestSource;
    public final Provider<Set<ProvidedItem<ItemContent>>> eventSource;
    public final Provider<StoreState> storeSource;
    public final Provider<SessionHolder> sessionSource;
    public final Provider<ProvidedItem<ItemContent>> listenerSource;
    public final Provider<Set<ProvidedItem<ItemContent>>> listenerSet;
    public final Provider<Hook> hookSource;
    public final Provider<TaskExecutor> executorSource;
    public final Provider<ProvidedItem<AdItem>> adSource;
    public final Provider<AdSettings> adSettingsSource;
    public final Provider<AdFlags> adFlagSource;
    public final Provider<AdRequest> adRequestSource;
    public final Provider<View> viewSource;
    public final Provider<AdRenderer> adRenderSource;
    public final Provider<ProvidedItem<AdItem>> adLoaderSource;
    public final Provider<AdState> adStateSource;
    public final Provider<AdPresenter> adPresenterSource;
    public final Provider<ProvidedItem<Plugin>> pluginSource;
    public final Provider<ProvidedItem<Plugin>> pluginFactorySource;
    public final Provider<ProvidedItem<Interceptor>> interceptorSource;
    public final Provider<Set<ProvidedItem<Interceptor>>> interceptorSet;
    public final Provider<Chain> chainSource;
    public final Provider<ProvidedItem<Plugin>> chainHeadSource;
    public final Provider<ProvidedItem<Plugin>> chainTailSource;
    public final Provider<Set<ProvidedItem<Plugin>>> chainBodySource;
    public final Provider<Set<ProvidedItem<Plugin>>> chainSet;
    public final Provider<ChainRoot> chainRootSource;
    public final Provider<ChainAdapter> chainAdapterSource;
    public final Provider<Set<ProvidedItem<AdItem>>> chainAdapterSet;
    public final Provider<ViewHolder> viewHolderSource;
    public final Provider<View> viewHolderView;
    public final Provider<ViewHolderBinder> viewHolderSet;
    public final Provider<ProvidedItem<AdItem>> viewHolderSource2;
    public final Provider<Set<ProvidedItem<AdItem>>> viewHolderSetSource;
    public final Provider<Route> routeSource;
    public final Provider<ProvidedItem<RouteTable>> routeTableSource;
    public final Provider<ProvidedItem<RouteTable>> routeTableSource2;
    public final Provider<ProvidedItem<RouteTable>> routeTableSource3;
    public final Provider<Set<ProvidedItem<RouteTable>>> routeTableSet;
    public final Provider<CookieSource> cookieSource;
    public final Provider<Cookie> cookieStoreSource;
    public final Provider<ProvidedItem<Cookie>> cookieSource2;
    public final Provider<Set<ProvidedItem<Cookie>>> cookieSet;
    public final Provider<CookieJar> cookieJarSource;
    public final Provider<ProvidedItem<Header>> headerSource;
    public final Provider<Set<ProvidedItem<Header>>> headerSet;
    public final Provider<HeaderSource> headerSource2;
    public final Provider<ProvidedItem<Tracking>> trackingSource;
    public final Provider<ProvidedItem<Tracking>> trackingSource2;
    public final Provider<Network> networkSource;
    public final Provider<ProvidedItem<Tracking>> retrySource;
    public final Provider<ProvidedItem<Tracking>> fallbackSource;
    public final Provider<Set<ProvidedItem<Tracking>>> fallbackSet;
    public final Provider<Fallback> fallbackSource2;
    public final Provider<Banner> bannerSource;
    public final Provider<ProvidedItem<Task>> bannerLoaderSource;
    public final Provider<ProvidedItem<Task>> bannerSource2;
    public final Provider<Set<ProvidedItem<Task>>> bannerSource3;
    public final Provider<ProvidedItem<Task>> bannerSource4;
    public final Provider<Set<ProvidedItem<Task>>> bannerSet;
    public final Provider<BannerConfig> bannerSource5;
    /**
     * Has no single providers, so its contents come only from serviceModule.listenerSet.
     */
    public final Provider<Set<ProvidedItem<Events.Listener>>> interstitialSet;
    public final Provider<Interstitial> interstitialSource;
    public final Provider<ProvidedItem<InterstitialItem>> interstitialSource2;
    public final Provider<Set<ProvidedItem<InterstitialItem>>> interstitialSource3;
    public final Provider<Set<ProvidedItem<InterstitialItem>>> interstitialSet2;
    public final Provider<InterstitialFactory> interstitialSource4;
    public final Provider<ProvidedItem<Reward>> rewardSource;
    public final Provider<ProvidedItem<Reward>> rewardSource2;
    public final Provider<Set<ProvidedItem<Reward>>> rewardSource3;
    public final Provider<Set<ProvidedItem<Reward>>> rewardSet;
    public final Provider<RewardHolder> rewardSource4;
    public final Provider<ProvidedItem<RewardItem>> rewardSource5;
    public final Provider<Set<ProvidedItem<RewardItem>>> rewardSet2;
    public final Provider<AnalyticsConfig> appOpenSource;
    public final Provider<AppOpen> appOpenSource2;
    public final Provider<Set<ProvidedItem<AppOpen>>> appOpenSource3;
    public final Provider<Set<ProvidedItem<AppOpen>>> appOpenSet;
    public final Provider<AppOpenItem> appOpenSource4;
    public final Provider<AppOpenState> appOpenSource5;
    public final Provider<Native> nativeSource;
    public final Provider<ProvidedItem<NativeItem>> nativeSource2;
    public final Provider<Set<ProvidedItem<NativeItem>>> nativeSet;
    public final Provider<NativeHolder> nativeSource3;
    public final Provider<Set<ProvidedItem<NativeSpec>>> nativeSource4;
    public final Provider<Set<ProvidedItem<NativeSpec>>> nativeSet2;
    public final Provider<NativeFactory> nativeSource5;
    public final Provider<NativeConfig> nativeSource6;
    public final Provider<Holder> nativeSource7;
    public final Provider<ProvidedItem<Video>> videoSource;
    public final Provider<Set<ProvidedItem<Video>>> videoSet;
    public final Provider<VideoSource> videoSource2;
    public final Provider<Analytics> analyticsSource;
    public final Provider<Log> logSource;

    /**
     * Field assignment order is a rule here: a provider may only take fields already assigned
     * above it, so moving a block below a later user would pass an unassigned field into that
     * user.
     */
    public AppComponent(AppComponent2 appComponent2, ServiceModule serviceModule, DataModule dataModule, ContextModule contextModule) {
        this.configModule = appComponent2;
        this.serviceModule = serviceModule;
        // Shared instance for the three registry-style providers. The local liBuilder on the next
        // line is a separate instance used only for listenerSource.
        this.listFactory = new com.google.android.gms.internal.ads.u_2(2);
        com.google.android.gms.internal.ads.u_2 liBuilder = new com.google.android.gms.internal.ads.u_2(3);
        this.valueModule = dataModule;
        this.componentContext = contextModule;
        this.sessionFactory = new SessionFactory(4);
        this.timerFactory = new TimerFactory(3);
        // Unwrapped, so each reader gets this SettingsStore directly rather than a shared wrapper.
        this.dataSource = new SettingsStore(dataModule);
        // The trailing int is the only difference between several ComposedProvider uses that share
        // a class. Here it combines the application context, dataSource and the config module's
        // initProvider.
        Provider composed = new ComposedProvider(serviceModule.applicationContextProvider, dataSource, appComponent2.initProvider, 18);
        Object unset = CachingProvider.UNSET;
        // The pattern used throughout: wrap in CachingProvider unless the provider already is one,
        // so a provider is never wrapped twice and every consumer shares the one object stored in
        // the field.
        this.cachedDataSource = !(composed instanceof CachingProvider) ? new CachingProvider<>(composed) : composed;
        ItemRegistry itemRegistry = new ItemRegistry(this.listFactory, cachedDataSource);
        // Casting to Object first lets instanceof compile even when the static type could never be
        // a CachingProvider. The result is the same wrap-once rule as the unwrapped form above.
        this.metadataSource = (Object) itemRegistry instanceof CachingProvider
                ? (Provider<ProvidedItem<ItemContent>>) (Provider) itemRegistry : new CachingProvider<>(itemRegistry);
        SingleSourceProvider stateProvider = new SingleSourceProvider(appComponent2.stateStoreProvider, 11);
        this.tokenSource = (Object) stateProvider instanceof CachingProvider
                ? (Provider<StateProvider>) (Provider) stateProvider : new CachingProvider<>(stateProvider);
        SingleSourceProvider jsonProvider = new SingleSourceProvider(dataSource, 12);
        this.jsonSource = (Object) jsonProvider instanceof CachingProvider
                ? (Provider<JSONObject>) (Provider) jsonProvider : new CachingProvider<>(jsonProvider);
        // resultSource depends on jsonSource, so jsonSource must be assigned first. The same holds
        // for settingsSource and responseSource below, which both read resultSource.
        Provider resultProvider = new QuadSourceProvider(dataSource, appComponent2.serverConfigProvider, jsonSource, serviceModule.labelProvider, 0);
        this.resultSource = !(resultProvider instanceof CachingProvider) ? new CachingProvider<>(resultProvider) : resultProvider;
        PairedProvider settingsProvider = new PairedProvider(serviceModule.contextProvider, resultSource, 1);
        this.settingsSource = (Object) settingsProvider instanceof CachingProvider
                ? (Provider<SettingsHolder>) (Provider) settingsProvider : new CachingProvider<>(settingsProvider);
        // A singleton default object fed to responseSource as its third input, beside resultSource
        // and tokenSource.
        ResponseDefaultsProvider responseDefaults = ResponseDefaults.INSTANCE;
        Provider responseProvider = new ComposedProvider(resultSource, tokenSource, responseDefaults, 4);
        this.responseSource = !(responseProvider instanceof CachingProvider) ? new CachingProvider<>(responseProvider) : responseProvider;
        // Takes five earlier fields, including responseSource, so requestSource is the first node
        // that depends on almost the whole config and response chain.
        FiveSourceProvider requestProvider = new FiveSourceProvider(tokenSource, settingsSource, appComponent2.executorProvider,
                this.responseSource, appComponent2.storageProvider, 1);
        this.requestSource = (Object) requestProvider instanceof CachingProvider
                ? (Provider<RequestHolder>) (Provider) requestProvider : new CachingProvider<>(requestProvider);
        // Executor provider that runs work on the calling thread
        DirectExecutorProvider directExecutor = DirectExecutors.INSTANCE;
        // Same inputs as chainBodySource, nativeSource4 and bannerSource3 (requestSource,
        // directExecutor, jsonSource). Only the trailing int differs: 6 here against 5, 7 and 8.
        Provider eventProvider = new ComposedProvider(this.requestSource, directExecutor, jsonSource, 6);
        this.eventSource = !(eventProvider instanceof CachingProvider) ? new CachingProvider<>(eventProvider) : eventProvider;
        // StoreModule and SessionProvider are plain, unwrapped providers. sessionSource reads
        // storeSource, so their order is fixed.
        this.storeSource = new StoreModule(contextModule);
        this.sessionSource = new SessionProvider(storeSource);
        // Uses the separate liBuilder instance and a null third argument, unlike metadataSource,
        // which uses listFactory and cachedDataSource.
        this.listenerSource = (Provider<ProvidedItem<ItemContent>>) (Provider) new ItemRegistry(liBuilder, this.sessionSource, null);
        int size = SetBuilder.marker;
        // Individual providers first, collection providers second
        ArrayList itemContents = new ArrayList<>(2);
        // Capacity 3 matches the three set providers added next: two from serviceModule plus
        // eventSource.
        ArrayList itemContentCollections = new ArrayList<>(3);
        itemContentCollections.add(serviceModule.itemContentSet);
        itemContentCollections.add(serviceModule.extraItemContentSet);
        itemContents.add(this.metadataSource);
        itemContentCollections.add(this.eventSource);
        itemContents.add(listenerSource);
        // The set merges metadataSource and listenerSource as single items with the three set
        // providers. The two lists are filled in an interleaved order, but each list keeps its own
        // order.
        this.listenerSet = new SetBuilder<>(itemContents, itemContentCollections);
        // hookSource wraps this merged set; buildRequestHandler and getSessionConfig read the Hook
        // from here.
        Provider hookProvider = new SingleSourceProvider(listenerSet, 19);
        this.hookSource = !(hookProvider instanceof CachingProvider) ? new CachingProvider<>(hookProvider) : hookProvider;
        // A singleton module provider. It is still put through the wrap-once rule, so
        // executorSource holds a CachingProvider unless the singleton already is one.
        Provider taskExecutorProvider = TaskExecutorModule.INSTANCE;
        this.executorSource = !(taskExecutorProvider instanceof CachingProvider)
                ? new CachingProvider<>(taskExecutorProvider) : taskExecutorProvider;
        // Pairs executorSource with the config module's executorProvider. pluginFactorySource,
        // interceptorSource, headerSource, routeTableSource2, bannerSource2 and rewardSource use
        // the same two inputs with other classes or trailing ints.
        LinkedProvider adProvider = new LinkedProvider(executorSource, appComponent2.executorProvider, 3);
        this.adSource = (Object) adProvider instanceof CachingProvider
                ? (Provider<ProvidedItem<AdItem>>) (Provider) adProvider : new CachingProvider<>(adProvider);
        // Both stores read dataModule. adFlagSource must exist before adRequestSource below takes
        // it.
        this.adSettingsSource = new AdSettingsStore(dataModule);
        this.adFlagSource = new AdFlagStore(dataModule);
        Provider adRequestProvider = new QuadSourceProvider(appComponent2.deviceStateProvider, appComponent2.connectionInfoProvider,
                dataSource, adFlagSource, 28);
        this.adRequestSource = !(adRequestProvider instanceof CachingProvider) ? new CachingProvider<>(adRequestProvider) : adRequestProvider;
        // An unwrapped view provider over the context module. It is one of the twelve inputs of
        // the renderer below.
        this.viewSource = (Provider<View>) (Provider) new ViewFactory(contextModule);
        // The widest constructor in this file apart from the analytics provider. Its argument
        // order must match TwelveSourceProvider's parameters, since many inputs share raw or
        // similar types and a swap would still compile.
        Provider adRendererProvider = new TwelveSourceProvider(
                serviceModule.contextProvider,
                directExecutor,
                appComponent2.executorProvider,
                appComponent2.scheduledExecutorProvider,
                adSettingsSource,
                dataSource,
                serviceModule.requestTrackerProvider,
                adRequestSource,
                viewSource,
                appComponent2.loaderSettingsProvider,
                serviceModule.monitorProvider,
                appComponent2.reporterProvider,
                0
        );
        // adRenderSource feeds adLoaderSource, chainTailSource, routeTableSource3, trackingSource2
        // and rewardSource2, each paired with directExecutor.
        this.adRenderSource = !(adRendererProvider instanceof CachingProvider) ? new CachingProvider<>(adRendererProvider) : adRendererProvider;
        // Left unwrapped, so the set that collects it reaches LinkedProvider directly.
        this.adLoaderSource = (Provider<ProvidedItem<AdItem>>) (Provider) new LinkedProvider(adRenderSource, directExecutor, 2);
        // The state and presenter providers share context, app details, ad settings, dataSource
        // and device state. The presenter adds a tracer and a name provider instead of identity
        // info.
        Provider adStateProvider = new SixSourceProvider(serviceModule.contextProvider, appComponent2.appDetailsProvider,
                appComponent2.identityInfoProvider, adSettingsSource, dataSource, appComponent2.deviceStateProvider, 1);
        this.adStateSource = !(adStateProvider instanceof CachingProvider) ? new CachingProvider<>(adStateProvider) : adStateProvider;
        SevenSourceProvider adPresenterProvider = new SevenSourceProvider(
                serviceModule.contextProvider,
                appComponent2.appDetailsProvider,
                adSettingsSource,
                dataSource,
                appComponent2.deviceStateProvider,
                appComponent2.tracerProvider,
                serviceModule.nameProvider,
                2
        );
        this.adPresenterSource = (Object) adPresenterProvider instanceof CachingProvider
                ? (Provider<AdPresenter>) (Provider) adPresenterProvider : new CachingProvider<>(adPresenterProvider);
        // pluginSource, routeTableSource, interstitialSource2 and rewardSource5 all combine
        // adStateSource, directExecutor and adPresenterSource. They differ only by the ints 16,
        // 15, 14 and 13, so that int must not be edited casually.
        Provider pluginProvider = new ComposedProvider(adStateSource, directExecutor, adPresenterSource, 16);
        this.pluginSource = !(pluginProvider instanceof CachingProvider) ? new CachingProvider<>(pluginProvider) : pluginProvider;
        Provider pluginFactoryProvider = new PairedProvider(executorSource, appComponent2.executorProvider, 4);
        this.pluginFactorySource = !(pluginFactoryProvider instanceof CachingProvider)
                ? new CachingProvider<>(pluginFactoryProvider) : pluginFactoryProvider;
        // interceptorSource and rewardSource use CoupledProvider on the same two executor inputs;
        // only the trailing int (2 against 1) separates them.
        Provider interceptorProvider = new CoupledProvider(executorSource, appComponent2.executorProvider, 2);
        this.interceptorSource = !(interceptorProvider instanceof CachingProvider)
                ? new CachingProvider<>(interceptorProvider) : interceptorProvider;
        ArrayList interceptors = new ArrayList<>(1);
        ArrayList interceptorCollections = new ArrayList<>(1);
        interceptorCollections.add(serviceModule.interceptorSet);
        interceptors.add(interceptorSource);
        // One single interceptor plus serviceModule's interceptor set. chainSource then binds this
        // set with dataSource.
        this.interceptorSet = new SetBuilder<>(interceptors, interceptorCollections);
        Provider chainProvider = new BoundProvider(interceptorSet, dataSource, 5);
        this.chainSource = !(chainProvider instanceof CachingProvider) ? new CachingProvider<>(chainProvider) : chainProvider;
        // The chain's head item is built from chainSource and its tail item from adRenderSource.
        // Both are left unwrapped and added below as single plugins.
        this.chainHeadSource = (Provider<ProvidedItem<Plugin>>) (Provider) new BoundProvider(chainSource, directExecutor, 1);
        this.chainTailSource = (Provider<ProvidedItem<Plugin>>) (Provider) new PairedProvider(adRenderSource, directExecutor, 3);
        Provider chainBodyProvider = new ComposedProvider(requestSource, directExecutor, jsonSource, 5);
        this.chainBodySource = !(chainBodyProvider instanceof CachingProvider) ? new CachingProvider<>(chainBodyProvider) : chainBodyProvider;
        // Capacity 6 matches the six single plugins added: two from serviceModule, then
        // pluginSource, pluginFactorySource, chainHeadSource and chainTailSource.
        ArrayList plugins = new ArrayList<>(6);
        ArrayList pluginCollections = new ArrayList<>(3);
        plugins.add(serviceModule.pluginProvider);
        plugins.add(serviceModule.extraPluginProvider);
        pluginCollections.add(serviceModule.pluginSet);
        pluginCollections.add(serviceModule.extraPluginSet);
        plugins.add(pluginSource);
        plugins.add(pluginFactorySource);
        plugins.add(chainHeadSource);
        plugins.add(chainTailSource);
        pluginCollections.add(chainBodySource);
        // chainSet must be complete before chainRootSource, which wraps it; chainAdapterSource
        // then depends on chainRootSource.
        this.chainSet = new SetBuilder<>(plugins, pluginCollections);
        SingleSourceProvider chainRootProvider = new SingleSourceProvider(chainSet, 18);
        this.chainRootSource = (Object) chainRootProvider instanceof CachingProvider
                ? (Provider<ChainRoot>) (Provider) chainRootProvider : new CachingProvider<>(chainRootProvider);
        // Combines the chain root, dataSource, the scheduled executor and directExecutor.
        // chainAdapterSet, interstitialSource3, rewardSource3 and buildRequestHandler all read
        // this adapter.
        Provider chainAdapterProvider = new QuadSourceProvider(chainRootSource, dataSource, appComponent2.scheduledExecutorProvider,
                directExecutor, 4);
        this.chainAdapterSource = !(chainAdapterProvider instanceof CachingProvider)
                ? new CachingProvider<>(chainAdapterProvider) : chainAdapterProvider;
        // ContextBoundProvider with 1 here and with 0 for rewardSource3; both take contextModule
        // and chainAdapterSource.
        this.chainAdapterSet = (Provider<Set<ProvidedItem<AdItem>>>) (Provider) new ContextBoundProvider(contextModule, chainAdapterSource, 1);
        this.viewHolderSource = new ViewHolderFactory(contextModule, serviceModule.contextProvider, serviceModule.slotInfoProvider);
        this.viewHolderView = new ViewBinder(contextModule);
        // Builds the binder from the view holder, context, view config, view binder and ads info.
        // It is wrapped, so viewHolderSource2 and buildRequestHandler share one binder provider.
        Provider viewHolderBinderProvider = new FiveSourceProvider(
                viewHolderSource,
                serviceModule.contextProvider,
                appComponent2.viewConfigProvider,
                viewHolderView,
                serviceModule.adsInfoProvider,
                4
        );
        this.viewHolderSet = !(viewHolderBinderProvider instanceof CachingProvider)
                ? new CachingProvider<>(viewHolderBinderProvider) : viewHolderBinderProvider;
        this.viewHolderSource2 = (Provider<ProvidedItem<AdItem>>) (Provider) new ViewSetFactory(contextModule, viewHolderSet, directExecutor);
        // Capacity 5 covers the five single ad items: two from serviceModule, adSource,
        // adLoaderSource and viewHolderSource2. chainAdapterSet joins as a set.
        ArrayList adItems = new ArrayList<>(5);
        ArrayList adItemCollections = new ArrayList<>(3);
        adItems.add(serviceModule.adItemProvider);
        adItemCollections.add(serviceModule.adItemSet);
        adItemCollections.add(serviceModule.extraAdItemSet);
        adItems.add(serviceModule.extraAdItemProvider);
        adItems.add(adSource);
        adItems.add(adLoaderSource);
        adItemCollections.add(chainAdapterSet);
        adItems.add(viewHolderSource2);
        this.viewHolderSetSource = new SetBuilder<>(adItems, adItemCollections);
        // routeSource wraps the merged ad-item set. bannerSource, nativeSource, the analytics and
        // log providers and getAdSource all read it.
        SingleSourceProvider routeProvider = new SingleSourceProvider(viewHolderSetSource, 20);
        this.routeSource = (Object) routeProvider instanceof CachingProvider
                ? (Provider<Route>) (Provider) routeProvider : new CachingProvider<>(routeProvider);
        Provider routeTableProvider = new ComposedProvider(adStateSource, directExecutor, adPresenterSource, 15);
        this.routeTableSource = !(routeTableProvider instanceof CachingProvider) ? new CachingProvider<>(routeTableProvider) : routeTableProvider;
        Provider executorRouteTableProvider = new JoinedProvider(executorSource, appComponent2.executorProvider, 2);
        this.routeTableSource2 = !(executorRouteTableProvider instanceof CachingProvider)
                ? new CachingProvider<>(executorRouteTableProvider) : executorRouteTableProvider;
        // The third route table comes from the renderer with directExecutor and stays unwrapped,
        // like the other renderer-based single items.
        this.routeTableSource3 = (Provider<ProvidedItem<RouteTable>>) (Provider) new JoinedProvider(adRenderSource, directExecutor, 1);
        ArrayList routeTables = new ArrayList<>(5);
        ArrayList routeTableCollections = new ArrayList<>(2);
        routeTables.add(serviceModule.routeTableProvider);
        routeTables.add(serviceModule.extraRouteTableProvider);
        routeTableCollections.add(serviceModule.routeTableSet);
        routeTableCollections.add(serviceModule.extraRouteTableSet);
        routeTables.add(routeTableSource);
        routeTables.add(routeTableSource2);
        routeTables.add(routeTableSource3);
        // Merges five single route tables with two serviceModule sets. cookieSource, despite its
        // name, is built from this route-table set.
        this.routeTableSet = new SetBuilder<>(routeTables, routeTableCollections);
        Provider cookieSourceProvider = new SingleSourceProvider(routeTableSet, 17);
        this.cookieSource = !(cookieSourceProvider instanceof CachingProvider)
                ? new CachingProvider<>(cookieSourceProvider) : cookieSourceProvider;
        // Combines dataSource with connection info; the bound item on the following line then
        // pairs it with directExecutor.
        Provider cookieProvider = new LinkedProvider(dataSource, appComponent2.connectionInfoProvider, 4);
        this.cookieStoreSource = !(cookieProvider instanceof CachingProvider) ? new CachingProvider<>(cookieProvider) : cookieProvider;
        this.cookieSource2 = (Provider<ProvidedItem<Cookie>>) (Provider) new BoundProvider(cookieStoreSource, directExecutor, 2);
        ArrayList cookies = new ArrayList<>(1);
        ArrayList cookieCollections = new ArrayList<>(1);
        cookieCollections.add(serviceModule.cookieSet);
        cookies.add(cookieSource2);
        // One cookie item plus serviceModule.cookieSet. cookieJarSource wraps the result with
        // WrappedProvider(…, 1).
        this.cookieSet = new SetBuilder<>(cookies, cookieCollections);
        Provider cookieJarProvider = new WrappedProvider(cookieSet, 1);
        this.cookieJarSource = !(cookieJarProvider instanceof CachingProvider) ? new CachingProvider<>(cookieJarProvider) : cookieJarProvider;
        Provider headerProvider = new PairedProvider(executorSource, appComponent2.executorProvider, 5);
        this.headerSource = !(headerProvider instanceof CachingProvider) ? new CachingProvider<>(headerProvider) : headerProvider;
        ArrayList headers = new ArrayList<>(1);
        ArrayList headerCollections = new ArrayList<>(1);
        headerCollections.add(serviceModule.headerSet);
        headers.add(headerSource);
        this.headerSet = new SetBuilder<>(headers, headerCollections);
        // Same WrappedProvider class as cookieJarSource, with 0 instead of 1, applied to the
        // header set.
        Provider headerSourceProvider = new WrappedProvider(headerSet, 0);
        this.headerSource2 = !(headerSourceProvider instanceof CachingProvider)
                ? new CachingProvider<>(headerSourceProvider) : headerSourceProvider;
        // Second user of the shared listFactory, paired with cachedDataSource as in
        // metadataSource.
        TrackingFactory trackingProvider = new TrackingFactory(this.listFactory, cachedDataSource);
        this.trackingSource = (Object) trackingProvider instanceof CachingProvider
                ? (Provider<ProvidedItem<Tracking>>) (Provider) trackingProvider : new CachingProvider<>(trackingProvider);
        this.trackingSource2 = (Provider<ProvidedItem<Tracking>>) (Provider) new BoundProvider(adRenderSource, directExecutor, 3);
        // networkSource is read by both retrySource and bannerSource4, so it must be assigned
        // before either.
        Provider networkProvider = new FiveSourceProvider(
                serviceModule.contextProvider,
                storeSource,
                dataSource,
                appComponent2.serverConfigProvider,
                serviceModule.adsInfoProvider,
                3
        );
        this.networkSource = !(networkProvider instanceof CachingProvider) ? new CachingProvider<>(networkProvider) : networkProvider;
        // Same class as trackingSource but built from contextModule and networkSource, and left
        // unwrapped. The local alias that follows holds the same reference.
        this.retrySource = (Provider<ProvidedItem<Tracking>>) (Provider) new TrackingFactory(contextModule, networkSource);
        Provider<ProvidedItem<Tracking>> retryProvider = this.retrySource;
        // Unwrapped ConfigFactory. The native config at the end uses the same class with
        // timerFactory and fallbackInitProvider in place of contextModule and slotInfoProvider.
        this.fallbackSource = new ConfigFactory(
                contextModule,
                serviceModule.applicationContextProvider,
                appComponent2.serverConfigProvider,
                dataSource,
                serviceModule.slotInfoProvider
        );
        // Capacity 8 fits the eight single tracking items: four from serviceModule and four built
        // here. The three serviceModule sets go to the second list.
        ArrayList trackings = new ArrayList<>(8);
        ArrayList trackingCollections = new ArrayList<>(3);
        trackings.add(serviceModule.trackingProvider);
        trackings.add(serviceModule.extraTrackingProvider);
        trackings.add(serviceModule.moreTrackingProvider);
        trackingCollections.add(serviceModule.trackingSet);
        trackingCollections.add(serviceModule.extraTrackingSet);
        trackingCollections.add(serviceModule.moreTrackingSet);
        trackings.add(serviceModule.lastTrackingProvider);
        trackings.add(this.trackingSource);
        trackings.add(trackingSource2);
        trackings.add(retryProvider);
        trackings.add(fallbackSource);
        this.fallbackSet = new SetBuilder<>(trackings, trackingCollections);
        // fallbackSource2 is the Fallback that buildRequestHandler, buildConfigState and the log
        // provider read.
        Provider fallbackProvider = new SingleSourceProvider(this.fallbackSet, 21);
        this.fallbackSource2 = !(fallbackProvider instanceof CachingProvider) ? new CachingProvider<>(fallbackProvider) : fallbackProvider;
        Provider bannerProvider = new SingleSourceProvider(routeSource, 15);
        this.bannerSource = !(bannerProvider instanceof CachingProvider) ? new CachingProvider<>(bannerProvider) : bannerProvider;
        // Third user of listFactory, paired with bannerSource instead of a data source.
        this.bannerLoaderSource = (Provider<ProvidedItem<Task>>) (Provider) new TaskItemProvider(this.listFactory, this.bannerSource);
        Provider bannerTaskProvider = new JoinedProvider(executorSource, appComponent2.executorProvider, 3);
        this.bannerSource2 = !(bannerTaskProvider instanceof CachingProvider) ? new CachingProvider<>(bannerTaskProvider) : bannerTaskProvider;
        Provider bannerTaskSetProvider = new ComposedProvider(this.requestSource, directExecutor, jsonSource, 8);
        this.bannerSource3 = !(bannerTaskSetProvider instanceof CachingProvider)
                ? new CachingProvider<>(bannerTaskSetProvider) : bannerTaskSetProvider;
        // Same class as bannerLoaderSource but built from contextModule and networkSource,
        // mirroring the two TrackingFactory forms above.
        this.bannerSource4 = (Provider<ProvidedItem<Task>>) (Provider) new TaskItemProvider(contextModule, networkSource);
        ArrayList tasks = new ArrayList<>(3);
        ArrayList taskCollections = new ArrayList<>(2);
        taskCollections.add(serviceModule.taskSet);
        tasks.add(bannerLoaderSource);
        tasks.add(bannerSource2);
        taskCollections.add(bannerSource3);
        tasks.add(bannerSource4);
        // Three single tasks (loader, executor-based, network-based) plus serviceModule.taskSet
        // and bannerSource3. bannerSource5 wraps the result.
        this.bannerSet = new SetBuilder<>(tasks, taskCollections);
        Provider bannerConfigProvider = new SingleSourceProvider(bannerSet, 24);
        this.bannerSource5 = !(bannerConfigProvider instanceof CachingProvider)
                ? new CachingProvider<>(bannerConfigProvider) : bannerConfigProvider;
        // No single listeners are supplied, so the interstitial listener set is exactly what
        // serviceModule.listenerSet yields.
        List noListeners = Collections.emptyList();
        ArrayList listenerCollections = new ArrayList<>(1);
        listenerCollections.add(serviceModule.listenerSet);
        this.interstitialSet = new SetBuilder<>(noListeners, listenerCollections);
        // Built straight from the listener set; buildConfigState and the log provider read
        // interstitialSource.
        Provider interstitialProvider = new InterstitialProvider(interstitialSet);
        this.interstitialSource = !(interstitialProvider instanceof CachingProvider)
                ? new CachingProvider<>(interstitialProvider) : interstitialProvider;
        Provider interstitialItemProvider = new ComposedProvider(adStateSource, directExecutor, adPresenterSource, 14);
        this.interstitialSource2 = !(interstitialItemProvider instanceof CachingProvider)
                ? new CachingProvider<>(interstitialItemProvider) : interstitialItemProvider;
        // ContextLinkedProvider with 0 here and with 1 for videoSource, which takes the executor
        // provider instead of the chain adapter.
        this.interstitialSource3 = new ContextLinkedProvider(contextModule, chainAdapterSource, 0);
        ArrayList interstitialItems = new ArrayList<>(1);
        ArrayList interstitialItemCollections = new ArrayList<>(1);
        interstitialItems.add(interstitialSource2);
        interstitialItemCollections.add(interstitialSource3);
        // One interstitial item plus the adapter-based set. interstitialSource4 then wraps it.
        this.interstitialSet2 = new SetBuilder<>(interstitialItems, interstitialItemCollections);
        Provider interstitialFactoryProvider = new SingleSourceProvider(interstitialSet2, 26);
        this.interstitialSource4 = !(interstitialFactoryProvider instanceof CachingProvider)
                ? new CachingProvider<>(interstitialFactoryProvider) : interstitialFactoryProvider;
        Provider rewardProvider = new CoupledProvider(executorSource, appComponent2.executorProvider, 1);
        this.rewardSource = !(rewardProvider instanceof CachingProvider) ? new CachingProvider<>(rewardProvider) : rewardProvider;
        // The renderer-based reward item and the adapter-based reward set stay unwrapped.
        this.rewardSource2 = new CoupledProvider(adRenderSource, directExecutor, 0);
        this.rewardSource3 = new ContextBoundProvider(contextModule, chainAdapterSource, 0);
        ArrayList rewards = new ArrayList<>(2);
        ArrayList rewardCollections = new ArrayList<>(2);
        rewardCollections.add(serviceModule.rewardSet);
        rewards.add(rewardSource);
        rewards.add(rewardSource2);
        rewardCollections.add(rewardSource3);
        this.rewardSet = new SetBuilder<>(rewards, rewardCollections);
        // Unwrapped, unlike most holders. appOpenSource reads it as its first input.
        this.rewardSource4 = new RewardHolderProvider(rewardSet);
        Provider rewardItemProvider = new ComposedProvider(adStateSource, directExecutor, adPresenterSource, 13);
        this.rewardSource5 = !(rewardItemProvider instanceof CachingProvider) ? new CachingProvider<>(rewardItemProvider) : rewardItemProvider;
        ArrayList rewardItems = new ArrayList<>(1);
        List noRewardItemCollections = Collections.emptyList();
        rewardItems.add(rewardSource5);
        // Only one single item and no set providers, so rewardSet2 holds just the rewardSource5
        // result.
        this.rewardSet2 = new SetBuilder<>(rewardItems, noRewardItemCollections);
        // Despite the appOpen field name, this is the AnalyticsConfig combining the reward holder
        // and reward items with both executors. buildRequestHandler passes it as token.
        QuadSourceProvider analyticsConfigProvider = new QuadSourceProvider(rewardSource4, rewardSet2, directExecutor,
                appComponent2.scheduledExecutorProvider, 5);
        this.appOpenSource = (Object) analyticsConfigProvider instanceof CachingProvider
                ? (Provider<AnalyticsConfig>) (Provider) analyticsConfigProvider : new CachingProvider<>(analyticsConfigProvider);
        // Two WrappedProvider layers over hookSource (5, then 3) turn the Hook into a set
        // provider. That set is the only input to appOpenSet.
        Provider appOpenProvider = new WrappedProvider(hookSource, 5);
        this.appOpenSource2 = !(appOpenProvider instanceof CachingProvider) ? new CachingProvider<>(appOpenProvider) : appOpenProvider;
        this.appOpenSource3 = (Provider<Set<ProvidedItem<AppOpen>>>) (Provider) new WrappedProvider(appOpenSource2, 3);
        List noAppOpens = Collections.emptyList();
        ArrayList appOpenCollections = new ArrayList<>(1);
        appOpenCollections.add(appOpenSource3);
        this.appOpenSet = new SetBuilder<>(noAppOpens, appOpenCollections);
        Provider appOpenItemProvider = new SingleSourceProvider(appOpenSet, 29);
        this.appOpenSource4 = !(appOpenItemProvider instanceof CachingProvider)
                ? new CachingProvider<>(appOpenItemProvider) : appOpenItemProvider;
        // Joins the banner config with the app-open item. getRouteTable returns this AppOpenState.
        Provider appOpenStateProvider = new LinkedProvider(bannerSource5, appOpenSource4, 5);
        this.appOpenSource5 = !(appOpenStateProvider instanceof CachingProvider)
                ? new CachingProvider<>(appOpenStateProvider) : appOpenStateProvider;
        // CoupledProvider with routeSource and dataSource and the int 5, so it differs in inputs,
        // not just in int, from the executor-based CoupledProvider uses.
        Provider nativeProvider = new CoupledProvider(routeSource, dataSource, 5);
        this.nativeSource = !(nativeProvider instanceof CachingProvider) ? new CachingProvider<>(nativeProvider) : nativeProvider;
        this.nativeSource2 = (Provider<ProvidedItem<NativeItem>>) (Provider) new NativeItemProvider(contextModule, nativeSource);
        ArrayList nativeItems = new ArrayList<>(1);
        List noNativeItemCollections = Collections.emptyList();
        nativeItems.add(nativeSource2);
        this.nativeSet = new SetBuilder<>(nativeItems, noNativeItemCollections);
        // A one-item set wrapped into a NativeHolder. buildConfigState, the log provider and
        // getNativeSource read it.
        WrappedProvider nativeHolderProvider = new WrappedProvider(nativeSet, 2);
        this.nativeSource3 = (Object) nativeHolderProvider instanceof CachingProvider
                ? (Provider<NativeHolder>) (Provider) nativeHolderProvider : new CachingProvider<>(nativeHolderProvider);
        Provider nativeSpecProvider = new ComposedProvider(this.requestSource, directExecutor, jsonSource, 7);
        this.nativeSource4 = !(nativeSpecProvider instanceof CachingProvider) ? new CachingProvider<>(nativeSpecProvider) : nativeSpecProvider;
        List noNativeSpecs = Collections.emptyList();
        ArrayList nativeSpecCollections = new ArrayList<>(2);
        nativeSpecCollections.add(serviceModule.nativeSpecSet);
        nativeSpecCollections.add(nativeSource4);
        // No single specs, so the spec set comes only from serviceModule.nativeSpecSet and
        // nativeSource4.
        this.nativeSet2 = new SetBuilder<>(noNativeSpecs, nativeSpecCollections);
        // ComposedProvider with 19 and the application context, as the data provider near the top
        // of the constructor uses with 18.
        ComposedProvider nativeFactoryProvider = new ComposedProvider(serviceModule.applicationContextProvider, nativeSet2, dataSource, 19);
        this.nativeSource5 = (Object) nativeFactoryProvider instanceof CachingProvider
                ? (Provider<NativeFactory>) (Provider) nativeFactoryProvider : new CachingProvider<>(nativeFactoryProvider);
        ConfigFactory nativeConfigProvider = new ConfigFactory(
                this.timerFactory,
                serviceModule.applicationContextProvider,
                appComponent2.serverConfigProvider,
                dataSource,
                appComponent2.fallbackInitProvider
        );
        this.nativeSource6 = (Object) nativeConfigProvider instanceof CachingProvider
                ? (Provider<NativeConfig>) (Provider) nativeConfigProvider : new CachingProvider<>(nativeConfigProvider);
        // nativeSource7 depends on nativeSource6, which depends on timerFactory; sessionFactory is
        // used only here.
        ViewSetFactory holderProvider = new ViewSetFactory(sessionFactory, serviceModule.applicationContextProvider, nativeSource6);
        this.nativeSource7 = (Object) holderProvider instanceof CachingProvider
                ? (Provider<Holder>) (Provider) holderProvider : new CachingProvider<>(holderProvider);
        this.videoSource = (Provider<ProvidedItem<Video>>) (Provider) new ContextLinkedProvider(contextModule, appComponent2.executorProvider, 1);
        ArrayList videos = new ArrayList<>(1);
        ArrayList videoCollections = new ArrayList<>(1);
        videoCollections.add(serviceModule.videoSet);
        videos.add(this.videoSource);
        // One video item plus serviceModule.videoSet. videoSource2 wraps the merged set for the
        // analytics provider.
        this.videoSet = new SetBuilder<>(videos, videoCollections);
        Provider videoSourceProvider = new SingleSourceProvider(this.videoSet, 25);
        this.videoSource2 = !(videoSourceProvider instanceof CachingProvider)
                ? new CachingProvider<>(videoSourceProvider) : videoSourceProvider;
        // Seventeen providers, all assigned above, feed analytics. Many share raw types, so their
        // order must follow MultiSourceProvider's parameters exactly.
        Provider analyticsProvider = new MultiSourceProvider(
                this.cookieSource,
                routeSource,
                serviceModule.categorySourceProvider,
                bannerSource5,
                serviceModule.eventHubProvider,
                appComponent2.executorProvider,
                nativeSource5,
                this.requestSource,
                nativeSource7,
                nativeSource6,
                appComponent2.loaderSettingsProvider,
                this.videoSource2,
                appComponent2.deviceStateProvider,
                appComponent2.connectionInfoProvider,
                appComponent2.identityInfoProvider,
                appComponent2.tracerProvider,
                this.headerSource2,
                1
        );
        this.analyticsSource = !(analyticsProvider instanceof CachingProvider) ? new CachingProvider<>(analyticsProvider) : analyticsProvider;
        // Takes the same eleven inputs, in the same order, as buildConfigState passes to
        // ConfigBundle, so changes to one list should be matched in the other.
        Provider logProvider = new LogProvider(this.cookieSource, this.headerSource2, chainRootSource, routeSource, this.fallbackSource2,
                appOpenSource, serviceModule.eventHubProvider, interstitialSource, bannerSource5, nativeSource3, interstitialSource4);
        this.logSource = !(logProvider instanceof CachingProvider) ? new CachingProvider<>(logProvider) : logProvider;
    }

    /**
     * Runs every get() each time it is called, so a provider without a CachingProvider wrapper may
     * create new objects on every request handler. It fails with NullPointerException on the first
     * null module value.
     */
    @Override
    public final RequestHandler buildRequestHandler() {
        // A null adSettings or configSource throws here with the message shown, before any
        // provider is read.
        AdSettings adSettings = (AdSettings) this.valueModule.adSettings;
        Objects.requireNonNull(adSettings, "Cannot return null from a non-@Nullable @Provides method");
        ConfigSource configSource = (ConfigSource) this.valueModule.configSource;
        Objects.requireNonNull(configSource, "Cannot return null from a non-@Nullable @Provides method");
        // Hook and Fallback come from the cached graph fields, while the app info comes from
        // serviceModule's parent module.
        Hook hook = this.hookSource.get();
        Fallback fallback = this.fallbackSource2.get();
        AppInfo metadata = this.serviceModule.parentModule.appInfo;
        // configSource is read and null-checked again here for ClientInfo and once more near the
        // end as appConfig. Each read is checked on its own.
        ConfigSource configSource2 = (ConfigSource) this.valueModule.configSource;
        Objects.requireNonNull(configSource2, "Cannot return null from a non-@Nullable @Provides method");
        String userAgent = (String) this.valueModule.userAgent;
        Credentials credentials = this.serviceModule.credentialsProvider.get();
        AdFlags adFlags = this.valueModule.adFlags();
        // ClientInfo bundles the config source, user agent, credentials and ad flags. userAgent is
        // the only one of the four not null-checked.
        ClientInfo clientInfo = new ClientInfo(configSource2, userAgent, credentials, adFlags);
        TaskExecutor configLoader = this.executorSource.get();
        int size = ResultSet.marker;
        // Builds a set of the parent module's default entries plus one resource item paired with
        // the PRIMARY runner. For example, two default entries give a set of three.
        SetBuilderList inData = new SetBuilderList<>(2);
        inData.addAll(this.serviceModule.parentModule.defaultEntries);
        Resource plugins = this.serviceModule.resourceProvider.get();
        TaskRunner primaryRunner = TaskRunners.PRIMARY;
        Objects.requireNonNull(primaryRunner, "Cannot return null from a non-@Nullable @Provides method");
        inData.add(new ProvidedItem<>(plugins, primaryRunner));
        // The built ResultSet is wrapped as a ResourceSet and becomes the last field of
        // ComponentState.
        ResultSet resultSet = inData.build();
        ResourceSet configMap = new ResourceSet(resultSet);
        ComponentState componentState = new ComponentState(adSettings, configSource, hook, fallback, metadata, clientInfo, configLoader, configMap);
        Context outData = this.serviceModule.applicationContextProvider.get();
        ContextModuleBase contextBase = this.componentContext;
        // storeState is taken as is, while adConfig must not be null.
        StoreState pluginAdapter = (StoreState) contextBase.storeState;
        AdConfig incomingState = (AdConfig) contextBase.adConfig;
        Objects.requireNonNull(incomingState, "Cannot return null from a non-@Nullable @Provides method");
        // Collects two items on the SECONDARY runner: the chain adapter, then the view holder
        // binder. They form the ResourceMap passed as appScope.
        SetBuilderList webController = new SetBuilderList<>(2);
        ContextModule contextModule = this.componentContext;
        ChainAdapter ctx = this.chainAdapterSource.get();
        Objects.requireNonNull(contextModule);
        TaskRunner secondaryRunner = TaskRunners.SECONDARY;
        // A singleton set is never null, so the check that follows cannot fail.
        Set plugins5 = Collections.singleton(new ProvidedItem<>(ctx, secondaryRunner));
        Objects.requireNonNull(plugins5, "Cannot return null from a non-@Nullable @Provides method");
        webController.addAll(plugins5);
        ViewHolderBinder adSource = this.viewHolderSet.get();
        webController.add(new ProvidedItem<>(adSource, secondaryRunner));
        ResultSet resultSet2 = webController.build();
        ResourceMap appScope = new ResourceMap(resultSet2);
        // The AnalyticsConfig, category source, banner and frame clock are the remaining
        // RequestHandler inputs. They come from cached fields, serviceModule and the config
        // module.
        AnalyticsConfig token = this.appOpenSource.get();
        CategorySource uuid = this.serviceModule.categorySourceProvider.get();
        Banner banner = this.bannerSource.get();
        ConfigSource appConfig = (ConfigSource) this.valueModule.configSource;
        Objects.requireNonNull(appConfig, "Cannot return null from a non-@Nullable @Provides method");
        FrameClockSource schemaBuilder = this.configModule.frameClockProvider.get();
        // Argument order must match RequestHandler's constructor, since several arguments share
        // types such as ConfigSource.
        return new RequestHandler(componentState, outData, pluginAdapter, incomingState,
                appScope, token, uuid, banner,
                appConfig, schemaBuilder);
    }

    /**
     * Reads the eleven providers the log provider uses, directly rather than through logSource,
     * and builds a new ConfigBundle on each call.
     */
    @Override
    public final ConfigBundle buildConfigState() {
        return new ConfigBundle(
                this.cookieSource.get(), this.headerSource2.get(), this.chainRootSource.get(), this.routeSource.get(),
                this.fallbackSource2.get(), this.appOpenSource.get(), this.serviceModule.eventHubProvider.get(),
                this.interstitialSource.get(), this.bannerSource5.get(), this.nativeSource3.get(), this.interstitialSource4.get()
        );
    }

    @Override
    public final Hook getSessionConfig() {
        return this.hookSource.get();
    }

    @Override
    public final Route getAdSource() {
        return this.routeSource.get();
    }

    @Override
    public final CookieSource getFlagSource() {
        return this.cookieSource.get();
    }

    @Override
    public final ChainRoot getPresenter() {
        return this.chainRootSource.get();
    }

    @Override
    public final BannerConfig getBannerSource() {
        return this.bannerSource5.get();
    }

    @Override
    public final AppOpenState getRouteTable() {
        return this.appOpenSource5.get();
    }

    @Override
    public final NativeHolder getNativeSource() {
        return this.nativeSource3.get();
    }

    @Override
    public final Analytics getAnalyticsSource() {
        return this.analyticsSource.get();
    }

    @Override
    public final Log getLogSource() {
        return this.logSource.get();
    }
}
