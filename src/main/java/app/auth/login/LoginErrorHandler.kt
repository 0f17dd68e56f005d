/*
 * Handles login network errors from an observed source. It closes the progress dialog, then does
 * one of three things: continues to MFA, moves the view model's auth status for certain error
 * codes, or shows an error dialog. The dialog body depends first on connectivity and then on the
 * error code, and every branch works through the fragment and its view model.
 */
package app.auth.login

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import com.aldania.amazon.flex.R
import com.aldania.core.domains.base.GDNetworkError
import com.aldania.core.features.auth.LoginFragment
import com.aldania.core.features.auth.viewmodel.LoginViewModel

class LoginErrorHandler(
    val fragment: LoginFragment,
) : Observer<GDNetworkError> {
    override fun onChanged(error: GDNetworkError) {
        fragment.dismissProgressDialog()

        // The MFA flag wins over any error code. It is reset after navigating so that the next
        // emitted error is handled normally.
        if (fragment.viewModel.isMfaRequired) {
            fragment.navigateToMfa()
            fragment.viewModel.isMfaRequired = false
        } else {
            var showError = true
            // These codes are checked before 10051, so an error holding both sets
            // UserPendingAuthentication; either status change suppresses the dialog.
            if (error.containsError(80011) ||
                error.containsError(80013)
            ) {
                fragment.viewModel.authStatus.value =
                    LoginViewModel.AuthStatus.UserPendingAuthentication
                showError = false
            } else if (error.containsError(10051)) {
                fragment.viewModel.authStatus.value =
                    LoginViewModel.AuthStatus.UserAccountRecovery
                showError = false
            }

            if (showError) {
                val title = fragment.getString(R.string.generic_error_login_title)

                // Without a context the device is treated as offline
                val hasNetwork = fragment.context?.let {
                    (it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                        .activeNetworkInfo?.isConnected
                } ?: false

                // No network overrides any code; when online, 80000 is tested before 10052, so an
                // error with both gets the token message.
                val msg =
                    if (!hasNetwork) fragment.getString(R.string.login_without_network)
                    else when {
                        error.containsError(80000) ->
                            fragment.getString(R.string.login_token_is_required)
                        error.containsError(10052) ->
                            fragment.getString(R.string.login_authorization_error)
                        else -> fragment.getString(R.string.generic_error_msg)
                    }
                fragment.displayError(
                    title,
                    bodyText = msg,
                    positiveText = fragment.getString(R.string.login_enable_fingerprint_button)
                )
            }
        }
    }
}
