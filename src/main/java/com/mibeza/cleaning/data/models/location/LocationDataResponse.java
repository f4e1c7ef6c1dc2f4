package com.mibeza.cleaning.data.models.location;

import java.util.List;

/**
 * Wrapper whose data field holds a list of locations.
 */
public class LocationDataResponse {
    private List<Location> data;

    public List<Location> getData() {
        return data;
    }
}
