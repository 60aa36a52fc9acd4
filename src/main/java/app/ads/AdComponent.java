/*
 * Builds a fixed graph of it1 bindings from five modules in its constructor, and exposes four
 * entry points that read values from that graph. Most bindings are wrapped in ys1. gt1 instances
 * merge single providers with collection providers taken from contextModule, and each merged set
 * feeds one na0, sj0, hk0 or similar binding that later steps or the entry points read. Fields
 * must be assigned in dependency order, because each factory receives field values at the moment
 * it is built. flagStore is the only binding created empty and filled last, which lets the
 * schedule and event-store bindings refer to it before its own factory exists.
 */
package app.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class AdComponent extends yl0 {
    /**
     * Read only inside the constructor, where many factories take its members (q, R, S, P, j and
     * others) as inputs.
     */
    public final ga0 globalModule;
    /**
     * Kept beyond construction because both createSignals methods read contextModule.S2 directly
     * instead of through a field of this class.
     */
    public final k90 contextModule;
    /**
     * One instance is handed to the oe0, dd0 and ac0 bindings, so all three receive the same
     * object.
     */
    public final com.google.android.gms.internal.ads.u_2 lazyPool;
    /**
     * Built straight from dataModule and left unwrapped; the view, ad store, web view, bridge,
     * logger, token, session manager and config bindings all take it as an input.
     */
    public final it1<ConfigSource> sessionProvider;
    /**
     * Raw because the t3.d_2 factory it holds is assigned without a type argument;
     * listenerProvider and flagProvider both read it together with lazyPool.
     */
    public final it1 scopedProvider;
    public final it1<ProvidedItem<ItemContent>> listenerProvider;
    /**
     * A gt1 that merges listenerProvider with the collections contextModule.s2 and t2;
     * signalProvider is its only reader.
     */
    public final it1<Set<ProvidedItem<ItemContent>>> listenerSetProvider;
    public final it1<fg0> signalProvider;
    public final it1<zh0> executorProvider;
    public final it1<ProvidedItem<nf0>> adapterProvider;
    public final it1<f51> eventProvider;
    public final it1<b51> clockProvider;
    public final it1<n51> viewProvider;
    public final it1<View> viewHolderProvider;
    public final it1<ob0> adStoreProvider;
    public final it1<ProvidedItem<nf0>> requestProvider;
    public final it1<Set<ProvidedItem<nf0>>> requestSetProvider;
    public final it1<mg0> requestBuilderProvider;
    public final it1<cq0> webViewProvider;
    public final it1<pt0> bridgeProvider;
    public final it1<ProvidedItem<sj>> loaderProvider;
    public final it1<ProvidedItem<sj>> trackerProvider;
    public final it1<ProvidedItem<sj>> reporterProvider;
    public final it1<Set<ProvidedItem<sj>>> reporterSetProvider;
    /**
     * One of the ten values both createSignals methods fetch, and also an input of configProvider.
     */
    public final it1<mf0> reporterListProvider;
    public final it1<ProvidedItem<cg0>> fetcherProvider;
    public final it1<ProvidedItem<cg0>> fetcherAltProvider;
    public final it1<ProvidedItem<hh0>> cacheProvider;
    public final it1<ly0> settingsProvider;
    public final it1<ProvidedItem<hh0>> cacheAltProvider;
    public final it1<Set<ProvidedItem<hh0>>> cacheSetProvider;
    public final it1<gh0> mediatorProvider;
    public final it1<ProvidedItem<cg0>> mediatorAltProvider;
    public final it1<ProvidedItem<cg0>> mediatorThirdProvider;
    public final it1<Set<ProvidedItem<cg0>>> mediatorSetProvider;
    /**
     * Read by both createSignals methods and by configProvider, so the whole mediator set has to
     * be assembled before either runs.
     */
    public final it1<bg0> inspectorProvider;
    public final it1<wj0> loggerProvider;
    public final it1<ProvidedItem<wj0>> loggerAltProvider;
    public final it1<Set<ProvidedItem<wj0>>> loggerSetProvider;
    public final it1<vj0> formatterProvider;
    public final it1<ProvidedItem<tj0>> pusherProvider;
    public final it1<Set<ProvidedItem<tj0>>> pusherSetProvider;
    public final it1<rj0> pusherAltProvider;
    public final it1<ProvidedItem<qg0>> flagProvider;
    public final it1<ProvidedItem<qg0>> parserAltProvider;
    public final it1<Set<ProvidedItem<qg0>>> parserSetProvider;
    public final it1<pg0> parserListProvider;
    public final it1<ke0> dispatcherProvider;
    public final it1<ProvidedItem<m3.n_2>> dispatcherAltProvider;
    public final it1<ProvidedItem<m3.n_2>> dispatcherThirdProvider;
    public final it1<Set<ProvidedItem<m3.n_2>>> dispatcherSetProvider;
    public final it1<fh0> recorderProvider;
    public final it1<wl0> storageProvider;
    public final it1<qo0> storageAltProvider;
    public final it1<ProvidedItem<g3.o_2.a_2>> storageThirdProvider;
    public final it1<Set<ProvidedItem<g3.o_2.a_2>>> storageSetProvider;
    public final it1<gk0> holderProvider;
    public final it1<ProvidedItem<hi0>> sinkProvider;
    public final it1<Set<ProvidedItem<hi0>>> sinkSetProvider;
    public final it1<gi0> sinkAltProvider;
    public final it1<ProvidedItem<zf0>> handlerProvider;
    public final it1<ProvidedItem<zf0>> handlerAltProvider;
    public final it1<Set<ProvidedItem<zf0>>> handlerSetProvider;
    public final it1<wf0> handlerListProvider;
    public final it1<ProvidedItem<rf0>> scannerProvider;
    public final it1<Set<ProvidedItem<rf0>>> scannerSetProvider;
    public final it1<xf0> scannerAltProvider;
    public final it1<String> tokenProvider;
    public final it1<jf0> tokenAltProvider;
    public final it1<Set<ProvidedItem<tg0>>> tokenSetProvider;
    public final it1<rg0> tokenListProvider;
    public final it1<vk> sessionManagerProvider;
    public final it1<ex> deviceProvider;
    public final it1<fx> deviceAltProvider;
    public final it1<ix> deviceThirdProvider;
    public final it1<vm0> configProvider;
    public final it1<cm0> configAltProvider;
    public final it1<bm0> configThirdProvider;
    public final it1<om0> pingProvider;
    public final it1<sm0> pingAltProvider;
    public final it1<ol0> identityProvider;
    public final it1<ul0> identityAltProvider;
    public final it1<jm0> networkProvider;
    /**
     * Declared as it1<sl0> but holds an xs1 whose delegate is set only by the final constructor
     * step; getSignalStore reads it.
     */
    public final it1<sl0> flagStore;
    public final it1<zn0> scheduleProvider;
    public final it1<yn0> scheduleAltProvider;
    public final it1<bo0> scheduleThirdProvider;
    public final it1<xn0> scheduleSetProvider;
    public final it1<ao0> eventStoreProvider;
    public final it1<p20> appInfoProvider;

    /**
     * Wires every binding in one pass, and each local factory is built from fields assigned above
     * it, so moving a step ahead of a field it reads would hand that factory null. The locals
     * providers, collections and factory are raw and reused, so one variable can hold lists and
     * providers of different element types; that is why unchecked and rawtypes warnings are
     * suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public AdComponent(ga0 globalModule, k90 contextModule, yz dataModule, oc0 viewModule, wm0 stateModule) {
        this.globalModule = globalModule;
        this.contextModule = contextModule;
        this.lazyPool = new com.google.android.gms.internal.ads.u_2(2);
        // Must be assigned before the first scoped factory just below, which reads it.
        this.sessionProvider = new ge0(dataModule);
        // Scoped bindings are wrapped in ys1 unless they already are one.
        it1 factory = new t3.d_2(contextModule.d0, this.sessionProvider, globalModule.p0, 18);
        this.scopedProvider = factory instanceof ys1 ? factory : new ys1(factory);
        factory = new oe0(this.lazyPool, this.scopedProvider);
        // listenerProvider takes the same lazyPool and scopedProvider pair that flagProvider
        // receives later.
        this.listenerProvider = factory instanceof ys1 ? factory : new ys1(factory);
        // Set bindings: single providers first, collection providers second.
        List providers = new ArrayList<>(1);
        List collections = new ArrayList<>(2);
        collections.add(contextModule.s2);
        collections.add(contextModule.t2);
        providers.add(this.listenerProvider);
        // gt1 receives the two lists separately, so one set can combine per-element providers with
        // providers that contribute a collection.
        this.listenerSetProvider = new gt1(providers, collections);
        factory = new na0(this.listenerSetProvider, 19);
        this.signalProvider = factory instanceof ys1 ? factory : new ys1(factory);
        // ai0.a and, later, em0.a are ready-made instances read from static fields rather than
        // built from inputs, yet they pass through the same wrap check.
        factory = ai0.a;
        this.executorProvider = factory instanceof ys1 ? factory : new ys1(factory);
        factory = new b30(this.executorProvider, globalModule.q, 3);
        this.adapterProvider = factory instanceof ys1 ? factory : new ys1(factory);
        this.eventProvider = new je0(dataModule);
        this.clockProvider = new ie0(dataModule);
        factory = new vb0(globalModule.R, globalModule.S, this.sessionProvider, this.clockProvider, 28);
        this.viewProvider = factory instanceof ys1 ? factory : new ys1(factory);
        // Left unwrapped, like every binding assigned through a direct cast, so no ys1 sits
        // between callers and ab0.
        this.viewHolderProvider = (it1) new ab0(viewModule);
        // The ad store takes twelve inputs from both modules, among them the view and view-holder
        // bindings built just above, which is why those two come first.
        factory = new pb0(contextModule.d, z61.a, globalModule.q, globalModule.o, this.eventProvider, this.sessionProvider, contextModule.C1, this.viewProvider, this.viewHolderProvider, globalModule.P, contextModule.R1, globalModule.k0, 0);
        this.adStoreProvider = factory instanceof ys1 ? factory : new ys1(factory);
        // adStoreProvider feeds five unwrapped bindings, each paired with z61.a: this one,
        // reporterProvider, mediatorThirdProvider, parserAltProvider and handlerAltProvider.
        this.requestProvider = (it1) new b30(this.adStoreProvider, z61.a, 2);
        // The adds below interleave both lists, yet each list still ends at its declared capacity:
        // three single providers and two collections.
        providers = new ArrayList<>(3);
        collections = new ArrayList<>(2);
        providers.add(contextModule.u2);
        collections.add(contextModule.v2);
        collections.add(contextModule.w2);
        providers.add(this.adapterProvider);
        providers.add(this.requestProvider);
        this.requestSetProvider = new gt1(providers, collections);
        factory = new na0(this.requestSetProvider, 20);
        this.requestBuilderProvider = factory instanceof ys1 ? factory : new ys1(factory);
        factory = new no0(contextModule.d, globalModule.j0, globalModule.T, this.eventProvider, this.sessionProvider, globalModule.R, 1);
        this.webViewProvider = factory instanceof ys1 ? factory : new ys1(factory);
        factory = new jo0(contextModule.d, globalModule.j0, this.eventProvider, this.sessionProvider, globalModule.R, globalModule.p, contextModule.k, 2);
        this.bridgeProvider = factory instanceof ys1 ? factory : new ys1(factory);
        // The same t3.d_2 input triple builds loaderProvider here and fetcherProvider,
        // sinkProvider and scannerProvider later; those four bindings differ only in the trailing
        // integer.
        factory = new t3.d_2(this.webViewProvider, z61.a, this.bridgeProvider, 15);
        this.loaderProvider = factory instanceof ys1 ? factory : new ys1(factory);
        // executorProvider with globalModule.q is also the input of the adapter, fetcherAlt,
        // cache, pusher, dispatcherThird and handler bindings, which differ by class or trailing
        // integer.
        factory = new le0(this.executorProvider, globalModule.q, 2);
        this.trackerProvider = factory instanceof ys1 ? factory : new ys1(factory);
        this.reporterProvider = (it1) new le0(this.adStoreProvider, z61.a, 1);
        // Five single providers, two of them from contextModule, and two collections, matching
        // these capacities.
        providers = new ArrayList<>(5);
        collections = new ArrayList<>(2);
        providers.add(contextModule.x2);
        providers.add(contextModule.y2);
        collections.add(contextModule.z2);
        collections.add(contextModule.A2);
        providers.add(this.loaderProvider);
        providers.add(this.trackerProvider);
        providers.add(this.reporterProvider);
        this.reporterSetProvider = new gt1(providers, collections);
        factory = new na0(this.reporterSetProvider, 17);
        this.reporterListProvider = factory instanceof ys1 ? factory : new ys1(factory);
        factory = new t3.d_2(this.webViewProvider, z61.a, this.bridgeProvider, 16);
        this.fetcherProvider = factory instanceof ys1 ? factory : new ys1(factory);
        factory = new oa0(this.executorProvider, globalModule.q, 4);
        this.fetcherAltProvider = factory instanceof ys1 ? factory : new ys1(factory);
        factory = new qe0(this.executorProvider, globalModule.q, 2);
        this.cacheProvider = factory instanceof ys1 ? factory : new ys1(factory);
        // Wrapped once here and later handed both to cacheAltProvider and to tl0, so both uses get
        // this same field value.
        factory = em0.a;
        this.settingsProvider = factory instanceof ys1 ? factory : new ys1(factory);
        this.cacheAltProvider = (it1) new le0(this.settingsProvider, z61.a, 4);
        providers = new ArrayList<>(2);
        collections = new ArrayList<>(1);
        collections.add(contextModule.F2);
        providers.add(this.cacheProvider);
        providers.add(this.cacheAltProvider);
        this.cacheSetProvider = new gt1(providers, collections);
        // mediatorProvider reads the cache set and sessionProvider, and mediatorAltProvider wraps
        // it again, so the cache bindings reach the inspector set only through it.
        factory = new z80(this.cacheSetProvider, this.sessionProvider, 5);
        this.mediatorProvider = factory instanceof ys1 ? factory : new ys1(factory);
        this.mediatorAltProvider = (it1) new z80(this.mediatorProvider, z61.a, 1);
        this.mediatorThirdProvider = (it1) new oa0(this.adStoreProvider, z61.a, 3);
        // Six single providers, two from contextModule, plus two collections.
        providers = new ArrayList<>(6);
        collections = new ArrayList<>(2);
        providers.add(contextModule.B2);
        providers.add(contextModule.C2);
        collections.add(contextModule.D2);
        collections.add(contextModule.E2);
        providers.add(this.fetcherProvider);
        providers.add(this.fetcherAltProvider);
        providers.add(this.mediatorAltProvider);
        providers.add(this.mediatorThirdProvider);
        this.mediatorSetProvider = new gt1(providers, collections);
        factory = new na0(this.mediatorSetProvider, 18);
        this.inspectorProvider = factory instanceof ys1 ? factory : new ys1(factory);
        // loggerProvider reaches formatterProvider through loggerAltProvider and the logger set.
        factory = new b30(this.sessionProvider, globalModule.S, 4);
        this.loggerProvider = factory instanceof ys1 ? factory : new ys1(factory);
        this.loggerAltProvider = (it1) new z80(this.loggerProvider, z61.a, 2);
        providers = new ArrayList<>(1);
        collections = new ArrayList<>(1);
        collections.add(contextModule.G2);
        providers.add(this.loggerAltProvider);
        this.loggerSetProvider = new gt1(providers, collections);
        // sj0 is reused with different inputs and trailing integers for the formatter, pusherAlt,
        // configThird and identityAlt bindings.
        factory = new sj0(this.loggerSetProvider, 1);
        this.formatterProvider = factory instanceof ys1 ? factory : new ys1(factory);
        factory = new oa0(this.executorProvider, globalModule.q, 5);
        this.pusherProvider = factory instanceof ys1 ? factory : new ys1(factory);
        providers = new ArrayList<>(1);
        collections = new ArrayList<>(1);
        collections.add(contextModule.H2);
        providers.add(this.pusherProvider);
        this.pusherSetProvider = new gt1(providers, collections);
        factory = new sj0(this.pusherSetProvider, 0);
        this.pusherAltProvider = factory instanceof ys1 ? factory : new ys1(factory);
        // flagProvider is built from the same lazyPool and scopedProvider pair that
        // listenerProvider uses.
        factory = new dd0(this.lazyPool, this.scopedProvider);
        this.flagProvider = factory instanceof ys1 ? factory : new ys1(factory);
        this.parserAltProvider = (it1) new z80(this.adStoreProvider, z61.a, 3);
        // Six single providers, four of them from contextModule, and three collections, matching
        // these capacities.
        providers = new ArrayList<>(6);
        collections = new ArrayList<>(3);
        providers.add(contextModule.I2);
        providers.add(contextModule.J2);
        providers.add(contextModule.K2);
        collections.add(contextModule.L2);
        collections.add(contextModule.M2);
        collections.add(contextModule.N2);
        providers.add(contextModule.O2);
        providers.add(this.flagProvider);
        providers.add(this.parserAltProvider);
        this.parserSetProvider = new gt1(providers, collections);
        factory = new na0(this.parserSetProvider, 21);
        // parserListProvider is read by both createSignals methods and by sessionManagerProvider.
        this.parserListProvider = factory instanceof ys1 ? factory : new ys1(factory);
        // dispatcherProvider is built from requestBuilderProvider itself rather than from a set;
        // dispatcherAltProvider then pairs it with lazyPool.
        factory = new na0(this.requestBuilderProvider, 15);
        this.dispatcherProvider = factory instanceof ys1 ? factory : new ys1(factory);
        this.dispatcherAltProvider = (it1) new ac0(this.lazyPool, this.dispatcherProvider);
        factory = new le0(this.executorProvider, this.globalModule.q, 3);
        this.dispatcherThirdProvider = factory instanceof ys1 ? factory : new ys1(factory);
        providers = new ArrayList<>(2);
        collections = new ArrayList<>(1);
        collections.add(this.contextModule.T2);
        providers.add(this.dispatcherAltProvider);
        providers.add(this.dispatcherThirdProvider);
        this.dispatcherSetProvider = new gt1(providers, collections);
        factory = new na0(this.dispatcherSetProvider, 24);
        // recorderProvider is one of the ten values the createSignals methods fetch.
        this.recorderProvider = factory instanceof ys1 ? factory : new ys1(factory);
        // storageProvider is unwrapped and built from viewModule; the storage, identity, network,
        // schedule, event-store and tl0 bindings all read it.
        this.storageProvider = new gm0(viewModule);
        this.storageAltProvider = new ro0(this.storageProvider);
        // bn0 combines stateModule, storageAltProvider and globalModule.q into the storage set's
        // single provider, and holderProvider reads that set.
        this.storageThirdProvider = new bn0(stateModule, this.storageAltProvider, this.globalModule.q);
        providers = new ArrayList<>(1);
        collections = new ArrayList<>(1);
        collections.add(this.contextModule.U2);
        providers.add(this.storageThirdProvider);
        this.storageSetProvider = new gt1(providers, collections);
        factory = new hk0(this.storageSetProvider);
        this.holderProvider = factory instanceof ys1 ? factory : new ys1(factory);
        factory = new t3.d_2(this.webViewProvider, z61.a, this.bridgeProvider, 14);
        this.sinkProvider = factory instanceof ys1 ? factory : new ys1(factory);
        providers = new ArrayList<>(1);
        // The sink and scanner sets have no collection contributions, so gt1 receives an empty
        // immutable list for them.
        collections = Collections.emptyList();
        providers.add(this.sinkProvider);
        this.sinkSetProvider = new gt1(providers, collections);
        factory = new na0(this.sinkSetProvider, 26);
        this.sinkAltProvider = factory instanceof ys1 ? factory : new ys1(factory);
        factory = new qe0(this.executorProvider, this.globalModule.q, 1);
        this.handlerProvider = factory instanceof ys1 ? factory : new ys1(factory);
        // Unlike handlerProvider, this binding is neither wrapped nor cast.
        this.handlerAltProvider = new qe0(this.adStoreProvider, z61.a, 0);
        providers = new ArrayList<>(2);
        collections = new ArrayList<>(1);
        collections.add(this.contextModule.V2);
        providers.add(this.handlerProvider);
        providers.add(this.handlerAltProvider);
        this.handlerSetProvider = new gt1(providers, collections);
        // handlerListProvider is unwrapped and feeds scannerAltProvider together with the scanner
        // set.
        this.handlerListProvider = new yf0(this.handlerSetProvider);
        factory = new t3.d_2(this.webViewProvider, z61.a, this.bridgeProvider, 13);
        this.scannerProvider = factory instanceof ys1 ? factory : new ys1(factory);
        providers = new ArrayList<>(1);
        collections = Collections.emptyList();
        providers.add(this.scannerProvider);
        this.scannerSetProvider = new gt1(providers, collections);
        factory = new vb0(this.handlerListProvider, this.scannerSetProvider, z61.a, this.globalModule.o, 5);
        this.scannerAltProvider = factory instanceof ys1 ? factory : new ys1(factory);
        // tokenProvider comes from dataModule and is read by tokenAltProvider and by all three
        // schedule factories.
        this.tokenProvider = new he0(dataModule);
        this.tokenAltProvider = new kf0(this.sessionProvider, this.tokenProvider, this.contextModule.p0, this.clockProvider);
        providers = new ArrayList<>(1);
        collections = new ArrayList<>(1);
        collections.add(this.contextModule.X2);
        // Only contextModule bindings fill the token set: Y2 as its single provider and X2 as its
        // collection.
        providers.add(this.contextModule.Y2);
        this.tokenSetProvider = new gt1(providers, collections);
        this.tokenListProvider = new sg0(this.tokenSetProvider);
        // sessionManagerProvider takes eight inputs, among them signalProvider and
        // parserListProvider built earlier, and stays unwrapped; tl0 reads it.
        this.sessionManagerProvider = new se0(this.eventProvider, this.sessionProvider, this.signalProvider, this.parserListProvider, this.contextModule.W2, this.tokenAltProvider, this.executorProvider, this.tokenListProvider);
        // The three stateModule device bindings feed only configProvider.
        this.deviceProvider = new xm0(stateModule);
        this.deviceAltProvider = new ym0(stateModule);
        this.deviceThirdProvider = new an0(stateModule);
        // configProvider depends on the device bindings and on the inspector, reporter-list and
        // pusherAlt providers, so all of those sets must be assembled first.
        factory = new t3.t_2(this.deviceProvider, this.deviceAltProvider, this.deviceThirdProvider, this.inspectorProvider, this.reporterListProvider, this.pusherAltProvider, this.contextModule.d0, this.sessionProvider, this.globalModule.j, this.contextModule.e, 1);
        this.configProvider = factory instanceof ys1 ? factory : new ys1(factory);
        // configAltProvider combines stateModule with configProvider, and tl0 reads it.
        this.configAltProvider = (it1) new ac0(stateModule, this.configProvider);
        factory = new sj0(this.sessionProvider, 8);
        this.configThirdProvider = factory instanceof ys1 ? factory : new ys1(factory);
        this.pingProvider = new zm0(stateModule, 0);
        this.pingAltProvider = (it1) new zm0(stateModule, 1);
        this.identityProvider = new pl0(this.storageProvider);
        factory = new sj0(this.identityProvider, 7);
        this.identityAltProvider = factory instanceof ys1 ? factory : new ys1(factory);
        // networkProvider is unwrapped and gathers the configThird, storage, ping and identityAlt
        // bindings; eventStoreProvider and tl0 both read it.
        this.networkProvider = new km0(this.contextModule.p, this.contextModule.e, this.configThirdProvider, this.storageProvider, this.pingProvider, this.pingAltProvider, this.globalModule.q, (it1) z61.a, this.identityAltProvider);
        // Delegate is set once the bindings that depend on it exist.
        this.flagStore = new xs1<>();
        // The three schedule bindings and scheduleSetProvider receive flagStore while it has no
        // delegate yet, which lets tl0 below depend on them and still become flagStore's delegate.
        factory = new t3.d_2(this.tokenProvider, this.flagStore, this.storageProvider, 23);
        this.scheduleProvider = factory instanceof ys1 ? factory : new ys1(factory);
        factory = new t3.d_2(this.tokenProvider, this.flagStore, this.storageProvider, 22);
        this.scheduleAltProvider = factory instanceof ys1 ? factory : new ys1(factory);
        factory = new t3.d_2(this.tokenProvider, this.flagStore, this.storageProvider, 24);
        this.scheduleThirdProvider = factory instanceof ys1 ? factory : new ys1(factory);
        factory = new qe0(this.flagStore, this.storageProvider, 4);
        this.scheduleSetProvider = factory instanceof ys1 ? factory : new ys1(factory);
        // eventStoreProvider also holds flagStore before its delegate is set.
        factory = new vb0(this.contextModule.d, this.storageProvider, this.networkProvider, this.flagStore, 9);
        this.eventStoreProvider = factory instanceof ys1 ? factory : new ys1(factory);
        this.appInfoProvider = new fm0(viewModule, this.contextModule.d, this.contextModule.e);
        // tl0 takes nineteen inputs, including the schedule and event-store bindings that already
        // hold flagStore, which closes the cycle.
        factory = new tl0(this.sessionManagerProvider, this.globalModule.q, this.storageProvider, this.configAltProvider, this.networkProvider, this.configThirdProvider, this.contextModule.D0, this.scheduleProvider, this.scheduleAltProvider, this.scheduleThirdProvider, this.scheduleSetProvider, this.eventStoreProvider, this.appInfoProvider, this.globalModule.P, this.globalModule.j, this.contextModule.d, this.identityAltProvider, this.settingsProvider, this.globalModule.w0);
        // Placed last so that every binding tl0 needs exists; getSignalStore is reached only after
        // construction has passed this step.
        xs1.b(this.flagStore, factory instanceof ys1 ? factory : new ys1(factory));
    }

    /**
     * Fetches ten values through a() at call time, nine from fields and contextModule.S2 straight
     * from the module, and passes them to dx0 in this order.
     */
    @Override
    public final dx0 createSignalsV1() {
        return new dx0(reporterListProvider.a(), pusherAltProvider.a(), inspectorProvider.a(), requestBuilderProvider.a(), parserListProvider.a(), contextModule.S2.a(), recorderProvider.a(), holderProvider.a(), sinkAltProvider.a(), scannerAltProvider.a());
    }

    /**
     * Same ten values in the same order as createSignalsV1, passed to zw0 instead; a change to one
     * argument list has to be made to the other to keep them matching.
     */
    @Override
    public final zw0 createSignalsV2() {
        return new zw0(reporterListProvider.a(), pusherAltProvider.a(), inspectorProvider.a(), requestBuilderProvider.a(), parserListProvider.a(), contextModule.S2.a(), recorderProvider.a(), holderProvider.a(), sinkAltProvider.a(), scannerAltProvider.a());
    }

    @Override
    public final fg0 getSignalsProvider() {
        // Reads through signalProvider, which is built from the listener set.
        return signalProvider.a();
    }

    @Override
    public final sl0 getSignalStore() {
        // Reads through the delegate that the constructor's last step set on flagStore.
        return flagStore.a();
    }
}
