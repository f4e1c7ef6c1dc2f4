/*
 * Fetches one logbook entry by its id from the logbook repository as a Single. with stores the id
 * and returns the instance for chaining. buildTask refuses to call the repository until an id has
 * been set.
 */
package com.mibeza.cleaning.domain.usecases.logbook;

import com.mibeza.cleaning.data.repository.LogbookRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetLogbookByIdUseCase extends AsyncUseCase<DefaultSingleObserver,Single> {

    private LogbookRepository repository;
    private String entryId;

    @Inject
    public GetLogbookByIdUseCase(LogbookRepository repository) {
        this.repository = repository;
    }

    public GetLogbookByIdUseCase with(String id){
        this.entryId = id;
        return this;
    }

    @Override
    protected Single buildTask() {
        // Only null is rejected, so an empty string still reaches the repository. The failure
        // comes back as an error Single with an IllegalStateException, so it reaches the
        // subscriber instead of being thrown from buildTask.
        if(entryId==null){
            return Single.error(new IllegalStateException("No logbook entry id"));
        }
        return this.repository.getLogbookEntryById(entryId);
    }
}
