/*
 * Keeps app values in one private SharedPreferences file and writes objects as JSON through a
 * single Gson that handles Date both ways. Strings are stored and read unchanged, and objects are
 * written with toJson and read back by class. The locations list is read through a TypeToken so
 * its elements come back as Location and not as generic maps. Every write goes through apply, so
 * it is queued and may not be on disk when the method returns.
 */
package com.mibeza.cleaning.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.mibeza.cleaning.common.utils.DateUtils;
import com.mibeza.cleaning.data.deserializers.DateDeserializer;
import com.mibeza.cleaning.data.models.location.Location;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

/**
 * SharedPreferences-backed {@link PreferenceHandler}. One Gson writes and reads every object;
 * dates are stored as ISO-8601 UTC text with milliseconds.
 */
public class PreferenceHandlerImpl implements PreferenceHandler {

    private static final String PREFERENCES_NAME = "mibeza_preferences";

    private final SharedPreferences mPreferences;
    private final Gson mGson;

    public PreferenceHandlerImpl(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Registering DateAdapter for Date means dates written here are stored as
        // yyyy-MM-dd'T'HH:mm:ss.SSS'Z' text that this same instance reads back.
        mGson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateAdapter())
                .create();
    }

    @Override
    public <T> T getObject(String key, Class<T> type) {
        String json = mPreferences.getString(key, null);
        if (json == null) {
            return null;
        }
        return mGson.fromJson(json, type);
    }

    @Override
    public void saveObject(String key, Object object) {
        // Null is not written as JSON null; the key is removed instead, so a later getObject for
        // that key returns null.
        if (object == null) {
            forget(key);
            return;
        }
        mPreferences.edit().putString(key, mGson.toJson(object)).apply();
    }

    @Override
    public void saveListObject(String key, List<?> list) {
        // The list takes the same toJson path as any object, and its element type is not recorded,
        // so reading it back needs a typed read such as getLocations.
        saveObject(key, list);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    @Override
    public void saveString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    @Override
    public void forget(String key) {
        mPreferences.edit().remove(key).apply();
    }

    @Override
    public List<Location> getLocations() {
        String json = mPreferences.getString(PreferenceKeys.LOCATIONS, null);
        if (json == null) {
            return null;
        }
        return mGson.fromJson(json, new TypeToken<List<Location>>() {
        }.getType());
    }

    /**
     * Writes dates in the form DateDeserializer reads back.
     */
    private static class DateAdapter extends DateDeserializer implements JsonSerializer<Date> {
        @Override
        public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(DateUtils.getUtcFormat(src));
        }
    }
}
