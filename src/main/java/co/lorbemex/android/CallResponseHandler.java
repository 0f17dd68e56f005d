/*
 * Turns the HTTP result of a call-creation request into a CallCreateListener callback. On a 200
 * response with a body, the returned CallInfo is stored in the owner's local repository.
 */
package co.lorbemex.android;

import java.net.HttpURLConnection;

public final class CallResponseHandler implements ApiCallback<CallInfo> {

    public final CallFactory owner;
    public final CallFactory.CallCreateListener callback;

    public CallResponseHandler(CallFactory owner, CallFactory.CallCreateListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure(HttpRequest httpRequest, Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "httpRequest");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Transport failures report code 0 and no message; the throwable itself is not passed on.
        this.callback.onFailure(0, null);
    }

    @Override
    public void onResponse(HttpRequest httpRequest, HttpResponse<CallInfo> httpResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "httpRequest");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "response");
        if (httpResponse.statusCode == HttpURLConnection.HTTP_OK) {
            CallInfo body = httpResponse.body;
            if (body != null) {
                // The call is stored before onSuccess, so the listener already finds it in the
                // repository.
                this.owner.getLocalRepository().setCall(body);
                this.callback.onSuccess(body);
                return;
            }
            // A 200 response with no body is reported like a transport failure: code 0 and a null
            // message.
            this.callback.onFailure(0, null);
        } else {
            // Any status other than 200, including other 2xx codes, is a failure carrying the
            // server's code and message.
            this.callback.onFailure(httpResponse.statusCode, httpResponse.errorMessage);
        }
    }
}
