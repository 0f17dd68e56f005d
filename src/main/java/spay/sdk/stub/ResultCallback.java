/*
 * Callback pair that receives either a connection result or an error object.
 */
package spay.sdk.stub;

public interface ResultCallback {

    void deliverResult(Connector.ConnectResult result);
    void deliverError(Object error);
}
