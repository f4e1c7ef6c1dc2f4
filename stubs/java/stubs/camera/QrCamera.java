// Stand-in for the device camera and QR code detector behind BarcodeFragment (a camera source
// feeding a barcode detector); no registry here serves them and a test run has no camera. A run
// or a test hands the running camera a decoded QR text with scan(String).
package stubs.camera;

/**
 * One camera: start hands it to a listener, stop releases it, scan delivers a decoded text to
 * the listener while the camera runs.
 */
public final class QrCamera {

    public interface OnCodeListener {
        void onCodeDetected(String text);
    }

    private static OnCodeListener runningListener;

    private QrCamera() {
    }

    public static synchronized void start(OnCodeListener listener) {
        runningListener = listener;
    }

    /**
     * Stops the camera only when it runs for this listener.
     */
    public static synchronized void stop(OnCodeListener listener) {
        if (runningListener == listener) {
            runningListener = null;
        }
    }

    /**
     * Returns false when no camera runs, so the text went nowhere.
     */
    public static boolean scan(String text) {
        OnCodeListener listener;
        synchronized (QrCamera.class) {
            listener = runningListener;
        }
        if (listener == null) {
            return false;
        }
        listener.onCodeDetected(text);
        return true;
    }
}
