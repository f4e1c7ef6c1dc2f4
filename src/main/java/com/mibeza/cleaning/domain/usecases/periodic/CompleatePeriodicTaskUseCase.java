/*
 * Marks one periodic task as complete by passing its id to the periodic repository, which returns
 * a Completable. Call with before buildTask, because buildTask reads taskId only at the moment it
 * runs.
 */
package com.mibeza.cleaning.domain.usecases.periodic;

import com.mibeza.cleaning.data.repository.PeriodicRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultCompletableObserver;

import io.reactivex.Completable;

import javax.inject.Inject;

public class CompleatePeriodicTaskUseCase extends AsyncUseCase<DefaultCompletableObserver, Completable> {

    private PeriodicRepository periodicRepository;
    /**
     * Null until with is called. A later call replaces it for every task built afterwards.
     */
    private String taskId;

    @Inject
    public CompleatePeriodicTaskUseCase(PeriodicRepository periodicRepository) {
        this.periodicRepository = periodicRepository;
    }

    public CompleatePeriodicTaskUseCase with(String taskId) {
        this.taskId = taskId;
        return this;
    }

    @Override
    protected Completable buildTask() {
        return periodicRepository.completePeriodicTask(taskId);
    }
}
