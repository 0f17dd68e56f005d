package co.lorbemex.android;

/** The token signed by the app is not a well-formed JWT. */
public class JwtException extends Exception {
    public JwtException(String message) {
        super(message);
    }
}
