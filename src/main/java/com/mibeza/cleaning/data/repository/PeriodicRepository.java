package com.mibeza.cleaning.data.repository;

import com.mibeza.cleaning.data.models.periodic.PeriodicDatedRoot;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface PeriodicRepository {

    /**
     * Tasks for the given month and year at one location.
     */
    Single<List<PeriodicDatedRoot>> getPeriodicTasks(int month, int year, String locationId);

    /**
     * Signals only success or failure, with no value.
     */
    Completable completePeriodicTask(String taskId);
}
