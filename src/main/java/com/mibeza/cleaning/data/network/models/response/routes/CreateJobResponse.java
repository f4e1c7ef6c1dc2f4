/*
 * Wraps one JobItem under data, and several JobsService job and unit calls return it.
 */
package com.mibeza.cleaning.data.network.models.response.routes;

public class CreateJobResponse {

    private JobItem data;

    public JobItem getData() {
        return data;
    }

    public void setData(JobItem data) {
        this.data = data;
    }
}
