/*
 * Handles a finished authentication request. It dismisses the fragment's progress dialog first,
 * then either passes the password to the success callback or reduces the failed response to one
 * error code for the failure callback.
 */
package app.startup;

import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.managers.AuthenticationManager;
import com.aldania.core.managers.AuthenticationServerError;

import network.gateway.ApiResponse;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class AuthResultTask implements Runnable {
    public final BaseDetailFragment fragment;
    public final ApiResponse response;
    public final Function1 successAction;
    public final String password;
    public final Function1 failedAction;
    public final AuthenticationManager authenticationManager;

    public AuthResultTask(BaseDetailFragment fragment, ApiResponse response, Function1 successAction, String password, Function1 failedAction, AuthenticationManager authenticationManager) {
        this.fragment = fragment;
        this.response = response;
        this.successAction = successAction;
        this.password = password;
        this.failedAction = failedAction;
        this.authenticationManager = authenticationManager;
    }

    @Override
    public final void run() {
        // The dialog is dismissed on both outcomes, before either callback runs.
        fragment.dismissProgressDialog();
        if (response.isSuccess()) {
            // On success, the password held by the task, not anything from the response, is handed
            // to successAction.
            successAction.invoke(password);
        } else {
            // Map the server response to the error code passed on to the caller
            int errorCode;
            // Precedence, traced in order: an HTTP code equal to UNAUTHORIZED gives
            // INVALID_PASSWORD; a null error list gives GENERIC_ERROR; REACHED_MAXIMUM_ATTEMPT
            // wins if its code is present, even when INVALID_PASSWORD is also present; then
            // INVALID_PASSWORD; otherwise the raw HTTP code.
            if (response.getHttpCode() == AuthenticationServerError.UNAUTHORIZED.getErrorCode()) {
                errorCode = AuthenticationServerError.INVALID_PASSWORD.getErrorCode();
            } else if (response.getErrors() == null) {
                errorCode = AuthenticationServerError.GENERIC_ERROR.getErrorCode();
            } else {
                Set<Integer> errorCodes = response.getErrorCodes();
                AuthenticationServerError maxAttemptsError = AuthenticationServerError.REACHED_MAXIMUM_ATTEMPT;
                Integer maxAttemptsCode = maxAttemptsError.getErrorCode();
                if (errorCodes.contains(maxAttemptsCode)) {
                    errorCode = maxAttemptsError.getErrorCode();
                } else {
                    Set<Integer> otherErrorCodes = response.getErrorCodes();
                    AuthenticationServerError invalidPasswordError = AuthenticationServerError.INVALID_PASSWORD;
                    Integer invalidPasswordCode = invalidPasswordError.getErrorCode();
                    // When neither known code is present, the HTTP status itself becomes the error
                    // code, so callers can receive values that match no AuthenticationServerError.
                    errorCode = otherErrorCodes.contains(invalidPasswordCode) ? invalidPasswordError.getErrorCode() : response.getHttpCode();
                }
            }
            failedAction.invoke(errorCode);
        }
    }
}
