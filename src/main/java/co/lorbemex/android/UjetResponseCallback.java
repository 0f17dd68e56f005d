package co.lorbemex.android;

/**
 * Told once when the support session that the app started has finished.
 */
public interface UjetResponseCallback {
    void onFinished();
}
