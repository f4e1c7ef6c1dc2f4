/*
 * Removes a route by id through JobsRepository. The Completable it returns signals only success or
 * error. The id set by with(...) is read when buildTask runs, so it must be set first.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultCompletableObserver;

import io.reactivex.Completable;

import javax.inject.Inject;

public class RemoveRouteUseCase extends AsyncUseCase<DefaultCompletableObserver, Completable> {

    /**
     * Package-private, unlike the repository field. It stays null until with(...) is called.
     */
    String id;
    private JobsRepository jobsRepository;

    @Inject
    public RemoveRouteUseCase(JobsRepository jobsRepository) {
        this.jobsRepository = jobsRepository;
    }

    public RemoveRouteUseCase with(String id) {
        this.id = id;
        return this;
    }

    @Override
    protected Completable buildTask() {
        return jobsRepository.removeRoute(id);
    }
}
