/*
 * Wraps a JobsList under data, and both JobsService.getData overloads return it.
 */
package com.mibeza.cleaning.data.network.models.response.routes;

public class JobListResponse {

    private JobsList data;

    public JobsList getData() {
        return data;
    }

    public void setData(JobsList data) {
        this.data = data;
    }
}
