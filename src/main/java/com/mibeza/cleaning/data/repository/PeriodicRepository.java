package com.mibeza.cleaning.data.repository;

import com.mibeza.cleaning.data.models.periodic.PeriodicDatedRoot;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface PeriodicRepository {

    /**
     * Tasks for the given year and week of one job.
     */
    Single<List<PeriodicDatedRoot>> getPeriodicTasks(int year, int week, String jobId);

    /**
     * Signals only success or failure, with no value.
     */
    Completable completePeriodicTask(String taskId);
}
