/*
 * Contract through which RoutePointsEditPresenter updates its screen for a given JobItem, marks
 * one as chosen or closes it.
 */
package com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment;

import com.mibeza.cleaning.data.network.models.response.routes.JobItem;
import com.mibeza.cleaning.presentation.base.view.BaseView;

public interface RoutePointsEditView extends BaseView<RoutePointsEditPresenter> {
    void resetView(JobItem currentJob);
    void closeView();
    void selectJobItem(JobItem jobItem);
}
