/*
 * Callback pair that reports a request's success or failure payload, keyed by request id.
 */
package pay.card.ipc;

import android.os.Bundle;

public interface BundleCallback {
    void onSuccessBundle(int requestId, Bundle payload);

    void onFailBundle(int requestId, Bundle errorPayload);
}
