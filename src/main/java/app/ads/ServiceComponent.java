/*
 * Wires a graph of it1 providers in the constructor and exposes four results from it through the
 * hc0 overrides. The constructor stores four module objects and a counter and creates three local
 * helpers. It then builds providers in dependency order, with later factories reading fields
 * assigned earlier. Most factories are wrapped in ys1, and several are merged through gt1 from a
 * list of single providers and a list of set providers. h assembles a new lc0 on each call from
 * module fields and provider values, while d, i and j each return one provider's a() result.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import app.ads.*;

import org.json.JSONObject;

/**
 * All fields are public and final, so each is assigned exactly once in the constructor, and a
 * later factory that read a field before its assignment would receive null.
 */
public final class ServiceComponent extends hc0 {
  /**
   * Supplies many inputs, such as q, R, S, T, j, o and p, that the constructor passes into
   * factories; h also calls T and p directly.
   */
  public final ga0 appComponent;
  /**
   * Assigned from the platformModule parameter; its providers, such as V1, W1, a2 and x2, are
   * added into the gt1 combinations alongside the local providers.
   */
  public final p90 platform;
  /**
   * Shared by the factories behind itemProvider, qg0Provider and n2Provider.
   */
  public final com.google.android.gms.internal.ads.u_2 coordinator;
  /**
   * Source of configSourceProvider, f51Provider and b51Provider; h also reads its s, t and u
   * fields and calls its i() directly.
   */
  public final yz dataModule;
  /**
   * Passed to twelve factories, none of which is wrapped in ys1, and read by h through its t and s
   * fields.
   */
  public final zk0 contextModule;
  /**
   * Only its int field s is read, by h, which hands it to lc0.
   */
  public final p3.c0_2 counter;
  /**
   * Used only by the factory behind l3Provider.
   */
  public final g9.g0_2 pool;
  /**
   * Used only by the factory behind k20Provider.
   */
  public final m3.l_2 registry;
  public final it1<oj0<dg0>> itemProvider;
  public final it1<y41> configSourceProvider;
  public final it1 environmentProvider;
  public final it1<jw> stateProvider;
  public final it1<JSONObject> jsonProvider;
  public final it1<pe> peProvider;
  public final it1<sb0> sb0Provider;
  public final it1<rb0> rb0Provider;
  public final it1<ub0> ub0Provider;
  public final it1<Set<oj0<dg0>>> extraItemSetProvider;
  public final it1<Set<oj0<dg0>>> itemSetProvider;
  public final it1<fg0> fg0Provider;
  public final it1<zh0> zh0Provider;
  public final it1<oj0<nf0>> nf0Provider;
  public final it1<f51> f51Provider;
  public final it1<b51> b51Provider;
  public final it1<n51> n51Provider;
  public final it1<View> viewProvider;
  public final it1<ob0> ob0Provider;
  public final it1<oj0<nf0>> nf0ItemProvider;
  public final it1<cq0> cq0Provider;
  public final it1<pt0> pt0Provider;
  public final it1<oj0<cg0>> cg0Provider;
  public final it1<oj0<cg0>> cg0ItemProvider;
  public final it1<oj0<hh0>> hh0Provider;
  public final it1<Set<oj0<hh0>>> hh0SetProvider;
  public final it1<gh0> gh0Provider;
  public final it1<oj0<cg0>> cg0ListenerProvider;
  public final it1<oj0<cg0>> cg0ViewProvider;
  public final it1<Set<oj0<cg0>>> cg0SetProvider;
  public final it1<Set<oj0<cg0>>> cg0ExtraSetProvider;
  public final it1<bg0> bg0Provider;
  public final it1<xe0> xe0Provider;
  public final it1<Set<oj0<nf0>>> nf0SetProvider;
  public final it1<p20> p20Provider;
  public final it1<View> view2Provider;
  public final it1<xk0> xk0Provider;
  public final it1<oj0<nf0>> nf0ListProvider;
  public final it1<Set<oj0<nf0>>> nf0ExtraSetProvider;
  public final it1<mg0> mg0Provider;
  public final it1<oj0<sj>> sjProvider;
  public final it1<oj0<sj>> sjViewProvider;
  public final it1<oj0<sj>> sjListenerProvider;
  public final it1<Set<oj0<sj>>> sjSetProvider;
  public final it1<mf0> mf0Provider;
  public final it1<wj0> wj0Provider;
  public final it1<oj0<wj0>> wj0ItemProvider;
  public final it1<Set<oj0<wj0>>> wj0SetProvider;
  public final it1<vj0> vj0Provider;
  public final it1<oj0<tj0>> tj0Provider;
  public final it1<Set<oj0<tj0>>> tj0SetProvider;
  public final it1<rj0> rj0Provider;
  public final it1<oj0<qg0>> qg0Provider;
  public final it1<oj0<qg0>> qg0ItemProvider;
  public final it1<k70> k70Provider;
  public final it1<vk0> vk0Provider;
  public final it1<oj0<qg0>> qg0ViewProvider;
  public final it1<oj0<qg0>> qg0ListProvider;
  public final it1<Set<oj0<qg0>>> qg0SetProvider;
  public final it1<pg0> pg0Provider;
  public final it1<ke0> ke0Provider;
  public final it1<oj0<m3.n_2>> n2Provider;
  public final it1<oj0<m3.n_2>> n2ItemProvider;
  public final it1<oj0<m3.n_2>> n2ViewProvider;
  public final it1<Set<oj0<m3.n_2>>> n2SetProvider;
  public final it1<fh0> fh0Provider;
  public final it1<Set<oj0<g3.o_2.a_2>>> aSetProvider;
  public final it1<gk0> gk0Provider;
  public final it1<oj0<hi0>> hi0Provider;
  public final it1<Set<oj0<hi0>>> hi0SetProvider;
  public final it1<Set<oj0<hi0>>> hi0ExtraSetProvider;
  public final it1<gi0> gi0Provider;
  public final it1<oj0<zf0>> zf0Provider;
  public final it1<oj0<zf0>> zf0ItemProvider;
  public final it1<Set<oj0<zf0>>> zf0SetProvider;
  public final it1<Set<oj0<zf0>>> zf0ExtraSetProvider;
  public final it1<wf0> wf0Provider;
  public final it1<oj0<rf0>> rf0Provider;
  public final it1<Set<oj0<rf0>>> rf0SetProvider;
  public final it1<xf0> xf0Provider;
  public final it1<Set<oj0<se>>> seSetProvider;
  public final it1<Set<oj0<se>>> seExtraSetProvider;
  public final it1<pj0> pj0Provider;
  public final it1<k20> k20Provider;
  public final it1<l3.b_2> l3Provider;
  public final it1<oj0<di0>> di0Provider;
  public final it1<Set<oj0<di0>>> di0SetProvider;
  public final it1<ci0> ci0Provider;
  public final it1<dp0> dp0Provider;
  public final it1<wk0> wk0Provider;
  public final it1<Set<oj0<wk0>>> wk0SetProvider;
  public final it1<Set<oj0<wk0>>> wk0ExtraSetProvider;
  public final it1<nj0> nj0Provider;
  public final it1<pk0> pk0Provider;

  /**
   * Arguments are stored first because the factories below read fields such as platform rather
   * than the parameters, and those fields would still be null if read earlier.
   */
  public ServiceComponent(
      ga0 appComponent,
      p90 platformModule,
      yz dataModule,
      zk0 contextModule,
      p3.c0_2 counter
      ) {
    this.appComponent = appComponent;
    this.platform = platformModule;
    // coordinator, pool and registry are the only collaborators created here rather than passed
    // in, so each component instance gets its own three.
    this.coordinator = new com.google.android.gms.internal.ads.u_2(2);
    this.dataModule = dataModule;
    this.contextModule = contextModule;
    this.counter = counter;
    this.pool = new g9.g0_2(4);
    this.registry = new m3.l_2(3);
    // Assigned unwrapped and before any other provider because many later factories, starting with
    // environmentProvider's, take it as an input.
    this.configSourceProvider = new ge0(dataModule);
    // Scoped factories are wrapped in ys1 unless they already are one.
    it1 factory = new t3.d_2(platform.Q, configSourceProvider, appComponent.p0, 18);
    Object unsetValue = ys1.c;
    this.environmentProvider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new oe0(coordinator, environmentProvider);
    // itemProvider needs environmentProvider, so these two assignments cannot swap; swapping them
    // would pass null into oe0.
    this.itemProvider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new na0(appComponent.q0, 11);
    this.stateProvider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new na0(configSourceProvider, 12);
    this.jsonProvider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new vb0(configSourceProvider, appComponent.j, jsonProvider, kc0.a, 0);
    this.peProvider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new oa0(platform.e, peProvider, 1);
    this.sb0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new t3.d_2(peProvider, stateProvider, y61.a, 4);
    this.rb0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    // ub0Provider combines stateProvider, sb0Provider and rb0Provider, all built just above from
    // peProvider or stateProvider, so they must come first.
    factory = new gl0(stateProvider, sb0Provider, appComponent.q, rb0Provider, appComponent.s, 1);
    this.ub0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    // The same ub0Provider and jsonProvider pair is reused with last arguments 5 and 7 for
    // cg0SetProvider and seSetProvider.
    factory = new t3.d_2(ub0Provider, z61.a, jsonProvider, 6);
    this.extraItemSetProvider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    int setFactoryConstant = gt1.c;
    // Sized exactly: one single provider, itemProvider, and three set providers, platform.V1,
    // platform.W1 and extraItemSetProvider; the resulting set is the only input of fg0Provider.
    ArrayList providers = new ArrayList<>(1);
    ArrayList setProviders = new ArrayList<>(3);
    providers.add(itemProvider);
    setProviders.add(platform.V1);
    setProviders.add(platform.W1);
    setProviders.add(extraItemSetProvider);
    this.itemSetProvider = new gt1<>(providers, setProviders);
    factory = new na0(itemSetProvider, 19);
    this.fg0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    // ai0.a is used as the factory itself, with no inputs; zh0Provider is then paired with
    // appComponent.q by several later factories.
    factory = ai0.a;
    this.zh0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new b30(zh0Provider, appComponent.q, 3);
    this.nf0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    // f51Provider and b51Provider come straight from dataModule and are stored without a ys1
    // wrapper.
    this.f51Provider = new je0(dataModule);
    this.b51Provider = new ie0(dataModule);
    factory = new vb0(appComponent.R, appComponent.S, configSourceProvider, b51Provider, 28);
    this.n51Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    // The double cast through raw it1 yields it1<View> with no compile-time generic check, so a
    // wrong element type would only surface as ClassCastException where a value is used as a View.
    this.viewProvider = (it1<View>) (it1) new ab0(contextModule);
    // ob0Provider needs n51Provider and viewProvider from the steps above, and is then shared by
    // five unwrapped factories: nf0ItemProvider, cg0ViewProvider, sjListenerProvider,
    // qg0ItemProvider and zf0ItemProvider.
    factory = new pb0(platform.e, z61.a, appComponent.q, appComponent.o, f51Provider, configSourceProvider, platform.y1, n51Provider, viewProvider, appComponent.P, platform.A1, appComponent.k0, 0);
    this.ob0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    this.nf0ItemProvider = (it1<oj0<nf0>>) (it1) new b30(ob0Provider, z61.a, 2);
    factory = new no0(platform.e, appComponent.j0, appComponent.T, f51Provider, configSourceProvider, appComponent.R, 1);
    this.cq0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    // cq0Provider and pt0Provider are later paired in four t3.d_2 factories that differ only in
    // the last argument (16, 15, 14, 13), for cg0Provider, sjProvider, hi0Provider and
    // rf0Provider.
    factory = new jo0(platform.e, appComponent.j0, f51Provider, configSourceProvider, appComponent.R, appComponent.p, platform.j, 2);
    this.pt0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new t3.d_2(cq0Provider, z61.a, pt0Provider, 16);
    this.cg0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new oa0(zh0Provider, appComponent.q, 4);
    this.cg0ItemProvider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new qe0(zh0Provider, appComponent.q, 2);
    this.hh0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    providers = new ArrayList<>(1);
    setProviders = new ArrayList<>(1);
    providers.add(hh0Provider);
    setProviders.add(platform.e2);
    this.hh0SetProvider = new gt1<>(providers, setProviders);
    factory = new z80(hh0SetProvider, configSourceProvider, 5);
    // gh0Provider reads the set just built plus configSourceProvider, and cg0ListenerProvider
    // below depends on it, so this set must exist first.
    this.gh0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    this.cg0ListenerProvider = (it1<oj0<cg0>>) (it1) new z80(gh0Provider, z61.a, 1);
    this.cg0ViewProvider = (it1<oj0<cg0>>) (it1) new oa0(ob0Provider, z61.a, 3);
    factory = new t3.d_2(ub0Provider, z61.a, jsonProvider, 5);
    this.cg0SetProvider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    // Sized exactly: six single providers, with platform.a2 and b2 ahead of the four local cg0
    // providers, and three set providers, with platform.c2 and d2 ahead of cg0SetProvider.
    providers = new ArrayList<>(6);
    setProviders = new ArrayList<>(3);
    providers.add(platform.a2);
    providers.add(platform.b2);
    setProviders.add(platform.c2);
    setProviders.add(platform.d2);
    providers.add(cg0Provider);
    providers.add(cg0ItemProvider);
    providers.add(cg0ListenerProvider);
    providers.add(cg0ViewProvider);
    setProviders.add(cg0SetProvider);
    this.cg0ExtraSetProvider = new gt1<>(providers, setProviders);
    // bg0Provider is built only from this combined set, and d() returns its value.
    factory = new na0(cg0ExtraSetProvider, 18);
    this.bg0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new vb0(bg0Provider, configSourceProvider, appComponent.o, z61.a, 4);
    this.xe0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    // xe0Provider feeds three contextModule factories: nf0SetProvider here, and hi0SetProvider and
    // zf0SetProvider below.
    this.nf0SetProvider = (it1<Set<oj0<nf0>>>) (it1) new kk0(contextModule, xe0Provider, 1);
    this.p20Provider = new nk0(contextModule, platform.e, platform.w);
    this.view2Provider = new lk0(contextModule);
    factory = new gl0(p20Provider, platform.e, appComponent.G, view2Provider, jc0.a, 4);
    this.xk0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    this.nf0ListProvider = (it1<oj0<nf0>>) (it1) new fd0(contextModule, xk0Provider, z61.a);
    // Four single providers (platform.X1 and three local ones) and three set providers
    // (platform.Y1, platform.Z1 and nf0SetProvider).
    providers = new ArrayList<>(4);
    setProviders = new ArrayList<>(3);
    providers.add(platform.X1);
    setProviders.add(platform.Y1);
    setProviders.add(platform.Z1);
    providers.add(nf0Provider);
    providers.add(nf0ItemProvider);
    setProviders.add(nf0SetProvider);
    providers.add(nf0ListProvider);
    this.nf0ExtraSetProvider = new gt1<>(providers, setProviders);
    factory = new na0(nf0ExtraSetProvider, 20);
    // mg0Provider is read again by ke0Provider and by the dp0Provider factory, so it must stay
    // ahead of both.
    this.mg0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new t3.d_2(cq0Provider, z61.a, pt0Provider, 15);
    this.sjProvider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new le0(zh0Provider, appComponent.q, 2);
    this.sjViewProvider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    this.sjListenerProvider = (it1<oj0<sj>>) (it1) new le0(ob0Provider, z61.a, 1);
    // Five single providers and two set providers; each list starts with its platform entries,
    // followed by the local sj providers.
    providers = new ArrayList<>(5);
    setProviders = new ArrayList<>(2);
    providers.add(platform.f2);
    providers.add(platform.g2);
    setProviders.add(platform.h2);
    setProviders.add(platform.i2);
    providers.add(sjProvider);
    providers.add(sjViewProvider);
    providers.add(sjListenerProvider);
    this.sjSetProvider = new gt1<>(providers, setProviders);
    factory = new na0(sjSetProvider, 17);
    this.mf0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new b30(configSourceProvider, appComponent.S, 4);
    this.wj0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    this.wj0ItemProvider = (it1<oj0<wj0>>) (it1) new z80(wj0Provider, z61.a, 2);
    providers = new ArrayList<>(1);
    setProviders = new ArrayList<>(1);
    setProviders.add(platform.j2);
    providers.add(wj0ItemProvider);
    this.wj0SetProvider = new gt1<>(providers, setProviders);
    factory = new sj0(wj0SetProvider, 1);
    this.vj0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new oa0(zh0Provider, appComponent.q, 5);
    this.tj0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    providers = new ArrayList<>(1);
    setProviders = new ArrayList<>(1);
    setProviders.add(platform.k2);
    providers.add(tj0Provider);
    this.tj0SetProvider = new gt1<>(providers, setProviders);
    factory = new sj0(tj0SetProvider, 0);
    this.rj0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    // Reuses the coordinator and environmentProvider pair already given to itemProvider, this time
    // through dd0 instead of oe0.
    factory = new dd0(coordinator, environmentProvider);
    this.qg0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    this.qg0ItemProvider = (it1<oj0<qg0>>) (it1) new z80(ob0Provider, z61.a, 3);
    this.k70Provider = new ok0(contextModule);
    factory = new gl0(platform.e, k70Provider, configSourceProvider, appComponent.j, jc0.a, 3);
    this.vk0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    // dd0 also builds this provider, but from contextModule and vk0Provider instead of the
    // coordinator pair.
    this.qg0ViewProvider = (it1<oj0<qg0>>) (it1) new dd0(contextModule, vk0Provider);
    this.qg0ListProvider = new cd0(contextModule, platform.Q, appComponent.j, configSourceProvider, platform.w);
    // The largest combination: eight single providers (four from platform, four local) and three
    // set providers, all from platform.
    providers = new ArrayList<>(8);
    setProviders = new ArrayList<>(3);
    providers.add(platform.l2);
    providers.add(platform.m2);
    providers.add(platform.n2);
    setProviders.add(platform.o2);
    setProviders.add(platform.p2);
    setProviders.add(platform.q2);
    providers.add(platform.r2);
    providers.add(qg0Provider);
    providers.add(qg0ItemProvider);
    providers.add(qg0ViewProvider);
    providers.add(qg0ListProvider);
    this.qg0SetProvider = new gt1<>(providers, setProviders);
    factory = new na0(qg0SetProvider, 21);
    this.pg0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new na0(mg0Provider, 15);
    this.ke0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    // n2Provider reaches mg0Provider through ke0Provider, so its chain is the nf0 combination
    // above, then mg0Provider, then ke0Provider.
    this.n2Provider = (it1<oj0<m3.n_2>>) (it1) new ac0(coordinator, ke0Provider);
    factory = new le0(zh0Provider, appComponent.q, 3);
    this.n2ItemProvider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    this.n2ViewProvider = (it1<oj0<m3.n_2>>) (it1) new ac0(contextModule, vk0Provider);
    providers = new ArrayList<>(3);
    setProviders = new ArrayList<>(1);
    setProviders.add(platform.w2);
    providers.add(n2Provider);
    providers.add(n2ItemProvider);
    providers.add(n2ViewProvider);
    this.n2SetProvider = new gt1<>(providers, setProviders);
    factory = new na0(n2SetProvider, 24);
    this.fh0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    setProviders = new ArrayList<>(1);
    setProviders.add(platform.x2);
    // The empty single list means this set comes only from platform.x2, which is gk0Provider's
    // sole input.
    this.aSetProvider = new gt1<>(Collections.emptyList(), setProviders);
    factory = new hk0(aSetProvider);
    this.gk0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new t3.d_2(cq0Provider, z61.a, pt0Provider, 14);
    this.hi0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    // hi0SetProvider is an unwrapped set provider placed into gt1 next to the scoped hi0Provider.
    this.hi0SetProvider = new mk0(contextModule, xe0Provider, 0);
    providers = new ArrayList<>(1);
    setProviders = new ArrayList<>(1);
    providers.add(hi0Provider);
    setProviders.add(hi0SetProvider);
    this.hi0ExtraSetProvider = new gt1<>(providers, setProviders);
    factory = new na0(hi0ExtraSetProvider, 26);
    this.gi0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new qe0(zh0Provider, appComponent.q, 1);
    this.zf0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    this.zf0ItemProvider = new qe0(ob0Provider, z61.a, 0);
    this.zf0SetProvider = new kk0(contextModule, xe0Provider, 0);
    providers = new ArrayList<>(2);
    setProviders = new ArrayList<>(2);
    setProviders.add(platform.y2);
    providers.add(zf0Provider);
    providers.add(zf0ItemProvider);
    setProviders.add(zf0SetProvider);
    this.zf0ExtraSetProvider = new gt1<>(providers, setProviders);
    // wf0Provider is stored without a ys1 wrapper, even though its set mixes the wrapped
    // zf0Provider with the unwrapped zf0ItemProvider and zf0SetProvider.
    this.wf0Provider = new yf0(zf0ExtraSetProvider);
    factory = new t3.d_2(cq0Provider, z61.a, pt0Provider, 13);
    this.rf0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    providers = new ArrayList<>(1);
    providers.add(rf0Provider);
    // The reverse of the x2 case: rf0Provider is the only member, and no set providers are given.
    this.rf0SetProvider = new gt1<>(providers, Collections.emptyList());
    factory = new vb0(wf0Provider, rf0SetProvider, z61.a, appComponent.o, 5);
    // xf0Provider joins wf0Provider and rf0SetProvider, and h reads its value as the last lc0
    // argument.
    this.xf0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new t3.d_2(ub0Provider, z61.a, jsonProvider, 7);
    this.seSetProvider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    setProviders = new ArrayList<>(2);
    setProviders.add(platform.C2);
    setProviders.add(seSetProvider);
    // Only set providers: platform.C2 and seSetProvider, which together are the set input of
    // pj0Provider.
    this.seExtraSetProvider = new gt1<>(Collections.emptyList(), setProviders);
    factory = new t3.d_2(platform.Q, seExtraSetProvider, configSourceProvider, 19);
    this.pj0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new cd0(registry, platform.Q, appComponent.j, configSourceProvider, appComponent.r0);
    // k20Provider must exist before l3Provider, which reads it together with pool; dp0Provider
    // later takes both.
    this.k20Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new fd0(pool, platform.Q, k20Provider);
    this.l3Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    this.di0Provider = (it1<oj0<di0>>) (it1) new mk0(contextModule, appComponent.q, 1);
    providers = new ArrayList<>(1);
    setProviders = new ArrayList<>(1);
    setProviders.add(platform.D2);
    providers.add(di0Provider);
    this.di0SetProvider = new gt1<>(providers, setProviders);
    factory = new na0(di0SetProvider, 25);
    this.ci0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    // The widest node, with seventeen providers plus the int 1. It must follow every local input:
    // mf0Provider, mg0Provider, fh0Provider, pj0Provider, ub0Provider, l3Provider, k20Provider,
    // ci0Provider and rj0Provider.
    factory = new jl0(mf0Provider, mg0Provider, platform.B2, fh0Provider, platform.v2, appComponent.q, pj0Provider, ub0Provider, l3Provider, k20Provider, appComponent.P, ci0Provider, appComponent.R, appComponent.S, appComponent.T, appComponent.p, rj0Provider, 1);
    this.dp0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    factory = new sj0(fg0Provider, 5);
    // Built from fg0Provider, which ties this chain back to itemSetProvider near the start of the
    // constructor.
    this.wk0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    this.wk0SetProvider = (it1<Set<oj0<wk0>>>) (it1) new sj0(wk0Provider, 3);
    setProviders = new ArrayList<>(1);
    setProviders.add(wk0SetProvider);
    // No single providers; the set comes only from the unwrapped wk0SetProvider, and the result
    // feeds nj0Provider.
    this.wk0ExtraSetProvider = new gt1<>(Collections.emptyList(), setProviders);
    factory = new na0(wk0ExtraSetProvider, 29);
    this.nj0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
    // pk0Provider is the last provider assigned, combining fh0Provider with nj0Provider; j()
    // returns its value.
    factory = new b30(fh0Provider, nj0Provider, 5);
    this.pk0Provider = !(factory instanceof ys1) ? new ys1<>(factory) : factory;
  }

  /**
   * Builds a new lc0 on every call, along with new vk, jf0, rg0 and q41 objects, so only the
   * providers' own wrapping decides which parts are shared between calls.
   */
  @Override
  public final lc0 h() {
    // requireNonNull throws NullPointerException with the given message when its value is null, so
    // a null s or t in dataModule aborts h at that check.
    f51 f51Value = (f51) this.dataModule.s;
    Objects.requireNonNull(f51Value, "Cannot return null from a non-@Nullable @Provides method");
    y41 y41Value = (y41) this.dataModule.t;
    Objects.requireNonNull(y41Value, "Cannot return null from a non-@Nullable @Provides method");
    fg0 fg0Value = this.fg0Provider.a();
    pg0 pg0Value = this.pg0Provider.a();
    t31 t31Value = this.platform.b.o;
    // t is read and checked a second time rather than reusing y41Value; secondY41 goes to jf0,
    // while y41Value goes to vk.
    y41 secondY41 = (y41) this.dataModule.t;
    Objects.requireNonNull(secondY41, "Cannot return null from a non-@Nullable @Provides method");
    // u is cast to String, so a value of another type would throw ClassCastException here.
    String dataString = (String) this.dataModule.u;
    vu0 vu0Value = this.platform.v1.a();
    b51 b51Value = this.dataModule.i();
    jf0 jf0Value = new jf0(secondY41, dataString, vu0Value, b51Value);
    zh0 zh0Value = this.zh0Provider.a();
    int listMarker = xd1.t;
    // wd1 is created with 2 and gets two inputs, platform.b.g and an oj0 pair of jr0Value and
    // gg1Value; f() then yields the xd1 that is passed to rg0.
    wd1 listBuilder = new wd1<>(2);
    listBuilder.e(this.platform.b.g);
    jr0 jr0Value = this.platform.x.a();
    // k40.a is null-checked before it is paired, so a null constant stops h before the list is
    // built.
    gg1 gg1Value = k40.a;
    Objects.requireNonNull(gg1Value, "Cannot return null from a non-@Nullable @Provides method");
    listBuilder.d(new oj0<>(jr0Value, gg1Value));
    xd1 builtList = listBuilder.f();
    rg0 rg0Value = new rg0(builtList);
    // vk takes the eight values gathered so far, in this exact order, matching its constructor.
    vk vkValue = new vk(f51Value, y41Value, fg0Value, pg0Value, t31Value, jf0Value, zh0Value, rg0Value);
    Context context = this.platform.Q.a();
    k70 k70Value = (k70) this.contextModule.t;
    int counterValue = this.counter.s;
    iq0 iq0Value = this.appComponent.T.a();
    // s is read and checked again for q41, just as t was for jf0.
    f51 secondF51 = (f51) this.dataModule.s;
    Objects.requireNonNull(secondF51, "Cannot return null from a non-@Nullable @Provides method");
    t71 t71Value = this.appComponent.p.a();
    q41 q41Value = new q41(iq0Value, secondF51, t71Value);
    uk0 uk0Value = (uk0) this.contextModule.s;
    Objects.requireNonNull(uk0Value, "Cannot return null from a non-@Nullable @Provides method");
    xf0 xf0Value = this.xf0Provider.a();
    // lc0 receives vk, the platform Context, the contextModule value, the counter's int, q41, the
    // second contextModule value and the xf0Provider result.
    return new lc0(vkValue, context, k70Value, counterValue, q41Value, uk0Value, xf0Value);
  }

  /**
   * Returns bg0Provider's value, the node fed only by the cg0 combination; whether repeated calls
   * share one instance depends on its ys1 wrapper.
   */
  @Override
  public final bg0 d() {
    return bg0Provider.a();
  }

  /**
   * Returns the value of dp0Provider, the seventeen-input node built near the end of the
   * constructor.
   */
  @Override
  public final dp0 i() {
    return dp0Provider.a();
  }

  /**
   * Returns the value of pk0Provider, the final provider the constructor assigns.
   */
  @Override
  public final pk0 j() {
    return pk0Provider.a();
  }
}
