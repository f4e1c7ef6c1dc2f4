/*
 * Carries one simpleMode flag, fixed at construction, with no setter or getter.
 */
package com.mibeza.cleaning.data.network.models.request.mibeza;

public class ChangeMibezaModeRequest {
    private boolean simpleMode;

    public ChangeMibezaModeRequest(boolean simpleMode) {
        this.simpleMode = simpleMode;
    }
}
