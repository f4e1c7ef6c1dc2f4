/*
 * Builds a CreateLogbookEntryPresenter for the dependency graph. Each get() call creates a new
 * presenter through the constructor, passing the two use cases. It then sets the two
 * PreferenceHandler fields declared on BasePresenter through BasePresenter_MembersInjector. The
 * four Providers are kept from construction and queried again on every get(). newInstance covers
 * only constructor injection, so a presenter made by it alone lacks the handler fields; create is
 * a static wrapper for the constructor.
 */
package com.mibeza.cleaning.presentation.ui.create_logbook_entry;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.domain.usecases.location.GetUnitsFlattenedUseCase;
import com.mibeza.cleaning.domain.usecases.logbook.CreateLogbookEntryUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateLogbookEntryPresenter_Factory implements Factory<CreateLogbookEntryPresenter> {
  private final Provider<GetUnitsFlattenedUseCase> getUnitsUseCaseProvider;

  private final Provider<CreateLogbookEntryUseCase> createLogbookEntryUseCaseProvider;

  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public CreateLogbookEntryPresenter_Factory(
      Provider<GetUnitsFlattenedUseCase> getUnitsUseCaseProvider,
      Provider<CreateLogbookEntryUseCase> createLogbookEntryUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.getUnitsUseCaseProvider = getUnitsUseCaseProvider;
    this.createLogbookEntryUseCaseProvider = createLogbookEntryUseCaseProvider;
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public CreateLogbookEntryPresenter get() {
    // Constructor injection comes first, because the field injection below needs an existing
    // instance.
    CreateLogbookEntryPresenter instance = newInstance(getUnitsUseCaseProvider.get(), createLogbookEntryUseCaseProvider.get());
    // handlerProvider and mPreferenceHandlerProvider both supply PreferenceHandler but feed two
    // separate fields.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  public static CreateLogbookEntryPresenter_Factory create(
      Provider<GetUnitsFlattenedUseCase> getUnitsUseCaseProvider,
      Provider<CreateLogbookEntryUseCase> createLogbookEntryUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new CreateLogbookEntryPresenter_Factory(getUnitsUseCaseProvider, createLogbookEntryUseCaseProvider, handlerProvider, mPreferenceHandlerProvider);
  }

  public static CreateLogbookEntryPresenter newInstance(GetUnitsFlattenedUseCase getUnitsUseCase,
      CreateLogbookEntryUseCase createLogbookEntryUseCase) {
    return new CreateLogbookEntryPresenter(getUnitsUseCase, createLogbookEntryUseCase);
  }
}
