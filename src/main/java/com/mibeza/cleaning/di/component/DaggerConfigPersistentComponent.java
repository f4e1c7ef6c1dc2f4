/*
 * Connects presenters and use cases to the repositories and preference handler that an
 * ApplicationComponent exposes, then fills the presenter fields of activities and fragments. The
 * Builder takes the ApplicationComponent, and the private constructor runs initialize once to wire
 * every Provider field. activityComponent and fragmentComponent return inner objects that read
 * this instance's fields, so they share its state. MainTabPresenter, SettingsPresenter and
 * CreateLogbookEntryPresenter are wrapped in DoubleCheck and live as long as this component. Every
 * other presenter and use case is rebuilt on each inject call, from repositories fetched fresh
 * from the ApplicationComponent.
 */
package com.mibeza.cleaning.di.component;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.data.repository.MibezaRepository;
import com.mibeza.cleaning.data.repository.DashboardRepository;
import com.mibeza.cleaning.data.repository.JobsRepository;
import com.mibeza.cleaning.data.repository.LocationRepository;
import com.mibeza.cleaning.data.repository.LogbookRepository;
import com.mibeza.cleaning.data.repository.TaskRepository;
import com.mibeza.cleaning.data.repository.UserRepository;
import com.mibeza.cleaning.di.module.ActivityModule;
import com.mibeza.cleaning.di.module.ActivityModule_ProvideActivityFactory;
import com.mibeza.cleaning.di.module.ActivityModule_ProvideProgressIndicatorFactory;
import com.mibeza.cleaning.di.module.FragmentModule;
import com.mibeza.cleaning.domain.usecases.auth.CheckUserUseCase;
import com.mibeza.cleaning.domain.usecases.auth.SignInUseCase;
import com.mibeza.cleaning.domain.usecases.mibeza.GetMibezaSettingsUseCase;
import com.mibeza.cleaning.domain.usecases.mibeza.ResetDemoDataUseCase;
import com.mibeza.cleaning.domain.usecases.mibeza.ResetDemoDataUseCase_Factory;
import com.mibeza.cleaning.domain.usecases.mibeza.SetUserPasswordUseCase;
import com.mibeza.cleaning.domain.usecases.dashboard.ChangeDashboardStatusUseCase;
import com.mibeza.cleaning.domain.usecases.dashboard.ChangeDashboardStatusUseCase_Factory;
import com.mibeza.cleaning.domain.usecases.dashboard.GetDashboardTimerLogsUseCase;
import com.mibeza.cleaning.domain.usecases.dashboard.GetDashboardUseCase;
import com.mibeza.cleaning.domain.usecases.dashboard.GetDashboardUseCase_Factory;
import com.mibeza.cleaning.domain.usecases.location.GetLocationsUseCase;
import com.mibeza.cleaning.domain.usecases.location.GetUnitsFlattenedUseCase;
import com.mibeza.cleaning.domain.usecases.location.GetUnitsFlattenedUseCase_Factory;
import com.mibeza.cleaning.domain.usecases.logbook.CreateLogbookEntryUseCase;
import com.mibeza.cleaning.domain.usecases.logbook.CreateLogbookEntryUseCase_Factory;
import com.mibeza.cleaning.domain.usecases.logbook.GetLogbookUseCase;
import com.mibeza.cleaning.domain.usecases.logbook.PatchLogbookEntryUseCase;
import com.mibeza.cleaning.domain.usecases.logbook.SendLogbookCommentUseCase;
import com.mibeza.cleaning.domain.usecases.periodic.CompleatePeriodicTaskUseCase;
import com.mibeza.cleaning.domain.usecases.periodic.GetPeriodicTasksUseCase;
import com.mibeza.cleaning.domain.usecases.routes.AddCodeToUnitUseCase;
import com.mibeza.cleaning.domain.usecases.routes.CreateNewJobUseCase;
import com.mibeza.cleaning.domain.usecases.routes.CreateNewUnitItemUseCase;
import com.mibeza.cleaning.domain.usecases.routes.EditJobUseCase;
import com.mibeza.cleaning.domain.usecases.routes.EditUnitItemUseCase;
import com.mibeza.cleaning.domain.usecases.routes.GetJobByIDUseCase;
import com.mibeza.cleaning.domain.usecases.routes.GetJobsUseCase;
import com.mibeza.cleaning.domain.usecases.routes.GetJobsUseCase_Factory;
import com.mibeza.cleaning.domain.usecases.routes.GetUnitTypesUseCase;
import com.mibeza.cleaning.domain.usecases.routes.GetUnitsListUseCase;
import com.mibeza.cleaning.domain.usecases.routes.PatchJobUnitItemsUseCase;
import com.mibeza.cleaning.domain.usecases.routes.RemoveRouteUseCase;
import com.mibeza.cleaning.domain.usecases.routes.RemoveUnitUseCase;
import com.mibeza.cleaning.domain.usecases.routes.ScanCodeUseCase;
import com.mibeza.cleaning.domain.usecases.tasks.ChangeTaskActionStatusUseCase;
import com.mibeza.cleaning.domain.usecases.tasks.ChangeTaskActionStatusUseCase_Factory;
import com.mibeza.cleaning.domain.usecases.tasks.ChangeTaskStatusNoActionsUseCase;
import com.mibeza.cleaning.domain.usecases.tasks.ChangeTaskStatusUseCase;
import com.mibeza.cleaning.domain.usecases.tasks.GetTaskByIdUseCase;
import com.mibeza.cleaning.domain.usecases.tasks.GetTaskByIdUseCase_Factory;
import com.mibeza.cleaning.domain.usecases.user.GetUserUseCase;
import com.mibeza.cleaning.domain.usecases.user.GetUserUseCase_Factory;
import com.mibeza.cleaning.presentation.MainActivity;
import com.mibeza.cleaning.presentation.MainPresenter;
import com.mibeza.cleaning.presentation.MainPresenter_Factory;
import com.mibeza.cleaning.presentation.base.BaseActivity_MembersInjector;
import com.mibeza.cleaning.presentation.base.BaseFragment_MembersInjector;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;
import com.mibeza.cleaning.presentation.ui.auth.pincode.PinCodeFragment;
import com.mibeza.cleaning.presentation.ui.auth.pincode.PinCodePresenter;
import com.mibeza.cleaning.presentation.ui.auth.pincode.PinCodePresenter_Factory;
import com.mibeza.cleaning.presentation.ui.auth.signin.SignInActivity;
import com.mibeza.cleaning.presentation.ui.auth.signin.SignInFragment;
import com.mibeza.cleaning.presentation.ui.auth.signin.SignInPresenter;
import com.mibeza.cleaning.presentation.ui.auth.signin.SignInPresenter_Factory;
import com.mibeza.cleaning.presentation.ui.auth.success_setup.AccountSetupSuccessFragment;
import com.mibeza.cleaning.presentation.ui.auth.success_setup.AccountSetupSuccessPresenter;
import com.mibeza.cleaning.presentation.ui.auth.success_setup.AccountSetupSuccessPresenter_Factory;
import com.mibeza.cleaning.presentation.ui.create_logbook_entry.CreateLogbookEntryFragment;
import com.mibeza.cleaning.presentation.ui.create_logbook_entry.CreateLogbookEntryPresenter;
import com.mibeza.cleaning.presentation.ui.create_logbook_entry.CreateLogbookEntryPresenter_Factory;
import com.mibeza.cleaning.presentation.ui.dashboard.DashboardFragment;
import com.mibeza.cleaning.presentation.ui.dashboard.DashboardPresenter;
import com.mibeza.cleaning.presentation.ui.dashboard.DashboardPresenter_Factory;
import com.mibeza.cleaning.presentation.ui.input_text.InputTextFragment;
import com.mibeza.cleaning.presentation.ui.input_text.InputTextPresenter;
import com.mibeza.cleaning.presentation.ui.input_text.InputTextPresenter_Factory;
import com.mibeza.cleaning.presentation.ui.logbook.LogbookFragment;
import com.mibeza.cleaning.presentation.ui.logbook.LogbookPresenter;
import com.mibeza.cleaning.presentation.ui.logbook.LogbookPresenter_Factory;
import com.mibeza.cleaning.presentation.ui.main_tab.MainTabActivity;
import com.mibeza.cleaning.presentation.ui.main_tab.MainTabPresenter;
import com.mibeza.cleaning.presentation.ui.main_tab.MainTabPresenter_Factory;
import com.mibeza.cleaning.presentation.ui.periodic_tasks.PeriodicTasksFragment;
import com.mibeza.cleaning.presentation.ui.periodic_tasks.PeriodicTasksPresenter;
import com.mibeza.cleaning.presentation.ui.periodic_tasks.PeriodicTasksPresenter_Factory;
import com.mibeza.cleaning.presentation.ui.qrscanner.BarcodeFragment;
import com.mibeza.cleaning.presentation.ui.qrscanner.BarcodePresenter;
import com.mibeza.cleaning.presentation.ui.qrscanner.BarcodePresenter_Factory;
import com.mibeza.cleaning.presentation.ui.routes.RouteManageActivity;
import com.mibeza.cleaning.presentation.ui.routes.RouteManagePresenter;
import com.mibeza.cleaning.presentation.ui.routes.RouteManagePresenter_Factory;
import com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment.RoutePointsEditFragment;
import com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment.RoutePointsEditPresenter;
import com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment.RoutePointsEditPresenter_Factory;
import com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment.point_edit_fragment.EditPointFragment;
import com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment.point_edit_fragment.EditPointPresenter;
import com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment.point_edit_fragment.EditPointPresenter_Factory;
import com.mibeza.cleaning.presentation.ui.settings.base.SettingsFragment;
import com.mibeza.cleaning.presentation.ui.settings.base.SettingsPresenter;
import com.mibeza.cleaning.presentation.ui.settings.base.SettingsPresenter_Factory;
import com.mibeza.cleaning.presentation.ui.settings.fragments.change_location.ChangeLocationFragment;
import com.mibeza.cleaning.presentation.ui.settings.fragments.change_location.ChangeLocationPresenter;
import com.mibeza.cleaning.presentation.ui.settings.fragments.change_location.ChangeLocationPresenter_Factory;
import com.mibeza.cleaning.presentation.ui.settings.fragments.change_mode.ChangeModeFragment;
import com.mibeza.cleaning.presentation.ui.settings.fragments.change_mode.ChangeModePresenter;
import com.mibeza.cleaning.presentation.ui.settings.fragments.change_mode.ChangeModePresenter_Factory;
import com.mibeza.cleaning.presentation.ui.settings.fragments.change_platform.ChangePlatformFragment;
import com.mibeza.cleaning.presentation.ui.settings.fragments.change_platform.ChangePlatformPresenter;
import com.mibeza.cleaning.presentation.ui.settings.fragments.change_platform.ChangePlatformPresenter_Factory;
import com.mibeza.cleaning.presentation.ui.settings.fragments.configuration.ConfigurationFragment;
import com.mibeza.cleaning.presentation.ui.settings.fragments.configuration.ConfigurationPresenter;
import com.mibeza.cleaning.presentation.ui.settings.fragments.configuration.ConfigurationPresenter_Factory;
import com.mibeza.cleaning.presentation.ui.settings.fragments.routes_manage.RouteNamesFragment;
import com.mibeza.cleaning.presentation.ui.settings.fragments.routes_manage.RouteNamesPresenter;
import com.mibeza.cleaning.presentation.ui.settings.fragments.routes_manage.RouteNamesPresenter_Factory;
import com.mibeza.cleaning.presentation.ui.splash_screen.SplashScreenActivity;
import com.mibeza.cleaning.presentation.ui.splash_screen.SplashScreenPresenter;
import com.mibeza.cleaning.presentation.ui.splash_screen.SplashScreenPresenter_Factory;
import com.mibeza.cleaning.presentation.ui.task.TaskFragment;
import com.mibeza.cleaning.presentation.ui.task.TaskPresenter;
import com.mibeza.cleaning.presentation.ui.task.TaskPresenter_Factory;
import com.mibeza.cleaning.presentation.ui.task_no_actions.TaskNoActionsFragment;
import com.mibeza.cleaning.presentation.ui.task_no_actions.TaskNoActionsPresenter;
import com.mibeza.cleaning.presentation.ui.task_no_actions.TaskNoActionsPresenter_Factory;
import com.mibeza.cleaning.presentation.ui.timer.TimerActivity;
import com.mibeza.cleaning.presentation.ui.timer.TimerPresenter;
import com.mibeza.cleaning.presentation.ui.timer.TimerPresenter_Factory;
import com.mibeza.cleaning.presentation.ui.timer_simple.TimerSimpleActivity;
import com.mibeza.cleaning.presentation.ui.timer_simple.TimerSimpleFragment;
import com.mibeza.cleaning.presentation.ui.timer_simple.TimerSimplePresenter;
import com.mibeza.cleaning.presentation.ui.timer_simple.TimerSimplePresenter_Factory;
import com.mibeza.cleaning.presentation.views.ProgressIndicator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the three memoized presenter providers for its whole lifetime. Each ActivityComponentImpl
 * and FragmentComponentImpl it returns reads those same fields. So every screen injected through
 * subcomponents of one instance receives the same MainTabPresenter, SettingsPresenter and
 * CreateLogbookEntryPresenter objects, while a second instance built by the Builder starts with
 * its own, separate copies.
 */
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  /**
   * Assigned in initialize as a DoubleCheck around MainTabPresenter_Factory. The first get()
   * builds the presenter and every later get() returns that object, and injectMainTabActivity
   * relies on this to reuse it.
   */
  private Provider<MainTabPresenter> mainTabPresenterProvider;

  /**
   * Unscoped factory provider: each get() builds a new GetDashboardUseCase from whatever
   * dashboardRepositoryProvider returns at that moment. In this class its only consumer is the
   * MainTabPresenter factory.
   */
  private Provider<GetDashboardUseCase> getDashboardUseCaseProvider;

  /**
   * Built over taskRepositoryProvider, which is shared with changeTaskActionStatusUseCaseProvider.
   * Both use cases therefore ask the ApplicationComponent for the task repository on every get().
   */
  private Provider<GetTaskByIdUseCase> getTaskByIdUseCaseProvider;

  /**
   * Consumed only by the MainTabPresenter factory. The activity and fragment subcomponents build
   * their own task status use cases directly rather than through this provider.
   */
  private Provider<ChangeTaskActionStatusUseCase> changeTaskActionStatusUseCaseProvider;

  /**
   * The user use case is reached only through this provider, and only as an argument of the
   * MainTabPresenter factory.
   */
  private Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * The provider form of the jobs use case, used by MainTabPresenter. FragmentComponentImpl
   * instead calls getGetJobsUseCase, which builds the object directly, so the two paths do not
   * share instances.
   */
  private Provider<GetJobsUseCase> getJobsUseCaseProvider;

  /**
   * Shares dashboardRepositoryProvider with getDashboardUseCaseProvider. Both are handed to the
   * single memoized MainTabPresenter.
   */
  private Provider<ChangeDashboardStatusUseCase> changeDashboardStatusUseCaseProvider;

  /**
   * DoubleCheck-wrapped. injectSettingsFragment calls get() each time, so every SettingsFragment
   * injected from this component receives the same presenter object.
   */
  private Provider<SettingsPresenter> settingsPresenterProvider;

  /**
   * Unscoped. Because it is captured by the memoized SettingsPresenter, the factory is asked for a
   * use case only when that presenter is first built, not on each get() of
   * settingsPresenterProvider.
   */
  private Provider<ResetDemoDataUseCase> resetDemoDataUseCaseProvider;

  /**
   * DoubleCheck-wrapped like the other two presenter providers. injectCreateLogbookEntryFragment
   * reads it, so repeated logbook-entry fragments share one presenter.
   */
  private Provider<CreateLogbookEntryPresenter> createLogbookEntryPresenterProvider;

  /**
   * Sits between locationRepositoryProvider and the CreateLogbookEntryPresenter factory. It is
   * assigned in initialize before that factory is created.
   */
  private Provider<GetUnitsFlattenedUseCase> getUnitsFlattenedUseCaseProvider;

  /**
   * Repository providers like this one keep no value of their own. Each get() calls the matching
   * ApplicationComponent method again, so whether repeated calls yield one repository or many
   * depends on the ApplicationComponent.
   */
  private Provider<TaskRepository> taskRepositoryProvider;

  /**
   * Feeds only getUserUseCaseProvider.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Feeds only getJobsUseCaseProvider. The direct getJobsRepository helper bypasses it.
   */
  private Provider<JobsRepository> jobsRepositoryProvider;

  /**
   * Read by two use case factories: getDashboardUseCaseProvider and
   * changeDashboardStatusUseCaseProvider.
   */
  private Provider<DashboardRepository> dashboardRepositoryProvider;

  /**
   * Unscoped. It is captured by the memoized CreateLogbookEntryPresenter, so it is consulted once
   * per component, when that presenter is first built.
   */
  private Provider<CreateLogbookEntryUseCase> createLogbookEntryUseCaseProvider;

  /**
   * Feeds only createLogbookEntryUseCaseProvider. The fragment component reads the logbook
   * repository through its own helper instead.
   */
  private Provider<LogbookRepository> logbookRepositoryProvider;

  /**
   * Feeds only getUnitsFlattenedUseCaseProvider.
   */
  private Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Assigned in initialize just before resetDemoDataUseCaseProvider, the factory that captures it.
   */
  private Provider<MibezaRepository> mibezaRepositoryProvider;

  /**
   * Passed twice to each of the three memoized presenter factories. Each argument position
   * performs its own get(), so the ApplicationComponent is asked for the handler once per position
   * when a presenter is built.
   */
  private Provider<PreferenceHandler> preferenceHandlerProvider;

  /**
   * Final reference set once in the constructor. It is the single source of every repository and
   * of the preference handler; both inner component classes call its methods directly on each
   * lookup.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private, so Builder.build is the only way in. The constructor stores the component and then
   * calls initialize, so every Provider field is set before activityComponent or fragmentComponent
   * can be called.
   */
  private DaggerConfigPersistentComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam);
  }

  /**
   * Returns a fresh Builder each call. The caller must set applicationComponent before build, or
   * build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new GetJobsUseCase on each call with no caching. Defined on the outer class so
   * FragmentComponentImpl can call it from getRouteNamesPresenter and getChangeModePresenter.
   */
  private GetJobsUseCase getGetJobsUseCase() {
    return new GetJobsUseCase(getJobsRepository());
  }

  /**
   * Shared by both inner classes for the route and job use cases. checkNotNull throws a
   * NullPointerException carrying the given message if the ApplicationComponent returns null. The
   * check runs on every call, so a null surfaces at the injection that needed it.
   */
  private JobsRepository getJobsRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.jobsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Order matters here. Each Factory.create and DoubleCheck.provider call captures the Provider
   * objects it is given at that moment, so each repository provider and use case provider must be
   * assigned before the factory that takes it. Moving a line later would hand a null reference to
   * the factory, and the failure would show only when get() runs.
   */
  private void initialize(final ApplicationComponent applicationComponentParam) {
    // Assigned first among the task dependencies because both task use case factories below
    // capture it.
    this.taskRepositoryProvider = new TaskRepositoryProvider(applicationComponentParam);
    // Must precede both getDashboardUseCaseProvider and changeDashboardStatusUseCaseProvider,
    // which capture this reference.
    this.dashboardRepositoryProvider = new DashboardRepositoryProvider(applicationComponentParam);
    // Create-style factories return a Provider whose get() constructs a new use case each time.
    // Nothing here is memoized until the presenter-level DoubleCheck.
    this.getDashboardUseCaseProvider =
        GetDashboardUseCase_Factory.create(dashboardRepositoryProvider);
    // Reuses taskRepositoryProvider, so both task use cases go through the same adapter object.
    this.getTaskByIdUseCaseProvider = GetTaskByIdUseCase_Factory.create(taskRepositoryProvider);
    this.changeTaskActionStatusUseCaseProvider =
        ChangeTaskActionStatusUseCase_Factory.create(taskRepositoryProvider);
    // Set just before its only consumer, getUserUseCaseProvider.
    this.userRepositoryProvider = new UserRepositoryProvider(applicationComponentParam);
    this.getUserUseCaseProvider = GetUserUseCase_Factory.create(userRepositoryProvider);
    // Set just before getJobsUseCaseProvider, which is its only reader in initialize.
    this.jobsRepositoryProvider = new JobsRepositoryProvider(applicationComponentParam);
    this.getJobsUseCaseProvider = GetJobsUseCase_Factory.create(jobsRepositoryProvider);
    // Second reader of dashboardRepositoryProvider. It must stay after the line that assigns that
    // field.
    this.changeDashboardStatusUseCaseProvider =
        ChangeDashboardStatusUseCase_Factory.create(dashboardRepositoryProvider);
    // Must be assigned before all three presenter providers below, since each passes this field
    // twice to its factory.
    this.preferenceHandlerProvider = new PreferenceHandlerProvider(applicationComponentParam);
    // DoubleCheck makes this the single MainTabPresenter for the component. The first get() runs
    // the factory with six use case providers and the preference handler provider twice; later
    // calls return the cached object. Use case providers captured here are asked for instances
    // only once, when the presenter is first built.
    this.mainTabPresenterProvider =
        DoubleCheck.provider(
            MainTabPresenter_Factory.create(
                getDashboardUseCaseProvider,
                getTaskByIdUseCaseProvider,
                changeTaskActionStatusUseCaseProvider,
                getUserUseCaseProvider,
                getJobsUseCaseProvider,
                changeDashboardStatusUseCaseProvider,
                preferenceHandlerProvider,
                preferenceHandlerProvider));
    // The mibeza repository provider exists only for ResetDemoDataUseCase. The subcomponents
    // fetch the repository directly instead.
    this.mibezaRepositoryProvider =
        new MibezaRepositoryProvider(applicationComponentParam);
    // Captures mibezaRepositoryProvider, assigned on the preceding statement. This provider is in
    // turn captured by the SettingsPresenter factory.
    this.resetDemoDataUseCaseProvider =
        ResetDemoDataUseCase_Factory.create(mibezaRepositoryProvider);
    // Memoized like the main tab presenter. SettingsPresenter receives the reset use case and the
    // preference handler provider in two positions. It is built lazily, on the first
    // injectSettingsFragment call.
    this.settingsPresenterProvider =
        DoubleCheck.provider(
            SettingsPresenter_Factory.create(
                resetDemoDataUseCaseProvider,
                preferenceHandlerProvider,
                preferenceHandlerProvider));
    // Placed before getUnitsFlattenedUseCaseProvider, its only consumer.
    this.locationRepositoryProvider = new LocationRepositoryProvider(applicationComponentParam);
    this.getUnitsFlattenedUseCaseProvider =
        GetUnitsFlattenedUseCase_Factory.create(locationRepositoryProvider);
    // Placed before createLogbookEntryUseCaseProvider, which captures it.
    this.logbookRepositoryProvider = new LogbookRepositoryProvider(applicationComponentParam);
    this.createLogbookEntryUseCaseProvider =
        CreateLogbookEntryUseCase_Factory.create(logbookRepositoryProvider);
    // Last in initialize because it depends on getUnitsFlattenedUseCaseProvider,
    // createLogbookEntryUseCaseProvider and preferenceHandlerProvider, all assigned above. The
    // result is memoized, so the first fragment injection fixes the presenter for this component.
    this.createLogbookEntryPresenterProvider =
        DoubleCheck.provider(
            CreateLogbookEntryPresenter_Factory.create(
                getUnitsFlattenedUseCaseProvider,
                createLogbookEntryUseCaseProvider,
                preferenceHandlerProvider,
                preferenceHandlerProvider));
  }

  /**
   * Returns a new ActivityComponentImpl on every call; nothing is cached. Each returned object
   * still reads this component's memoized mainTabPresenterProvider, so MainTabPresenter stays
   * shared across them.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    // Throws NullPointerException at once for a null module, rather than later inside
    // getProgressIndicator where the module is first used.
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Creates a new FragmentComponentImpl per call. The fragment component keeps nothing from the
   * module, so it relies only on the outer component's fields and the ApplicationComponent.
   */
  @Override
  public FragmentComponent fragmentComponent(FragmentModule fragmentModule) {
    // The module is null-checked even though FragmentComponentImpl ignores it, so a null still
    // fails fast with a NullPointerException.
    Preconditions.checkNotNull(fragmentModule);
    return new FragmentComponentImpl(fragmentModule);
  }

  /**
   * Holds the single required dependency until build. The private constructor means instances come
   * only from DaggerConfigPersistentComponent.builder().
   */
  public static final class Builder {
    /**
     * Null until the setter is called; build checks it.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException on null, so the field never holds an explicit null. Calling it
     * again replaces the earlier value; it returns this for chaining.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when applicationComponent was never
     * set. Each successful build creates an independent component with its own memoized
     * presenters.
     */
    public ConfigPersistentComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerConfigPersistentComponent(applicationComponent);
    }
  }

  /**
   * Static nested adapter that receives the ApplicationComponent explicitly, since it cannot reach
   * the outer instance. It is created once in initialize and shared by the two task use case
   * factories.
   */
  private static class TaskRepositoryProvider implements Provider<TaskRepository> {
    private final ApplicationComponent applicationComponent;

    TaskRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Delegates to the ApplicationComponent on every call and returns its result unchanged.
     */
    @Override
    public TaskRepository get() {
      // Throws NullPointerException with the given message if taskRepository() returns null.
      return Preconditions.checkNotNull(applicationComponent.taskRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegating pattern for the user repository. Its get() runs whenever
   * getUserUseCaseProvider builds a use case.
   */
  private static class UserRepositoryProvider implements Provider<UserRepository> {
    private final ApplicationComponent applicationComponent;

    UserRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over jobsRepository(). It is separate from getJobsRepository, which performs the same
   * lookup for the directly built use cases.
   */
  private static class JobsRepositoryProvider implements Provider<JobsRepository> {
    private final ApplicationComponent applicationComponent;

    JobsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public JobsRepository get() {
      return Preconditions.checkNotNull(applicationComponent.jobsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over dashboardRepository(), read by the two dashboard use case factories.
   */
  private static class DashboardRepositoryProvider implements Provider<DashboardRepository> {
    private final ApplicationComponent applicationComponent;

    DashboardRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DashboardRepository get() {
      return Preconditions.checkNotNull(applicationComponent.dashboardRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over mibezaRepository(). CheckUserUseCase, GetMibezaSettingsUseCase and
   * SetUserPasswordUseCase reach the same ApplicationComponent method through the inner
   * getMibezaRepository helpers instead.
   */
  private static class MibezaRepositoryProvider implements Provider<MibezaRepository> {
    private final ApplicationComponent applicationComponent;

    MibezaRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MibezaRepository get() {
      return Preconditions.checkNotNull(applicationComponent.mibezaRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over preferenceHandler() used by the three memoized presenter factories. Member
   * injection elsewhere calls preferenceHandler() directly, without this provider.
   */
  private static class PreferenceHandlerProvider implements Provider<PreferenceHandler> {
    private final ApplicationComponent applicationComponent;

    PreferenceHandlerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PreferenceHandler get() {
      return Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over locationRepository(). FragmentComponentImpl.getLocationRepository performs the
   * same lookup for GetLocationsUseCase.
   */
  private static class LocationRepositoryProvider implements Provider<LocationRepository> {
    private final ApplicationComponent applicationComponent;

    LocationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocationRepository get() {
      return Preconditions.checkNotNull(applicationComponent.locationRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter over logbookRepository(), consumed by createLogbookEntryUseCaseProvider.
   */
  private static class LogbookRepositoryProvider implements Provider<LogbookRepository> {
    private final ApplicationComponent applicationComponent;

    LogbookRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LogbookRepository get() {
      return Preconditions.checkNotNull(applicationComponent.logbookRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Non-static inner class, so it reads the outer applicationComponent, mainTabPresenterProvider
   * and getJobsRepository. Apart from MainTabPresenter, every presenter it injects is newly built,
   * along with its use cases.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Supplies the activity and the ProgressIndicator. It is read only in getProgressIndicator.
     */
    private final ActivityModule activityModule;

    private ActivityComponentImpl(ActivityModule activityModuleParam) {
      this.activityModule = activityModuleParam;
    }

    /**
     * newInstance takes no arguments; the presenter's handler and preference fields are filled
     * afterwards by injectMainPresenter.
     */
    private MainPresenter getMainPresenter() {
      return injectMainPresenter(MainPresenter_Factory.newInstance());
    }

    /**
     * First obtains the activity from the module, then passes it with the module to the indicator
     * provider. Each call creates a new pair of lookups, so every injected activity gets its own
     * indicator call.
     */
    private ProgressIndicator getProgressIndicator() {
      return ActivityModule_ProvideProgressIndicatorFactory.provideProgressIndicator(activityModule, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
    }

    /**
     * Builds a new CheckUserUseCase per call over the mibeza repository. FragmentComponentImpl has
     * its own copy of this method with the same behavior.
     */
    private CheckUserUseCase getCheckUserUseCase() {
      return new CheckUserUseCase(getMibezaRepository());
    }

    /**
     * Same null-checked lookup as the outer adapters. It is repeated per call, so each use case
     * triggers its own ApplicationComponent call.
     */
    private MibezaRepository getMibezaRepository() {
      return Preconditions.checkNotNull(applicationComponent.mibezaRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Constructor injection of CheckUserUseCase first, then member injection of the preference
     * handler fields.
     */
    private SignInPresenter getSignInPresenter() {
      return injectSignInPresenter(SignInPresenter_Factory.newInstance(getCheckUserUseCase()));
    }

    /**
     * Used only by getTimerPresenter in this class.
     */
    private ChangeTaskStatusUseCase getChangeTaskStatusUseCase() {
      return new ChangeTaskStatusUseCase(getTaskRepository());
    }

    private TaskRepository getTaskRepository() {
      return Preconditions.checkNotNull(applicationComponent.taskRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Each call builds a separate PatchLogbookEntryUseCase with a fresh repository lookup.
     */
    private PatchLogbookEntryUseCase getPatchLogbookEntryUseCase() {
      return new PatchLogbookEntryUseCase(getLogbookRepository());
    }

    private LogbookRepository getLogbookRepository() {
      return Preconditions.checkNotNull(applicationComponent.logbookRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Same shape as the patch use case. TimerPresenter receives one of each.
     */
    private SendLogbookCommentUseCase getSendLogbookCommentUseCase() {
      return new SendLogbookCommentUseCase(getLogbookRepository());
    }

    /**
     * Arguments are positional: change-status, patch-logbook, then send-comment. They must match
     * the factory's parameter order, so reordering them would pass the wrong use case type and
     * fail to compile.
     */
    private TimerPresenter getTimerPresenter() {
      return injectTimerPresenter(TimerPresenter_Factory.newInstance(getChangeTaskStatusUseCase(), getPatchLogbookEntryUseCase(), getSendLogbookCommentUseCase()));
    }

    /**
     * No constructor dependencies; the preference handler fields arrive through member injection.
     */
    private SplashScreenPresenter getSplashScreenPresenter() {
      return injectSplashScreenPresenter(SplashScreenPresenter_Factory.newInstance());
    }

    /**
     * Like the other route use cases below, it calls the outer getJobsRepository separately, so
     * one RouteManagePresenter triggers nine jobsRepository() lookups.
     */
    private RemoveUnitUseCase getRemoveUnitUseCase() {
      return new RemoveUnitUseCase(getJobsRepository());
    }

    private EditUnitItemUseCase getEditUnitItemUseCase() {
      return new EditUnitItemUseCase(getJobsRepository());
    }

    /**
     * Read-side route use case; it is handed to RouteManagePresenter third.
     */
    private GetUnitTypesUseCase getGetUnitTypesUseCase() {
      return new GetUnitTypesUseCase(getJobsRepository());
    }

    private PatchJobUnitItemsUseCase getPatchJobUnitItemsUseCase() {
      return new PatchJobUnitItemsUseCase(getJobsRepository());
    }

    /**
     * Fifth argument to the RouteManagePresenter factory.
     */
    private GetUnitsListUseCase getGetUnitsListUseCase() {
      return new GetUnitsListUseCase(getJobsRepository());
    }

    private CreateNewUnitItemUseCase getCreateNewUnitItemUseCase() {
      return new CreateNewUnitItemUseCase(getJobsRepository());
    }

    /**
     * FragmentComponentImpl has its own getGetJobByIDUseCase with the same body, used by
     * ChangeMode and Configuration presenters.
     */
    private GetJobByIDUseCase getGetJobByIDUseCase() {
      return new GetJobByIDUseCase(getJobsRepository());
    }

    private AddCodeToUnitUseCase getAddCodeToUnitUseCase() {
      return new AddCodeToUnitUseCase(getJobsRepository());
    }

    /**
     * Last of the nine route use cases passed to RouteManagePresenter.
     */
    private ScanCodeUseCase getScanCodeUseCase() {
      return new ScanCodeUseCase(getJobsRepository());
    }

    /**
     * Builds all nine use cases in argument order before constructing the presenter, then
     * member-injects it. The order is remove, edit, unit types, patch, units list, create, job by
     * id, add code, scan.
     */
    private RouteManagePresenter getRouteManagePresenter() {
      return injectRouteManagePresenter(RouteManagePresenter_Factory.newInstance(getRemoveUnitUseCase(), getEditUnitItemUseCase(), getGetUnitTypesUseCase(), getPatchJobUnitItemsUseCase(), getGetUnitsListUseCase(), getCreateNewUnitItemUseCase(), getGetJobByIDUseCase(), getAddCodeToUnitUseCase(), getScanCodeUseCase()));
    }

    /**
     * Shares the dashboard repository lookup pattern. The fragment component has a matching method
     * for TimerSimpleFragment.
     */
    private GetDashboardTimerLogsUseCase getGetDashboardTimerLogsUseCase() {
      return new GetDashboardTimerLogsUseCase(getDashboardRepository());
    }

    private DashboardRepository getDashboardRepository() {
      return Preconditions.checkNotNull(applicationComponent.dashboardRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * TimerSimpleActivity and TimerSimpleFragment each get a separate TimerSimplePresenter, since
     * neither path is memoized.
     */
    private TimerSimplePresenter getTimerSimplePresenter() {
      return injectTimerSimplePresenter(TimerSimplePresenter_Factory.newInstance(getGetDashboardTimerLogsUseCase()));
    }

    /**
     * The public inject methods discard the instance returned by the private inject helper; the
     * target object is filled in place.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(SignInActivity signInActivity) {
      injectSignInActivity(signInActivity);
    }

    @Override
    public void inject(MainTabActivity mainTabActivity) {
      injectMainTabActivity(mainTabActivity);
    }

    @Override
    public void inject(TimerActivity timerActivity) {
      injectTimerActivity(timerActivity);
    }

    @Override
    public void inject(SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity(splashScreenActivity);
    }

    @Override
    public void inject(RouteManageActivity routeManageActivity) {
      injectRouteManageActivity(routeManageActivity);
    }

    @Override
    public void inject(TimerSimpleActivity timerSimpleActivity) {
      injectTimerSimpleActivity(timerSimpleActivity);
    }

    /**
     * Both presenter fields receive a handler from separate preferenceHandler() calls. Each call
     * is null-checked on its own.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Fills the three base-activity fields: the presenter is built first, then the preference
     * handler is fetched, then a progress indicator is created for this activity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
      BaseActivity_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMProgressIndicator(instance, getProgressIndicator());
      return instance;
    }

    /**
     * Same two-field presenter injection as injectMainPresenter, applied after the constructor
     * received CheckUserUseCase.
     */
    private SignInPresenter injectSignInPresenter(SignInPresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * SignInActivity receives a new SignInPresenter on each injection.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getSignInPresenter());
      BaseActivity_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMProgressIndicator(instance, getProgressIndicator());
      return instance;
    }

    /**
     * The only activity whose presenter comes from a memoized provider. Re-injecting a
     * MainTabActivity through any ActivityComponentImpl from the same outer component hands it the
     * presenter built first.
     */
    private MainTabActivity injectMainTabActivity(MainTabActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, mainTabPresenterProvider.get());
      BaseActivity_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMProgressIndicator(instance, getProgressIndicator());
      return instance;
    }

    /**
     * Member injection runs after the three logbook and task use cases are set through the
     * constructor.
     */
    private TimerPresenter injectTimerPresenter(TimerPresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * TimerActivity gets a newly built TimerPresenter each time, unlike MainTabActivity.
     */
    private TimerActivity injectTimerActivity(TimerActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getTimerPresenter());
      BaseActivity_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMProgressIndicator(instance, getProgressIndicator());
      return instance;
    }

    /**
     * SplashScreenPresenter has no constructor dependencies, so these two fields are all it
     * receives here.
     */
    private SplashScreenPresenter injectSplashScreenPresenter(SplashScreenPresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same three-field pattern as the other activities; the progress indicator is obtained from
     * this component's ActivityModule.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getSplashScreenPresenter());
      BaseActivity_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMProgressIndicator(instance, getProgressIndicator());
      return instance;
    }

    /**
     * Applied after the nine route use cases are passed through the constructor.
     */
    private RouteManagePresenter injectRouteManagePresenter(RouteManagePresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Building the presenter here triggers all nine jobs repository lookups before the preference
     * handler is fetched.
     */
    private RouteManageActivity injectRouteManageActivity(RouteManageActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getRouteManagePresenter());
      BaseActivity_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMProgressIndicator(instance, getProgressIndicator());
      return instance;
    }

    /**
     * Shared body with the fragment component's injectTimerSimplePresenter. Both fill the same two
     * fields.
     */
    private TimerSimplePresenter injectTimerSimplePresenter(TimerSimplePresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Last activity injector; it follows the same order as the others: presenter, preference
     * handler, progress indicator.
     */
    private TimerSimpleActivity injectTimerSimpleActivity(TimerSimpleActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getTimerSimplePresenter());
      BaseActivity_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMProgressIndicator(instance, getProgressIndicator());
      return instance;
    }
  }

  /**
   * Holds no fields. It relies on the outer applicationComponent, getJobsRepository,
   * getGetJobsUseCase, settingsPresenterProvider and createLogbookEntryPresenterProvider. Fragment
   * injection sets only the presenter field.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    /**
     * The module argument is accepted but not stored, so nothing in this class depends on it.
     */
    private FragmentComponentImpl(FragmentModule fragmentModuleParam) {

    }

    /**
     * Zero-argument presenter; its fields come from member injection only.
     */
    private ChangePlatformPresenter getChangePlatformPresenter() {
      return injectChangePlatformPresenter(ChangePlatformPresenter_Factory.newInstance());
    }

    /**
     * Each call pairs a new GetLocationsUseCase with a fresh repository lookup.
     */
    private GetLocationsUseCase getGetLocationsUseCase() {
      return new GetLocationsUseCase(getLocationRepository());
    }

    private LocationRepository getLocationRepository() {
      return Preconditions.checkNotNull(applicationComponent.locationRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Called from both getChangeLocationPresenter and getPinCodePresenter, each time building a
     * new use case.
     */
    private GetMibezaSettingsUseCase getGetMibezaSettingsUseCase() {
      return new GetMibezaSettingsUseCase(getMibezaRepository());
    }

    private MibezaRepository getMibezaRepository() {
      return Preconditions.checkNotNull(applicationComponent.mibezaRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The locations use case comes first and the settings use case second, matching the factory's
     * parameter order.
     */
    private ChangeLocationPresenter getChangeLocationPresenter() {
      return injectChangeLocationPresenter(ChangeLocationPresenter_Factory.newInstance(getGetLocationsUseCase(), getGetMibezaSettingsUseCase()));
    }

    private BarcodePresenter getBarcodePresenter() {
      return injectBarcodePresenter(BarcodePresenter_Factory.newInstance());
    }

    /**
     * DashboardPresenter takes no constructor arguments here, unlike MainTabPresenter, which
     * receives the dashboard use cases.
     */
    private DashboardPresenter getDashboardPresenter() {
      return injectDashboardPresenter(DashboardPresenter_Factory.newInstance());
    }

    /**
     * Copy of the activity component's helper; the fragment-side SignInPresenter uses it.
     */
    private CheckUserUseCase getCheckUserUseCase() {
      return new CheckUserUseCase(getMibezaRepository());
    }

    private SignInPresenter getSignInPresenter() {
      return injectSignInPresenter(SignInPresenter_Factory.newInstance(getCheckUserUseCase()));
    }

    /**
     * TaskPresenter receives no use cases through its constructor; only the preference handler
     * fields are injected.
     */
    private TaskPresenter getTaskPresenter() {
      return injectTaskPresenter(TaskPresenter_Factory.newInstance());
    }

    /**
     * Only TaskNoActionsPresenter uses this; it is a different use case from the activity side's
     * ChangeTaskStatusUseCase.
     */
    private ChangeTaskStatusNoActionsUseCase getChangeTaskStatusNoActionsUseCase() {
      return new ChangeTaskStatusNoActionsUseCase(getTaskRepository());
    }

    private TaskRepository getTaskRepository() {
      return Preconditions.checkNotNull(applicationComponent.taskRepository(), "Cannot return null from a non-@Nullable component method");
    }

    private TaskNoActionsPresenter getTaskNoActionsPresenter() {
      return injectTaskNoActionsPresenter(TaskNoActionsPresenter_Factory.newInstance(getChangeTaskStatusNoActionsUseCase()));
    }

    /**
     * One of three logbook use cases built per LogbookPresenter; each does its own repository
     * lookup.
     */
    private GetLogbookUseCase getGetLogbookUseCase() {
      return new GetLogbookUseCase(getLogbookRepository());
    }

    private LogbookRepository getLogbookRepository() {
      return Preconditions.checkNotNull(applicationComponent.logbookRepository(), "Cannot return null from a non-@Nullable component method");
    }

    private SendLogbookCommentUseCase getSendLogbookCommentUseCase() {
      return new SendLogbookCommentUseCase(getLogbookRepository());
    }

    private PatchLogbookEntryUseCase getPatchLogbookEntryUseCase() {
      return new PatchLogbookEntryUseCase(getLogbookRepository());
    }

    /**
     * Argument order is get, send comment, then patch. This differs from TimerPresenter, so the
     * two factories must not be assumed to share a parameter order.
     */
    private LogbookPresenter getLogbookPresenter() {
      return injectLogbookPresenter(LogbookPresenter_Factory.newInstance(getGetLogbookUseCase(), getSendLogbookCommentUseCase(), getPatchLogbookEntryUseCase()));
    }

    /**
     * The periodic repository is read inline rather than through a helper, with the same null
     * check and message.
     */
    private GetPeriodicTasksUseCase getGetPeriodicTasksUseCase() {
      return new GetPeriodicTasksUseCase(Preconditions.checkNotNull(applicationComponent.periodicRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Makes its own periodicRepository() call, separate from the one in
     * getGetPeriodicTasksUseCase.
     */
    private CompleatePeriodicTaskUseCase getCompleatePeriodicTaskUseCase() {
      return new CompleatePeriodicTaskUseCase(Preconditions.checkNotNull(applicationComponent.periodicRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds both periodic use cases, list first and complete second, then member-injects the
     * presenter.
     */
    private PeriodicTasksPresenter getPeriodicTasksPresenter() {
      return injectPeriodicTasksPresenter(PeriodicTasksPresenter_Factory.newInstance(getGetPeriodicTasksUseCase(), getCompleatePeriodicTaskUseCase()));
    }

    private InputTextPresenter getInputTextPresenter() {
      return injectInputTextPresenter(InputTextPresenter_Factory.newInstance());
    }

    /**
     * Uses the outer getGetJobsUseCase, so this does not share the instance held by
     * MainTabPresenter.
     */
    private RouteNamesPresenter getRouteNamesPresenter() {
      return injectRouteNamesPresenter(RouteNamesPresenter_Factory.newInstance(getGetJobsUseCase()));
    }

    /**
     * Create, remove and edit job use cases each perform their own jobs repository lookup.
     */
    private CreateNewJobUseCase getCreateNewJobUseCase() {
      return new CreateNewJobUseCase(getJobsRepository());
    }

    private RemoveRouteUseCase getRemoveRouteUseCase() {
      return new RemoveRouteUseCase(getJobsRepository());
    }

    private EditJobUseCase getEditJobUseCase() {
      return new EditJobUseCase(getJobsRepository());
    }

    /**
     * Takes three job use cases in create, remove, edit order.
     */
    private RoutePointsEditPresenter getRoutePointsEditPresenter() {
      return injectRoutePointsEditPresenter(RoutePointsEditPresenter_Factory.newInstance(getCreateNewJobUseCase(), getRemoveRouteUseCase(), getEditJobUseCase()));
    }

    /**
     * Same body as the activity component's method of this name; here it feeds only
     * EditPointPresenter.
     */
    private CreateNewUnitItemUseCase getCreateNewUnitItemUseCase() {
      return new CreateNewUnitItemUseCase(getJobsRepository());
    }

    private EditPointPresenter getEditPointPresenter() {
      return injectEditPointPresenter(EditPointPresenter_Factory.newInstance(getCreateNewUnitItemUseCase()));
    }

    /**
     * Sign-in is the only use case here backed by authRepository(), with the same null check as
     * the other lookups.
     */
    private SignInUseCase getSignInUseCase() {
      return new SignInUseCase(Preconditions.checkNotNull(applicationComponent.authRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built over the mibeza repository, like the settings use case that accompanies it into
     * PinCodePresenter.
     */
    private SetUserPasswordUseCase getSetUserPasswordUseCase() {
      return new SetUserPasswordUseCase(getMibezaRepository());
    }

    private PinCodePresenter getPinCodePresenter() {
      // The settings and set-password use cases each look up mibezaRepository() separately.
      // Sign-in uses authRepository() instead.
      return injectPinCodePresenter(PinCodePresenter_Factory.newInstance(getSignInUseCase(), getGetMibezaSettingsUseCase(), getSetUserPasswordUseCase()));
    }

    /**
     * No constructor dependencies.
     */
    private AccountSetupSuccessPresenter getAccountSetupSuccessPresenter() {
      return injectAccountSetupSuccessPresenter(AccountSetupSuccessPresenter_Factory.newInstance());
    }

    private GetDashboardTimerLogsUseCase getGetDashboardTimerLogsUseCase() {
      return new GetDashboardTimerLogsUseCase(getDashboardRepository());
    }

    private DashboardRepository getDashboardRepository() {
      return Preconditions.checkNotNull(applicationComponent.dashboardRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Unscoped, so each TimerSimpleFragment injection builds a new presenter and dashboard logs
     * use case.
     */
    private TimerSimplePresenter getTimerSimplePresenter() {
      return injectTimerSimplePresenter(TimerSimplePresenter_Factory.newInstance(getGetDashboardTimerLogsUseCase()));
    }

    /**
     * Shared by getChangeModePresenter and getConfigurationPresenter, which each call it for their
     * own instance.
     */
    private GetJobByIDUseCase getGetJobByIDUseCase() {
      return new GetJobByIDUseCase(getJobsRepository());
    }

    /**
     * Combines a single-job lookup with the outer jobs-list use case, in that order.
     */
    private ChangeModePresenter getChangeModePresenter() {
      return injectChangeModePresenter(ChangeModePresenter_Factory.newInstance(getGetJobByIDUseCase(), getGetJobsUseCase()));
    }

    /**
     * Receives only the job-by-id use case.
     */
    private ConfigurationPresenter getConfigurationPresenter() {
      return injectConfigurationPresenter(ConfigurationPresenter_Factory.newInstance(getGetJobByIDUseCase()));
    }

    /**
     * The return value of the private helper is dropped; the fragment is filled in place.
     */
    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(ChangePlatformFragment changePlatformFragment) {
      injectChangePlatformFragment(changePlatformFragment);
    }

    @Override
    public void inject(ChangeLocationFragment changeLocationFragment) {
      injectChangeLocationFragment(changeLocationFragment);
    }

    @Override
    public void inject(BarcodeFragment barcodeFragment) {
      injectBarcodeFragment(barcodeFragment);
    }

    @Override
    public void inject(DashboardFragment dashboardFragment) {
      injectDashboardFragment(dashboardFragment);
    }

    @Override
    public void inject(SignInFragment signInFragment) {
      injectSignInFragment(signInFragment);
    }

    @Override
    public void inject(TaskFragment taskFragment) {
      injectTaskFragment(taskFragment);
    }

    @Override
    public void inject(TaskNoActionsFragment taskNoActionsFragment) {
      injectTaskNoActionsFragment(taskNoActionsFragment);
    }

    @Override
    public void inject(LogbookFragment logbookFragment) {
      injectLogbookFragment(logbookFragment);
    }

    @Override
    public void inject(PeriodicTasksFragment periodicTasksFragment) {
      injectPeriodicTasksFragment(periodicTasksFragment);
    }

    @Override
    public void inject(InputTextFragment inputTextFragment) {
      injectInputTextFragment(inputTextFragment);
    }

    @Override
    public void inject(RouteNamesFragment routeNamesFragment) {
      injectRouteNamesFragment(routeNamesFragment);
    }

    @Override
    public void inject(RoutePointsEditFragment routePointsEditFragment) {
      injectRoutePointsEditFragment(routePointsEditFragment);
    }

    @Override
    public void inject(EditPointFragment editPointFragment) {
      injectEditPointFragment(editPointFragment);
    }

    @Override
    public void inject(CreateLogbookEntryFragment createLogbookEntryFragment) {
      injectCreateLogbookEntryFragment(createLogbookEntryFragment);
    }

    @Override
    public void inject(PinCodeFragment pinCodeFragment) {
      injectPinCodeFragment(pinCodeFragment);
    }

    @Override
    public void inject(AccountSetupSuccessFragment accountSetupSuccessFragment) {
      injectAccountSetupSuccessFragment(accountSetupSuccessFragment);
    }

    @Override
    public void inject(TimerSimpleFragment timerSimpleFragment) {
      injectTimerSimpleFragment(timerSimpleFragment);
    }

    @Override
    public void inject(ChangeModeFragment changeModeFragment) {
      injectChangeModeFragment(changeModeFragment);
    }

    @Override
    public void inject(ConfigurationFragment configurationFragment) {
      injectConfigurationFragment(configurationFragment);
    }

    /**
     * Fragments receive only the presenter; this one comes from the memoized provider, so every
     * SettingsFragment injected from this component shares one SettingsPresenter.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, settingsPresenterProvider.get());
      return instance;
    }

    /**
     * Same two preference handler fields as the activity-side presenters, each fetched by its own
     * null-checked call.
     */
    private ChangePlatformPresenter injectChangePlatformPresenter(ChangePlatformPresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Builds a new ChangePlatformPresenter per fragment.
     */
    private ChangePlatformFragment injectChangePlatformFragment(ChangePlatformFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getChangePlatformPresenter());
      return instance;
    }

    private ChangeLocationPresenter injectChangeLocationPresenter(ChangeLocationPresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Building the presenter performs a location lookup and a mibeza lookup before assignment.
     */
    private ChangeLocationFragment injectChangeLocationFragment(ChangeLocationFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getChangeLocationPresenter());
      return instance;
    }

    private BarcodePresenter injectBarcodePresenter(BarcodePresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * New BarcodePresenter per BarcodeFragment injection.
     */
    private BarcodeFragment injectBarcodeFragment(BarcodeFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getBarcodePresenter());
      return instance;
    }

    private DashboardPresenter injectDashboardPresenter(DashboardPresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * New DashboardPresenter per fragment; nothing is shared with MainTabPresenter.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getDashboardPresenter());
      return instance;
    }

    private SignInPresenter injectSignInPresenter(SignInPresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Fragment-side counterpart of injectSignInActivity, without the preference handler and
     * progress indicator fields.
     */
    private SignInFragment injectSignInFragment(SignInFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getSignInPresenter());
      return instance;
    }

    private TaskPresenter injectTaskPresenter(TaskPresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Each TaskFragment gets its own presenter.
     */
    private TaskFragment injectTaskFragment(TaskFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getTaskPresenter());
      return instance;
    }

    private TaskNoActionsPresenter injectTaskNoActionsPresenter(TaskNoActionsPresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Each TaskNoActionsFragment gets its own presenter and use case.
     */
    private TaskNoActionsFragment injectTaskNoActionsFragment(TaskNoActionsFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getTaskNoActionsPresenter());
      return instance;
    }

    private LogbookPresenter injectLogbookPresenter(LogbookPresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Three logbook repository lookups happen here, one per use case.
     */
    private LogbookFragment injectLogbookFragment(LogbookFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getLogbookPresenter());
      return instance;
    }

    private PeriodicTasksPresenter injectPeriodicTasksPresenter(PeriodicTasksPresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Two periodicRepository() calls happen per injection.
     */
    private PeriodicTasksFragment injectPeriodicTasksFragment(PeriodicTasksFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getPeriodicTasksPresenter());
      return instance;
    }

    private InputTextPresenter injectInputTextPresenter(InputTextPresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * InputTextPresenter is rebuilt on each injection.
     */
    private InputTextFragment injectInputTextFragment(InputTextFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getInputTextPresenter());
      return instance;
    }

    private RouteNamesPresenter injectRouteNamesPresenter(RouteNamesPresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Each RouteNamesFragment gets a new jobs-list use case through getGetJobsUseCase.
     */
    private RouteNamesFragment injectRouteNamesFragment(RouteNamesFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getRouteNamesPresenter());
      return instance;
    }

    private RoutePointsEditPresenter injectRoutePointsEditPresenter(RoutePointsEditPresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private RoutePointsEditFragment injectRoutePointsEditFragment(RoutePointsEditFragment instance
    ) {
      // Triggers three jobs repository lookups via the create, remove and edit use cases.
      BaseFragment_MembersInjector.injectMPresenter(instance, getRoutePointsEditPresenter());
      return instance;
    }

    private EditPointPresenter injectEditPointPresenter(EditPointPresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private EditPointFragment injectEditPointFragment(EditPointFragment instance) {
      // One jobs repository lookup per injection, through the create-unit use case.
      BaseFragment_MembersInjector.injectMPresenter(instance, getEditPointPresenter());
      return instance;
    }

    private CreateLogbookEntryFragment injectCreateLogbookEntryFragment(
        CreateLogbookEntryFragment instance) {
      // Reads the memoized provider, so all CreateLogbookEntryFragments from this component share
      // one presenter and the use cases it was built with.
      BaseFragment_MembersInjector.injectMPresenter(instance, createLogbookEntryPresenterProvider.get());
      return instance;
    }

    private PinCodePresenter injectPinCodePresenter(PinCodePresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private PinCodeFragment injectPinCodeFragment(PinCodeFragment instance) {
      // Building the presenter performs one authRepository() call and two mibezaRepository()
      // calls.
      BaseFragment_MembersInjector.injectMPresenter(instance, getPinCodePresenter());
      return instance;
    }

    private AccountSetupSuccessPresenter injectAccountSetupSuccessPresenter(
        AccountSetupSuccessPresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private AccountSetupSuccessFragment injectAccountSetupSuccessFragment(
        AccountSetupSuccessFragment instance) {
      // New presenter per injection.
      BaseFragment_MembersInjector.injectMPresenter(instance, getAccountSetupSuccessPresenter());
      return instance;
    }

    private TimerSimplePresenter injectTimerSimplePresenter(TimerSimplePresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private TimerSimpleFragment injectTimerSimpleFragment(TimerSimpleFragment instance) {
      // Mirrors injectTimerSimpleActivity except that no preference handler or progress indicator
      // is set on the fragment.
      BaseFragment_MembersInjector.injectMPresenter(instance, getTimerSimplePresenter());
      return instance;
    }

    private ChangeModePresenter injectChangeModePresenter(ChangeModePresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private ChangeModeFragment injectChangeModeFragment(ChangeModeFragment instance) {
      // Two jobs-related use cases, each with its own repository lookup, are built per injection.
      BaseFragment_MembersInjector.injectMPresenter(instance, getChangeModePresenter());
      return instance;
    }

    private ConfigurationPresenter injectConfigurationPresenter(ConfigurationPresenter instance) {
      BasePresenter_MembersInjector.injectHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      BasePresenter_MembersInjector.injectMPreferenceHandler(instance, Preconditions.checkNotNull(applicationComponent.preferenceHandler(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private ConfigurationFragment injectConfigurationFragment(ConfigurationFragment instance) {
      // Last fragment injector; like the others except SettingsFragment and
      // CreateLogbookEntryFragment, it builds a new presenter each time.
      BaseFragment_MembersInjector.injectMPresenter(instance, getConfigurationPresenter());
      return instance;
    }
  }
}
