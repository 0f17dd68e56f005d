package co.lorbemex.android.api.lib;

import co.lorbemex.android.TokenPayload;

/**
 * The support backend's access token (sent as the bearer) and what its payload says.
 */
public class AuthToken {
    public final String authToken;
    public final TokenPayload payload;

    public AuthToken(String authToken, TokenPayload payload) {
        this.authToken = authToken;
        this.payload = payload;
    }
}
