/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable pieces under mc.sdk.core. Only the members the app and those pieces call. No marketing server stands
 * behind it: pushes that reach the app are shown, nothing registers remotely. */
package mc.sdk.core;

/** The builder a configuration came from, if any. */
public interface MarketingCloudConfigBuilder {
    MarketingCloudConfigBase build(android.content.Context context);
}
