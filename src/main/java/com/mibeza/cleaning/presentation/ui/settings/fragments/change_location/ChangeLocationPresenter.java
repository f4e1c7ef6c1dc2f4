/*
 * Drives the location screen: it shows the stored location, loads the location list, records a
 * pick from that list in preferences, and on save fetches the settings for the chosen location so
 * the view can report its simple-mode flag. selectedLocation is shared state, set by
 * presentCurrentLocation and onLocationSelected and read by the save path. locationList is filled
 * by the load result and indexed by menu picks.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.change_location;

import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.location.Location;
import com.mibeza.cleaning.data.models.settings.MibezaSettings;
import com.mibeza.cleaning.data.network.exceptions.exception.RetrofitException;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;
import com.mibeza.cleaning.domain.usecases.mibeza.GetMibezaSettingsUseCase;
import com.mibeza.cleaning.domain.usecases.location.GetLocationsUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

public class ChangeLocationPresenter extends BasePresenter<ChangeLocationView> {

    private GetLocationsUseCase getLocationsUseCase;
    private GetMibezaSettingsUseCase getMibezaSettingsUseCase;

    /**
     * Set only when the location load succeeds; menu positions index into it.
     */
    private List<Location> locationList;
    private Location selectedLocation;

    @Inject
    public ChangeLocationPresenter(GetLocationsUseCase getLocationsUseCase, GetMibezaSettingsUseCase getMibezaSettingsUseCase) {
        this.getLocationsUseCase = getLocationsUseCase;
        this.getMibezaSettingsUseCase = getMibezaSettingsUseCase;
    }

    void presentCurrentLocation() {

        selectedLocation = getCurrentLocation();
        getView().showCurrentLocation(selectedLocation);
    }

    void onLocationSelected(int position) {

        selectedLocation = locationList.get(position);
        // The pick is written to preferences right away, before the save button is pressed.
        getPreferenceHandler().saveObject(PreferenceKeys.CURRENT_LOCATION, selectedLocation);

        getView().showCurrentLocation(selectedLocation);
    }

    void getLocations() {

        addDisposable(getLocationsUseCase
                .fromServer(false)
                .execute(new GetLocationsSubscriber()));
    }

    void getMibezaSettings() {

        // Needs a non-null selectedLocation, which onChangeLocation checks before calling here.
        addDisposable(getMibezaSettingsUseCase.with(selectedLocation.getId())
                .execute(new GetMibezaSettingsSubscriber()));
    }

    void onChangeLocation() {

        // With nothing chosen, saving does nothing and no request is made.
        if (selectedLocation == null) return;

        getMibezaSettings();
    }

    private class GetLocationsSubscriber extends DefaultSingleObserver<List<Location>> {

        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The view may have been detached by the time the result arrives, so this is checked
            // before the view is touched.
            if (!isViewAttached()) return;
            getView().showProgress(false);
        }

        @Override
        public void onSuccess(List<Location> locations) {
            super.onSuccess(locations);
            if (!isViewAttached()) return;

            getView().showProgress(false);
            // The list is stored before the view builds its menu, so menu ids map onto the same
            // list the presenter indexes.
            locationList = locations;
            getView().showLocations(locations);
        }

        @Override
        public void handleNetworkError(RetrofitException e) {
            super.handleNetworkError(e);
        }
    }

    private class GetMibezaSettingsSubscriber extends DefaultSingleObserver<MibezaSettings> {

        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            getView().showMessage(e.getMessage());
            getView().showProgress(false);
        }

        @Override
        public void onSuccess(MibezaSettings settings) {
            super.onSuccess(settings);
            if (!isViewAttached()) return;

            getView().showProgress(false);
            // Only the simple-mode flag from the fetched settings is passed on.
            getView().showSelectedLocation(settings.isSimpleMode());
        }
    }
}
