package co.lorbemex.android;

/** The support backend refused the credentials of the app. */
public class AuthenticationException extends Exception {
    public AuthenticationException(String message) {
        super(message);
    }
}
