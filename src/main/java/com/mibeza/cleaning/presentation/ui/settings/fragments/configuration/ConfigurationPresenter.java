/*
 * Supplies the configuration screen with its values. presentView reads location, platform and mode
 * from the base presenter's state and pushes them to the view. It then fills the job name either
 * from the cached job or by loading the job by id. A loaded job is saved under the
 * selected-job-item key before its name is shown, and the subscriber turns the view's progress
 * indicator on and off around the request.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.configuration;

import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.network.models.response.routes.JobItem;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;
import com.mibeza.cleaning.domain.usecases.routes.GetJobByIDUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import javax.inject.Inject;

public class ConfigurationPresenter
        extends BasePresenter<ConfigurationView> {

    private GetJobByIDUseCase getJobByIDUseCase;

    @Inject
    public ConfigurationPresenter(GetJobByIDUseCase getJobByIDUseCase) {
        this.getJobByIDUseCase = getJobByIDUseCase;
    }

    void presentView() {
        getView().showLocation(getCurrentLocation().getName());
        getView().showPlatform(getCurrentPlatform().getName());
        getView().showMode(getSettings().isSimpleMode());

        // In simple mode, or when no job id is selected, no request is made and only a non-null
        // cached job is shown. Otherwise the job is fetched by its id.
        if (getSettings().isSimpleMode() || getSelectedJobId() == null) {
            if (getSelectedJob() != null)
                getView().showJobName(getSelectedJob() != null ? getSelectedJob().getName() : null);
        } else {
            // The subscription is registered with the base presenter through addDisposable rather
            // than kept in a field here.
            addDisposable(getJobByIDUseCase
                    .with(getSelectedJobId())
                    .execute(new GetJobByIdSubscriber()));
        }
    }


    private class GetJobByIdSubscriber
            extends DefaultSingleObserver<JobItem> {

        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onSuccess(JobItem jobItem) {
            super.onSuccess(jobItem);
            getView().showProgress(false);
            // Saving the fetched job lets the cached-job branch above find it without another
            // request.
            getPreferenceHandler().saveObject(PreferenceKeys.SELECTED_JOB_ITEM, jobItem);
            getView().showJobName(jobItem.getName());
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The view may have been detached while the request ran, and in that case the progress
            // call is skipped.
            if (!isViewAttached())
                return;
            getView().showProgress(false);
        }
    }
}
