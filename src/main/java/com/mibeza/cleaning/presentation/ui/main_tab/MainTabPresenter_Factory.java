/*
 * Builds MainTabPresenter for Dagger in two steps: first the six use cases go through the
 * constructor, then two PreferenceHandler values are set on the new object through
 * BasePresenter_MembersInjector. The eight providers are only stored when the factory is made, and
 * get() asks each of them for a value, so each call to get() constructs a new presenter from what
 * the providers return at that moment. create wraps providers into a factory, while newInstance
 * builds from ready values and does no member injection.
 */
package com.mibeza.cleaning.presentation.ui.main_tab;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.domain.usecases.dashboard.ChangeDashboardStatusUseCase;
import com.mibeza.cleaning.domain.usecases.dashboard.GetDashboardUseCase;
import com.mibeza.cleaning.domain.usecases.routes.GetJobsUseCase;
import com.mibeza.cleaning.domain.usecases.tasks.ChangeTaskActionStatusUseCase;
import com.mibeza.cleaning.domain.usecases.tasks.GetTaskByIdUseCase;
import com.mibeza.cleaning.domain.usecases.user.GetUserUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Lets a Dagger component obtain a MainTabPresenter without knowing its constructor or the
 * base-class fields it needs.
 */
public final class MainTabPresenter_Factory implements Factory<MainTabPresenter> {
  /**
   * Providers are kept unresolved, so no dependency is fetched until get() runs.
   */
  private final Provider<GetDashboardUseCase> getDashboardUseCaseProvider;

  private final Provider<GetTaskByIdUseCase> getTaskByIdUseCaseProvider;

  private final Provider<ChangeTaskActionStatusUseCase> changeTaskActionStatusUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetJobsUseCase> getJobsUseCaseProvider;

  private final Provider<ChangeDashboardStatusUseCase> changeDashboardStatusUseCaseProvider;

  /**
   * handlerProvider and mPreferenceHandlerProvider have the same type, so swapping them would
   * still compile: the first feeds injectHandler and the second feeds injectMPreferenceHandler.
   * Whether they yield the same object depends on the providers passed in.
   */
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public MainTabPresenter_Factory(
      Provider<GetDashboardUseCase> getDashboardUseCaseProvider,
      Provider<GetTaskByIdUseCase> getTaskByIdUseCaseProvider,
      Provider<ChangeTaskActionStatusUseCase> changeTaskActionStatusUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetJobsUseCase> getJobsUseCaseProvider,
      Provider<ChangeDashboardStatusUseCase> changeDashboardStatusUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.getDashboardUseCaseProvider = getDashboardUseCaseProvider;
    this.getTaskByIdUseCaseProvider = getTaskByIdUseCaseProvider;
    this.changeTaskActionStatusUseCaseProvider = changeTaskActionStatusUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getJobsUseCaseProvider = getJobsUseCaseProvider;
    this.changeDashboardStatusUseCaseProvider = changeDashboardStatusUseCaseProvider;
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public MainTabPresenter get() {
    // Argument order must follow MainTabPresenter's constructor. Because every parameter type
    // differs, a mismatch fails to compile rather than silently swapping use cases.
    MainTabPresenter instance =
        newInstance(
            getDashboardUseCaseProvider.get(),
            getTaskByIdUseCaseProvider.get(),
            changeTaskActionStatusUseCaseProvider.get(),
            getUserUseCaseProvider.get(),
            getJobsUseCaseProvider.get(),
            changeDashboardStatusUseCaseProvider.get());
    // Member injection can only run on an existing object, so the two PreferenceHandler fields are
    // not yet set by this path while MainTabPresenter's constructor runs.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(
        instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and resolves nothing, so a provider that fails does so at get() and
   * not here.
   */
  public static MainTabPresenter_Factory create(
      Provider<GetDashboardUseCase> getDashboardUseCaseProvider,
      Provider<GetTaskByIdUseCase> getTaskByIdUseCaseProvider,
      Provider<ChangeTaskActionStatusUseCase> changeTaskActionStatusUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetJobsUseCase> getJobsUseCaseProvider,
      Provider<ChangeDashboardStatusUseCase> changeDashboardStatusUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new MainTabPresenter_Factory(
        getDashboardUseCaseProvider,
        getTaskByIdUseCaseProvider,
        changeTaskActionStatusUseCaseProvider,
        getUserUseCaseProvider,
        getJobsUseCaseProvider,
        changeDashboardStatusUseCaseProvider,
        handlerProvider,
        mPreferenceHandlerProvider);
  }

  /**
   * Builds the presenter without the two PreferenceHandler members; a caller using this alone must
   * inject them separately, for example with MainTabPresenter_MembersInjector.
   */
  public static MainTabPresenter newInstance(
      GetDashboardUseCase getDashboardUseCase,
      GetTaskByIdUseCase getTaskByIdUseCase,
      ChangeTaskActionStatusUseCase changeTaskActionStatusUseCase,
      GetUserUseCase getUserUseCase,
      GetJobsUseCase getJobsUseCase,
      ChangeDashboardStatusUseCase changeDashboardStatusUseCase) {
    return new MainTabPresenter(
        getDashboardUseCase,
        getTaskByIdUseCase,
        changeTaskActionStatusUseCase,
        getUserUseCase,
        getJobsUseCase,
        changeDashboardStatusUseCase);
  }
}
