/*
 * Listener the hosting screen implements to learn when a task is started or completed.
 */
package com.mibeza.cleaning.presentation.ui.task;

import com.mibeza.cleaning.data.models.tasks.Task;

public interface TaskFragmentCallback {
    void onTaskStarted(Task task);

    void onTaskCompleted(Task task);
}
