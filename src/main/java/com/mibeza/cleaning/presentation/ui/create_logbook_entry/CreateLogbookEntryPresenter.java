/*
 * Holds the state of the logbook entry being composed (date, room and image) and sends it to
 * CreateLogbookEntryUseCase once the room and message pass validation. presentView starts the
 * screen by setting the current date and loading the units of the current location. Results arrive
 * in the inner subscribers, which toggle the view's progress indicator and hand the rooms or the
 * created entry back to the view.
 */
package com.mibeza.cleaning.presentation.ui.create_logbook_entry;

import com.mibeza.cleaning.data.models.location.Location;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.di.annotation.annotation.ConfigPersistent;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;
import com.mibeza.cleaning.domain.usecases.location.GetUnitsFlattenedUseCase;
import com.mibeza.cleaning.domain.usecases.logbook.CreateLogbookEntryUseCase;
import com.mibeza.cleaning.presentation.base.presenter.BasePresenter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@ConfigPersistent
public class CreateLogbookEntryPresenter extends BasePresenter<CreateLogbookEntryView> {
    private GetUnitsFlattenedUseCase getUnitsUseCase;
    private CreateLogbookEntryUseCase createLogbookEntryUseCase;
    private File selectedImage;
    private Date date;
    private Location selectedLocation;

    @Inject
    public CreateLogbookEntryPresenter(GetUnitsFlattenedUseCase getUnitsUseCase, CreateLogbookEntryUseCase createLogbookEntryUseCase) {
        this.getUnitsUseCase = getUnitsUseCase;
        this.createLogbookEntryUseCase = createLogbookEntryUseCase;
    }

    void presentView() {
        // Seeds date with the current moment, so createEntry has a date even when the user never
        // opens the picker.
        onDateSet(new Date());
        addDisposable(getUnitsUseCase.with(getCurrentLocation().getId()).execute(new GetUnitsSubscriber()));
    }

    void createEntry(String message) {
        // The room is checked before the message; a message made only of spaces passes, because
        // only null and empty are rejected.
        if (selectedLocation == null) {
            getView().showRoomError();
            return;
        }

        if (message == null || message.isEmpty()) {
            getView().showMessageError();
            return;
        }

        // selectedImage is null when no photo is attached and is passed on as is.
        addDisposable(createLogbookEntryUseCase.with(getCurrentLocation().getId(), selectedLocation.getId(), message, selectedImage, date).execute(new CreateLogbookEntrySubscriber()));
    }

    void onImageSet(File image) {
        selectedImage = image;
    }

    void onDateSet(Date date) {
        // The pattern gives the day without padding, the full month name and a four-digit year, in
        // the device's default locale.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM yyyy");
        getView().showDate(dateFormat.format(date));
        this.date = date;
    }

    void onRoomSet(Location location) {
        selectedLocation = location;
        // location must not be null here because getName is called on it.
        getView().showRoom(location.getName());
    }

    private class CreateLogbookEntrySubscriber extends DefaultSingleObserver<LogbookEntry> {
        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onSuccess(LogbookEntry logbookEntry) {
            super.onSuccess(logbookEntry);
            getView().onLogbookEntryCreated(logbookEntry);
            getView().showProgress(false);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            getView().showProgress(false);
        }
    }

    private class GetUnitsSubscriber extends DefaultSingleObserver<List<Location>> {
        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgress(true);
        }

        @Override
        public void onSuccess(List<Location> locations) {
            super.onSuccess(locations);
            getView().showRooms(locations);
            getView().showProgress(false);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Returns early when the view is detached, so the progress indicator is not touched.
            if (!isViewAttached()) {
                return;
            }
            getView().showProgress(false);
        }
    }
}
