package co.lorbemex.android.app.request.photo.selected

import co.lorbemex.android.R
import co.lorbemex.android.app.request.SmartActionRequestDialogFragment

/** Shows the agent's request: send the selected photo. */
class PhotoSelectedDialogFragment : SmartActionRequestDialogFragment(R.string.ujet_request_photo_selected_title, R.string.ujet_request_photo_selected_message)
