/*
 * Dagger's implementation of ApplicationComponent: the Builder collects the three modules, and the
 * constructor wires a chain of providers in which every binding other than context and application
 * is wrapped in DoubleCheck. A wrapped binding is built on its first get() and cached, so each
 * component has one preference handler, one network configuration and one instance of each client,
 * Retrofit, service and repository. There are two HTTP stacks: a plain client and Retrofit used
 * only by the auth service, and a token client and Retrofit, the only client that also receives
 * the preference handler, shared by the other eight services. The provision methods just call
 * get() on the matching provider.
 */
package com.mibeza.cleaning.di.component;

import android.content.Context;

import com.mibeza.cleaning.MibezaApp;
import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.data.network.NetworkConfig;
import com.mibeza.cleaning.data.network.services.AuthService;
import com.mibeza.cleaning.data.network.services.MibezaService;
import com.mibeza.cleaning.data.network.services.DashboardService;
import com.mibeza.cleaning.data.network.services.JobsService;
import com.mibeza.cleaning.data.network.services.LocationService;
import com.mibeza.cleaning.data.network.services.LogbookService;
import com.mibeza.cleaning.data.network.services.PeriodicService;
import com.mibeza.cleaning.data.network.services.TasksService;
import com.mibeza.cleaning.data.network.services.UserService;
import com.mibeza.cleaning.data.repository.AuthRepository;
import com.mibeza.cleaning.data.repository.MibezaRepository;
import com.mibeza.cleaning.data.repository.DashboardRepository;
import com.mibeza.cleaning.data.repository.JobsRepository;
import com.mibeza.cleaning.data.repository.LocationRepository;
import com.mibeza.cleaning.data.repository.LogbookRepository;
import com.mibeza.cleaning.data.repository.PeriodicRepository;
import com.mibeza.cleaning.data.repository.TaskRepository;
import com.mibeza.cleaning.data.repository.UserRepository;
import com.mibeza.cleaning.di.module.ApplicationModule;
import com.mibeza.cleaning.di.module.ApplicationModule_ProvideApplicationFactory;
import com.mibeza.cleaning.di.module.ApplicationModule_ProvideContextFactory;
import com.mibeza.cleaning.di.module.ApplicationModule_ProvideNetworkConfigFactory;
import com.mibeza.cleaning.di.module.ApplicationModule_ProvidePreferenceHandlerFactory;
import com.mibeza.cleaning.di.module.NetworkModule;
import com.mibeza.cleaning.di.module.NetworkModule_ProvideAuthServiceFactory;
import com.mibeza.cleaning.di.module.NetworkModule_ProvideMibezaServiceFactory;
import com.mibeza.cleaning.di.module.NetworkModule_ProvideDashboardServiceFactory;
import com.mibeza.cleaning.di.module.NetworkModule_ProvideJobsServiceFactory;
import com.mibeza.cleaning.di.module.NetworkModule_ProvideLocationServiceFactory;
import com.mibeza.cleaning.di.module.NetworkModule_ProvideLogbookServiceFactory;
import com.mibeza.cleaning.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.mibeza.cleaning.di.module.NetworkModule_ProvideOkHttpClientTokenFactory;
import com.mibeza.cleaning.di.module.NetworkModule_ProvidePeriodicServiceFactory;
import com.mibeza.cleaning.di.module.NetworkModule_ProvideRetrofitFactory;
import com.mibeza.cleaning.di.module.NetworkModule_ProvideRetrofitTokenFactory;
import com.mibeza.cleaning.di.module.NetworkModule_ProvideTasksServiceFactory;
import com.mibeza.cleaning.di.module.NetworkModule_ProvideUserServiceFactory;
import com.mibeza.cleaning.di.module.RepositoryModule;
import com.mibeza.cleaning.di.module.RepositoryModule_ProvideAuthRepositoryFactory;
import com.mibeza.cleaning.di.module.RepositoryModule_ProvideMibezaRepositoryFactory;
import com.mibeza.cleaning.di.module.RepositoryModule_ProvideDashboardRepositoryFactory;
import com.mibeza.cleaning.di.module.RepositoryModule_ProvideJobsRepositoryFactory;
import com.mibeza.cleaning.di.module.RepositoryModule_ProvideLocationRepositoryFactory;
import com.mibeza.cleaning.di.module.RepositoryModule_ProvideLogbookRepositoryFactory;
import com.mibeza.cleaning.di.module.RepositoryModule_ProvidePeriodicRepositoryFactory;
import com.mibeza.cleaning.di.module.RepositoryModule_ProvideTaskRepositoryFactory;
import com.mibeza.cleaning.di.module.RepositoryModule_ProvideUserRepositoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() calls the module's provideContext again.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached; the same handler goes to the network config, the token client and the auth, user,
   * dashboard, location and Mibeza repositories.
   */
  private Provider<PreferenceHandler> providePreferenceHandlerProvider;

  /**
   * One cached instance feeds both clients and both Retrofit builders.
   */
  private Provider<NetworkConfig> provideNetworkConfigProvider;

  /**
   * Built on the plain client; only the auth service is created from it.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<AuthService> provideAuthServiceProvider;

  private Provider<AuthRepository> provideAuthRepositoryProvider;

  /**
   * Differs from the plain client by also taking the preference handler.
   */
  private Provider<OkHttpClient> provideOkHttpClientTokenProvider;

  /**
   * Shared by the user, dashboard, tasks, location, logbook, Mibeza, jobs and periodic services.
   */
  private Provider<Retrofit> provideRetrofitTokenProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<DashboardService> provideDashboardServiceProvider;

  private Provider<DashboardRepository> provideDashboardRepositoryProvider;

  private Provider<TasksService> provideTasksServiceProvider;

  /**
   * The task, logbook, jobs and periodic repositories get only their service, not the preference
   * handler.
   */
  private Provider<TaskRepository> provideTaskRepositoryProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<LocationRepository> provideLocationRepositoryProvider;

  private Provider<LogbookService> provideLogbookServiceProvider;

  private Provider<LogbookRepository> provideLogbookRepositoryProvider;

  private Provider<MibezaService> provideMibezaServiceProvider;

  private Provider<MibezaRepository> provideMibezaRepositoryProvider;

  private Provider<JobsService> provideJobsServiceProvider;

  private Provider<JobsRepository> provideJobsRepositoryProvider;

  private Provider<PeriodicService> providePeriodicServiceProvider;

  private Provider<PeriodicRepository> providePeriodicRepositoryProvider;

  /**
   * Kept because context() and application() call the module's static provide methods directly
   * instead of going through a provider field.
   */
  private final ApplicationModule applicationModule;

  /**
   * Private; only Builder.build calls it, after making sure all three modules are non-null.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      RepositoryModule repositoryModuleParam, NetworkModule networkModuleParam) {
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam, repositoryModuleParam, networkModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No module method runs here; only provider objects are made, and instances appear on the first
   * get(). Each provider is assigned before any line that passes it on, because the factories
   * capture the field value at creation, and moving a line earlier would capture null.
   */
  private void initialize(final ApplicationModule applicationModuleParam,
      final RepositoryModule repositoryModuleParam, final NetworkModule networkModuleParam) {
    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
    // The first get() builds the handler from the context provider, and later calls return that
    // same object, with thread-safe locking from DoubleCheck.
    this.providePreferenceHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferenceHandlerFactory.create(applicationModuleParam, provideContextProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(ApplicationModule_ProvideNetworkConfigFactory.create(applicationModuleParam, providePreferenceHandlerProvider));
    // The plain client depends only on the network config.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideNetworkConfigProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideNetworkConfigProvider));
    // The auth service uses the plain Retrofit, so its requests never go through the token client.
    this.provideAuthServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAuthServiceFactory.create(networkModuleParam, provideRetrofitProvider));
    this.provideAuthRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthRepositoryFactory.create(repositoryModuleParam, provideAuthServiceProvider, providePreferenceHandlerProvider));
    // The only client built with the preference handler in addition to the network config.
    this.provideOkHttpClientTokenProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientTokenFactory.create(networkModuleParam, provideNetworkConfigProvider, providePreferenceHandlerProvider));
    this.provideRetrofitTokenProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitTokenFactory.create(networkModuleParam, provideOkHttpClientTokenProvider, provideNetworkConfigProvider));
    // The first of the eight services built on the token Retrofit; each one is cached on its own,
    // while the Retrofit and client are shared.
    this.provideUserServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserServiceFactory.create(networkModuleParam, provideRetrofitTokenProvider));
    this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModuleParam, provideUserServiceProvider, providePreferenceHandlerProvider));
    this.provideDashboardServiceProvider = DoubleCheck.provider(NetworkModule_ProvideDashboardServiceFactory.create(networkModuleParam, provideRetrofitTokenProvider));
    this.provideDashboardRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDashboardRepositoryFactory.create(repositoryModuleParam, provideDashboardServiceProvider, providePreferenceHandlerProvider));
    this.provideTasksServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTasksServiceFactory.create(networkModuleParam, provideRetrofitTokenProvider));
    this.provideTaskRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTaskRepositoryFactory.create(repositoryModuleParam, provideTasksServiceProvider));
    this.provideLocationServiceProvider = DoubleCheck.provider(NetworkModule_ProvideLocationServiceFactory.create(networkModuleParam, provideRetrofitTokenProvider));
    this.provideLocationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLocationRepositoryFactory.create(repositoryModuleParam, provideLocationServiceProvider, providePreferenceHandlerProvider));
    this.provideLogbookServiceProvider = DoubleCheck.provider(NetworkModule_ProvideLogbookServiceFactory.create(networkModuleParam, provideRetrofitTokenProvider));
    this.provideLogbookRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLogbookRepositoryFactory.create(repositoryModuleParam, provideLogbookServiceProvider));
    this.provideMibezaServiceProvider = DoubleCheck.provider(NetworkModule_ProvideMibezaServiceFactory.create(networkModuleParam, provideRetrofitTokenProvider));
    this.provideMibezaRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMibezaRepositoryFactory.create(repositoryModuleParam, provideMibezaServiceProvider, providePreferenceHandlerProvider));
    this.provideJobsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideJobsServiceFactory.create(networkModuleParam, provideRetrofitTokenProvider));
    this.provideJobsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideJobsRepositoryFactory.create(repositoryModuleParam, provideJobsServiceProvider));
    this.providePeriodicServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePeriodicServiceFactory.create(networkModuleParam, provideRetrofitTokenProvider));
    this.providePeriodicRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePeriodicRepositoryFactory.create(repositoryModuleParam, providePeriodicServiceProvider));
  }

  /**
   * Empty because the generated code has no members of the application object to inject.
   */
  @Override
  public void inject(MibezaApp mibezaApp) {
  }

  @Override
  public Context context() {
    // Same result as provideContextProvider.get(); a new module call on each request, with no
    // caching here.
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
  }

  @Override
  public MibezaApp application() {
    // The application has no provider field because nothing else in the graph depends on it.
    return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
  }

  @Override
  public PreferenceHandler preferenceHandler() {
    // Returns the cached handler, the same instance held by the repositories and the network
    // config.
    return providePreferenceHandlerProvider.get();
  }

  @Override
  public AuthRepository authRepository() {
    // The first call builds the whole chain on demand: context, preference handler, network
    // config, plain client, Retrofit, auth service, then the repository; later calls return the
    // cached repository.
    return provideAuthRepositoryProvider.get();
  }

  @Override
  public UserRepository userRepository() {
    // If authRepository() ran first, this reuses the cached handler and network config and builds
    // only the token client, token Retrofit, user service and repository.
    return provideUserRepositoryProvider.get();
  }

  @Override
  public DashboardRepository dashboardRepository() {
    return provideDashboardRepositoryProvider.get();
  }

  @Override
  public TaskRepository taskRepository() {
    return provideTaskRepositoryProvider.get();
  }

  @Override
  public LocationRepository locationRepository() {
    return provideLocationRepositoryProvider.get();
  }

  @Override
  public LogbookRepository logbookRepository() {
    return provideLogbookRepositoryProvider.get();
  }

  @Override
  public MibezaRepository mibezaRepository() {
    return provideMibezaRepositoryProvider.get();
  }

  @Override
  public JobsRepository jobsRepository() {
    // Like every provision method here, it returns one instance per component, not one per call.
    return provideJobsRepositoryProvider.get();
  }

  @Override
  public PeriodicRepository periodicRepository() {
    return providePeriodicRepositoryProvider.get();
  }

  /**
   * Each build() makes a separate component with its own caches, so two built components share no
   * singletons.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private RepositoryModule repositoryModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * A null argument fails here with a NullPointerException instead of later, at build time.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Only the application module is required; checkBuilderRequirement throws
     * IllegalStateException when it was never set.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // The repository and network modules default to new instances when not supplied; the
      // defaults are stored in the builder, so a second build() reuses them.
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerApplicationComponent(applicationModule, repositoryModule, networkModule);
    }
  }
}
