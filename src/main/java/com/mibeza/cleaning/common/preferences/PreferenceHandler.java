package com.mibeza.cleaning.common.preferences;

import com.mibeza.cleaning.data.models.location.Location;

import java.util.List;

/**
 * Persistent key-value store. Objects are kept as JSON.
 */
public interface PreferenceHandler {

    /**
     * Returns null when nothing is stored under the key.
     */
    <T> T getObject(String key, Class<T> type);

    /**
     * Saving null removes the key.
     */
    void saveObject(String key, Object object);

    void saveListObject(String key, List<?> list);

    String getString(String key, String defaultValue);

    void saveString(String key, String value);

    void forget(String key);

    /**
     * The list stored under LOCATIONS, or null when there is none.
     */
    List<Location> getLocations();
}
