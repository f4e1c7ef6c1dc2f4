/*
 * Shows SettingsItem rows inflated from item_list_settings, starting from an empty list and
 * passing each item to the holder's bind to draw it.
 */
package com.mibeza.cleaning.presentation.ui.settings.base.adapter.rv;

import com.mibeza.cleaning.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class SettingsListAdapter extends BaseQuickAdapter<SettingsItem, SettingsItemViewHolder> {

    public SettingsListAdapter() {
        super(R.layout.item_list_settings, new ArrayList<>());
    }

    @Override
    protected void convert(SettingsItemViewHolder helper, SettingsItem item) {
        helper.bind(item);
    }
}
