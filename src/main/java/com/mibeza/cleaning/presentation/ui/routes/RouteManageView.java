/*
 * Screen callbacks for a RouteManagePresenter: a code already tied to a unit, a code not yet
 * assigned (given by ID), an invalid code, and moving on to the next step.
 */
package com.mibeza.cleaning.presentation.ui.routes;

import com.mibeza.cleaning.data.network.models.response.routes.UnitItem;
import com.mibeza.cleaning.presentation.base.view.BaseView;

public interface RouteManageView extends BaseView<RouteManagePresenter> {
    void showCodeAlreadyAssigned(UnitItem unitItem);
    void showCodeNotAssignedYet(String codeID);
    void showCodeNotValid();
    void setupNextStepView();
}
