/*
 * Creates a logbook entry through the logbook repository and returns the repository's Single. with
 * stores the location id, unit id, message, image file and date on the instance, and buildTask
 * forwards them in that order. Nothing is validated here, so any unset or null value reaches the
 * repository as it is.
 */
package com.mibeza.cleaning.domain.usecases.logbook;

import com.mibeza.cleaning.data.repository.LogbookRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import java.io.File;
import java.util.Date;

import javax.inject.Inject;

public class CreateLogbookEntryUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private LogbookRepository logbookRepository;
    private String locationId;
    private String unitId;
    private String message;
    private Date date;
    private File image;

    @Inject
    public CreateLogbookEntryUseCase(LogbookRepository logbookRepository) {
        this.logbookRepository = logbookRepository;
    }

    /**
     * The parameters are stored as they are, with no copy of the Date and no check that the File
     * exists.
     */
    public CreateLogbookEntryUseCase with(String locationId, String unitId, String message, File image, Date date) {
        this.locationId = locationId;
        this.message = message;
        this.unitId = unitId;
        this.image = image;
        this.date = date;
        return this;
    }

    @Override
    protected Single buildTask() {
        // The argument order matches with's parameters, so reordering either one without the other
        // silently swaps values of the same type, such as locationId and unitId.
        return logbookRepository.createLogbookEntry(locationId, unitId, message, image, date);
    }
}
