/*
 * RecyclerView adapter over a list of UnitItem: setItems swaps the list and redraws everything,
 * onCreateViewHolder inflates item_route_point rows, and onBindViewHolder binds the item at a
 * position and then applies the shared view type.
 */
package com.mibeza.cleaning.presentation.ui.routes.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.network.models.response.routes.UnitItem;
import com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment.RoutePointsEditFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a route's points. Every row gets the type given at construction. Rows are inflated
 * with the list's context, which the view holder casts to RouteManageActivity.
 */
public class RoutePointsListAdapter extends RecyclerView.Adapter<RoutePointsListViewHolder> {

    private final PointsViewType type;
    private List<UnitItem> items = new ArrayList<>();
    private RoutePointsEditFragment routePointsEditFragment;

    public RoutePointsListAdapter(PointsViewType type) {
        this.type = type;
    }

    @NonNull
    @Override
    public RoutePointsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout parameters are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route_point, parent, false);
        return new RoutePointsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RoutePointsListViewHolder holder, int position) {
        holder.bind(items.get(position), position);
        // The type is set after bind on every bind, so a reused holder always ends up with this
        // adapter's type.
        holder.setType(type);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null list shows no rows.
     */
    public void setItems(List<UnitItem> items) {
        // The given list is kept, not copied: later changes to it show up at the next notify.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public void setRoutePointsEditFragment(RoutePointsEditFragment routePointsEditFragment) {
        this.routePointsEditFragment = routePointsEditFragment;
    }
}
