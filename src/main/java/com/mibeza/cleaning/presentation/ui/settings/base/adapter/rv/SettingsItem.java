package com.mibeza.cleaning.presentation.ui.settings.base.adapter.rv;

import androidx.annotation.DrawableRes;

/**
 * One settings row: its text, its icon and whether it is the selected row.
 */
public class SettingsItem {

    private String text;
    @DrawableRes
    private int resource;
    private boolean selected;

    public SettingsItem(String text, @DrawableRes int resource) {
        this.text = text;
        this.resource = resource;
    }

    public String getText() {
        return text;
    }

    @DrawableRes
    public int getResource() {
        return resource;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
