/*
 * Row mode: NONE wires no button action, CREATION a remove button, EDIT a two-item menu.
 */
package com.mibeza.cleaning.presentation.ui.routes.adapter;

public enum PointsViewType {
    NONE,
    CREATION,
    EDIT;
}
