/*
 * Lets EditPointPresenter reach the host RouteManageActivity and ask the fragment to move on to
 * the next step.
 */
package com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment.point_edit_fragment;

import com.mibeza.cleaning.presentation.base.view.BaseView;
import com.mibeza.cleaning.presentation.ui.routes.RouteManageActivity;

public interface EditPointView extends BaseView<EditPointPresenter> {

    RouteManageActivity getRouteManageActivity();

    void doNextStep();
}
