/*
 * Binds one route point (a UnitItem) into a list row and wires the row's action button. bind fills
 * the label, name and joined codes; setType then picks the mode, which sets the button's click
 * action and icon. Remove and edit actions reach the presenters through the hosting
 * RouteManageActivity and its route-points edit fragment. The mode stored by setType decides how a
 * removal result is shown.
 */
package com.mibeza.cleaning.presentation.ui.routes.adapter;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.network.models.response.routes.JobItem;
import com.mibeza.cleaning.data.network.models.response.routes.UnitItem;
import com.mibeza.cleaning.presentation.ui.routes.RouteManageActivity;
import com.mibeza.cleaning.presentation.ui.routes.RouteManagePresenter;
import com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment.RoutePointsEditFragment;

public class RoutePointsListViewHolder extends RecyclerView.ViewHolder {

    private TextView label, name, pointID;
    private ImageButton removeButton;
    /**
     * Read again when a removal returns, so the result handling follows the mode set last; stays
     * NONE until setType is called.
     */
    private PointsViewType viewType = PointsViewType.NONE;

    /**
     * The point bound last; its ID is what the edit and remove actions send.
     */
    private UnitItem unitItem;

    public RoutePointsListViewHolder(@NonNull View itemView) {
        super(itemView);
        label = itemView.findViewById(R.id.route_point_category_label);
        name = itemView.findViewById(R.id.route_point_name_label);
        pointID = itemView.findViewById(R.id.route_point_id_label);
        removeButton = itemView.findViewById(R.id.route_edit_points_make_job_button);
    }

    public void bind(UnitItem point, int position) {
        this.unitItem = point;
        // Only the first two rows carry a section label: row 0 uses the start/end string, row 1
        // "Route", and any later row hides the label. A reused row shows it again first.
        label.setVisibility(View.VISIBLE);
        switch (position) {
            case 0:
                label.setText(label.getContext().getString(R.string.start_end));
                break;
            case 1:
                label.setText("Route");
                break;
            default:
                label.setVisibility(View.GONE);
        }
        if (point != null) {
            name.setText(point.getName() == null ? "" : point.getName());
            String secondaryID = "";
            // Codes are joined with no separator, e.g. {"A1", "B2"} shows as "A1B2"; an empty
            // array gives an empty ID label.
            for (int i = 0; i < point.getCodes().length; i++) {
                secondaryID += point.getCodes()[i];
            }
            pointID.setText(secondaryID);
        }
    }

    /**
     * Sets the button's click action and its icon for the given mode.
     */
    public void setType(PointsViewType viewType) {
        int resource = -1;
        this.viewType = viewType;
        switch (viewType) {
            case CREATION:
                resource = R.drawable.close_md_muted;
                // bind makes the label visible again, so in creation mode the label stays hidden
                // only when setType runs after bind.
                label.setVisibility(View.GONE);
                removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeUnitItem();
                    }
                });
                break;
            case EDIT:
                resource = R.drawable.dots_menu_icon;
                removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopupMenu popupMenu = new PopupMenu(removeButton.getContext(), removeButton);
                        // Item IDs 0 and 1 are what the click switch below matches on: 0 makes
                        // this point the route's start, 1 deletes it.
                        for (int i = 0; i < 2; i++) {
                            popupMenu.getMenu().add(Menu.NONE, i, Menu.NONE, (i == 0 ? removeButton.getContext().getString(R.string.set_as_start_room) : removeButton.getContext().getString(R.string.delete_room)));
                        }
                        popupMenu.show();

                        popupMenu.setOnMenuItemClickListener(item -> {
                            switch (item.getItemId()) {
                                case 0:
                                    editUnitItem();
                                    break;
                                case 1:
                                    removeUnitItem();
                                    break;
                            }
                            // Returning false reports the menu click as not consumed here.
                            return false;
                        });
                    }
                });
                break;
        }

        // The icon loads asynchronously and is set on the button only once Glide delivers it;
        // nothing is done when the load is cleared.
        Glide.with(removeButton.getContext()).asDrawable().load(resource).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                removeButton.setImageDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    private RouteManageActivity getManageActivity() {
        // The row's context must be a RouteManageActivity; any other context throws
        // ClassCastException, which the edit and remove actions catch and log.
        return (RouteManageActivity) removeButton.getContext();
    }

    private RoutePointsEditFragment getParent() {
        return getManageActivity().getRoutePointsManageFragment();
    }

    /**
     * Makes this point the start of the selected job by resending the job's current ID and name
     * with this unit's ID as the start unit; the result comes back through the edit presenter's
     * subscriber.
     */
    private void editUnitItem() {
        try {
            JobItem jobItem = getParent().getPresenter().getSelectedJobItem();
            getParent().getPresenter().editJob(jobItem.getId(), jobItem.getName(), unitItem.getId());
        } catch (Exception e) {
            Log.e("EDIT_EXCEPTION", e.toString());
        }
    }

    private void removeUnitItem() {
        // Removes this unit from the job at the manage presenter's current location; the callback
        // acts on the mode stored by setType.
        try {
            getManageActivity().getPresenter().removeUnit(getManageActivity().getPresenter().getCurrentLocation().getId(), unitItem.getId(), new RouteManagePresenter.OnServerResponseCallback<JobItem>() {
                @Override
                public void onSuccess(JobItem data) {
                    // Creation mode refreshes the activity's next-step view; edit mode rebuilds
                    // the edit fragment around the job the server returned.
                    switch (viewType) {
                        case CREATION:
                            getManageActivity().setupNextStepView();
                            break;
                        case EDIT:
                            getParent().resetView(data);
                            break;
                    }
                    Toast.makeText(removeButton.getContext(), getParent().getString(R.string.route_edit_remove_unit_message), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(Throwable e) {
                    // Only edit mode reacts: a null job makes the fragment rebuild around the job
                    // it was created with.
                    switch (viewType) {
                        case EDIT:
                            getParent().resetView(null);
                            break;
                    }
                }
            });
        } catch (Exception e) {
            Log.e("REMOVE_EXCEPTION", e.toString());
        }
    }
}
