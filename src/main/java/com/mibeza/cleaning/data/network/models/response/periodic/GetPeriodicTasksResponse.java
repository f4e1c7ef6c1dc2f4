/*
 * Wraps the list that PeriodicService.getPeriodicTasks returns in a single data field, and getData
 * returns null until something sets it.
 */
package com.mibeza.cleaning.data.network.models.response.periodic;

import com.mibeza.cleaning.data.models.periodic.PeriodicDatedRoot;

import java.util.List;

public class GetPeriodicTasksResponse {

    List<PeriodicDatedRoot> data;

    public void setData(List<PeriodicDatedRoot> data) {
        this.data = data;
    }

    public List<PeriodicDatedRoot> getData() {
        return data;
    }
}
