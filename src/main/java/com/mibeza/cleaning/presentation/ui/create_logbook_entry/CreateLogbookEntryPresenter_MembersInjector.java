/*
 * Sets the two PreferenceHandler fields inherited from BasePresenter on an existing
 * CreateLogbookEntryPresenter. It uses the same BasePresenter_MembersInjector calls as
 * CreateLogbookEntryPresenter_Factory.get. Each injectMembers call queries both Providers again,
 * so a provider that creates new objects gives fresh handlers per injection. create is a static
 * wrapper for the constructor.
 */
package com.mibeza.cleaning.presentation.ui.create_logbook_entry;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateLogbookEntryPresenter_MembersInjector implements MembersInjector<CreateLogbookEntryPresenter> {
  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public CreateLogbookEntryPresenter_MembersInjector(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  public static MembersInjector<CreateLogbookEntryPresenter> create(
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new CreateLogbookEntryPresenter_MembersInjector(handlerProvider, mPreferenceHandlerProvider);
  }

  @Override
  public void injectMembers(CreateLogbookEntryPresenter instance) {
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
  }
}
