/*
 * Dagger factory for RouteManagePresenter that holds one Provider for each of the nine constructor
 * dependencies, plus two PreferenceHandler providers for members declared in BasePresenter. get()
 * builds the presenter through newInstance and then injects handler and mPreferenceHandler.
 * Because construction comes first, the constructor's unit-types request is already started before
 * either preference member is set. newInstance alone skips that member injection.
 */
package com.mibeza.cleaning.presentation.ui.routes;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.domain.usecases.routes.AddCodeToUnitUseCase;
import com.mibeza.cleaning.domain.usecases.routes.CreateNewUnitItemUseCase;
import com.mibeza.cleaning.domain.usecases.routes.EditUnitItemUseCase;
import com.mibeza.cleaning.domain.usecases.routes.GetJobByIDUseCase;
import com.mibeza.cleaning.domain.usecases.routes.GetUnitTypesUseCase;
import com.mibeza.cleaning.domain.usecases.routes.GetUnitsListUseCase;
import com.mibeza.cleaning.domain.usecases.routes.PatchJobUnitItemsUseCase;
import com.mibeza.cleaning.domain.usecases.routes.RemoveUnitUseCase;
import com.mibeza.cleaning.domain.usecases.routes.ScanCodeUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteManagePresenter_Factory implements Factory<RouteManagePresenter> {
  private final Provider<RemoveUnitUseCase> removeUnitUseCaseProvider;

  private final Provider<EditUnitItemUseCase> editUnitItemUseCaseProvider;

  private final Provider<GetUnitTypesUseCase> getUnitTypesUseCaseProvider;

  private final Provider<PatchJobUnitItemsUseCase> patchJobUnitItemsUseCaseProvider;

  private final Provider<GetUnitsListUseCase> getUnitsListUseCaseProvider;

  private final Provider<CreateNewUnitItemUseCase> createNewUnitItemUseCaseProvider;

  private final Provider<GetJobByIDUseCase> getJobByIDUseCaseProvider;

  private final Provider<AddCodeToUnitUseCase> addCodeToUnitUseCaseProvider;

  private final Provider<ScanCodeUseCase> scanCodeUseCaseProvider;

  /**
   * Feeds BasePresenter_MembersInjector.injectHandler in get().
   */
  private final Provider<PreferenceHandler> handlerProvider;

  /**
   * Feeds BasePresenter_MembersInjector.injectMPreferenceHandler in get(); it is a separate
   * provider from handlerProvider even though both yield PreferenceHandler.
   */
  private final Provider<PreferenceHandler> mPreferenceHandlerProvider;

  /**
   * The parameter order here is the order that create passes its arguments in, so the two lists
   * must stay aligned.
   */
  public RouteManagePresenter_Factory(
      Provider<RemoveUnitUseCase> removeUnitUseCaseProvider,
      Provider<EditUnitItemUseCase> editUnitItemUseCaseProvider,
      Provider<GetUnitTypesUseCase> getUnitTypesUseCaseProvider,
      Provider<PatchJobUnitItemsUseCase> patchJobUnitItemsUseCaseProvider,
      Provider<GetUnitsListUseCase> getUnitsListUseCaseProvider,
      Provider<CreateNewUnitItemUseCase> createNewUnitItemUseCaseProvider,
      Provider<GetJobByIDUseCase> getJobByIDUseCaseProvider,
      Provider<AddCodeToUnitUseCase> addCodeToUnitUseCaseProvider,
      Provider<ScanCodeUseCase> scanCodeUseCaseProvider, Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    this.removeUnitUseCaseProvider = removeUnitUseCaseProvider;
    this.editUnitItemUseCaseProvider = editUnitItemUseCaseProvider;
    this.getUnitTypesUseCaseProvider = getUnitTypesUseCaseProvider;
    this.patchJobUnitItemsUseCaseProvider = patchJobUnitItemsUseCaseProvider;
    this.getUnitsListUseCaseProvider = getUnitsListUseCaseProvider;
    this.createNewUnitItemUseCaseProvider = createNewUnitItemUseCaseProvider;
    this.getJobByIDUseCaseProvider = getJobByIDUseCaseProvider;
    this.addCodeToUnitUseCaseProvider = addCodeToUnitUseCaseProvider;
    this.scanCodeUseCaseProvider = scanCodeUseCaseProvider;
    this.handlerProvider = handlerProvider;
    this.mPreferenceHandlerProvider = mPreferenceHandlerProvider;
  }

  @Override
  public RouteManagePresenter get() {
    // Each get() asks every provider again and builds a new presenter, and each new presenter
    // starts its own unit-types request. Whether the use cases are shared between presenters
    // depends on how those providers are scoped.
    RouteManagePresenter instance = newInstance(removeUnitUseCaseProvider.get(), editUnitItemUseCaseProvider.get(), getUnitTypesUseCaseProvider.get(), patchJobUnitItemsUseCaseProvider.get(), getUnitsListUseCaseProvider.get(), createNewUnitItemUseCaseProvider.get(), getJobByIDUseCaseProvider.get(), addCodeToUnitUseCaseProvider.get(), scanCodeUseCaseProvider.get());
    // Member injection happens only after the constructor has returned, so the constructor cannot
    // use either preference handler.
    BasePresenter_MembersInjector.injectHandler(instance, handlerProvider.get());
    BasePresenter_MembersInjector.injectMPreferenceHandler(instance, mPreferenceHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; no presenter is built until get() is called.
   */
  public static RouteManagePresenter_Factory create(
      Provider<RemoveUnitUseCase> removeUnitUseCaseProvider,
      Provider<EditUnitItemUseCase> editUnitItemUseCaseProvider,
      Provider<GetUnitTypesUseCase> getUnitTypesUseCaseProvider,
      Provider<PatchJobUnitItemsUseCase> patchJobUnitItemsUseCaseProvider,
      Provider<GetUnitsListUseCase> getUnitsListUseCaseProvider,
      Provider<CreateNewUnitItemUseCase> createNewUnitItemUseCaseProvider,
      Provider<GetJobByIDUseCase> getJobByIDUseCaseProvider,
      Provider<AddCodeToUnitUseCase> addCodeToUnitUseCaseProvider,
      Provider<ScanCodeUseCase> scanCodeUseCaseProvider, Provider<PreferenceHandler> handlerProvider,
      Provider<PreferenceHandler> mPreferenceHandlerProvider) {
    return new RouteManagePresenter_Factory(removeUnitUseCaseProvider, editUnitItemUseCaseProvider, getUnitTypesUseCaseProvider, patchJobUnitItemsUseCaseProvider, getUnitsListUseCaseProvider, createNewUnitItemUseCaseProvider, getJobByIDUseCaseProvider, addCodeToUnitUseCaseProvider, scanCodeUseCaseProvider, handlerProvider, mPreferenceHandlerProvider);
  }

  /**
   * Builds the presenter with its constructor dependencies only; handler and mPreferenceHandler
   * are injected by get(), not here.
   */
  public static RouteManagePresenter newInstance(RemoveUnitUseCase removeUnitUseCase,
      EditUnitItemUseCase editUnitItemUseCase, GetUnitTypesUseCase getUnitTypesUseCase,
      PatchJobUnitItemsUseCase patchJobUnitItemsUseCase, GetUnitsListUseCase getUnitsListUseCase,
      CreateNewUnitItemUseCase createNewUnitItemUseCase, GetJobByIDUseCase getJobByIDUseCase,
      AddCodeToUnitUseCase addCodeToUnitUseCase, ScanCodeUseCase scanCodeUseCase) {
    return new RouteManagePresenter(removeUnitUseCase, editUnitItemUseCase, getUnitTypesUseCase, patchJobUnitItemsUseCase, getUnitsListUseCase, createNewUnitItemUseCase, getJobByIDUseCase, addCodeToUnitUseCase, scanCodeUseCase);
  }
}
