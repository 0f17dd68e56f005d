package app.startup;

/**
 * Sets subscriberKey on the SDK registration.
 */
public final class SubscriberKeyInitializer implements e.m.a.f_2.b_2 {
    public final String subscriberKey;

    public SubscriberKeyInitializer(String subscriberKey) {
        this.subscriberKey = subscriberKey;
    }

    @Override // e.m.a.f_2.b_2
    public final void a(e.m.a.f_2 sdk) {
        String subscriberKey = this.subscriberKey;
        // Every exception is caught and not rethrown, so callers never see a failure here.
        try {
            e.m.a.b0.g_2 registrationManager = sdk.i;
            e.m.a.b0.h_2 registration = registrationManager.i;
            // When a registration exists, the edit starts from its current fields; otherwise it
            // starts from g_2.c_2. The key is passed to b, and a yields the boolean kept in
            // committed.
            boolean committed = (registration != null
                    ? new e.m.a.b0.h_2.d(registrationManager, registration.p, registration.n, registration.j_3, registration.k, registration.a)
                    : new e.m.a.b0.g_2.c_2())
                    .b(subscriberKey).a();
            String keyMessage = "SFMC subscriberKey " + subscriberKey + " " + committed;
            String tokenMessage = "SFMC device token is " + sdk.k.f.h.b("gcm_reg_id_key", null);
        } catch (Exception exception) {
            String message = exception.getMessage();
            String logMessage = message == null ? "exception" : message;
        }
    }
}
