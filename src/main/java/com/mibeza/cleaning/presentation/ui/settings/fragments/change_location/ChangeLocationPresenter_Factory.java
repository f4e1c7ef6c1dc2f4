/*
 * Builds ChangeLocationPresenter for Dagger. get creates the presenter from the two use-case
 * providers and then fills its two PreferenceHandler fields inherited from BasePresenter. Both
 * handler providers have the same type but feed different fields, so their order in the
 * constructor and in create must match.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.change_location;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.domain.usecases.mibeza.GetMibezaSettingsUseCase;
import com.mibeza.cleaning.domain.usecases.location.GetLocationsUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeLocationPresenter_Factory implements Factory<ChangeLocationPresenter> {
    private final Provider<GetLocationsUseCase> getLocationsUseCaseProvider;

    private final Provider<GetMibezaSettingsUseCase> getMibezaSettingsUseCaseProvider;

    private final Provider<PreferenceHandler> handlerProvider;

    private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

    public ChangeLocationPresenter_Factory(
            Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
            Provider<GetMibezaSettingsUseCase> getMibezaSettingsUseCaseProvider,
            Provider<PreferenceHandler> handlerProvider,
            Provider<PreferenceHandler> mPreferenceHandlerProvider) {
        this.getLocationsUseCaseProvider = getLocationsUseCaseProvider;
        this.getMibezaSettingsUseCaseProvider = getMibezaSettingsUseCaseProvider;
        this.handlerProvider = handlerProvider;
        this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
    }

    @Override
    public ChangeLocationPresenter get() {
        // Construction comes first and field injection second, so neither handler is set while the
        // constructor runs, and nothing done in the constructor can rely on them.
        ChangeLocationPresenter instance =
                newInstance(
                        getLocationsUseCaseProvider.get(), getMibezaSettingsUseCaseProvider.get());
        // handlerProvider goes to the handler field and mPreferenceHandlerProvider to
        // mPreferenceHandler; swapping the arguments would swap the objects the presenter sees.
        BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
        BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
        return instance;
    }

    public static ChangeLocationPresenter_Factory create(
            Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
            Provider<GetMibezaSettingsUseCase> getMibezaSettingsUseCaseProvider,
            Provider<PreferenceHandler> handlerProvider,
            Provider<PreferenceHandler> mPreferenceHandlerProvider) {
        return new ChangeLocationPresenter_Factory(
                getLocationsUseCaseProvider,
                getMibezaSettingsUseCaseProvider,
                handlerProvider,
                mPreferenceHandlerProvider);
    }

    /**
     * Returns a bare presenter with no handlers injected, so a caller using it directly must
     * inject them itself, for example through ChangeLocationPresenter_MembersInjector.
     */
    public static ChangeLocationPresenter newInstance(
            GetLocationsUseCase getLocationsUseCase,
            GetMibezaSettingsUseCase getMibezaSettingsUseCase) {
        return new ChangeLocationPresenter(getLocationsUseCase, getMibezaSettingsUseCase);
    }
}
