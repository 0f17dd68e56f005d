package co.lorbemex.android.app.request.photo.source

import co.lorbemex.android.R
import co.lorbemex.android.app.request.SmartActionRequestDialogFragment

/** Shows the agent's request: a photo, from the camera or the gallery. */
class PhotoSourceDialogFragment : SmartActionRequestDialogFragment(R.string.ujet_request_photo_title, R.string.ujet_request_photo_message)
