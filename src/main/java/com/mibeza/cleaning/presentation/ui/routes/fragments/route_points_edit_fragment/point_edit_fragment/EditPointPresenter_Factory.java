/*
 * Dagger factory for EditPointPresenter. get() builds the presenter from a
 * CreateNewUnitItemUseCase taken from its provider. It then injects handler and mPreferenceHandler
 * into the BasePresenter part through BasePresenter_MembersInjector. Each get() reads all three
 * providers again. The handlers exist only after construction, never inside the constructor.
 */
package com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment.point_edit_fragment;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.domain.usecases.routes.CreateNewUnitItemUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPointPresenter_Factory implements Factory<EditPointPresenter> {
  private final Provider<CreateNewUnitItemUseCase> createNewUnitItemUseCaseProvider;

  private final Provider<PreferenceHandler> handlerProvider;

  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  public EditPointPresenter_Factory(
      Provider<CreateNewUnitItemUseCase> createNewUnitItemUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.createNewUnitItemUseCaseProvider = createNewUnitItemUseCaseProvider;
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public EditPointPresenter get() {
    EditPointPresenter instance = newInstance(createNewUnitItemUseCaseProvider.get());
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  public static EditPointPresenter_Factory create(
      Provider<CreateNewUnitItemUseCase> createNewUnitItemUseCaseProvider,
      Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new EditPointPresenter_Factory(
        createNewUnitItemUseCaseProvider, handlerProvider, mPreferenceHandlerProvider);
  }

  /**
   * Constructor call alone; the result lacks both base handler fields until something injects
   * them, as get() does.
   */
  public static EditPointPresenter newInstance(
      CreateNewUnitItemUseCase createNewUnitItemUseCase) {
    return new EditPointPresenter(createNewUnitItemUseCase);
  }
}
