package com.mibeza.cleaning.data.network.models.response.settings;

import com.mibeza.cleaning.data.models.settings.MibezaSettings;

/**
 * Envelope for one location's settings, as returned by getMibezaSettings.
 */
public class MibezaSettingsResponse {

    private MibezaSettings data;

    public MibezaSettings getData() {
        return data;
    }

    public void setData(MibezaSettings mibezaSettings) {
        this.data = mibezaSettings;
    }
}
