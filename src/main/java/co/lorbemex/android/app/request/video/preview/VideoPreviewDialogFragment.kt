package co.lorbemex.android.app.request.video.preview

import co.lorbemex.android.R
import co.lorbemex.android.app.request.SmartActionRequestDialogFragment

/** Shows the agent's request: send the recorded video. */
class VideoPreviewDialogFragment : SmartActionRequestDialogFragment(R.string.ujet_request_video_preview_title, R.string.ujet_request_video_preview_message)
