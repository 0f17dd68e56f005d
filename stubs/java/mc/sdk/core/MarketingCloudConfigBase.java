/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable pieces under mc.sdk.core. Only the members the app and those pieces call. No marketing server stands
 * behind it: pushes that reach the app are shown, nothing registers remotely. */
package mc.sdk.core;

import mc.sdk.core.notification.NotificationConfig;

/** The settings of the SDK, read through these getters. */
public abstract class MarketingCloudConfigBase {
    public abstract String getAccessToken();

    public abstract boolean isAnalyticsEnabled();

    public abstract String getAppPackageName();

    public abstract String getAppVersionName();

    public abstract String getApplicationId();

    public abstract boolean isDelayRegistrationUntilContactKeyIsSet();

    public abstract boolean isGeofencingEnabled();

    public abstract boolean isInboxEnabled();

    public abstract boolean isMarkMessageReadOnInboxNotificationOpen();

    public abstract String getMarketingCloudServerUrl();

    public abstract String getMid();

    public abstract NotificationConfig getNotificationCustomizationOptions();

    public abstract boolean isPiAnalyticsEnabled();

    public abstract String getPredictiveIntelligenceServerUrl();

    public abstract boolean isProximityEnabled();

    public abstract String getSenderId();

    public abstract DisplayConfig getUrlHandler();

    public abstract boolean isUseLegacyPiIdentifier();
}
