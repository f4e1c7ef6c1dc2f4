/*
 * Pairs a username and password fixed at construction; this class offers no way to change or read
 * them afterwards.
 */
package com.mibeza.cleaning.data.network.models.request.mibeza;

public class SetPasswordRequest {
    private String username;
    private String password;

    public SetPasswordRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
