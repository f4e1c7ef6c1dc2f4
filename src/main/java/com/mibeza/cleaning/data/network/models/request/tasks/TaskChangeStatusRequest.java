package com.mibeza.cleaning.data.network.models.request.tasks;

/**
 * status is a TaskStatus name, e.g. started.
 */
public class TaskChangeStatusRequest {
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
