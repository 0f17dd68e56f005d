/* Stand-in for internals of the Samsung Pay SDK v2 (a vendor library that no registry serves), whose other
 * internal classes the app carries in spay.sdk.stub / pay.card.ipc. The Samsung Pay app they bind to is never
 * installed here, so binding fails and requests end with BINDING_FAIL / SPAY_VALIDITY_FAIL. */
package spay.sdk.stub;

import android.os.Handler;
import android.os.Message;

/**
 * Runs the stub's queued requests one at a time on its handler thread: each waits for nextRequest
 * (or clearRequests) before the next one starts.
 */
public final class RequestHandlerCallback implements Handler.Callback {
    private final StubBase<?> stub;

    public RequestHandlerCallback(StubBase<?> stub) {
        this.stub = stub;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        SamsungPayRequest request;
        synchronized (this.stub.lock) {
            request = this.stub.requestQueue.poll();
        }
        if (request == null || request.canceled) {
            return true;
        }
        new PartnerRequestTask(request, this.stub).run();
        try {
            this.stub.requestSemaphore.acquire();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return true;
    }
}
