package co.lorbemex.android;

/** The support backend could not be reached. */
public class NetworkException extends Exception {
    public NetworkException() {
        super("Network is not available");
    }
}
