/*
 * The four states a task can be in.
 */
package com.mibeza.cleaning.data.models.tasks;

public enum TaskStatus {
    notStarted, started, paused, completed;
}
