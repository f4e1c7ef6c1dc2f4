package com.mibeza.cleaning.presentation.ui.qrscanner;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.presentation.base.BaseFragment;

import stubs.camera.QrCamera;

/**
 * QR scanner. The camera runs while the fragment is resumed or after startCameraSource; each
 * decoded text goes to the callback unless scanning is switched off with setScanStatus(false).
 */
public class BarcodeFragment extends BaseFragment<BarcodePresenter> implements BarcodeView {

    /**
     * The last created scanner. Set in newInstance, because callers use it before the fragment
     * transaction runs.
     */
    private static BarcodeFragment instance;

    private OnCodeReceiveCallback callback;

    /** False drops decoded codes. */
    private boolean scanStatus = true;

    private final QrCamera.OnCodeListener codeListener = this::onCodeDetected;

    public static BarcodeFragment newInstance(OnCodeReceiveCallback callback) {
        BarcodeFragment fragment = new BarcodeFragment();
        fragment.callback = callback;
        fragment.setArguments(new Bundle());
        instance = fragment;
        return fragment;
    }

    public static BarcodeFragment getInstance() {
        return instance;
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_barcode;
    }

    @Override
    public void onResume() {
        super.onResume();
        startCameraSource();
    }

    @Override
    public void onPause() {
        stopCameraSource();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        stopCameraSource();
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public void startCameraSource() {
        QrCamera.start(codeListener);
    }

    public void stopCameraSource() {
        QrCamera.stop(codeListener);
    }

    public void setScanStatus(boolean scanStatus) {
        this.scanStatus = scanStatus;
    }

    /**
     * The detector may call from another thread; the callback always runs on the main thread.
     */
    private void onCodeDetected(String text) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (scanStatus && callback != null) {
                callback.barcodeReceived(text);
            }
        });
    }

    public interface OnCodeReceiveCallback {
        void barcodeReceived(String fullQrText);
    }
}
