package co.lorbemex.android;

/** What a screen can do to the running call through the call service. */
public interface CallControls {
    boolean deactivate();

    boolean activate();

    void cancelCall(String username);

    void reportVoicemailLeft();
}
