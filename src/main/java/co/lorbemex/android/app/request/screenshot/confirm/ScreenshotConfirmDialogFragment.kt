package co.lorbemex.android.app.request.screenshot.confirm

import co.lorbemex.android.R
import co.lorbemex.android.app.request.SmartActionRequestDialogFragment

/** Shows the agent's request: a screenshot of the app. */
class ScreenshotConfirmDialogFragment : SmartActionRequestDialogFragment(R.string.ujet_request_screenshot_title, R.string.ujet_request_screenshot_message)
