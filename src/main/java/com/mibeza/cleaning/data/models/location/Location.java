package com.mibeza.cleaning.data.models.location;

/**
 * A location or unit. toString gives the name, which is what a spinner shows.
 */
public class Location {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
