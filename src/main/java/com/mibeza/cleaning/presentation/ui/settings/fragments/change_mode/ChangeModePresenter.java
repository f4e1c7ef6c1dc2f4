/*
 * Loads the jobs for the current location, restores a previously saved job, and records the user's
 * choice. presentView starts the jobs request. On success GetJobsSubscriber keeps the list, and if
 * a job id is saved in preferences it fetches that job, whose name GetJobByIdSubscriber passes to
 * the view. onJobSelected saves a choice to preferences and keeps it in memory. onChangeJob then
 * tells the view the mode changed, but only if a job has been selected or restored.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.change_mode;

import android.util.Log;

import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.network.exceptions.exception.RetrofitException;
import com.mibeza.cleaning.data.network.models.response.routes.JobItem;
import com.mibeza.cleaning.data.network.models.response.routes.JobsList;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;
import com.mibeza.cleaning.domain.usecases.routes.GetJobByIDUseCase;
import com.mibeza.cleaning.domain.usecases.routes.GetJobsUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import javax.inject.Inject;

public class ChangeModePresenter extends BasePresenter<ChangeModeView> {

    private GetJobByIDUseCase getJobByIDUseCase;
    private GetJobsUseCase getJobsUseCase;
    /**
     * Set by a selection in the popup or by restoring the saved job; it stays null until one of
     * these happens.
     */
    private JobItem selectedJobItem;
    private JobsList jobsList;

    @Inject
    public ChangeModePresenter(GetJobByIDUseCase getJobByIDUseCase, GetJobsUseCase getJobsUseCase) {
        this.getJobByIDUseCase = getJobByIDUseCase;
        this.getJobsUseCase = getJobsUseCase;
    }

    void presentView(){
        // The location-id array always holds one element here, so getJobs takes the location-id
        // branch.
        getJobs("test_job",getCurrentLocation().getId(), new String[]{getCurrentLocation().getId()});
    }

    void onJobSelected(JobItem jobItem){
        // The job object and its id are stored under separate keys; the id is what
        // GetJobsSubscriber reads back later.
        getPreferenceHandler().saveObject(PreferenceKeys.SELECTED_JOB_ITEM,jobItem);
        getPreferenceHandler().saveString(PreferenceKeys.SELECTED_JOB_ID,jobItem.getId());
        this.selectedJobItem = jobItem;
    }

    void onChangeJob(){
        // Without a selection the button does nothing and the view gets no callback.
        if (selectedJobItem == null) {
            return;
        }
        onJobSelected(selectedJobItem);
        getView().onModeChanged();
    }

    public void getJobById (String id){
        addDisposable(getJobByIDUseCase.with(id).execute(new GetJobByIdSubscriber()));
    }

    // Jobs are requested by location ids when given, otherwise by name and location
    private void getJobs(String category, String areaId, String[] locationIds){
        if (locationIds != null && locationIds.length > 0){
            addDisposable(getJobsUseCase.withLocationIds(locationIds).execute(new GetJobsSubscriber()));
        }else {
            addDisposable(getJobsUseCase.with(category,areaId).execute(new GetJobsSubscriber()));
        }
    }


    public JobItem getSelectedJobItem() {
        return selectedJobItem;
    }

    public JobsList getJobsList() {
        return jobsList;
    }

    public void setJobsList(JobsList jobsList) {
        this.jobsList = jobsList;
    }

    private class GetJobsSubscriber extends DefaultSingleObserver<JobsList> {
        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onSuccess(JobsList jobListResponse) {
            super.onSuccess(jobListResponse);

            if (!isViewAttached()) {
                return;
            }
            getView().showProgress(false);

            // The list is stored before the saved-id check, so the fragment's popup can use it
            // even when nothing was saved.
            jobsList = jobListResponse;

            String selectedJobId = getPreferenceHandler().getString(PreferenceKeys.SELECTED_JOB_ID,null);
            if (selectedJobId == null){
                return;
            }
            // This second request runs only after the list has loaded, so GetJobByIdSubscriber can
            // compare against it.
            getJobById(selectedJobId);
        }

        @Override
        public void handleNoContent() {
            super.handleNoContent();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isViewAttached()) {
                return;
            }
            getView().showProgress(false);
        }

        @Override
        public void handleNotFound(String message) {
            super.handleNotFound(message);
            if (!isViewAttached()) {
                return;
            }
            Log.d("TAG", message);
            getView().showError(message);
        }

        @Override
        public void handleNetworkError(RetrofitException retrofitException) {
            super.handleNetworkError(retrofitException);
            getView().showProgress(false);
        }
    }

    private class GetJobByIdSubscriber extends DefaultSingleObserver<JobItem> {
        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onSuccess(JobItem jobItem) {
            super.onSuccess(jobItem);

            getView().showProgress(false);


            String selectedJobId = getPreferenceHandler().getString(PreferenceKeys.SELECTED_JOB_ID,null);
            if (selectedJobId == null){
                return;
            }

            // The fetched job becomes the selection only if the saved id appears in the loaded
            // list. If the saved id is not among the listed ids, the selection stays unchanged.
            for (JobItem jItem : jobsList.getItems()){
                if (jItem.getId().equals(selectedJobId)){
                    selectedJobItem = jobItem;
                    break;
                }
            }

            // The name is shown whether or not the saved id matched an entry in the list.
            getView().setJobName(jobItem.getName());
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isViewAttached()) {
                return;
            }
            getView().showProgress(false);
        }
    }
}
