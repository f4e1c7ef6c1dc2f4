/*
 * Fetches logbook entries for one job within a start–end range as a Single from the logbook
 * repository. withJobId stores all three values and returns the instance, and buildTask forwards
 * them unchanged. All three start as null until withJobId is called.
 */
package com.mibeza.cleaning.domain.usecases.logbook;

import com.mibeza.cleaning.data.repository.LogbookRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetLogbookUseCase extends AsyncUseCase<DefaultSingleObserver,Single> {

    private LogbookRepository logbookRepository;
    private String jobId;
    private String start;
    private String end;

    @Inject
    public GetLogbookUseCase(LogbookRepository logbookRepository) {
        this.logbookRepository = logbookRepository;
    }

    /**
     * start and end are kept as plain strings with no parsing or ordering check here, so their
     * format and whether start comes before end are left to the repository.
     */
    public GetLogbookUseCase withJobId(String jobId,String start,String end){
        this.jobId = jobId;
        this.start = start;
        this.end = end;
        return this;
    }

    @Override
    protected Single buildTask() {
        return this.logbookRepository.getLogbookEntries(jobId,start,end);
    }
}
