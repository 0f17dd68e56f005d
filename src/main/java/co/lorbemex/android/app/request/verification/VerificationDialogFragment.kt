package co.lorbemex.android.app.request.verification

import co.lorbemex.android.R
import co.lorbemex.android.app.request.SmartActionRequestDialogFragment

/** Shows the agent's request: a confirmation of identity. */
class VerificationDialogFragment : SmartActionRequestDialogFragment(R.string.ujet_request_verification_title, R.string.ujet_request_verification_message)
