/*
 * Wraps a single Task under a data field.
 */
package com.mibeza.cleaning.data.models.tasks;

public class TaskDataResponse {
    private Task data;

    public Task getData() {
        return data;
    }

    public void setData(Task data) {
        this.data = data;
    }
}
