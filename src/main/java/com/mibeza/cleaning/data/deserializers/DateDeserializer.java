/*
 * Turns a JSON date string into a Date for Gson by delegating to DateUtils.getDateFromString. An
 * empty string maps to null.
 */
package com.mibeza.cleaning.data.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.mibeza.cleaning.common.utils.DateUtils;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;

/**
 * Reads ISO-8601 date text into a Date; text without an offset counts as UTC.
 */
public class DateDeserializer implements JsonDeserializer<Date> {

    public DateDeserializer() {
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // getAsString also accepts a JSON number, whose text then fails both parse attempts and
        // surfaces as a JsonParseException.
        String text = json.getAsString();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return DateUtils.getDateFromString(text);
        } catch (ParseException e) {
            // The ParseException is kept as the cause.
            throw new JsonParseException("Invalid date: " + text, e);
        }
    }
}
