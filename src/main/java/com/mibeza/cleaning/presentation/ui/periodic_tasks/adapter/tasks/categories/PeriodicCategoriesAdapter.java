/*
 * Feeds a RecyclerView with one card per PeriodicCategory of a dated group. Every holder it
 * creates gets the fragment, so the nested task lists built inside each card can pass it on.
 */
package com.mibeza.cleaning.presentation.ui.periodic_tasks.adapter.tasks.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.models.periodic.PeriodicCategory;
import com.mibeza.cleaning.presentation.ui.periodic_tasks.PeriodicTasksFragment;

import java.util.ArrayList;
import java.util.List;

public class PeriodicCategoriesAdapter extends RecyclerView.Adapter<PeriodicCategoriesViewHolder> {
    private List<PeriodicCategory> categoriesList = new ArrayList<>();
    private PeriodicTasksFragment parent;

    public PeriodicCategoriesAdapter(List<PeriodicCategory> categoriesList, PeriodicTasksFragment parent) {
        this.categoriesList = categoriesList;
        this.parent = parent;
    }

    @Override
    public PeriodicCategoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_periodic_category, parent, false);
        // this.parent is the fragment field, not the ViewGroup argument whose name shadows it
        // inside this method.
        return new PeriodicCategoriesViewHolder(v, this.parent);

    }

    @Override
    public void onBindViewHolder(PeriodicCategoriesViewHolder holder, int position) {
        if (categoriesList != null && categoriesList.size() > 0) {
            holder.bind(categoriesList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list given to the constructor, which is kept by
        // reference. Later changes to that list reach the screen only after the adapter is
        // notified.
        return categoriesList.size();
    }
}
