package co.lorbemex.android.app.request.video.source

import co.lorbemex.android.R
import co.lorbemex.android.app.request.SmartActionRequestDialogFragment

/** Shows the agent's request: a short video. */
class VideoSourceDialogFragment : SmartActionRequestDialogFragment(R.string.ujet_request_video_title, R.string.ujet_request_video_message)
