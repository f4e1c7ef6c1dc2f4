/*
 * Binds TaskAction items into rows inflated from item_task_simple. Each row is filled by
 * TaskSimpleItemViewHolder.bind, which the BaseQuickAdapter convert hook calls for every item.
 */
package com.mibeza.cleaning.presentation.ui.task.adapter.tasks;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.network.models.response.cleaning.TaskAction;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class TaskSimpleItemAdapter extends BaseQuickAdapter<TaskAction, TaskSimpleItemViewHolder> {

    public TaskSimpleItemAdapter(List<TaskAction> data) {
        super(R.layout.item_task_simple, data);
    }

    @Override
    protected void convert(TaskSimpleItemViewHolder helper, TaskAction item) {
        helper.bind(item);
    }
}
