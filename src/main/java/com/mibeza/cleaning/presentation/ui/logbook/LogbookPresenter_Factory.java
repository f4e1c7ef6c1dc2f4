/*
 * Creates LogbookPresenter objects for Dagger. get() builds the presenter through its constructor
 * from the three use-case providers, then sets two PreferenceHandler members on it through
 * BasePresenter_MembersInjector. Constructor arguments come first and member injection second, so
 * those two members are not yet set while the LogbookPresenter constructor runs. Every call to
 * get() asks each of the five providers for a value again.
 */
package com.mibeza.cleaning.presentation.ui.logbook;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.domain.usecases.logbook.GetLogbookUseCase;
import com.mibeza.cleaning.domain.usecases.logbook.PatchLogbookEntryUseCase;
import com.mibeza.cleaning.domain.usecases.logbook.SendLogbookCommentUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookPresenter_Factory implements Factory<LogbookPresenter> {
  private final Provider<GetLogbookUseCase> getLogbookUseCaseProvider;

  private final Provider<SendLogbookCommentUseCase> sendLogbookCommentUseCaseProvider;

  private final Provider<PatchLogbookEntryUseCase> patchLogbookEntryUseCaseProvider;

  /**
   * Two providers of the same type are kept apart because each feeds a different member; they are
   * passed in this order to create and to the constructor.
   */
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public LogbookPresenter_Factory(Provider<GetLogbookUseCase> getLogbookUseCaseProvider,
      Provider<SendLogbookCommentUseCase> sendLogbookCommentUseCaseProvider,
      Provider<PatchLogbookEntryUseCase> patchLogbookEntryUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.getLogbookUseCaseProvider = getLogbookUseCaseProvider;
    this.sendLogbookCommentUseCaseProvider = sendLogbookCommentUseCaseProvider;
    this.patchLogbookEntryUseCaseProvider = patchLogbookEntryUseCaseProvider;
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public LogbookPresenter get() {
    LogbookPresenter instance = newInstance(getLogbookUseCaseProvider.get(), sendLogbookCommentUseCaseProvider.get(), patchLogbookEntryUseCaseProvider.get());
    // Handler members are set only after the constructor returns, so the presenter must not need
    // them during construction.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the parameters in the same order as the constructor.
   */
  public static LogbookPresenter_Factory create(Provider<GetLogbookUseCase> getLogbookUseCaseProvider,
      Provider<SendLogbookCommentUseCase> sendLogbookCommentUseCaseProvider,
      Provider<PatchLogbookEntryUseCase> patchLogbookEntryUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new LogbookPresenter_Factory(getLogbookUseCaseProvider, sendLogbookCommentUseCaseProvider, patchLogbookEntryUseCaseProvider, handlerProvider, mPreferenceHandlerProvider);
  }

  /**
   * Runs only the constructor, so a presenter built here has neither PreferenceHandler member set
   * unless a caller injects them.
   */
  public static LogbookPresenter newInstance(GetLogbookUseCase getLogbookUseCase,
      SendLogbookCommentUseCase sendLogbookCommentUseCase,
      PatchLogbookEntryUseCase patchLogbookEntryUseCase) {
    return new LogbookPresenter(getLogbookUseCase, sendLogbookCommentUseCase, patchLogbookEntryUseCase);
  }
}
