/*
 * Declares one query, whether all tasks are completed, for implementing classes to answer.
 */
package com.mibeza.cleaning.data.network.models.response.dashboard;

public interface IDashboard {
    boolean areAllTasksCompleted();
}
