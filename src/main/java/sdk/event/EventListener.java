package sdk.event;

import app.sdk.net.HttpResult;
import app.sdk.net.Request;

/**
 * A listener that reports on new events being transmitted
 */
public interface EventListener {
    /**
     * Notifies of a new event
     * @param event the event that was to transmit
     */
    void onEvent(Request event, HttpResult httpResult);
}
