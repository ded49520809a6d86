/*
 * Wires the app's dependency graph as a tree of nested components: an application-wide component,
 * activity-retained components built from it, and activity, view-model and service components
 * built from those. Each builder requires its one input to be set and non-null before build().
 * Each child implementation keeps references to its parents, so its providers can reach the shared
 * singleton bindings. Bindings are created lazily by SwitchingProvider classes that choose what to
 * build from an integer id. Wrapping a provider in DoubleCheck or SingleCheck caches the first
 * instance it creates. Worker factories and view-model providers are put into maps keyed by fully
 * qualified class name, which the framework uses to look them up.
 */
package com.welrovan;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.main.WeatherApplication;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renvelix.news.client.ui.activity.TestNewsActivity;
import com.renvelix.news.client.vm.NotiDetailsNewsListViewModel;
import com.renvelix.news.client.work.NewsWorker;
import com.renvelix.weather.db.AppDatabase;
import com.renvelix.weather.db.location.LocationDao;
import com.renvelix.weather.receiver.ScreenReceiver;
import com.renvelix.weather.repository.LocationRepository;
import com.renvelix.weather.service.WeatherJobService;
import com.renvelix.weather.service.work.AlertWorker;
import com.renvelix.weather.service.work.NotificationWorker;
import com.renvelix.weather.service.work.PeriodicWorker;
import com.renvelix.weather.ui.activity.NewsActivity;
import com.renvelix.weather.vm.MainViewModel;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.lifecycle.RetainedLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import app.news.NewsViewModelNameProvider;
import app.news.work.NewsWorkerFactory;
import app.news.work.NewsWorkerInjector;
import appinject.LauncherApp_MembersInjector;
import builders.RetainedBuilder;
import builders.ViewModelBuilder;
import viewmodelfactories.FactoryHolderFactory;
import viewmodelfactories.ViewModelFactories;
import weatherdb.AppDatabaseFactory;
import weatherdb.LocationDaoFactory;
import weatherreceiver.ScreenReceiver_MembersInjector;
import weathervm.MainViewModelKey;
import weatherwork.AlertWorker_Factory;
import weatherwork.AlertWorker_MembersInjector;
import weatherwork.NotificationWorker_Factory;
import weatherwork.NotificationWorker_MembersInjector;

/**
 * Serves only as a namespace for the nested types; the private constructor means there is never an
 * instance, and the graph is entered through builder().
 */
public final class AppComponent {

  private AppComponent() {}

  /**
   * Returns a fresh builder; applicationContextModule must be set on it before build(), or the
   * requirement check there throws.
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new AppComponent.AppComponentBuilder();
  }

  /**
   * Builds one service-scoped component for a Service, and shares the given application component
   * with it.
   */
  public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final AppComponent.AppComponentImpl appComponentImpl;

    public Service service;

    public ServiceComponentBuilder(AppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // A null service is rejected here by checkNotNull, so it fails at the setter rather than
      // later in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public LauncherServiceComponent build() {
      // Throws if service() was never called, so a component always has a service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new AppComponent.ServiceComponentImpl(appComponentImpl, service);
    }
  }

  /**
   * Builds one view-model component for each SavedStateHandle; a new builder is made every time
   * the activity asks for its injector factories.
   */
  public static final class ViewModelComponentBuilder implements ViewModelBuilder {
    public final AppComponent.AppComponentImpl appComponentImpl;

    public final AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(
        AppComponent.AppComponentImpl appComponentImpl,
        AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public AppComponent.ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public LauncherViewModelComponent build() {
      // build() fails unless savedStateHandle() was called first with a non-null handle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new AppComponent.ViewModelComponentImpl(appComponentImpl, activityRetainedComponentImpl,
          savedStateHandle);
    }
  }

  /**
   * Builds one activity component per Activity, tied to the activity-retained component that
   * created this builder.
   */
  public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final AppComponent.AppComponentImpl appComponentImpl;

    public final AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public Activity activity;

    public ActivityComponentBuilder(
        AppComponent.AppComponentImpl appComponentImpl,
        AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public AppComponent.ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws unless activity() was called first, because the component is built around a
      // specific activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new AppComponent.ActivityComponentImpl(appComponentImpl, activityRetainedComponentImpl,
          activity);
    }
  }

  /**
   * Needs no input; every build() creates a new activity-retained component over the same
   * application component.
   */
  public static final class ActivityRetainedComponentBuilder implements RetainedBuilder {
    public final AppComponent.AppComponentImpl appComponentImpl;

    public ActivityRetainedComponentBuilder(AppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LauncherActivityRetainedComponent build() {
      return new AppComponent.ActivityRetainedComponentImpl(appComponentImpl);
    }
  }

  /**
   * The constructor is private, so builder() is the only way to get an instance; the context
   * module is the only required input.
   */
  public static final class AppComponentBuilder {
    public ApplicationContextModule applicationContextModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Fails if applicationContextModule was never set; otherwise constructs the singleton graph,
     * which runs initialize() at once.
     */
    public LauncherSingletonComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponent.AppComponentImpl(applicationContextModule);
    }
  }

  /**
   * Root of the graph; the provider fields below stay null until initialize() runs in the
   * constructor, and every inject method reads them.
   */
  public static final class AppComponentImpl extends LauncherSingletonComponent {
    public final ApplicationContextModule applicationContextModule;

    /**
     * A self-reference passed into every SwitchingProvider, so each binding resolves its
     * dependencies against this same component instance.
     */
    public final AppComponent.AppComponentImpl appComponentImpl = this;

    public Provider<AppDatabase> appDatabaseProvider;

    public Provider<LocationDao> locationDaoProvider;

    public Provider<LocationRepository> locationRepositoryProvider;

    public Provider<Object> alertWorkerFactoryProvider;

    public Provider<Object> newsWorkerFactoryProvider;

    public Provider<Object> notificationWorkerFactoryProvider;

    public Provider<Object> periodicWorkerFactoryProvider;

    /**
     * The module is stored before initialize() so that provider id 2 can later read the
     * application Context from it.
     */
    public AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Sets the worker's location repository to the shared singleton and returns the same instance,
     * so a factory can create and inject in one expression.
     */
    @CanIgnoreReturnValue
    public final NotificationWorker injectNotificationWorker2(
        NotificationWorker instance) {
      NotificationWorker_MembersInjector.injectLocationRepository(instance, locationRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AlertWorker injectAlertWorker2(AlertWorker instance) {
      AlertWorker_MembersInjector.injectLocationRepository(instance, locationRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final NewsWorker injectNewsWorker2(NewsWorker instance) {
      NewsWorkerInjector.injectDependencies(instance, locationRepositoryProvider.get());
      return instance;
    }

    /**
     * Builds a new HiltWorkerFactory on each call from the current factory map; the per-worker
     * factories inside the map are cached by their providers.
     */
    public final HiltWorkerFactory workerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories());
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The providers only call one another inside get(), so assignment order does not matter
      // here; DoubleCheck makes each of these three a thread-safe single instance. The first
      // repository get() (id 0) pulls the DAO (id 1), which pulls the database (id 2), and each is
      // created once.
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(appComponentImpl, 2));
      this.locationDaoProvider = DoubleCheck.provider(new SwitchingProvider<LocationDao>(appComponentImpl, 1));
      this.locationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocationRepository>(appComponentImpl, 0));
      // SingleCheck caches the first result without DoubleCheck's locking, so concurrent first
      // calls can each build a factory before one is kept.
      this.alertWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(appComponentImpl, 3));
      this.newsWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(appComponentImpl, 4));
      this.notificationWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(appComponentImpl, 5));
      this.periodicWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(appComponentImpl, 6));
    }

    /**
     * The application receives the shared repository and a newly built worker factory; it is
     * called through inject().
     */
    @CanIgnoreReturnValue
    public final WeatherApplication injectLauncherApp2(WeatherApplication instance) {
      LauncherApp_MembersInjector.injectLocationRepository(instance, locationRepositoryProvider.get());
      LauncherApp_MembersInjector.injectWorkerFactory(instance, workerFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ScreenReceiver injectScreenReceiver2(ScreenReceiver instance) {
      ScreenReceiver_MembersInjector.injectLocationRepository(instance, locationRepositoryProvider.get());
      return instance;
    }

    /**
     * The public entry point; the returned instance is discarded because the caller already holds
     * it.
     */
    @Override
    public void inject(WeatherApplication arg0) {
      injectLauncherApp2(arg0);
    }

    @Override
    public void injectScreenReceiver(ScreenReceiver arg0) {
      injectScreenReceiver2(arg0);
    }

    /**
     * Each call returns a new builder, so each resulting activity-retained component, and its
     * lifecycle, is separate.
     */
    @Override
    public RetainedBuilder activityRetainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(appComponentImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder(appComponentImpl);
    }

    /**
     * Keys are fully qualified worker class names, which the worker factory matches against the
     * requested class name to pick a factory. The raw Provider casts are needed because the fields
     * are typed Provider<Object>. ImmutableMap.of throws on a duplicate key, so each worker name
     * must appear once.
     */
    public final Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories() {
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of(
          "com.renvelix.weather.service.work.AlertWorker", (Provider) alertWorkerFactoryProvider, "com.renvelix.news.client.work.NewsWorker", (Provider) newsWorkerFactoryProvider, "com.renvelix.weather.service.work.NotificationWorker", (Provider) notificationWorkerFactoryProvider, "com.renvelix.weather.service.work.PeriodicWorker", (Provider) periodicWorkerFactoryProvider);
    }

    /**
     * One class serves every application-level binding; id selects which object get() builds: 0
     * repository, 1 DAO, 2 database, 3 to 6 worker factories. Any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponent.AppComponentImpl appComponentImpl;

      public final int id;

      public SwitchingProvider(AppComponent.AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.renvelix.weather.repository.LocationRepository 
          // Built over the DAO provider's instance; since the repository provider is wrapped in
          // DoubleCheck, this branch runs once per component.
          return (T) new LocationRepository(appComponentImpl.locationDaoProvider.get());

          case 1: // com.renvelix.weather.db.location.LocationDao 
          // Obtains the DAO from the single database instance, so all DAO users share one
          // database.
          return (T) LocationDaoFactory.provideLocationDao(appComponentImpl.appDatabaseProvider.get());

          case 2: // com.renvelix.weather.db.AppDatabase 
          // The database is created from the application Context held by the context module.
          return (T) AppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 3: // AlertWorker factory
          // The factory object is cached, but each create() call builds a new worker and then
          // injects the shared repository into it.
          return (T) new WorkerAssistedFactory<AlertWorker>() {
            @Override
            public AlertWorker create(Context context, WorkerParameters params) {
              return appComponentImpl.injectAlertWorker2(AlertWorker_Factory.newInstance(context, params));
            }
          };

          case 4: // NewsWorker factory
          return (T) new WorkerAssistedFactory<NewsWorker>() {
            @Override
            public NewsWorker create(Context context, WorkerParameters params) {
              // The news worker is built by its own factory and then given the shared repository
              // through NewsWorkerInjector.
              return appComponentImpl.injectNewsWorker2(NewsWorkerFactory.createWorker(context, params));
            }
          };

          case 5: // NotificationWorker factory
          return (T) new WorkerAssistedFactory<NotificationWorker>() {
            @Override
            public NotificationWorker create(Context context, WorkerParameters params) {
              // Same pattern as the alert worker: construct from context and parameters, then
              // inject the repository.
              return appComponentImpl.injectNotificationWorker2(NotificationWorker_Factory.newInstance(context, params));
            }
          };

          case 6: // PeriodicWorker factory
          return (T) new WorkerAssistedFactory<PeriodicWorker>() {
            @Override
            public PeriodicWorker create(Context context, WorkerParameters params) {
              // The periodic worker only gets its constructor arguments; nothing is injected into
              // it afterward.
              return new PeriodicWorker(context, params);
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One per activity-retained scope; it lets activities in that scope share a retained lifecycle
   * and reach the application component.
   */
  public static final class ActivityRetainedComponentImpl extends LauncherActivityRetainedComponent {
    public final AppComponent.AppComponentImpl appComponentImpl;

    public final AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public Provider componentManagerProvider;

    public ActivityRetainedComponentImpl(AppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // DoubleCheck makes getActivityRetainedLifecycle() return the same lifecycle object every
      // time for this component.
      this.componentManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public RetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is needed because the provider field is a raw Provider.
      return (RetainedLifecycle) componentManagerProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each activity gets a new builder that shares this retained component, and therefore its
      // lifecycle.
      return new ActivityComponentBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * Id 0 is the only valid binding here; it builds the retained lifecycle, and any other id
     * throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponent.AppComponentImpl appComponentImpl;

      public final AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final int id;

      public SwitchingProvider(AppComponent.AppComponentImpl appComponentImpl,
          AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // activity-retained lifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component; it reaches shared bindings only through the application component it
   * holds.
   */
  public static final class ServiceComponentImpl extends LauncherServiceComponent {
    public final AppComponent.AppComponentImpl appComponentImpl;

    public final AppComponent.ServiceComponentImpl serviceComponentImpl = this;

    public ServiceComponentImpl(AppComponent.AppComponentImpl appComponentImpl,
        Service serviceParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void injectWeatherJobService(WeatherJobService arg0) {
    }
  }

  /**
   * One per SavedStateHandle; it supplies the view-model providers that the activity's injector
   * factories look up by name.
   */
  public static final class ViewModelComponentImpl extends LauncherViewModelComponent {
    public final AppComponent.AppComponentImpl appComponentImpl;

    public final AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final AppComponent.ViewModelComponentImpl viewModelComponentImpl = this;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<NotiDetailsNewsListViewModel> notiDetailsNewsListViewModelProvider;

    public ViewModelComponentImpl(AppComponent.AppComponentImpl appComponentImpl,
        AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam) {
      // These providers are not wrapped in DoubleCheck or SingleCheck, so every get() builds a new
      // view model.
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.notiDetailsNewsListViewModelProvider = new SwitchingProvider<NotiDetailsNewsListViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
    }

    @Override
    public Map<String, Provider<ViewModel>> getViewModelProviderMap() {
      // Keys are fully qualified class names; the framework picks the provider whose key matches
      // the requested view model's class name.
      return ImmutableMap.<String, Provider<ViewModel>>of("com.renvelix.weather.vm.MainViewModel", ((Provider) mainViewModelProvider), "com.renvelix.news.client.vm.NotiDetailsNewsListViewModel", ((Provider) notiDetailsNewsListViewModelProvider));
    }

    /**
     * Id 0 builds MainViewModel and id 1 builds NotiDetailsNewsListViewModel; any other id throws
     * AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponent.AppComponentImpl appComponentImpl;

      public final AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final AppComponent.ViewModelComponentImpl viewModelComponentImpl;

      public final int id;

      public SwitchingProvider(AppComponent.AppComponentImpl appComponentImpl,
          AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl,
          AppComponent.ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.renvelix.weather.vm.MainViewModel 
          return (T) new MainViewModel();

          case 1: // com.renvelix.news.client.vm.NotiDetailsNewsListViewModel 
          return (T) new NotiDetailsNewsListViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level component; it holds its parents so it can create view-model components for the
   * activity.
   */
  public static final class ActivityComponentImpl extends ActivityComponent {
    public final AppComponent.AppComponentImpl appComponentImpl;

    public final AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final AppComponent.ActivityComponentImpl activityComponentImpl = this;

    public ActivityComponentImpl(AppComponent.AppComponentImpl appComponentImpl,
        AppComponent.ActivityRetainedComponentImpl activityRetainedComponentImpl,
        Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    @Override
    public ViewModelFactories.FactoryHolder getHiltInjectorFactories() {
      // Each call pairs the set of view-model keys with a new view-model component builder tied to
      // this activity's retained component.
      return FactoryHolderFactory.create(getViewModelKeys(), new ViewModelComponentBuilder(appComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public void injectTestNewsActivity(TestNewsActivity arg0) {
    }

    @Override
    public void injectNewsActivity(NewsActivity arg0) {
    }

    public Set<String> getViewModelKeys() {
      // The key set comes from two external providers; ImmutableSet.of keeps a single copy if both
      // return the same name.
      return ImmutableSet.<String>of(MainViewModelKey.provide(), NewsViewModelNameProvider.getNewsViewModelName());
    }

  }
}
