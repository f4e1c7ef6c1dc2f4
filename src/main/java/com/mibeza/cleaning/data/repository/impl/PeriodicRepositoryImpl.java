/*
 * Wraps PeriodicService for periodic tasks. Fetching returns the data list from a
 * GetPeriodicTasksResponse for one job's year and week, and completing a task is passed straight
 * through.
 */
package com.mibeza.cleaning.data.repository.impl;

import com.mibeza.cleaning.data.models.periodic.PeriodicDatedRoot;
import com.mibeza.cleaning.data.network.models.response.periodic.GetPeriodicTasksResponse;
import com.mibeza.cleaning.data.network.services.PeriodicService;
import com.mibeza.cleaning.data.repository.PeriodicRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class PeriodicRepositoryImpl implements PeriodicRepository {

    private PeriodicService periodicService;

    @Inject
    public PeriodicRepositoryImpl(PeriodicService periodicService) {
        this.periodicService = periodicService;
    }

    /**
     * Tasks are requested by year and week number for one job.
     */
    @Override
    public Single<List<PeriodicDatedRoot>> getPeriodicTasks(int year, int week, String jobId) {
        return periodicService.getPeriodicTasks(year, week, jobId)
                .map(GetPeriodicTasksResponse::getData);
    }

    @Override
    public Completable completePeriodicTask(String taskId) {
        // The service's Completable is returned as is, so success or failure reaches the caller
        // unchanged and nothing is cached.
        return periodicService.completePeriodicTask(taskId);
    }
}
