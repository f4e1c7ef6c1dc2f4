// Stand-in for RxPaparazzo 2 (com.github.miguelbcr:RxPaparazzo), which the package registries
// here do not serve. Camera and gallery are device features: this stand-in writes a small PNG into
// the app's cache dir and hands it back with Activity.RESULT_OK. Only the members the app calls.
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class Response {

    private final int resultCode;
    private final FileData data;

    public Response(int resultCode, FileData data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int resultCode() {
        return resultCode;
    }

    public FileData data() {
        return data;
    }
}
