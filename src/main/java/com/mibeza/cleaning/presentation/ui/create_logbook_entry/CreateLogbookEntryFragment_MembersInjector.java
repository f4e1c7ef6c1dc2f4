/*
 * Fills the fragment's presenter field from a Provider: injectMembers asks mPresenterProvider for
 * a CreateLogbookEntryPresenter and stores it through
 * BaseFragment_MembersInjector.injectMPresenter, while create is a static shortcut for the
 * constructor.
 */
package com.mibeza.cleaning.presentation.ui.create_logbook_entry;

import com.mibeza.cleaning.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateLogbookEntryFragment_MembersInjector implements MembersInjector<CreateLogbookEntryFragment> {
  private final Provider<CreateLogbookEntryPresenter> mPresenterProvider;

  public CreateLogbookEntryFragment_MembersInjector(
      Provider<CreateLogbookEntryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateLogbookEntryFragment> create(
      Provider<CreateLogbookEntryPresenter> mPresenterProvider) {
    return new CreateLogbookEntryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateLogbookEntryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
