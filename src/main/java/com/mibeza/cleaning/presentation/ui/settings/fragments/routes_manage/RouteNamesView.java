/*
 * Contract the presenter uses to drive the fragment: show a list of jobs, or open the editor for
 * one job, or for null when adding a new one.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.routes_manage;

import com.mibeza.cleaning.data.network.models.response.routes.JobItem;
import com.mibeza.cleaning.data.network.models.response.routes.JobsList;
import com.mibeza.cleaning.presentation.base.view.BaseView;

public interface RouteNamesView extends BaseView<RouteNamesPresenter> {
    void onEditRoute(JobItem item);
    void setupNamesListAdapter(JobsList items);
}
