package co.lorbemex.android;

/** A VoIP provider's client for one call. */
public abstract class VoipClient {
    public abstract void connect(VoipToken token, VoipClientCallback voipClientCallback);

    public abstract void disconnect();
}
