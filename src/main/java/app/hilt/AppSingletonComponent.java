package app.hilt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;

import app.data.AdManager;
import app.data.PreferenceManager;
import app.repository.AppDao;
import app.repository.SendFcmRequestHolder;
import app.repository.SplashRequestHolder;

import com.belsadex.fcmclient.App;
import com.belsadex.fcmclient.MainActivity;
import com.belsadex.fcmclient.Splash;
import com.belsadex.fcmclient.di.MyDatabase;
import com.belsadex.fcmclient.fragments.HomeFragment;
import com.belsadex.fcmclient.viewmodels.ViewModelHome;
import com.belsadex.fcmclient.viewmodels.ViewModelSplash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Root of the graph. Every nested component keeps a reference back here and reaches the
 * application-wide bindings only through these provider fields.
 */
public final class AppSingletonComponent extends SingletonComponentBase {

    public final k8.a_2 appModule;
    public n8.a_2<PreferenceManager> repositoryProvider;
    public final AppSingletonComponent self = this;
    public n8.a_2<r7.h_2> apiServiceProvider;
    public n8.a_2<n2.p_2> downloaderProvider;
    public n8.a_2<MyDatabase> databaseProvider;
    public n8.a_2<AppDao> adDaoProvider;
    public n8.a_2<AdManager> adsStoreProvider;

    @SuppressWarnings("unchecked")
    public AppSingletonComponent(k8.a_2 appModule) {
        this.appModule = appModule;
        // Each provider is wrapped in a double-check cache unless it already is one
        n8.a_2 apiService = new SwitchingProvider<>(self, 1);
        this.apiServiceProvider = !(apiService instanceof m8.a_2) ? new m8.a_2<>(apiService) : apiService;
        // Construction order is free here. Case 0 reads apiServiceProvider only when get is
        // called, so every field is assigned before any dependency is looked up.
        n8.a_2 repository = new SwitchingProvider<>(self, 0);
        this.repositoryProvider = !(repository instanceof m8.a_2) ? new m8.a_2<>(repository) : repository;
        n8.a_2 downloader = new SwitchingProvider<>(self, 2);
        this.downloaderProvider = !(downloader instanceof m8.a_2) ? new m8.a_2<>(downloader) : downloader;
        n8.a_2 database = new SwitchingProvider<>(self, 4);
        this.databaseProvider = !(database instanceof m8.a_2) ? new m8.a_2<>(database) : database;
        n8.a_2 adDao = new SwitchingProvider<>(self, 3);
        this.adDaoProvider = !(adDao instanceof m8.a_2) ? new m8.a_2<>(adDao) : adDao;
        n8.a_2 adsStore = new SwitchingProvider<>(self, 5);
        this.adsStoreProvider = !(adsStore instanceof m8.a_2) ? new m8.a_2<>(adsStore) : adsStore;
    }

    /**
     * Nothing is injected into App; the method exists only to satisfy AppEntryPoint.
     */
    @Override
    public void inject(App app) {
    }

    @Override
    public i8.b_2 b() {
        // A new builder is returned on every call and holds only this component.
        return new ServiceComponentBuilder(self);
    }

    /**
     * One class serves every singleton binding by index. Each get builds a new object, so any
     * reuse comes from the wrapper applied in the constructor.
     */
    public static final class SwitchingProvider<T> implements n8.a_2<T> {

        public final AppSingletonComponent singletonC;

        public final int providerIndex;

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            switch (providerIndex) {
                case 0: {
                    r7.h_2 apiService = singletonC.apiServiceProvider.get();
                    Context context = singletonC.appModule.a;
                    // A null module context fails here with NullPointerException and never reaches
                    // PreferenceManager.
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) new PreferenceManager(apiService, context);
                }
                case 1:
                    return (T) new r7.h_2();
                case 2: {
                    Context context = singletonC.appModule.a;
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    s2.a_2.f(context, "context");
                    o2.g_2 httpStack = new o2.g_2();
                    o2.b_2 network = new o2.b_2(httpStack);
                    Context applicationContext = context.getApplicationContext();
                    // The cache directory is derived from the application context, not from the
                    // context passed in.
                    o2.m_2 cacheDirectory = new o2.m_2(applicationContext);
                    o2.d_2 cache = new o2.d_2(cacheDirectory);
                    n2.p_2 requestQueue = new n2.p_2(cache, network);
                    // Stop any running dispatchers before starting fresh ones
                    n2.d_2 cacheDispatcher = requestQueue.i;
                    if (cacheDispatcher != null) {
                        cacheDispatcher.v = true;
                        cacheDispatcher.interrupt();
                    }
                    for (n2.j_2 networkDispatcher : requestQueue.h) {
                        // Null slots are skipped, so an array that is not yet filled is handled.
                        if (networkDispatcher != null) {
                            networkDispatcher.v = true;
                            networkDispatcher.interrupt();
                        }
                    }
                    (requestQueue.i = new n2.d_2(requestQueue.c, requestQueue.d, requestQueue.e, requestQueue.g)).start();
                    // One network dispatcher is created and started for each slot of the array.
                    // Its length alone sets how many threads run.
                    for (int index = 0; index < requestQueue.h.length; index++) {
                        n2.j_2 networkDispatcher = new n2.j_2(requestQueue.d, requestQueue.f, requestQueue.e, requestQueue.g);
                        requestQueue.h[index] = networkDispatcher;
                        networkDispatcher.start();
                    }
                    return (T) requestQueue;
                }
                case 3: {
                    // The DAO comes from whatever databaseProvider yields, so it depends on index
                    // 4 being registered.
                    MyDatabase database = singletonC.databaseProvider.get();
                    s2.a_2.f(database, "database");
                    AppDao appDao = database.appDao();
                    Objects.requireNonNull(appDao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) appDao;
                }
                case 4: {
                    Application application = i.d_2.a(singletonC.appModule.a);
                    // A null application stops here, before the database builder is called.
                    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
                    s2.a_2.f(application, "app");
                    return (T) m1.t_2.a(application, MyDatabase.class, "FCMClient").b();
                }
                case 5:
                    return (T) new AdManager();

                default:
                    // Only indices 0 to 5 are created in the constructor; any other index fails
                    // loudly.
                    throw new AssertionError(providerIndex);
            }
        }

        public SwitchingProvider(AppSingletonComponent singletonC, int id) {
            this.singletonC = singletonC;
            this.providerIndex = id;
        }
    }

    public static final class ServiceComponentBuilder implements i8.b_2 {

        public final AppSingletonComponent singletonC;

        public ServiceComponentBuilder(AppSingletonComponent singletonC) {
            this.singletonC = singletonC;
        }

    }

    /**
     * Owns the provider for the retained lifecycle object. Activity components built from it share
     * its singleton reference.
     */
    public static final class ActivityRetainedComponent extends ActivityComponentBase {

        public final ActivityRetainedComponent self = this;

        public final AppSingletonComponent singletonC;

        public n8.a_2 activityRetainedLifecycleProvider;

        public ActivityRetainedComponent(AppSingletonComponent singletonC) {
            this.singletonC = singletonC;
            n8.a_2 lifecycleProvider = new ActivityRetainedProvider<>(singletonC, self, 0);
            this.activityRetainedLifecycleProvider =
                    !(lifecycleProvider instanceof m8.a_2) ? new m8.a_2<>(lifecycleProvider) : lifecycleProvider;
        }

        @Override
        public i8.a_2 a() {
            return new ActivityComponentBuilder(singletonC, self);
        }

        @Override
        public g8.a_2 b() {
            // Returns whatever the wrapped provider yields; the cast expects a g8.a_2.
            return (g8.a_2) activityRetainedLifecycleProvider.get();
        }

        public static final class ActivityRetainedProvider<T> implements n8.a_2<T> {

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Ignores its constructor arguments; every get call builds a new object.
                return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
            }

            public ActivityRetainedProvider(
                    AppSingletonComponent singletonC,
                    ActivityRetainedComponent activityRetainedComponent,
                    int id) {

            }
        }

    }

    /**
     * The view model providers are not wrapped, so every get call constructs a new view model.
     */
    public static final class ViewModelComponent extends ViewModelComponentBase {

        public final ViewModelComponent self = this;

        public final AppSingletonComponent singletonC;

        public final ActivityRetainedComponent activityRetainedC;

        public n8.a_2<ViewModelHome> homeViewModelProvider;

        public n8.a_2<ViewModelSplash> splashViewModelProvider;

        public ViewModelComponent(AppSingletonComponent singletonC,

                                  ActivityRetainedComponent activityRetainedC, n0_2 viewModelOwner) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.homeViewModelProvider =
                    new ViewModelFactoryProvider<>(singletonC, activityRetainedC, self, 0);
            this.splashViewModelProvider =
                    new ViewModelFactoryProvider<>(singletonC, activityRetainedC, self, 1);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Map<String, n8.a_2<q0_2>> a() {
            // These keys must match the two names listed in ActivityComponent.b(). A name present
            // in only one list leaves the two out of step.
            q7.d_2 mapBuilder = new q7.d_2(2);
            ((Map) mapBuilder.r).put("com.belsadex.fcmclient.viewmodels.ViewModelHome", homeViewModelProvider);
            ((Map) mapBuilder.r).put("com.belsadex.fcmclient.viewmodels.ViewModelSplash", splashViewModelProvider);
            // Two entries are always put above, so the unmodifiable-map branch is the one taken.
            return ((Map) mapBuilder.r).isEmpty()
                    ? Collections.emptyMap()
                    : Collections.unmodifiableMap((Map) mapBuilder.r);
        }

        public static final class ViewModelFactoryProvider<T> implements n8.a_2<T> {

            public final ViewModelComponent viewModelComponent;

            public final int providerIndex;

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                switch (providerIndex) {
                    case 0:
                        // Each ViewModelHome gets a new SendFcmRequestHolder around the downloader
                        // provider's queue. Its other arguments come from the singleton providers.
                        return (T) new ViewModelHome(
                                viewModelComponent.singletonC.repositoryProvider.get(),
                                new SendFcmRequestHolder(viewModelComponent.singletonC.downloaderProvider.get()),
                                viewModelComponent.singletonC.adDaoProvider.get(),
                                viewModelComponent.singletonC.apiServiceProvider.get(),
                                (AdManager) viewModelComponent.singletonC.adsStoreProvider.get()
                        );
                    case 1:
                        // Each ViewModelSplash gets a new SplashRequestHolder and the AdManager
                        // from adsStoreProvider.
                        return (T) new ViewModelSplash(
                                new SplashRequestHolder(viewModelComponent.singletonC.downloaderProvider.get()),
                                (AdManager) viewModelComponent.singletonC.adsStoreProvider.get()
                        );
                    default:
                        throw new AssertionError(providerIndex);
                }
            }

            public ViewModelFactoryProvider(AppSingletonComponent singletonC,
                                            ActivityRetainedComponent activityRetainedComponent, ViewModelComponent viewModelComponent,
                                            int id) {
                this.viewModelComponent = viewModelComponent;
                this.providerIndex = id;
            }

        }

    }

    public static final class ActivityComponent extends ActivityInjectorBase {

        public final ActivityComponent self = this;

        public final AppSingletonComponent singletonC;

        public final ActivityRetainedComponent activityRetainedC;

        public ActivityComponent(AppSingletonComponent singletonC, ActivityRetainedComponent activityRetainedC, Activity activity) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;

        }

        @Override
        @SuppressWarnings("unchecked")
        public j8.a_2.b_2 b() {
            // A null application fails here before the factory inputs are assembled.
            Application application = i.d_2.a(singletonC.appModule.a);
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            ArrayList list = new ArrayList<>(2);
            list.add("com.belsadex.fcmclient.viewmodels.ViewModelHome");
            list.add("com.belsadex.fcmclient.viewmodels.ViewModelSplash");
            // With two distinct names the HashSet branch runs; a duplicated name would collapse
            // into one entry.
            Set viewModelKeys = list.isEmpty() ? Collections.emptySet()
                    : list.size() == 1 ? Collections.singleton(list.get(0))
                    : Collections.unmodifiableSet(new HashSet<>(list));
            ViewModelComponentBuilder viewModelComponentBuilder =
                    new ViewModelComponentBuilder(singletonC, activityRetainedC);
            // Bundles the application, the view model names and a builder for the view model
            // component.
            return new j8.a_2.b_2(application, viewModelKeys, viewModelComponentBuilder);
        }

        /**
         * MainActivity has no injected members here; the call only satisfies MainActivityInjector.
         */
        @Override
        public void inject(MainActivity mainActivity) {

        }

        @Override
        public void inject(Splash splash) {

        }

        @Override
        public i8.c_2 d() {
            // A new fragment builder is returned per call, carrying this activity component as its
            // parent.
            return new FragmentComponentBuilder(singletonC, activityRetainedC, self);
        }

    }

    /**
     * Keeps only its activity component; HomeFragment receives nothing through inject.
     */
    public static final class FragmentComponent extends FragmentComponentBase {

        public final ActivityComponent activityComponent;

        public FragmentComponent(AppSingletonComponent singletonC,

                                 ActivityRetainedComponent activityRetainedC, ActivityComponent activityComponent,
                                 androidx.fragment.app.q_2 fragmentArg) {

            this.activityComponent = activityComponent;

        }

        @Override
        public void inject(HomeFragment homeFragment) {
        }

    }

    /**
     * viewModelOwner is public and not set by the constructor.
     */
    public static final class ViewModelComponentBuilder implements i8.d_2 {

        public n0_2 viewModelOwner;

        public final AppSingletonComponent singletonC;

        public final ActivityRetainedComponent activityRetainedC;

        public ViewModelComponentBuilder(AppSingletonComponent singletonC,

                                         ActivityRetainedComponent activityRetainedC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
        }

    }

    /**
     * fragment is public and not set by the constructor.
     */
    public static final class FragmentComponentBuilder implements i8.c_2 {

        public androidx.fragment.app.q_2 fragment;

        public final AppSingletonComponent singletonC;

        public final ActivityRetainedComponent activityRetainedC;

        public final ActivityComponent activityComponent;

        public FragmentComponentBuilder(AppSingletonComponent singletonC,

                                        ActivityRetainedComponent activityRetainedC, ActivityComponent
                                                activityComponent) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activityComponent = activityComponent;
        }

    }

    /**
     * activity is public and not set by the constructor.
     */
    public static final class ActivityComponentBuilder implements i8.a_2 {

        public Activity activity;

        public final AppSingletonComponent singletonC;

        public final ActivityRetainedComponent activityRetainedC;

        public ActivityComponentBuilder(AppSingletonComponent singletonC, ActivityRetainedComponent activityRetainedC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
        }

    }

}
