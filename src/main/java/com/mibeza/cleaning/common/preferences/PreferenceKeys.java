/*
 * Names the slots in the preference store used by every reader and writer. Each value equals its
 * constant's name, so no two constants share a slot, and the private constructor blocks instances.
 */
package com.mibeza.cleaning.common.preferences;

/**
 * Keys of the values kept by {@link PreferenceHandler}.
 */
public final class PreferenceKeys {
    public static final String AUTH_AND_PLATFORMS = "AUTH_AND_PLATFORMS";
    public static final String CURRENT_PLATFORM = "CURRENT_PLATFORM";
    public static final String CURRENT_LOCATION = "CURRENT_LOCATION";
    public static final String LOCATIONS = "LOCATIONS";
    public static final String MIBEZA_SETTINGS = "MIBEZA_SETTINGS";
    public static final String SELECTED_JOB_ID = "SELECTED_JOB_ID";
    public static final String SELECTED_JOB_ITEM = "SELECTED_JOB_ITEM";
    public static final String USER = "USER";

    private PreferenceKeys() {
    }
}
