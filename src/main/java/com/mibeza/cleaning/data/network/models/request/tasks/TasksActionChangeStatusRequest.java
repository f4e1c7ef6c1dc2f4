package com.mibeza.cleaning.data.network.models.request.tasks;

import java.util.Map;

/**
 * Maps action ids to "true" or "false".
 */
public class TasksActionChangeStatusRequest {
    private Map<String, String> actions;

    public void setActions(Map<String, String> actions) {
        this.actions = actions;
    }
}
