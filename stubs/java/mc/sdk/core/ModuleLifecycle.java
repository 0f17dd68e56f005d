/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable in-app message pieces under app.iam.ui. Only the members those pieces call. */
package mc.sdk.core;

/** A module of the SDK that the SDK refreshes and turns on or off with its feature flags. */
public interface ModuleLifecycle {
    void disable(boolean clearData);

    void onRefresh(SdkStatus.StatusBuilder refresh, int previousFeatures);

    void applyFeatureFlags(int featureFlags);

    String getName();
}
