/*
 * Runnable that holds one event (result code, error code and extras) and delivers it to the
 * request's listener when run, so the delivery can be scheduled as a task.
 */
package spay.sdk.stub;

import android.os.Bundle;

public final class StatusNotifierTask implements Runnable {

    public final SamsungPayRequest request;
    public final ResultCode resultCode;
    public final int errorCode;
    public final Bundle extras;

    public StatusNotifierTask(SamsungPayRequest request, ResultCode resultCode, int errorCode, Bundle extras) {
        this.request = request;
        this.resultCode = resultCode;
        this.errorCode = errorCode;
        this.extras = extras;
    }

    @Override
    public final void run() {
        this.request.listener.onEvent(this.resultCode, this.errorCode, this.extras);
    }
}
