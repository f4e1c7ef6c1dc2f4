/*
 * Updates an existing logbook entry through the logbook repository and returns its Single. with
 * stores the entry id, completion flag, message, file name and image string. buildTask passes them
 * on, but only once an entry id has been set.
 */
package com.mibeza.cleaning.domain.usecases.logbook;

import com.mibeza.cleaning.data.repository.LogbookRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class PatchLogbookEntryUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private LogbookRepository logbookRepository;
    private String entryId;
    private String message;
    private String fileName;
    private String image;
    /**
     * As a primitive it starts as false, so an entry patched without a prior with call would be
     * sent as not completed, though the null id check stops that build.
     */
    private boolean isCompleted;

    @Inject
    public PatchLogbookEntryUseCase(LogbookRepository logbookRepository) {
        this.logbookRepository = logbookRepository;
    }

    /**
     * The fields are assigned in a different order from the parameters, but each value lands in
     * its matching field, and buildTask forwards them in parameter order.
     */
    public PatchLogbookEntryUseCase with(String id, boolean isCompleted, String message, String fileName, String image) {
        this.entryId = id;
        this.fileName = fileName;
        this.isCompleted = isCompleted;
        this.message = message;
        this.image = image;
        return this;
    }

    @Override
    protected Single buildTask() {
        // A null id produces an error Single with an IllegalStateException instead of a repository
        // call, while an empty string passes through.
        if(entryId==null){
            return Single.error(new IllegalStateException("No logbook entry id"));
        }
        return this.logbookRepository.patchLogbookEntry(entryId, isCompleted, message, fileName, image);
    }
}
