/*
 * Tells the quick adapter how a new task list differs from the old one: items match by equals,
 * content counts as changed only when the completed flag flips, and the new task is passed as the
 * change payload.
 */
package com.mibeza.cleaning.presentation.ui.dashboard.adapter.tasks;

import com.mibeza.cleaning.data.models.tasks.Task;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class TaskDiffCallback extends BaseQuickDiffCallback<Task> {

    public TaskDiffCallback(List<Task> newList) {
        super(newList);
    }

    @Override
    protected boolean areItemsTheSame(Task item1, Task item2) {
        return item1.equals(item2);
    }

    @Override
    protected boolean areContentsTheSame(Task item1, Task item2) {
        return item1.isCompleted() == item2.isCompleted();
    }

    @Override
    protected Object getChangePayload(Task oldItem, Task newItem) {
        return newItem;
    }
}
