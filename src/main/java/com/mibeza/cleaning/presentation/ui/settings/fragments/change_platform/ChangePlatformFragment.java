/*
 * Shows the user's current platform on one button, lets them pick another from a popup list, and
 * saves the pick when a second button is pressed. setupView reads the restart flag from the
 * arguments and asks the presenter for the stored platform. The location button asks the presenter
 * for the platform list, which comes back through showPlatforms, and a menu pick goes to the
 * presenter's onPlatformSelected by index. The change button makes the presenter save the pick,
 * after which onPlatformChosen either relaunches MainActivity or calls the callback.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.change_platform;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.models.Platform;
import com.mibeza.cleaning.presentation.MainActivity;
import com.mibeza.cleaning.presentation.base.BaseFragment;

import java.util.List;

/*
Fragment to change user's set platform
 */
public class ChangePlatformFragment extends BaseFragment<ChangePlatformPresenter> implements ChangePlatformView {
    @BindView(R.id.btn_location)
    AppCompatButton btnLocation;
    @BindView(R.id.btn_change_location)
    AppCompatButton btnChangeLocation;
    // tells if this fragment should restart Main activity after a platform is chosen
    private boolean shouldRestart;
    private PopupMenu locationPopupMenu;
    private ChangePlatformCallback callback;
    // argument keys
    public static final String ARG_SHOULD_RESTART = "ARG_SHOULD_RESTART";

    /**
     * The restart flag goes into the arguments Bundle, but the callback is kept only in a field,
     * so a fragment rebuilt from its arguments alone has a null callback, which onPlatformChosen
     * tolerates.
     */
    public static ChangePlatformFragment newInstance(ChangePlatformCallback callback, boolean shouldRestart)  {
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOULD_RESTART, shouldRestart);
        final ChangePlatformFragment fragment = new ChangePlatformFragment();
        fragment.setArguments(args);
        fragment.setCallback(callback);
        return fragment;
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_change_platform;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        readArguments();
        getPresenter().presentCurrentPlatform();
    }

    private void readArguments()    {
        // With no arguments shouldRestart stays false, so a choice notifies the callback instead
        // of restarting.
        if (getArguments() != null)    {
            shouldRestart = getArguments().getBoolean(ARG_SHOULD_RESTART);
        }
    }

    private void setCallback(ChangePlatformCallback callback)  {
        this.callback = callback;
    }

    @OnClick(R.id.btn_location)
    public void onBtnLocationClicked()  {
        getPresenter().presentPlatforms();
    }

    @OnClick(R.id.btn_change_location)
    public void onBtnChangeLocationClicked() {
        getPresenter().changePlatform(shouldRestart);
    }

    @Override
    public void showCurrentPlatform(Platform platform)  {
        // Null means no platform has been stored or picked yet, so a prompt is shown in the
        // placeholder colour instead of a name.
        if (platform == null)    {
            btnLocation.setText(getString(R.string.choose_a_platform));
            // set color to placeholder color
            btnLocation.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.color_text_placeholder));
        } else {
            // set platform name
            btnLocation.setText(platform.getName());
            // set color to active platform
            btnLocation.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.color_black));
        }
    }

    @Override
    public void showPlatforms(List<Platform> platformList) {
        // The menu is built only on the first call, so later calls show the same items even if the
        // list passed in differs.
        if (locationPopupMenu == null) {
            locationPopupMenu = new PopupMenu(getContext(), btnLocation);
            for (int i = 0; i < platformList.size() ; i++) {
                // Each item's id is its index in platformList, so the third platform gets id 2,
                // which the presenter uses as a position into its own list.
                locationPopupMenu.getMenu().add(Menu.NONE, i, Menu.NONE, platformList.get(i).getName());
            }
            // setup menu item click listener
            locationPopupMenu.setOnMenuItemClickListener(item -> {
                getPresenter().onPlatformSelected(item.getItemId());
                return false;
            });
        }
        locationPopupMenu.show();
    }

    @Override
    public void onPlatformChosen() {
        // When true a fresh MainActivity is started with a fade; when false only the callback, if
        // one is set, hears about the choice.
        if (shouldRestart)    {
            // restart Main Activity
            getBaseActivity().startActivity(MainActivity.getLaunchIntent(getBaseActivity()));
            getBaseActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            // otherwise notify the callback
            if (callback != null) {
                callback.onPlatformChoose();
            }
        }
    }

    // notified when a platform has been chosen
    public interface ChangePlatformCallback {
        void onPlatformChoose();
    }
}
