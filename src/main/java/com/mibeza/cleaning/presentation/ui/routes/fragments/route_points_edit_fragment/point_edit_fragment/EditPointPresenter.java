/*
 * Presenter that EditPointFragment reaches through getPresenter(). Its inner NewUnitItemSubscriber
 * reacts to a create-unit result. At start it turns the progress indicator on. On success it hides
 * the indicator and passes the new unit through the view's host activity to
 * RouteManagePresenter.setNewUnitToCurrentJob, which adds it to the current job. Not-found and
 * other failures are reported to the view.
 */
package com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment.point_edit_fragment;

import android.util.Log;

import com.mibeza.cleaning.data.network.exceptions.exception.RetrofitException;
import com.mibeza.cleaning.data.network.models.response.routes.UnitItem;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;
import com.mibeza.cleaning.domain.usecases.routes.CreateNewUnitItemUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import javax.inject.Inject;

public class EditPointPresenter extends BasePresenter<EditPointView> {

    @Inject
    public EditPointPresenter(CreateNewUnitItemUseCase createNewUnitItemUseCase) {
    }

    /**
     * Each callback calls super first, so DefaultSingleObserver's own handling runs before the
     * view is touched.
     */
    private class NewUnitItemSubscriber extends DefaultSingleObserver<UnitItem> {
        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onSuccess(UnitItem unitItem) {
            super.onSuccess(unitItem);
            // The result can arrive after the fragment has detached; returning early keeps the
            // code from calling a view that is gone.
            if (!isViewAttached()){
                return;
            }
            getView().showProgress(false);
            Log.d("TAG", "Job was created: " + unitItem.getName());
            getView().getRouteManageActivity().getPresenter().setNewUnitToCurrentJob(unitItem);
        }

        @Override
        public void handleNoContent() {
            super.handleNoContent();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!isViewAttached()){
                return;
            }
            getView().showProgress(false);
        }

        @Override
        public void handleNotFound(String message) {
            super.handleNotFound(message);
            if (!isViewAttached()){
                return;
            }
            Log.d("TAG", message);
            // A not-found result shows the server's message to the user; a plain error only stops
            // the progress indicator.
            getView().showError(message);
        }

        @Override
        public void handleNetworkError(RetrofitException retrofitException) {
            super.handleNetworkError(retrofitException);
            getView().showProgress(false);
        }
    }
}
