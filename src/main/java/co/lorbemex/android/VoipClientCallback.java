package co.lorbemex.android;

/** Hears how a VoIP client's call goes. */
public interface VoipClientCallback {
    void onVoipConnected(VoipClient voipClient);

    void onVoipError(VoipClient voipClient);

    void onVoipDisconnected(VoipClient voipClient);

    void onVoipConnecting(VoipClient voipClient);
}
