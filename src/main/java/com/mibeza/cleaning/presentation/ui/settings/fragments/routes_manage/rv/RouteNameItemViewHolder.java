/*
 * Holds one row's name label, date label and edit button, looked up once in the constructor. bind
 * fills them from a JobItem and sends edit clicks to the given callback.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.routes_manage.rv;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.network.models.response.routes.JobItem;

public class RouteNameItemViewHolder extends RecyclerView.ViewHolder {

    private TextView name;
    private TextView date;
    private AppCompatImageView editButton;

    public RouteNameItemViewHolder(View view) {
        super(view);
        name = view.findViewById(R.id.item_route_name_label);
        date = view.findViewById(R.id.item_route_name_date);
        editButton = view.findViewById(R.id.item_route_name_edit_button);
    }

    public void bind(JobItem item, IRouteNameItemCallback callback) {

        name.setText(item.getName());
        date.setText(item.getDate());
        // The listener is replaced on every bind, so a recycled holder reports the item it
        // currently shows; a null callback makes the click do nothing.
        editButton.setOnClickListener((view) -> {
            if (callback != null) callback.onEditClick(item);
        });
    }

    public interface IRouteNameItemCallback {
        void onEditClick(JobItem item);
    }
}
