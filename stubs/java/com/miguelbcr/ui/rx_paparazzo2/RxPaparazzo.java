// Stand-in for RxPaparazzo 2 (com.github.miguelbcr:RxPaparazzo), which the package registries
// here do not serve. Camera and gallery are device features: this stand-in writes a small PNG into
// the app's cache dir and hands it back with Activity.RESULT_OK. Only the members the app calls.
package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.ScreenSize;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class RxPaparazzo {

    /** A 4x4 RGB PNG. */
    private static final byte[] IMAGE_PNG = {
            -119, 80, 78, 71, 13, 10, 26, 10, 0, 0, 0, 13, 73, 72, 68, 82, 0, 0, 0, 4, 0, 0, 0, 4, 8, 2,
            0, 0, 0, 38, -109, 9, 41, 0, 0, 0, 16, 73, 68, 65, 84, 120, -38, 99, -48, -85, -67, 4, 71,
            12, -60, 113, 0, 97, 50, 23, -47, -119, -53, -115, -26, 0, 0, 0, 0, 73, 69, 78, 68, -82,
            66, 96, -126
    };

    private RxPaparazzo() {
    }

    public static SingleSelectionBuilder single(Fragment fragment) {
        return new SingleSelectionBuilder(fragment);
    }

    public static final class SingleSelectionBuilder {

        private final Fragment fragment;

        private SingleSelectionBuilder(Fragment fragment) {
            this.fragment = fragment;
        }

        public SingleSelectionBuilder size(ScreenSize size) {
            return this;
        }

        public Observable<Response> usingCamera() {
            return pick();
        }

        public Observable<Response> usingGallery() {
            return pick();
        }

        /**
         * The file is written when the Observable is subscribed, on its subscribeOn scheduler.
         */
        private Observable<Response> pick() {
            final Context context = fragment.requireContext().getApplicationContext();
            return Observable.fromCallable(() -> {
                File file = File.createTempFile("rx_paparazzo", ".png", context.getCacheDir());
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(IMAGE_PNG);
                }
                return new Response(Activity.RESULT_OK, new FileData(file));
            });
        }
    }
}
