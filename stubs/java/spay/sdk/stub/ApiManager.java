/* Stand-in for internals of the Samsung Pay SDK v2 (a vendor library that no registry serves), whose other
 * internal classes the app carries in spay.sdk.stub / pay.card.ipc. The Samsung Pay app they bind to is never
 * installed here, so binding fails and requests end with BINDING_FAIL / SPAY_VALIDITY_FAIL. */
package spay.sdk.stub;

import android.os.Bundle;

/**
 * The partner's callback for a status or registration request.
 */
public interface ApiManager {
    void onSuccess(int status, Bundle data);

    void onFail(int errorCode, Bundle data);
}
