/*
 * Supplies periodic tasks to the dashboard list and sets each row's resize flag by looking at the
 * task that follows it.
 */
package com.mibeza.cleaning.presentation.ui.dashboard.adapter.periodic_tasks;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.models.periodic.PeriodicTask;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class PeriodicTasksRecyclerAdapter extends BaseQuickAdapter<PeriodicTask, PeriodicTaskViewHolder> {

    public PeriodicTasksRecyclerAdapter() {
        // Starts with an empty, mutable list.
        super(R.layout.item_dashboard_periodic, new ArrayList<>());
    }

    /**
     * Example: with data [open, open, done], only row 1 resizes. Row 0's successor is open, and
     * row 2 has no successor.
     */
    @Override
    protected void convert(PeriodicTaskViewHolder helper, PeriodicTask item) {
        // Enlarge the margin of an uncompleted task that is followed by a completed one
        if (helper.getAdapterPosition() + 1 < getData().size())
            helper.bind(item, !item.isCompleted() && getData().get(helper.getAdapterPosition() + 1).isCompleted());
        else helper.bind(item, false);
    }
}
