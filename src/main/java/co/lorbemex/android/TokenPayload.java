package co.lorbemex.android;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The claims of a support access token that the SDK uses: the device and the end user it was
 * issued for, and when it expires (seconds since the epoch, 0 when not given).
 */
public class TokenPayload {
    public long deviceId;
    public String endUserId;
    public long expiresAt;

    /** Reads the claims from the middle part of a JWT, or returns null when it is not one. */
    public static TokenPayload fromJwt(String jwt) {
        if (!UjetUtils.isValidJwt(jwt)) {
            return null;
        }
        try {
            JSONObject claims = new JSONObject(UjetUtils.decodeBase64(jwt.split("\\.")[1]));
            TokenPayload payload = new TokenPayload();
            payload.deviceId = claims.optLong("device_id");
            payload.endUserId = claims.optString("identifier", null);
            payload.expiresAt = claims.optLong("exp");
            return payload;
        } catch (JSONException e) {
            return null;
        }
    }
}
