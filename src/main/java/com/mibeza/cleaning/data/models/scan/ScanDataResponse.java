/*
 * Wraps a single ScanResponse under a data field, with no other logic.
 */
package com.mibeza.cleaning.data.models.scan;

public class ScanDataResponse {
    private ScanResponse data;

    public ScanResponse getData() {
        return data;
    }

    public void setData(ScanResponse data) {
        this.data = data;
    }
}
