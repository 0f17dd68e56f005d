/* Stand-in for internals of the fraud-telemetry SDK whose readable classes the tree holds (app.sdk, app.client.core,
 * app.sdk.net, fraud.report); the SDK is not served by any registry. Only the members those classes call. */
package app.events.dispatch;

/** Counters shared by the SDK's tasks; guarded by the class lock. */
public final class StatsHolder {
    /** The retry count of the session config in use. */
    public static int sharedCounter;

    private StatsHolder() {
    }
}
