/*
 * Builds the app's object graph as a Hilt singleton component with nested retained, activity,
 * view-model and fragment components. The singleton holds six cached providers, each backed by a
 * SwitchingProvider whose index picks what get builds; dependencies between them are looked up
 * through the other provider fields only when get runs. Each child component is made by a builder
 * and keeps a reference to the singleton, so every scope reads the same Gson, request queue,
 * database, DAO, preference and ad manager objects. View-model providers are not cached, so each
 * request for a view model builds a fresh one.
 */
package app.hilt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import androidx.room.Room;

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

public final class AppSingletonComponent extends SingletonComponentBase {

    /**
     * Wraps the application context; cases 0, 2 and 4 and the activity component's factory method
     * all read the context back through it.
     */
    public final ApplicationContextModule appModule;
    /**
     * Each provider field is assigned once in the constructor and, wrapped by DoubleCheck, returns
     * one shared instance for the life of this component.
     */
    public javax.inject.Provider<PreferenceManager> preferenceManagerProvider;
    /**
     * Passed to every SwitchingProvider and child builder so they can reach the singleton's
     * providers; it is the same object as this.
     */
    public final AppSingletonComponent self = this;
    public javax.inject.Provider<Gson> gsonProvider;
    public javax.inject.Provider<RequestQueue> requestQueueProvider;
    public javax.inject.Provider<MyDatabase> databaseProvider;
    public javax.inject.Provider<AppDao> appDaoProvider;
    public javax.inject.Provider<AdManager> adManagerProvider;

    @SuppressWarnings("unchecked")
    public AppSingletonComponent(ApplicationContextModule appModule) {
        this.appModule = appModule;
        // Each provider is wrapped in a double-check cache unless it already is one
        this.gsonProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 1));
        // Construction order is free here. Case 0 reads gsonProvider only when get is
        // called, so every field is assigned before any dependency is looked up.
        this.preferenceManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 0));
        // Index 2 builds and starts the Volley queue on first get, so no dispatcher threads run
        // until something asks for the queue.
        this.requestQueueProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 2));
        // Index 4 builds the database and index 3 the DAO read from it, so the DAO always comes
        // from this single cached database.
        this.databaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 4));
        this.appDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 3));
        this.adManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 5));
    }

    @Override
    public void inject(App app) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder; every retained component it makes shares this
        // singleton.
        return new RetainedComponentBuilder(self);
    }

    /**
     * One provider class for all six singleton bindings: providerIndex chooses the case in get,
     * and the constructor above assigns indices 0 to 5 once each.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {

        /**
         * Back-reference used to reach appModule and the sibling providers when get runs rather
         * than at construction.
         */
        public final AppSingletonComponent singletonC;

        public final int providerIndex;

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            // Example: the first preferenceManagerProvider.get() runs case 0, which calls
            // gsonProvider.get(); that runs case 1 once, and the same Gson is later handed to
            // ViewModelHome as well.
            switch (providerIndex) {
                case 0: {
                    Gson gson = singletonC.gsonProvider.get();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.appModule);
                    // Objects.requireNonNull throws NullPointerException with this message if the
                    // context is null, so PreferenceManager never receives a null context.
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) new PreferenceManager(gson, context);
                }
                case 1:
                    // A Gson with default settings; because gsonProvider is cached,
                    // PreferenceManager and ViewModelHome share this one object.
                    return (T) new Gson();
                case 2: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.appModule);
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    // Responses are cached on disk under a volley folder inside the application's
                    // cache directory.
                    java.io.File cacheDirectory = new java.io.File(context.getApplicationContext().getCacheDir(), "volley");
                    // HurlStack sends requests over HttpURLConnection, BasicNetwork runs them, and
                    // DiskBasedCache stores the responses in the folder above.
                    RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(cacheDirectory), new BasicNetwork(new HurlStack()));
                    // Stops any running dispatchers, then starts the cache dispatcher and one
                    // network dispatcher per slot.
                    requestQueue.start();
                    // The cached provider keeps this started queue, so the splash and home request
                    // holders both receive the same queue.
                    return (T) requestQueue;
                }
                case 3: {
                    // Pulls the database through its cached provider, so case 4 runs at most once
                    // however often the DAO is requested.
                    MyDatabase database = singletonC.databaseProvider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
                    // A null return from apiKeyDao() fails on the next line with
                    // NullPointerException.
                    AppDao appDao = database.apiKeyDao();
                    Objects.requireNonNull(appDao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) appDao;
                }
                case 4: {
                    // Contexts.getApplication turns the module's context into the Application that
                    // Room's builder needs.
                    Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.appModule));
                    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "app");
                    // The database is tied to this fixed file name; changing the string points the
                    // app at a different database file.
                    return (T) Room.databaseBuilder(application, MyDatabase.class, "FCMClient").build();
                }
                case 5:
                    // AdManager takes no dependencies here; its ads field is filled later by
                    // SplashResponseHandler.
                    return (T) new AdManager();

                default:
                    // Any index other than 0 to 5 fails fast with the index as the error message.
                    throw new AssertionError(providerIndex);
            }
        }

        /**
         * Index values must match a case in get; only the AppSingletonComponent constructor
         * creates these providers.
         */
        public SwitchingProvider(AppSingletonComponent singletonC, int id) {
            this.singletonC = singletonC;
            this.providerIndex = id;
        }
    }

    /**
     * Builds retained components on request, holding only the singleton reference.
     */
    public static final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {

        public final AppSingletonComponent singletonC;

        public RetainedComponentBuilder(AppSingletonComponent singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Each build makes a new retained component with its own lifecycle provider.
            return new ActivityRetainedComponent(singletonC);
        }

    }

    /**
     * Scope between the singleton and activity components; activity components built from it keep
     * a reference to it.
     */
    public static final class ActivityRetainedComponent extends ActivityComponentBase {

        public final ActivityRetainedComponent self = this;

        public final AppSingletonComponent singletonC;

        /**
         * Raw Provider type; DoubleCheck makes it return one lifecycle object per retained
         * component.
         */
        public javax.inject.Provider activityRetainedLifecycleProvider;

        /**
         * The provider is created here, but the lifecycle itself is made only on the first
         * getActivityRetainedLifecycle call.
         */
        public ActivityRetainedComponent(AppSingletonComponent singletonC) {
            this.singletonC = singletonC;
            javax.inject.Provider lifecycleProvider = new ActivityRetainedProvider<>(singletonC, self, 0);
            this.activityRetainedLifecycleProvider =
                    dagger.internal.DoubleCheck.provider(lifecycleProvider);
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // New builder per call; each activity component it builds points back at this retained
            // component and the singleton.
            return new ActivityComponentBuilder(singletonC, self);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Returns whatever the wrapped provider yields; the cast expects an ActivityRetainedLifecycle.
            return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
        }

        /**
         * get returns a new lifecycle from the Hilt factory on every call; the single shared
         * instance comes from the DoubleCheck wrapper in the constructor above.
         */
        public static final class ActivityRetainedProvider<T> implements javax.inject.Provider<T> {

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }

            public ActivityRetainedProvider(
                    AppSingletonComponent singletonC,
                    ActivityRetainedComponent activityRetainedComponent,
                    int id) {

            }
        }

    }

    /**
     * Per-view-model scope built by ViewModelComponentBuilder; it exposes the map Hilt uses to
     * find a view-model provider by class name.
     */
    public static final class ViewModelComponent extends ViewModelComponentBase {

        public final ViewModelComponent self = this;

        public final AppSingletonComponent singletonC;

        public final ActivityRetainedComponent activityRetainedC;

        public javax.inject.Provider<ViewModelHome> homeViewModelProvider;

        public javax.inject.Provider<ViewModelSplash> splashViewModelProvider;

        public ViewModelComponent(AppSingletonComponent singletonC,

                                  ActivityRetainedComponent activityRetainedC, SavedStateHandle viewModelOwner) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            // Unlike the singleton providers these are not wrapped in DoubleCheck, so every get
            // builds a new view model.
            this.homeViewModelProvider =
                    new ViewModelFactoryProvider<>(singletonC, activityRetainedC, self, 0);
            this.splashViewModelProvider =
                    new ViewModelFactoryProvider<>(singletonC, activityRetainedC, self, 1);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // These keys must match the two names listed in getHiltInternalFactoryFactory(). A name
            // present in only one list leaves the two out of step.
            dagger.internal.MapBuilder mapBuilder = dagger.internal.MapBuilder.newMapBuilder(2);
            mapBuilder.put("com.belsadex.fcmclient.viewmodels.ViewModelHome", homeViewModelProvider);
            mapBuilder.put("com.belsadex.fcmclient.viewmodels.ViewModelSplash", splashViewModelProvider);
            // The map holds exactly the two entries put above, keyed by fully qualified class
            // name.
            return mapBuilder.build();
        }

        /**
         * Index 0 builds ViewModelHome and index 1 ViewModelSplash; any other index throws
         * AssertionError.
         */
        public static final class ViewModelFactoryProvider<T> implements javax.inject.Provider<T> {

            public final ViewModelComponent viewModelComponent;

            public final int providerIndex;

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // Singleton providers are read on each call, so a singleton object not yet made is
                // created on the first view-model request that needs it.
                switch (providerIndex) {
                    case 0:
                        // Each ViewModelHome gets a new SendFcmRequestHolder around the request queue
                        // provider's queue. Its other arguments come from the singleton providers.
                        return (T) new ViewModelHome(
                                viewModelComponent.singletonC.preferenceManagerProvider.get(),
                                new SendFcmRequestHolder(viewModelComponent.singletonC.requestQueueProvider.get()),
                                viewModelComponent.singletonC.appDaoProvider.get(),
                                viewModelComponent.singletonC.gsonProvider.get(),
                                viewModelComponent.singletonC.adManagerProvider.get()
                        );
                    case 1:
                        // Each ViewModelSplash gets a new SplashRequestHolder and the AdManager
                        // from adManagerProvider.
                        return (T) new ViewModelSplash(
                                new SplashRequestHolder(viewModelComponent.singletonC.requestQueueProvider.get()),
                                viewModelComponent.singletonC.adManagerProvider.get()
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

    /**
     * Per-activity component serving both MainActivity and Splash; it supplies Hilt's view-model
     * factory and the fragment builders.
     */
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
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Resolves the Application from the module's context on each call; a null result fails
            // with NullPointerException.
            Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.appModule));
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            ArrayList list = new ArrayList<>(2);
            list.add("com.belsadex.fcmclient.viewmodels.ViewModelHome");
            list.add("com.belsadex.fcmclient.viewmodels.ViewModelSplash");
            // With the two names added above, list.size() is 2, so the last branch runs and the
            // keys become an unmodifiable HashSet; the empty and singleton branches apply only if
            // names are removed.
            Set viewModelKeys = list.isEmpty() ? Collections.emptySet()
                    : list.size() == 1 ? Collections.singleton(list.get(0))
                    : Collections.unmodifiableSet(new HashSet<>(list));
            // A fresh builder per call, tied to this activity's retained component, from which a
            // ViewModelComponent is made for each Hilt view model.
            ViewModelComponentBuilder viewModelComponentBuilder =
                    new ViewModelComponentBuilder(singletonC, activityRetainedC);
            // Hilt's factory uses the key set to decide which view models it builds through the
            // builder.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelComponentBuilder);
        }

        @Override
        public void inject(MainActivity mainActivity) {

        }

        @Override
        public void inject(Splash splash) {

        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Fragment components built from this builder share this activity, retained and
            // singleton components.
            return new FragmentComponentBuilder(singletonC, activityRetainedC, self);
        }

    }

    /**
     * Fragment-scope component for HomeFragment; it keeps only the activity component.
     */
    public static final class FragmentComponent extends FragmentComponentBase {

        public final ActivityComponent activityComponent;

        public FragmentComponent(AppSingletonComponent singletonC,

                                 ActivityRetainedComponent activityRetainedC, ActivityComponent activityComponent,
                                 Fragment fragmentArg) {

            this.activityComponent = activityComponent;

        }

        @Override
        public void inject(HomeFragment homeFragment) {
        }

    }

    /**
     * Collects the SavedStateHandle, then builds a ViewModelComponent; savedStateHandle must be
     * called before build or a null handle is passed on.
     */
    public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

        /**
         * Set by savedStateHandle(); stays null until then.
         */
        public SavedStateHandle viewModelOwner;

        public final AppSingletonComponent singletonC;

        public final ActivityRetainedComponent activityRetainedC;

        public ViewModelComponentBuilder(AppSingletonComponent singletonC,

                                         ActivityRetainedComponent activityRetainedC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Returns this so the build call can be chained.
            this.viewModelOwner = handle;
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelComponent(singletonC, activityRetainedC, viewModelOwner);
        }

    }

    /**
     * Same set-then-build pattern for fragments: fragment(...) must come before build, or the
     * fragment passed on is null.
     */
    public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

        public Fragment fragment;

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

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            return new FragmentComponent(singletonC, activityRetainedC, activityComponent, fragment);
        }
    }

    /**
     * Same pattern for activities: activity(...) stores the activity that build hands to
     * ActivityComponent.
     */
    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

        public Activity activity;

        public final AppSingletonComponent singletonC;

        public final ActivityRetainedComponent activityRetainedC;

        public ActivityComponentBuilder(AppSingletonComponent singletonC, ActivityRetainedComponent activityRetainedC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            return new ActivityComponent(singletonC, activityRetainedC, activity);
        }

    }

}
