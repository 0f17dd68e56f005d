package co.lorbemex.android;

/** The access token the backend issues for a call's VoIP provider (`POST calls/{id}/tokens`). */
public class VoipToken {
    @JsonField("token")
    public String token;
    @JsonField("api_key")
    public String apiKey;
    @JsonField("session_id")
    public String sessionId;
}
