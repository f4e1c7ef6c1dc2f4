// Stand-in for RxPaparazzo 2 (com.github.miguelbcr:RxPaparazzo), which the package registries
// here do not serve. Camera and gallery are device features: this stand-in writes a small PNG into
// the app's cache dir and hands it back with Activity.RESULT_OK. Only the members the app calls.
package com.miguelbcr.ui.rx_paparazzo2.entities;

import java.io.File;

public class FileData {

    private final File file;

    public FileData(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
