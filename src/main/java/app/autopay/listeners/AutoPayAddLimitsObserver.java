/*
 * Stateless shared observer whose onChanged ignores whatever value it receives and does nothing.
 */
package app.autopay.listeners;

public final class AutoPayAddLimitsObserver implements androidx.lifecycle.Observer {

    public static final AutoPayAddLimitsObserver instance = new AutoPayAddLimitsObserver();

    @Override
    public final void onChanged(Object obj) {
    }
}
