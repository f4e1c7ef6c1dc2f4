/*
 * Feeds a list of periodic tasks into a RecyclerView. Each row is inflated from item_periodic_task
 * and handed to a PeriodicTasksViewHolder together with the owning fragment, which the holder
 * calls back for instructions and task completion. The adapter keeps the caller's list reference
 * rather than a copy of it.
 */
package com.mibeza.cleaning.presentation.ui.periodic_tasks.adapter.tasks.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.models.periodic.PeriodicTask;
import com.mibeza.cleaning.presentation.ui.periodic_tasks.PeriodicTasksFragment;

import java.util.List;

public class PeriodicTaskAdapter extends RecyclerView.Adapter<PeriodicTasksViewHolder> {
    private final String TAG = "PERIODIC_TASK_ADAPTER";
    private List<PeriodicTask> tasks;
    private PeriodicTasksFragment parent;
    public PeriodicTaskAdapter(List<PeriodicTask> tasks, PeriodicTasksFragment parent){
        this.tasks = tasks;
        this.parent = parent;
    }

    @Override
    public PeriodicTasksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_periodic_task, parent, false);
        // Inside this method parent is the RecyclerView's ViewGroup, while this.parent is the
        // fragment that every holder receives.
        return new PeriodicTasksViewHolder(v, this.parent);
    }

    @Override
    public void onBindViewHolder(PeriodicTasksViewHolder holder, int position) {
        // With a null or empty list getItemCount returns zero, so this guard only matters if a
        // bind is requested anyway.
        if (tasks != null && tasks.size()>0){
            holder.bind(tasks.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return tasks == null ? 0 : tasks.size();
    }

}
