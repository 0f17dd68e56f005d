package app.startup;

/**
 * Applies the requested push setting to the flag on sdk.j.
 */
public final class PushEnabledInitializer implements e.m.a.f_2.b_2 {
    public final boolean enabled;

    public PushEnabledInitializer(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // e.m.a.f_2.b_2
    public final void a(e.m.a.f_2 sdk) {
        boolean enabled = this.enabled;
        if (enabled) {
            e.m.a.z.c_2 manager = sdk.j;
            // The check and set happen under the manager's lock, so d() runs only when the flag
            // actually changes. Repeated calls with the same value do nothing.
            synchronized (manager) {
                if (!manager.i) {
                    manager.i = true;
                    manager.d();
                }
            }
        } else {
            e.m.a.z.c_2 manager = sdk.j;
            synchronized (manager) {
                if (manager.i) {
                    manager.i = false;
                    manager.d();
                }
            }
        }
    }
}
