/*
 * Holds the jobs the server returns in its items field.
 */
package com.mibeza.cleaning.data.network.models.response.routes;

import java.util.List;

public class JobsList {
    private List<JobItem> items;

    public List<JobItem> getItems() {
        return items;
    }
}
