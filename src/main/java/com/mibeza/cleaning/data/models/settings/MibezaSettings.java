/*
 * Mutable settings holder with a simple-mode flag and a start-job-item string. Until the setters
 * run, the flag is false and the string is null.
 */
package com.mibeza.cleaning.data.models.settings;

public class MibezaSettings {
    private boolean simpleMode;
    private String startJobItem;

    public boolean isSimpleMode() {
        return simpleMode;
    }

    public void setSimpleMode(boolean simpleMode) {
        this.simpleMode = simpleMode;
    }

    public String getStartJobItem() {
        return startJobItem;
    }

    public void setStartJobItem(String startJobItem) {
        this.startJobItem = startJobItem;
    }
}
