package fraud.report;

import app.sdk.net.Request;

/**
 * Transforms the event before it is transmitted.
 */
public interface EventTransformer {
    /**
     * Allows the transmitted event to be transformed
     * @param event the event to transform
     * @return the transformed event
     */
    public Request transform(Request event);
}
