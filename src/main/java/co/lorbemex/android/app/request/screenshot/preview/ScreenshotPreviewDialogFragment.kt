package co.lorbemex.android.app.request.screenshot.preview

import co.lorbemex.android.R
import co.lorbemex.android.app.request.SmartActionRequestDialogFragment

/** Shows the agent's request: send the screenshot taken. */
class ScreenshotPreviewDialogFragment : SmartActionRequestDialogFragment(R.string.ujet_request_screenshot_preview_title, R.string.ujet_request_screenshot_preview_message)
