/*
 * Supplies a ChangeLocationFragment with its presenter. Each injectMembers call takes one
 * presenter from the provider and stores it through the BaseFragment injector, so Dagger fills the
 * fragment's presenter field rather than the fragment itself.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.change_location;

import com.mibeza.cleaning.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLocationFragment_MembersInjector implements MembersInjector<ChangeLocationFragment> {
    private final Provider<ChangeLocationPresenter> mPresenterProvider;

    public ChangeLocationFragment_MembersInjector(Provider<ChangeLocationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChangeLocationFragment> create(
            Provider<ChangeLocationPresenter> mPresenterProvider) {
        return new ChangeLocationFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChangeLocationFragment instance) {
        // get is called on every injection; whether that yields a new presenter or a shared one
        // depends on how the provider is bound.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
