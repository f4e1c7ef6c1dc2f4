/*
 * Holds the id and name of a unit type as the server sends them.
 */
package com.mibeza.cleaning.data.network.models.response.routes;

public class UnitType {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
