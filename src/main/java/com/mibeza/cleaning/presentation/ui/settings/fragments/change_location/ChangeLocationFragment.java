/*
 * Lets the user pick a location and save it. On setup it asks the presenter for the stored
 * location and for the list, builds a popup menu from that list, and forwards menu picks and the
 * save button to the presenter. When the presenter reports the saved result, the simple-mode flag
 * goes to the callback given to newInstance.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.change_location;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.models.location.Location;
import com.mibeza.cleaning.presentation.base.BaseFragment;

import java.util.List;

public class ChangeLocationFragment extends BaseFragment<ChangeLocationPresenter>
        implements ChangeLocationView {

    @BindView(R.id.btn_location)
    AppCompatButton btnLocation;

    private PopupMenu locationPopupMenu;

    private IChangeLocationCallback callback;

    /**
     * The callback is kept only in a field, and the arguments Bundle stays empty.
     */
    public static ChangeLocationFragment newInstance(IChangeLocationCallback callback) {
        Bundle arguments = new Bundle();

        ChangeLocationFragment fragment = new ChangeLocationFragment();
        fragment.setCallback(callback);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_change_location;
    }

    private void setCallback(IChangeLocationCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        super.setupView(savedInstanceState);

        // The stored location is shown at once, while the list loads asynchronously and arrives
        // later through showLocations.
        getPresenter().presentCurrentLocation();
        getPresenter().getLocations();
    }

    @Override
    public void showCurrentLocation(Location location) {

        // A null location means none is chosen yet, so a prompt in placeholder colour takes the
        // place of a name.
        if (location == null) {
            btnLocation.setText(getString(R.string.choose_a_location));
            btnLocation.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_placeholder));
        } else {
            btnLocation.setText(location.getName());
            btnLocation.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
        }
    }

    @Override
    public void showLocations(List<Location> locations) {

        // The menu is built only on the first call, and later lists leave it unchanged.
        if (locationPopupMenu == null) {

            locationPopupMenu = new PopupMenu(getContext(), btnLocation);

            for (int i = 0; i < locations.size(); i++) {

                // Each item's id is its index in the list, which the presenter uses as a position
                // into the same list. For three locations the ids are 0, 1 and 2, and picking the
                // second sends 1.
                locationPopupMenu.getMenu().add(Menu.NONE, i, Menu.NONE,
                        locations.get(i).getName());
            }

            locationPopupMenu.setOnMenuItemClickListener(item -> {

                getPresenter().onLocationSelected(item.getItemId());
                return false;
            });
        }
    }

    @Override
    public void showSelectedLocation(boolean isSimpleMode) {

        // With no callback set, the result is dropped.
        if (callback != null) {
            callback.onLocationSelected(isSimpleMode);
        }
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        getPresenter().onChangeLocation();
    }

    @OnClick(R.id.btn_location)
    public void onLocationClicked() {
        // The menu exists only once the locations have been loaded
        if (locationPopupMenu == null) return;
        locationPopupMenu.show();
    }

    public interface IChangeLocationCallback {
        void onLocationSelected(boolean isSimpleMode);
    }
}
