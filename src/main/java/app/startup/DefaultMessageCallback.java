package app.startup;

import mc.sdk.core.notification.NotificationConfig;

/**
 * Shared stateless instance; use INSTANCE instead of creating new ones.
 */
public final class DefaultMessageCallback implements NotificationConfig.LaunchIntentProvider {
    public static final DefaultMessageCallback INSTANCE = new DefaultMessageCallback();
}
