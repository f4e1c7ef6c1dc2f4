/*
 * Lists PeriodicDatedRoot groups, one row each, and gives every row holder the fragment and a unit
 * title. Inside PeriodicDateViewHolder that title decides whether the row shows weekly or regular
 * categories.
 */
package com.mibeza.cleaning.presentation.ui.periodic_tasks.adapter.tasks.dates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.models.periodic.PeriodicDatedRoot;
import com.mibeza.cleaning.presentation.ui.periodic_tasks.PeriodicTasksFragment;

import java.util.ArrayList;
import java.util.List;

public class PeriodicDateAdapter extends RecyclerView.Adapter<PeriodicDateViewHolder> {
    private List<PeriodicDatedRoot> dateList = new ArrayList<>();
    PeriodicTasksFragment parent;

    String unitTitle;

    public PeriodicDateAdapter(List<PeriodicDatedRoot> dateList, PeriodicTasksFragment parent, String unitTitle) {
        this.dateList = dateList;
        this.parent = parent;
        this.unitTitle = unitTitle;

    }

    @Override
    public PeriodicDateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_periodic_dated_root, parent, false);
        // unitTitle is fixed for the whole adapter, so every row shares it. The holder writes it
        // to its label when created, not on bind.
        return new PeriodicDateViewHolder(v, this.parent, unitTitle);

    }


    @Override
    public void onBindViewHolder(PeriodicDateViewHolder holder, int position) {
        holder.bind(dateList.get(position));
    }

    @Override
    public int getItemCount() {
        // The constructor always replaces the field's initial empty ArrayList, so the count
        // reflects the list the caller passed in.
        return dateList.size();
    }
}
