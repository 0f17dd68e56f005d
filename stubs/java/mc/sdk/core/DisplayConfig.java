/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable pieces under mc.sdk.core. Only the members the app and those pieces call. No marketing server stands
 * behind it: pushes that reach the app are shown, nothing registers remotely. */
package mc.sdk.core;

/** How the SDK opens the URLs of messages; null in a configuration means the system default. */
public interface DisplayConfig {
    void openUrl(android.content.Context context, String url);
}
