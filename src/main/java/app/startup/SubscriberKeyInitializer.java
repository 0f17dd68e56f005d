/*
 * Once the SDK is ready, sets the stored subscriber key as the registration's contact key and
 * commits it. Any exception thrown along the way is caught, and its message is logged.
 */
package app.startup;

import app.core.Logger;

import mc.sdk.core.EventBus;
import mc.sdk.core.RegistrationManager;

public final class SubscriberKeyInitializer implements EventBus.WhenReadyListener {
    public final String subscriberKey;

    public SubscriberKeyInitializer(String subscriberKey) {
        this.subscriberKey = subscriberKey;
    }

    @Override
    public final void ready(EventBus sdk) {
        String subscriberKey = this.subscriberKey;
        // The try also covers the push token lookup, so an exception from either the registration
        // edit or the token read lands in the catch.
        try {
            RegistrationManager registrationManager = sdk.registrationManager;
            // The edit starts from the stored registration; the key is set on it, and commit
            // yields the boolean kept in committed.
            boolean committed = registrationManager.edit()
                    .setContactKey(subscriberKey).commit();
            String keyMessage = "SFMC subscriberKey " + subscriberKey + " " + committed;
            String tokenMessage = "SFMC device token is " + sdk.pushMessageManager.getPushToken();
        } catch (Exception exception) {
            String message = exception.getMessage();
            // An exception without a message is logged as the word "exception", so the log call
            // never receives null.
            String logMessage = message == null ? "exception" : message;
            Logger.errorTagged("AppLog", logMessage);
        }
    }
}
