/*
 * Lists the instruction categories a timer action can belong to, each carrying a lowercase string
 * key that getCategory returns.
 */
package com.mibeza.cleaning.presentation.ui.timer;

public enum ActionCategory {
    NONE("none"),
    INTERIOR("interior"),
    SANITARY("sanitary"),
    FLOORS("floors");

    private String category;

    ActionCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}
