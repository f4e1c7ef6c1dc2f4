/*
 * Builds TimerPresenter objects through Dagger's Factory interface. Each get() pulls the three use
 * cases from their providers and passes them to the presenter's constructor. It then hands the new
 * instance to BasePresenter_MembersInjector, which sets two PreferenceHandler members declared on
 * the base presenter. Construction has to come first because the member step works on the finished
 * instance. create() only bundles the five providers, while newInstance() builds a presenter
 * without the member step.
 */
package com.mibeza.cleaning.presentation.ui.timer;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.domain.usecases.logbook.PatchLogbookEntryUseCase;
import com.mibeza.cleaning.domain.usecases.logbook.SendLogbookCommentUseCase;
import com.mibeza.cleaning.domain.usecases.tasks.ChangeTaskStatusUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TimerPresenter_Factory implements Factory<TimerPresenter> {
  private final Provider<ChangeTaskStatusUseCase> changeTaskStatusUseCaseProvider;

  private final Provider<PatchLogbookEntryUseCase> patchLogbookEntryUseCaseProvider;

  private final Provider<SendLogbookCommentUseCase> sendLogbookCommentUseCaseProvider;

  // Both preference providers have the same type but feed different members: this one goes to
  // injectHandler, the next one to injectMPreferenceHandler.
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public TimerPresenter_Factory(
      Provider<ChangeTaskStatusUseCase> changeTaskStatusUseCaseProvider,
      Provider<PatchLogbookEntryUseCase> patchLogbookEntryUseCaseProvider,
      Provider<SendLogbookCommentUseCase> sendLogbookCommentUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.changeTaskStatusUseCaseProvider = changeTaskStatusUseCaseProvider;
    this.patchLogbookEntryUseCaseProvider = patchLogbookEntryUseCaseProvider;
    this.sendLogbookCommentUseCaseProvider = sendLogbookCommentUseCaseProvider;
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public TimerPresenter get() {
    // Every call asks each provider again and constructs a new presenter, so two get() calls never
    // return the same object.
    TimerPresenter instance = newInstance(changeTaskStatusUseCaseProvider.get(), patchLogbookEntryUseCaseProvider.get(), sendLogbookCommentUseCaseProvider.get());
    // Members are set only after the constructor returns, handler first and then
    // mPreferenceHandler.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  public static TimerPresenter_Factory create(
      Provider<ChangeTaskStatusUseCase> changeTaskStatusUseCaseProvider,
      Provider<PatchLogbookEntryUseCase> patchLogbookEntryUseCaseProvider,
      Provider<SendLogbookCommentUseCase> sendLogbookCommentUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new TimerPresenter_Factory(changeTaskStatusUseCaseProvider, patchLogbookEntryUseCaseProvider, sendLogbookCommentUseCaseProvider, handlerProvider, mPreferenceHandlerProvider);
  }

  // Calls the constructor alone, so the two preference members stay unset unless the caller
  // injects them the way get() does.
  public static TimerPresenter newInstance(
      ChangeTaskStatusUseCase changeTaskStatusUseCase,
      PatchLogbookEntryUseCase patchLogbookEntryUseCase,
      SendLogbookCommentUseCase sendLogbookCommentUseCase) {
    return new TimerPresenter(changeTaskStatusUseCase, patchLogbookEntryUseCase, sendLogbookCommentUseCase);
  }
}
