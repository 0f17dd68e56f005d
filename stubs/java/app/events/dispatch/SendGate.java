/* Stand-in for internals of the fraud-telemetry SDK whose readable classes the tree holds (app.sdk, app.client.core,
 * app.sdk.net, fraud.report); the SDK is not served by any registry. Only the members those classes call. */
package app.events.dispatch;

/**
 * Decides when buffered events are flushed: while an activity of the app is in front (the override is set),
 * a flush is scheduled shortly after each event; otherwise events wait for the next flush.
 */
public final class SendGate {
    public static SendGate instance;
    private boolean overridden;

    private SendGate() {
    }

    public static synchronized SendGate getInstance() {
        if (instance == null) {
            instance = new SendGate();
        }
        return instance;
    }

    public synchronized void setOverride(boolean overridden) {
        this.overridden = overridden;
    }

    public synchronized boolean isOverridden() {
        return overridden;
    }

    /** True while no activity is in front: nothing is scheduled then. */
    public synchronized boolean canSend() {
        return !overridden;
    }
}
