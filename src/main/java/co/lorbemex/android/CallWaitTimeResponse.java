package co.lorbemex.android;

/** The backend's expected wait, in seconds, before a call connects. */
public class CallWaitTimeResponse {
    @JsonField("voice_call")
    public int voiceCall;
}
