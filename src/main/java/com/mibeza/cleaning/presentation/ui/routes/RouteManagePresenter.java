/*
 * Presenter for a route-management screen, holding the current location's units, the unit types
 * and the selected job, and turning view actions into use-case calls whose results return through
 * DefaultSingleObserver subclasses. Unit types are requested once, from the constructor. Edits
 * chain through setNewUnitToCurrentJob into a job patch, which then stores the returned job,
 * advances the view and reloads the units. Creating a point with a code chains into addCodeToUnit,
 * which reloads the units and only then reports the new unit to the caller. Most result handlers
 * return early when no view is attached, while the onStart handlers call getView() without that
 * check.
 */
package com.mibeza.cleaning.presentation.ui.routes;

import android.util.Log;

import com.mibeza.cleaning.data.models.scan.ScanResponse;
import com.mibeza.cleaning.data.network.exceptions.exception.RetrofitException;
import com.mibeza.cleaning.data.network.models.request.file_request.FileRequest;
import com.mibeza.cleaning.data.network.models.response.routes.CreateJobResponse;
import com.mibeza.cleaning.data.network.models.response.routes.GetUnitsResponse;
import com.mibeza.cleaning.data.network.models.response.routes.JobItem;
import com.mibeza.cleaning.data.network.models.response.routes.UnitItem;
import com.mibeza.cleaning.data.network.models.response.routes.UnitType;
import com.mibeza.cleaning.data.network.models.response.routes.UnitTypesResponse;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;
import com.mibeza.cleaning.domain.usecases.routes.AddCodeToUnitUseCase;
import com.mibeza.cleaning.domain.usecases.routes.CreateNewUnitItemUseCase;
import com.mibeza.cleaning.domain.usecases.routes.EditUnitItemUseCase;
import com.mibeza.cleaning.domain.usecases.routes.GetJobByIDUseCase;
import com.mibeza.cleaning.domain.usecases.routes.GetUnitTypesUseCase;
import com.mibeza.cleaning.domain.usecases.routes.GetUnitsListUseCase;
import com.mibeza.cleaning.domain.usecases.routes.PatchJobUnitItemsUseCase;
import com.mibeza.cleaning.domain.usecases.routes.RemoveUnitUseCase;
import com.mibeza.cleaning.domain.usecases.routes.ScanCodeUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RouteManagePresenter extends BasePresenter<RouteManageView> {

    ScanCodeUseCase scanCodeUseCase;
    EditUnitItemUseCase editUnitItemUseCase;
    RemoveUnitUseCase removeUnitUseCase;
    AddCodeToUnitUseCase addCodeToUnitUseCase;
    /**
     * Replaced as a whole, not merged, by GetUnitsListSubscriber on each reload, so a list
     * obtained earlier from getLocationUnits keeps its old contents after a refresh.
     */
    private List<UnitItem> locationUnits = new ArrayList<>();
    /**
     * Empty until the constructor's unit-types request succeeds, and left empty if that request
     * fails.
     */
    private List<UnitType> unitTypesList = new ArrayList<>();
    /**
     * Null until set directly, by a fetched job, by a removal response or by a job patch;
     * setNewUnitToCurrentJob does nothing while it is null.
     */
    private JobItem selectedJobItem;
    GetUnitTypesUseCase getUnitTypesUseCase;
    PatchJobUnitItemsUseCase patchJobUnitItemsUseCase;
    GetUnitsListUseCase getUnitsListUseCase;
    CreateNewUnitItemUseCase createNewUnitItemUseCase;
    GetJobByIDUseCase getJobByIDUseCase;
    /**
     * createNewPoint sets this, and each NewUnitItemSubscriber keeps the value it had when its
     * request started, so overlapping creations each attach their own code.
     */
    private String codeToAdd;

    @Inject
    public RouteManagePresenter(RemoveUnitUseCase removeUnitUseCase, EditUnitItemUseCase editUnitItemUseCase,
                                GetUnitTypesUseCase getUnitTypesUseCase, PatchJobUnitItemsUseCase patchJobUnitItemsUseCase,
                                GetUnitsListUseCase getUnitsListUseCase, CreateNewUnitItemUseCase createNewUnitItemUseCase,
                                GetJobByIDUseCase getJobByIDUseCase, AddCodeToUnitUseCase addCodeToUnitUseCase,
                                ScanCodeUseCase scanCodeUseCase) {

        this.scanCodeUseCase = scanCodeUseCase;
        this.editUnitItemUseCase = editUnitItemUseCase;
        this.removeUnitUseCase = removeUnitUseCase;
        this.addCodeToUnitUseCase = addCodeToUnitUseCase;
        this.getUnitTypesUseCase = getUnitTypesUseCase;
        // Started before any view is attached; GetUnitTypesSubscriber only stores data and never
        // touches the view, so running this early is harmless.
        addDisposable(getUnitTypesUseCase.execute(new GetUnitTypesSubscriber()));
        this.patchJobUnitItemsUseCase = patchJobUnitItemsUseCase;
        this.getUnitsListUseCase = getUnitsListUseCase;
        this.createNewUnitItemUseCase = createNewUnitItemUseCase;
        this.getJobByIDUseCase = getJobByIDUseCase;
    }

    public List<UnitItem> getLocationUnits() {
        return locationUnits;
    }

    protected void requestLocationUnits() {
        // The location id is read directly, so a current location must already be set when this
        // runs.
        addDisposable(getUnitsListUseCase.with(getCurrentLocation().getId()).execute(new GetUnitsListSubscriber()));
    }

    public List<UnitType> getUnitTypes() {
        return unitTypesList;
    }

    public void setNewUnitToCurrentJob(UnitItem unitItem) {
        // With no selected job the edited unit is just not linked, and the view is never told.
        if (selectedJobItem == null) return;
        addDisposable(patchJobUnitItemsUseCase.with(selectedJobItem.getId(), unitItem.getId()).execute(new PatchJobUnitItemSubscriber()));
    }

    public JobItem getSelectedJobItem() {
        return selectedJobItem;
    }

    public void setSelectedJobItem(JobItem selectedJobItem) {
        this.selectedJobItem = selectedJobItem;
    }

    public void getSelectedJobById(JobItem selectedJobItem, OnServerResponseCallback<JobItem> callback) {
        // Only the id of the passed job is used; selectedJobItem is replaced by the server's copy
        // when GetJobByJobIdSubscriber succeeds.
        addDisposable(getJobByIDUseCase.with(selectedJobItem.getId()).execute(new GetJobByJobIdSubscriber(callback)));
    }

    public void editUnitItem(UnitItem unitItem) {
        // This overwrites the caller's own UnitItem, so the edit is always sent for the current
        // location, whatever location the item had before.
        unitItem.setLocationId(getCurrentLocation().getId());
        addDisposable(editUnitItemUseCase.with(unitItem).execute(new EditUnitItemSubscriber()));
    }

    public void removeUnit(String jobId, String unitId, OnServerResponseCallback<JobItem> onServerResponseCallback) {
        // Both a success body and a no-content reply trigger a units reload; see
        // RemoveUnitSubscriber.
        addDisposable(removeUnitUseCase.with(jobId, unitId).execute(new RemoveUnitSubscriber(onServerResponseCallback)));
    }


    /**
     * A found code ends in showCodeAlreadyAssigned with a unit built from the scan. A not-found
     * code ends in showCodeNotAssignedYet with the raw code. Any other error only ends the
     * progress, after the DefaultSingleObserver handling.
     */
    public void scanCode(String code) {
        addDisposable(scanCodeUseCase.with(code).execute(new DefaultSingleObserver<ScanResponse>() {
            @Override
            protected void onStart() {
                getView().showProgress(true);
            }

            @Override
            public void handleNotFound(String errorMessage) {
                super.handleNotFound(errorMessage);
                if (!isViewAttached()) return;
                getView().showProgress(false);
                getView().showCodeNotAssignedYet(code);
            }

            @Override
            public void onSuccess(ScanResponse scanResponse) {
                super.onSuccess(scanResponse);
                if (!isViewAttached()) return;
                getView().showProgress(false);
                // The unit id is the "unitId" entry of getObjectIds. The unit is
                // placed in the current location, not in the location it was scanned from.
                UnitItem unit = new UnitItem(scanResponse.getObjectIds().get("unitId"), scanResponse.getObjectName(), getCurrentLocation().getId());

                getView().showCodeAlreadyAssigned(unit);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isViewAttached()) return;
                getView().showProgress(false);
            }
        }));
    }

    public void createNewPoint(String locationId, String pointName, String typeId, String code, FileRequest file, OnServerResponseCallback<UnitItem> callback) {
        // This must run before the subscriber below is built, because NewUnitItemSubscriber copies
        // codeToAdd in its field initializer at construction.
        codeToAdd = code;
        addDisposable(createNewUnitItemUseCase
                .with(locationId, pointName, typeId, code, file)
                .execute(new NewUnitItemSubscriber(callback)));
    }

    /**
     * On success the units are reloaded before the callback gets the unit. Errors are only logged,
     * so the callback never hears of them, and a detached view skips both the reload and the
     * callback.
     */
    public void addCodeToUnit(String locationId, String unitId, String code, OnServerResponseCallback callback) {
        addDisposable(addCodeToUnitUseCase
                .with(locationId, unitId, code)
                .execute(new DefaultSingleObserver<UnitItem>() {
                    @Override
                    public void onSuccess(UnitItem unitItem) {
                        super.onSuccess(unitItem);
                        if (!isViewAttached()) return;
                        Log.d("TAG", "Job was created: " + unitItem.getName());
                        requestLocationUnits();
                        if (callback != null) callback.onSuccess(unitItem);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("CREATION_ERROR: ", e.toString());
                    }
                }));
    }

    /**
     * A successful edit continues into setNewUnitToCurrentJob, which links the edited unit to the
     * selected job.
     */
    private class EditUnitItemSubscriber extends DefaultSingleObserver<UnitItem> {
        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onSuccess(UnitItem unitItem) {
            super.onSuccess(unitItem);
            if (!isViewAttached()) return;
            getView().showProgress(false);
            setNewUnitToCurrentJob(unitItem);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isViewAttached()) return;
            getView().showProgress(false);
            Log.e("EDIT_ITEM_ERROR", e.toString());
        }
    }

    private class GetUnitsListSubscriber extends DefaultSingleObserver<GetUnitsResponse> {
        @Override
        public void onSuccess(GetUnitsResponse getUnitsResponse) {
            super.onSuccess(getUnitsResponse);
            // Stored even when no view is attached, since nothing here touches the view.
            locationUnits = getUnitsResponse.getData();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("GET_UNITTS_ERROR", e.toString());
            e.printStackTrace();
        }
    }

    private class GetUnitTypesSubscriber extends DefaultSingleObserver<UnitTypesResponse> {
        @Override
        public void onSuccess(UnitTypesResponse unitTypesResponse) {
            super.onSuccess(unitTypesResponse);
            unitTypesList = unitTypesResponse.getData();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("GET_TYPES_ERROR", e.toString());
        }
    }

    /**
     * Forwards the job lookup to the caller's callback after keeping the returned job as the
     * selection.
     */
    private class GetJobByJobIdSubscriber extends DefaultSingleObserver<JobItem> {
        OnServerResponseCallback<JobItem> callback;

        public GetJobByJobIdSubscriber(OnServerResponseCallback<JobItem> callback) {
            this.callback = callback;
        }

        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onSuccess(JobItem jobItem) {
            super.onSuccess(jobItem);
            if (!isViewAttached()) return;
            getView().showProgress(false);
            // Set before the callback so that code inside the callback reads the new job from
            // getSelectedJobItem.
            selectedJobItem = jobItem;
            if (callback != null) callback.onSuccess(jobItem);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isViewAttached()) return;
            getView().showProgress(false);
            if (callback != null) callback.onError(e);
            Log.e("GET_JOB_ERROR", e.toString());
        }
    }

    private class RemoveUnitSubscriber extends DefaultSingleObserver<JobItem> {
        private OnServerResponseCallback<JobItem> onServerResponseCallback;

        public RemoveUnitSubscriber(OnServerResponseCallback<JobItem> onServerResponseCallback) {

            this.onServerResponseCallback = onServerResponseCallback;
        }

        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onSuccess(JobItem jobItem) {
            super.onSuccess(jobItem);
            if (!isViewAttached()) return;
            getView().showProgress(false);
            // The response job replaces the selection, so the selection already shows the unit as
            // removed.
            selectedJobItem = jobItem;
            requestLocationUnits();
            if (onServerResponseCallback != null) onServerResponseCallback.onSuccess(jobItem);
        }

        @Override
        public void handleNoContent() {
            super.handleNoContent();
            requestLocationUnits();
            if (onServerResponseCallback != null) onServerResponseCallback.onSuccess(null);

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isViewAttached()) return;
            getView().showProgress(false);
            Log.e("REMOVE_ERROR", e.toString());
            if (onServerResponseCallback != null) onServerResponseCallback.onError(e);
        }
    }

    private class NewUnitItemSubscriber extends DefaultSingleObserver<UnitItem> {
        private final OnServerResponseCallback<UnitItem> callback;
        /**
         * Captured once, when the subscriber is built, so a later createNewPoint call changing
         * codeToAdd does not affect this request.
         */
        private final String code = codeToAdd;

        public NewUnitItemSubscriber(OnServerResponseCallback<UnitItem> callback) {
            this.callback = callback;
        }

        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onSuccess(UnitItem unitItem) {
            super.onSuccess(unitItem);
            if (!isViewAttached()) return;
            getView().showProgress(false);
            // With no code the flow stops here and the callback is never called. With code "A1",
            // addCodeToUnit attaches "A1" to the new unit id, and the callback fires only after
            // that succeeds.
            if (code == null) return;
            // The code is attached under the current location's id, not the locationId that was
            // passed to createNewPoint.
            addCodeToUnit(getCurrentLocation().getId(), unitItem.getId(), code, callback);
        }

        @Override
        public void handleNoContent() {
            super.handleNoContent();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isViewAttached()) return;
            getView().showProgress(false);
            Log.e("CREATION_ERROR: ", e.toString());
        }

        @Override
        public void handleConflictResponse() {
            super.handleConflictResponse();
            if (!isViewAttached()) return;
            // The conflict is shown as a fixed message; the progress state is left as the handler
            // found it.
            getView().showError("This unit is already part of another job. Please choose a different room.");
        }

        @Override
        public void handleNotFound(String errorMessage) {
            super.handleNotFound(errorMessage);
            if (!isViewAttached()) return;
            Log.d("TAG", errorMessage);
            // The error text from the not-found reply is shown to the user as it is.
            getView().showError(errorMessage);
            Log.e("NETWORK_NOT_FOUND: ", errorMessage);
        }

        @Override
        public void handleNetworkError(RetrofitException retrofitException) {
            super.handleNetworkError(retrofitException);
            if (!isViewAttached()) return;
            getView().showProgress(false);
            Log.e("NETWORK_ERROR_HANDLE: ", retrofitException.toString());
        }
    }

    /**
     * After a successful patch the returned job becomes the selection, then the view moves on and
     * the units are reloaded, in that order.
     */
    private class PatchJobUnitItemSubscriber extends DefaultSingleObserver<CreateJobResponse> {
        @Override
        public void onSuccess(CreateJobResponse createJobResponse) {
            super.onSuccess(createJobResponse);
            if (!isViewAttached()) return;
            Log.d("TAG:", "patched");
            setSelectedJobItem(createJobResponse.getData());
            getView().setupNextStepView();
            requestLocationUnits();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("ADD_ITEM_ERROR", "onError: " + e.toString());
        }

        @Override
        public void handleConflictResponse() {
            super.handleConflictResponse();
            if (!isViewAttached()) return;
            getView().showError("This unit is already part of another job. Please choose a different room.");
        }
    }


    /**
     * Result hook for the caller. onSuccess may receive null when a removal returns no content.
     */
    public interface OnServerResponseCallback<T> {
        void onSuccess(T body);

        void onError(Throwable e);
    }
}
