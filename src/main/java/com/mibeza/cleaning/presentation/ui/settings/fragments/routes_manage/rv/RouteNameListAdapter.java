/*
 * RecyclerView adapter over a list of JobItems. Each row inflates item_route_name, and binding
 * passes the row's item and the one shared callback to the view holder. The list starts empty, so
 * getItemCount returns 0 until setItems is called.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.routes_manage.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.network.models.response.routes.JobItem;

import java.util.ArrayList;
import java.util.List;

public class RouteNameListAdapter extends RecyclerView.Adapter<RouteNameItemViewHolder> {

    private List<JobItem> items;
    private RouteNameItemViewHolder.IRouteNameItemCallback callback;

    public RouteNameListAdapter(RouteNameItemViewHolder.IRouteNameItemCallback callback) {
        items = new ArrayList<>();
        this.callback = callback;
    }

    @Override
    public RouteNameItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route_name, parent, false);
        return new RouteNameItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RouteNameItemViewHolder holder, int position) {
        holder.bind(items.get(position), callback);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<JobItem> items) {
        // Keeps a reference to the caller's list rather than copying it, so later changes to that
        // list appear at the next bind.
        this.items = items;
    }

    public int getItemIndex(JobItem item) {
        // Matches by JobItem.equals and returns -1 when the item is not in the list.
        return items.indexOf(item);
    }
}
