/*
 * Applies a payment instrument response to UserDataManager's static list, then runs the matching
 * callback if it is not null.
 */
package app.startup;

import com.aldania.core.managers.UserDataManager;
import com.aldania.networkcorelib.connections.paymentinstrument.data.PaymentInstrumentResponse;

import kotlin.jvm.functions.Function0;

public final class PaymentInstrumentCallbackTask implements Runnable {
    public final PaymentInstrumentResponse response;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    public PaymentInstrumentCallbackTask(PaymentInstrumentResponse response, Function0 onSuccess, Function0 onFailure) {
        this.response = response;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void run() {
        PaymentInstrumentResponse response = this.response;
        Function0 onSuccess = this.onSuccess;
        Function0 onFailure = this.onFailure;
        if (response.isSuccess()) {
            // The list is stored before onSuccess runs, so the callback already sees the new
            // instruments.
            UserDataManager.paymentInstruments = (java.util.List) response.getPaymentinstruments();
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } else {
            // A failed response sets the list to null instead of keeping earlier entries, and this
            // happens before onFailure runs.
            UserDataManager.paymentInstruments = null;
            if (onFailure != null) {
                onFailure.invoke();
            }
        }
    }
}
