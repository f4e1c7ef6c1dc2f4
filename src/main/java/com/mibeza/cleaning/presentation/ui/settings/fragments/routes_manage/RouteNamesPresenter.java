/*
 * Loads the jobs for the current location through GetJobsUseCase and pushes them to the attached
 * RouteNamesView. getJobs registers the subscription with addDisposable, handing it to the base
 * presenter. GetJobsSubscriber shows progress when the request starts and hides it when it
 * finishes. On success it keeps the result in jobsList and passes it to setupNamesListAdapter.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.routes_manage;

import android.util.Log;

import com.mibeza.cleaning.data.network.exceptions.exception.RetrofitException;
import com.mibeza.cleaning.data.network.models.response.routes.JobsList;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;
import com.mibeza.cleaning.domain.usecases.routes.GetJobsUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import javax.inject.Inject;

public class RouteNamesPresenter extends BasePresenter<RouteNamesView> {

    GetJobsUseCase getJobsUseCase;
    private JobsList jobsList;


    @Inject
    public RouteNamesPresenter(GetJobsUseCase getJobsUseCase) {
        this.getJobsUseCase = getJobsUseCase;
    }


    public void getJobs(String name, String locationId) {
        // The query is a one-element array holding the current location's id, read when this call
        // runs.
        addDisposable(getJobsUseCase.withLocationIds(new String[]{getCurrentLocation().getId()})
                .execute(new GetJobsSubscriber()));
    }

    private class GetJobsSubscriber extends DefaultSingleObserver<JobsList> {

        @Override
        protected void onStart() {
            super.onStart();
            // There is no attachment check at start, so getView() is expected to be non-null when
            // the request begins.
            getView().showProgress(true);
        }

        @Override
        public void onSuccess(JobsList jobList) {
            super.onSuccess(jobList);
            // Results can arrive after the view has detached; returning early avoids calling into
            // a view that is gone.
            if (!isViewAttached()) return;
            getView().showProgress(false);
            // Keeps the latest result on the presenter as well as handing it to the view.
            jobsList = jobList;
            getView().setupNamesListAdapter(jobsList);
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
        }

        @Override
        public void handleNotFound(String message) {
            super.handleNotFound(message);
            if (!isViewAttached()) return;
            Log.d("HANDLE_NOT_FOUND", message);
            // A not-found response is logged and shown to the user as error text with the server's
            // message.
            getView().showError(message);
        }

        @Override
        public void handleNetworkError(RetrofitException retrofitException) {
            super.handleNetworkError(retrofitException);
            getView().showProgress(false);
        }
    }
}
