/*
 * Calls the presenter makes on the location screen: the current pick, null when none is chosen,
 * the loaded list, and the saved location's simple-mode flag.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.change_location;

import com.mibeza.cleaning.data.models.location.Location;
import com.mibeza.cleaning.presentation.base.view.BaseView;

import java.util.List;

public interface ChangeLocationView extends BaseView<ChangeLocationPresenter> {
    void showCurrentLocation(Location location);

    void showLocations(List<Location> locations);

    void showSelectedLocation(boolean isSimpleMode);
}
