package com.mibeza.cleaning.presentation.ui.settings.base.adapter.view_pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mibeza.cleaning.presentation.ui.settings.fragments.configuration.ConfigurationFragment;
import com.mibeza.cleaning.presentation.ui.settings.fragments.routes_manage.RouteNamesFragment;

/**
 * Pages of the settings screen. The page index equals the position of its row in the settings
 * list: 0 configuration, 1 route management.
 */
public class SettingsPagerAdapter extends FragmentPagerAdapter {

    private static final int PAGE_COUNT = 2;

    public SettingsPagerAdapter(FragmentManager fragmentManager) {
        // Only the shown page is resumed, so the routes page loads its list when it is opened.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return ConfigurationFragment.newInstance();
        }
        return RouteNamesFragment.newInstance();
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
