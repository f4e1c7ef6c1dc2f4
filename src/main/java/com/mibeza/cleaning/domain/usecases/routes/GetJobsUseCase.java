/*
 * Loads jobs either for a set of locations or by name and a single location, picking the
 * repository query when buildTask runs. with and withLocationIds set separate fields, and a
 * non-empty id array takes precedence over name and locationId.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetJobsUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {
    private JobsRepository jobsRepository;

    private String name;
    private String locationId;

    private String[] locationIds;

    @Inject
    public GetJobsUseCase(JobsRepository jobsRepository) {
        this.jobsRepository = jobsRepository;
    }

    public GetJobsUseCase with(String name, String locationId) {
        this.name = name;
        this.locationId = locationId;
        return this;
    }

    /**
     * Once set, the array stays on this instance. Later builds keep using it until this method is
     * called again with null or an empty array.
     */
    public GetJobsUseCase withLocationIds(String[] ids) {
        this.locationIds = ids;
        return this;
    }

    @Override
    protected Single buildTask() {
        // Example: after withLocationIds(new String[]{"a"}), name and locationId are ignored. With
        // a null or zero-length array, the call falls back to getJobs(name, locationId), even when
        // both are still null.
        if (locationIds != null && locationIds.length > 0){
            return jobsRepository.getJobsByLocationIds(locationIds);
        } else {
            return jobsRepository.getJobs(name, locationId);
        }
    }
}
