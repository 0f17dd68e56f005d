package co.lorbemex.android.app.request.text

import co.lorbemex.android.R
import co.lorbemex.android.app.request.SmartActionRequestDialogFragment

/** Shows the agent's request: a typed message. */
class TextRequestDialogFragment : SmartActionRequestDialogFragment(R.string.ujet_request_text_title, R.string.ujet_request_text_message)
