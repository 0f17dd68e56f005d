/*
 * Holds one immutable set of SDK settings. The constructor copies each of the eighteen arguments
 * into a public final field of the same name. The overridden getters return those fields
 * unchanged. equals, hashCode and toString each walk every field in declaration order. Every field
 * is final, so an instance never changes after construction and needs no call order. equals reads
 * the other side only through MarketingCloudConfigBase getters, so equals and hashCode must both
 * be updated when a setting is added.
 */
package mc.sdk.core;

import mc.sdk.core.notification.NotificationConfig;

/**
 * Defines the settings of the Marketing Cloud SDK.
 */
public final class MarketingCloudConfig extends MarketingCloudConfigBase {
    /**
     * appPackageName, appVersionName, applicationId, accessToken, marketingCloudServerUrl,
     * predictiveIntelligenceServerUrl and notificationCustomizationOptions must be non-null,
     * because equals and hashCode dereference them without a check. senderId, mid and urlHandler
     * may be null.
     */
    public final String appPackageName;
    public final String appVersionName;
    public final String applicationId;
    public final String accessToken;
    public final String senderId;
    public final String marketingCloudServerUrl;
    public final String mid;
    public final String predictiveIntelligenceServerUrl;
    public final boolean analyticsEnabled;
    public final boolean piAnalyticsEnabled;
    public final boolean geofencingEnabled;
    public final boolean proximityEnabled;
    public final boolean inboxEnabled;
    public final boolean markMessageReadOnInboxNotificationOpen;
    public final DisplayConfig urlHandler;
    public final boolean useLegacyPiIdentifier;
    public final boolean delayRegistrationUntilContactKeyIsSet;
    public final NotificationConfig notificationCustomizationOptions;

    /**
     * Assigns each argument directly, with no null check or validation. A null passed for a
     * required field is accepted here and only fails later, with a NullPointerException, when
     * equals or hashCode dereferences it.
     */
    public MarketingCloudConfig(String appPackageName,
        String appVersionName,
        String applicationId,
        String accessToken,
        String senderId,
        String marketingCloudServerUrl,
        String mid,
        String predictiveIntelligenceServerUrl,
        boolean analyticsEnabled,
        boolean piAnalyticsEnabled,
        boolean geofencingEnabled,
        boolean proximityEnabled,
        boolean inboxEnabled,
        boolean markMessageReadOnInboxNotificationOpen, DisplayConfig urlHandler,
        boolean useLegacyPiIdentifier,
        boolean delayRegistrationUntilContactKeyIsSet,
        NotificationConfig notificationCustomizationOptions, MarketingCloudConfigBuilder builder) {
        this.appPackageName = appPackageName;
        this.appVersionName = appVersionName;
        this.applicationId = applicationId;
        this.accessToken = accessToken;
        this.senderId = senderId;
        this.marketingCloudServerUrl = marketingCloudServerUrl;
        this.mid = mid;
        this.predictiveIntelligenceServerUrl = predictiveIntelligenceServerUrl;
        this.analyticsEnabled = analyticsEnabled;
        this.piAnalyticsEnabled = piAnalyticsEnabled;
        this.geofencingEnabled = geofencingEnabled;
        this.proximityEnabled = proximityEnabled;
        this.inboxEnabled = inboxEnabled;
        this.markMessageReadOnInboxNotificationOpen = markMessageReadOnInboxNotificationOpen;
        this.urlHandler = urlHandler;
        this.useLegacyPiIdentifier = useLegacyPiIdentifier;
        this.delayRegistrationUntilContactKeyIsSet = delayRegistrationUntilContactKeyIsSet;
        this.notificationCustomizationOptions = notificationCustomizationOptions;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    @Override
    public String getAppPackageName() {
        return appPackageName;
    }

    @Override
    public String getAppVersionName() {
        return appVersionName;
    }

    @Override
    public String getApplicationId() {
        return applicationId;
    }

    /**
     * Compares this object's fields with the other object's getter results, so any
     * MarketingCloudConfigBase whose getters return matching values counts as equal, not only
     * another MarketingCloudConfig. Strings and objects are compared with equals and booleans with
     * ==. The && chain stops at the first mismatch, so later fields are not read once one differs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false before any field is
        // dereferenced.
        if (!(o instanceof MarketingCloudConfigBase)) return false;
        MarketingCloudConfigBase that = (MarketingCloudConfigBase) o;
        // senderId, mid and urlHandler are the only comparisons that tolerate null.
        return this.appPackageName.equals(that.getAppPackageName())
            && this.appVersionName.equals(that.getAppVersionName())
            && this.applicationId.equals(that.getApplicationId())
            && this.accessToken.equals(that.getAccessToken())
            && (this.senderId != null
            ? this.senderId.equals(that.getSenderId())
            : that.getSenderId() == null)
            && this.marketingCloudServerUrl.equals(that.getMarketingCloudServerUrl())
            && (this.mid != null ? this.mid.equals(that.getMid()) : that.getMid() == null)
            && this.predictiveIntelligenceServerUrl.equals(that.getPredictiveIntelligenceServerUrl())
            && this.analyticsEnabled == that.isAnalyticsEnabled()
            && this.piAnalyticsEnabled == that.isPiAnalyticsEnabled()
            && this.geofencingEnabled == that.isGeofencingEnabled()
            && this.proximityEnabled == that.isProximityEnabled()
            && this.inboxEnabled == that.isInboxEnabled()
            && this.markMessageReadOnInboxNotificationOpen == that.isMarkMessageReadOnInboxNotificationOpen()
            && (this.urlHandler != null
            ? this.urlHandler.equals(that.getUrlHandler())
            : that.getUrlHandler() == null)
            && this.useLegacyPiIdentifier == that.isUseLegacyPiIdentifier()
            && this.delayRegistrationUntilContactKeyIsSet == that.isDelayRegistrationUntilContactKeyIsSet()
            && this.notificationCustomizationOptions.equals(that.getNotificationCustomizationOptions());
    }

    @Override
    public boolean isDelayRegistrationUntilContactKeyIsSet() {
        return delayRegistrationUntilContactKeyIsSet;
    }

    @Override
    public boolean isGeofencingEnabled() {
        return geofencingEnabled;
    }

    @Override
    public boolean isInboxEnabled() {
        return inboxEnabled;
    }

    /**
     * Starts at 1 and, for each field in the same order equals uses, multiplies by 1000003 and
     * then XORs in that field's hash. Int overflow wraps silently and is part of the mixing. For
     * example, the first step gives 1 * 1000003 = 1000003, then XORs appPackageName's hash. The
     * next multiply already exceeds the int range and wraps.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= appPackageName.hashCode();
        h *= 1000003;
        h ^= appVersionName.hashCode();
        h *= 1000003;
        h ^= applicationId.hashCode();
        h *= 1000003;
        h ^= accessToken.hashCode();
        h *= 1000003;
        // A null senderId contributes 0, matching equals, which treats two null senderIds as
        // equal.
        h ^= (senderId == null) ? 0 : senderId.hashCode();
        h *= 1000003;
        h ^= marketingCloudServerUrl.hashCode();
        h *= 1000003;
        h ^= (mid == null) ? 0 : mid.hashCode();
        h *= 1000003;
        h ^= predictiveIntelligenceServerUrl.hashCode();
        h *= 1000003;
        // Each boolean contributes 1231 for true and 1237 for false, the same values
        // Boolean.hashCode returns.
        h ^= analyticsEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= piAnalyticsEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= geofencingEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= proximityEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= inboxEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= markMessageReadOnInboxNotificationOpen ? 1231 : 1237;
        h *= 1000003;
        // A null url handler XORs in 0.
        h ^= (getUrlHandler() == null ? 0 : getUrlHandler().hashCode());
        h *= 1000003;
        h ^= useLegacyPiIdentifier ? 1231 : 1237;
        h *= 1000003;
        // The negated test still maps true to 1231 and false to 1237, so this flag hashes like the
        // other booleans.
        h ^= !delayRegistrationUntilContactKeyIsSet ? 1237 : 1231;
        h *= 1000003;
        // notificationCustomizationOptions is required, so a null here throws instead of
        // contributing 0.
        h ^= notificationCustomizationOptions.hashCode();
        return h;
    }

    @Override
    public boolean isMarkMessageReadOnInboxNotificationOpen() {
        return markMessageReadOnInboxNotificationOpen;
    }

    @Override
    public String getMarketingCloudServerUrl() {
        return marketingCloudServerUrl;
    }

    /**
     * May return null, and equals and hashCode both accept that.
     */
    @Override
    public String getMid() {
        return mid;
    }

    @Override
    public NotificationConfig getNotificationCustomizationOptions() {
        return notificationCustomizationOptions;
    }

    @Override
    public boolean isPiAnalyticsEnabled() {
        return piAnalyticsEnabled;
    }

    @Override
    public String getPredictiveIntelligenceServerUrl() {
        return predictiveIntelligenceServerUrl;
    }

    @Override
    public boolean isProximityEnabled() {
        return proximityEnabled;
    }

    @Override
    public String getSenderId() {
        return senderId;
    }

    /**
     * The url handler given to the constructor, which may be null.
     */
    @Override
    public DisplayConfig getUrlHandler() {
        return urlHandler;
    }

    @Override
    public boolean isUseLegacyPiIdentifier() {
        return useLegacyPiIdentifier;
    }

    /**
     * Prints every field in declaration order, including the url handler read through its getter.
     * String concatenation renders null fields as the text null rather than throwing.
     */
    @Override
    public String toString() {
        return "MarketingCloudConfig{"
            + "appPackageName="
            + appPackageName
            + ", appVersionName="
            + appVersionName
            + ", applicationId="
            + applicationId
            + ", accessToken="
            + accessToken
            + ", senderId="
            + senderId
            + ", marketingCloudServerUrl="
            + marketingCloudServerUrl
            + ", mid="
            + mid
            + ", predictiveIntelligenceServerUrl="
            + predictiveIntelligenceServerUrl
            + ", analyticsEnabled="
            + analyticsEnabled
            + ", piAnalyticsEnabled="
            + piAnalyticsEnabled
            + ", geofencingEnabled="
            + geofencingEnabled
            + ", proximityEnabled="
            + proximityEnabled
            + ", inboxEnabled="
            + inboxEnabled
            + ", markMessageReadOnInboxNotificationOpen="
            + markMessageReadOnInboxNotificationOpen
            + ", urlHandler="
            + getUrlHandler()
            + ", useLegacyPiIdentifier="
            + useLegacyPiIdentifier
            + ", delayRegistrationUntilContactKeyIsSet="
            + delayRegistrationUntilContactKeyIsSet
            + ", notificationCustomizationOptions="
            + notificationCustomizationOptions
            + "}";
    }
}
