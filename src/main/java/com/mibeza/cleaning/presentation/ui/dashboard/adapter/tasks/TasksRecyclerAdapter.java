/*
 * Feeds tasks from a list to task cards, telling each card whether it is an open task directly
 * followed by a completed one.
 */
package com.mibeza.cleaning.presentation.ui.dashboard.adapter.tasks;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.models.tasks.Task;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class TasksRecyclerAdapter extends BaseQuickAdapter<Task, TaskViewHolder> {

    public TasksRecyclerAdapter() {
        super(R.layout.item_task, new ArrayList<>());
    }

    @Override
    protected void convert(TaskViewHolder helper, Task item) {
        // Example: for open, open, done, position 1 gets true, and position 2 has no next item and
        // gets false.
        if(helper.getAdapterPosition() + 1 < getData().size()) {
            helper.bind(item, !item.isCompleted() && getData().get(helper.getAdapterPosition() + 1).isCompleted());
        } else {
            helper.bind(item, false);
        }
    }

}
