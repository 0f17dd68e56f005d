/*
 * Handles taps on the email send button. When the fragment's network monitor reports registered,
 * it shows an error alert with the connection-lost message under request code 0 and sends nothing.
 * Otherwise it passes the email, message and name fields, as strings, to the presenter's
 * sendEmail. The alert appears only while the fragment is added, has a fragment manager and has
 * not saved its state.
 */
package co.lorbemex.android

import android.view.View

import co.lorbemex.android.clean.presentation.email.EmailAlertDialogFragment
import co.lorbemex.android.libs.FancyButtons.FancyButton

class SendClickListener(val button: FancyButton, val owner: EmailFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        if (owner.networkMonitor.registered) {
            val noNetwork = owner.getString(R.string.ujet_call_network_connection_lost)
            val fragmentManager = owner.fragmentManager
            if (owner.isAdded && fragmentManager != null && !owner.isStateSaved) {
                val fragment = EmailAlertDialogFragment.newInstance(
                        owner,
                        0,
                        owner.getString(R.string.ujet_common_error),
                        noNetwork,
                        false,
                        false
                )
                fragment.show(fragmentManager, "EmailAlertDialogFragment")
            }
        } else {
            val presenter = owner.presenter
            if (presenter != null) {
                val context = button.context
                if (context != null) {
                    presenter.sendEmail(
                            context,
                            owner.emailEditText?.text.toString(),
                            owner.messageEditText?.text.toString(),
                            owner.nameEditText?.text.toString()
                    )
                }
            }
        }
    }
}
