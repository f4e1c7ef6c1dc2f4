/*
 * Request body for changing a task's status: a message plus the wasClean and completed flags. Both
 * flags are false and the message is null until set.
 */
package com.mibeza.cleaning.data.network.models.request.tasks;

public class TaskChangeStatusNoActionsRequest {

    private String message;
    private boolean wasClean;
    private boolean completed;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isWasClean() {
        return wasClean;
    }

    public void setWasClean(boolean wasClean) {
        this.wasClean = wasClean;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
