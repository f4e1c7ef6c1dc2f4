/*
 * Runs the create, rename and remove-route calls for the route edit screen and reports results to
 * its view. Create and edit share one subscriber that shows progress, selects the returned job and
 * asks the view to rebuild around it. Removal closes the screen whether it succeeds or fails.
 * selectedJobItem is set by the fragment in setupView and read by its buttons and rows.
 */
package com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment;

import android.util.Log;

import com.mibeza.cleaning.data.network.exceptions.exception.RetrofitException;
import com.mibeza.cleaning.data.network.models.response.routes.JobItem;
import com.mibeza.cleaning.domain.base.DefaultCompletableObserver;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;
import com.mibeza.cleaning.domain.usecases.routes.CreateNewJobUseCase;
import com.mibeza.cleaning.domain.usecases.routes.EditJobUseCase;
import com.mibeza.cleaning.domain.usecases.routes.RemoveRouteUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import javax.inject.Inject;

public class RoutePointsEditPresenter extends BasePresenter<RoutePointsEditView> {

    CreateNewJobUseCase createNewJobUseCase;
    RemoveRouteUseCase removeRouteUseCase;
    EditJobUseCase editJobUseCase;

    /**
     * Null when the screen opens without a job; the fragment then offers to name and create one.
     */
    private JobItem selectedJobItem;

    @Inject
    public RoutePointsEditPresenter(CreateNewJobUseCase createNewJobUseCase,
                                    RemoveRouteUseCase removeRouteUseCase,
                                    EditJobUseCase editJobUseCase) {
        this.createNewJobUseCase = createNewJobUseCase;
        this.removeRouteUseCase = removeRouteUseCase;
        this.editJobUseCase = editJobUseCase;
    }

    public void createNewName(String name) {
        // The new job is tied to the current location from the base presenter.
        addDisposable(createNewJobUseCase.with(name, getCurrentLocation().getId()).execute(new NewJobSubscriber()));
    }

    /**
     * A null startUnitId only renames; the row's edit menu passes a unit ID to make that unit the
     * start.
     */
    public void editJob(String id, String name, String startUnitId) {
        addDisposable(editJobUseCase.with(id, name, getCurrentLocation().getId(), startUnitId).execute(new NewJobSubscriber()));
    }

    protected void setSelectedJobItem(JobItem jobItem) {
        selectedJobItem = jobItem;
    }

    public JobItem getSelectedJobItem() {
        return selectedJobItem;
    }

    public void removeRoute(String id) {
        addDisposable(removeRouteUseCase.with(id).execute(new RemoveRouteSubscriber()));
    }

    /**
     * Completion and error both hide progress and close the view, so the user leaves the screen
     * either way.
     */
    private class RemoveRouteSubscriber extends DefaultCompletableObserver {
        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (isViewAttached()) {
                getView().showProgress(false);
                getView().closeView();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (isViewAttached()) {
                getView().showProgress(false);
                getView().closeView();
                Log.e("REMOVE_ERROR", e.toString());
            }
        }
    }

    /**
     * Shared by createNewName and editJob, so both end the same way.
     */
    private class NewJobSubscriber extends DefaultSingleObserver<JobItem> {
        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onSuccess(JobItem jobItem) {
            super.onSuccess(jobItem);
            if (isViewAttached()) {
                getView().showProgress(false);
                Log.d("TAG", "Job was created: " + jobItem.getName());
                // The job is selected before the view resets, because the rebuilt fragment checks
                // the activity presenter's selected job before filling its list.
                getView().selectJobItem(jobItem);
                getView().resetView(jobItem);
            }
        }

        @Override
        public void handleNoContent() {
            super.handleNoContent();
        }

        @Override
        public void onError(Throwable e) {
            // Only hides progress; no message is shown from here.
            super.onError(e);
            if (isViewAttached()) {
                getView().showProgress(false);
            }
        }

        @Override
        public void handleNotFound(String message) {
            super.handleNotFound(message);
            if (isViewAttached()) {
                Log.d("TAG", message);
                getView().showError(message);
            }
        }

        @Override
        public void handleNetworkError(RetrofitException retrofitException) {
            super.handleNetworkError(retrofitException);
            // Hides progress and leaves the rest of the view as it was.
            getView().showProgress(false);
        }
    }
}
