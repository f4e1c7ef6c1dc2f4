/*
 * Shows the settings screen as a menu list beside a pager whose page follows the selected item.
 * SettingsPresenter decides which menu to build and calls back showAdminMenu or showCleanerMenu,
 * whose click listeners send action items back to presenter calls. Both adapters must exist before
 * presentView runs, because that call synchronously writes the menu into the list adapter.
 * selectedItemPosition is shared by the admin click listener and the visibility check, and keeps
 * the pager hidden until a page item is picked.
 */
package com.mibeza.cleaning.presentation.ui.settings.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.presentation.MainActivity;
import com.mibeza.cleaning.presentation.base.BaseFragment;
import com.mibeza.cleaning.presentation.ui.settings.base.adapter.rv.SettingsItem;
import com.mibeza.cleaning.presentation.ui.settings.base.adapter.rv.SettingsListAdapter;
import com.mibeza.cleaning.presentation.ui.settings.base.adapter.view_pager.SettingsPagerAdapter;
import com.mibeza.cleaning.presentation.views.SwipeableViewPager;

import java.util.ArrayList;

public class SettingsFragment extends BaseFragment<SettingsPresenter> implements SettingsView {

    private static final String ARG_SIMPLE_MODE = "ARG_SIMPLE_MODE";

    @BindView(R.id.rv_settings) RecyclerView rvSettings;
    @BindView(R.id.view_pager) SwipeableViewPager viewPager;

    private SettingsListAdapter mSettingsAdapter;
    private SettingsPagerAdapter mPagerAdapter;

    /**
     * Index of the admin menu item whose page is shown; -1 means none, which keeps the pager
     * hidden.
     */
    private int selectedItemPosition = -1;

    private boolean isSimpleMode;

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_settings;
    }

    public static SettingsFragment newInstance(boolean isSimpleMode){
        final Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);

        // The mode goes into the arguments, so a fragment the system recreates keeps it.
        args.putBoolean(ARG_SIMPLE_MODE, isSimpleMode);

        return fragment;
    }

    @Override
    protected void setupView(@Nullable Bundle savedInstanceState) {
        super.setupView(savedInstanceState);

        setSettingsRecycler();
        setViewPager();

        // Read only after both adapters are built, since presentView calls straight back into a
        // menu method that uses mSettingsAdapter.
        isSimpleMode = getArguments().getBoolean(ARG_SIMPLE_MODE);
        getPresenter().presentView(isSimpleMode);
    }

    private void setSettingsRecycler() {
        mSettingsAdapter = new SettingsListAdapter();
        rvSettings.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSettings.setAdapter(mSettingsAdapter);
    }

    private void setViewPager() {
        mPagerAdapter = new SettingsPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mPagerAdapter);

        // Nothing is selected at creation time, so this hides the pager.
        showViewPagerIfAnySelected();
    }

    private void showViewPagerIfAnySelected() {
        if(selectedItemPosition < 0) {
            viewPager.setVisibility(View.GONE);
        } else {
            viewPager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Items are built in order: configuration, manage routes (left out in simple mode), clear
     * data, sign out. For example, in full mode there are 4 items, so position 3 signs out,
     * position 2 resets, and positions 0 and 1 select pages. In simple mode position 2 signs out,
     * 1 resets, and only 0 is a page.
     */
    @Override
    public void showAdminMenu(boolean isInSimpleMode) {
        ArrayList<SettingsItem> items = new ArrayList<>();

        items.add(new SettingsItem(getString(R.string.configuration), R.drawable.ic_settings_grey));

        if(!isInSimpleMode) {
            items.add(new SettingsItem(getString(R.string.manage_routes), R.drawable.ic_route));
        }
        items.add(new SettingsItem(getString(R.string.clear_data), R.drawable.close_md_black));
        items.add(new SettingsItem(getString(R.string.sign_out), R.drawable.ic_logout_gray));

        mSettingsAdapter.setNewData(items);
        mSettingsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The last two items are actions; the others select a pager page
            if (position == adapter.getData().size() - 1) {
                getPresenter().signOut();
                return;
            } else if(position == adapter.getData().size() - 2) {
                getPresenter().resetDemoData();
                return;
            }
            // Toggling the old item and then the new one leaves one item marked. Tapping the
            // already selected item toggles it off and straight back on, so it stays selected.
            if (selectedItemPosition >= 0)
                items.get(selectedItemPosition).setSelected(!items.get(selectedItemPosition).isSelected());
            selectedItemPosition = position;
            items.get(position).setSelected(!items.get(position).isSelected());
            mSettingsAdapter.notifyDataSetChanged();
            // The menu position is used directly as the pager index, so the pager's page order
            // must match the order of the page items.
            viewPager.setCurrentItem(selectedItemPosition);
            showViewPagerIfAnySelected();
        });
    }

    @Override
    public void reloadMainScreen() {
        // Does the same as startSignInScreen: relaunches MainActivity with a fade transition.
        getBaseActivity().startActivity(MainActivity.getLaunchIntent(getBaseActivity()));
        getBaseActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void showDataCleared() {
        Toast.makeText(getContext(), R.string.cached_data_cleared, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCleanerMenu() {
        ArrayList<SettingsItem> items = new ArrayList<>();
        items.add(new SettingsItem(getString(R.string.reset_demo_data), R.drawable.close_md_black));
        items.add(new SettingsItem(getString(R.string.sign_out), R.drawable.ic_logout_gray));

        mSettingsAdapter.setNewData(items);
        // Position 0 resets demo data; any other position, here only 1, signs out.
        mSettingsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(position == 0) {
                getPresenter().resetDemoData();
            } else {
                getPresenter().signOut();
            }
        });
    }

    @Override
    public void startSignInScreen() {
        getBaseActivity().startActivity(MainActivity.getLaunchIntent(getBaseActivity()));
        getBaseActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
