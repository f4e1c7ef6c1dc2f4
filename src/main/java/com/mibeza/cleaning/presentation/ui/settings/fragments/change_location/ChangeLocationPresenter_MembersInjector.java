/*
 * Fills the two PreferenceHandler fields of an already constructed ChangeLocationPresenter, one
 * from each provider, using the same BasePresenter injector calls as the factory. It performs only
 * the field step, for a presenter built elsewhere.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.change_location;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLocationPresenter_MembersInjector implements MembersInjector<ChangeLocationPresenter> {
    private final Provider<PreferenceHandler> handlerProvider;

    private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

    public ChangeLocationPresenter_MembersInjector(
            Provider<PreferenceHandler> handlerProvider,
            Provider<PreferenceHandler> mPreferenceHandlerProvider) {
        this.handlerProvider = handlerProvider;
        this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
    }

    public static MembersInjector<ChangeLocationPresenter> create(
            Provider<PreferenceHandler> handlerProvider,
            Provider<PreferenceHandler> mPreferenceHandlerProvider) {
        return new ChangeLocationPresenter_MembersInjector(handlerProvider, mPreferenceHandlerProvider);
    }

    @Override
    public void injectMembers(ChangeLocationPresenter instance) {
        // The handler field is set before mPreferenceHandler, the same order the factory uses, and
        // each provider's get is called once per injection.
        BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
        BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    }
}
