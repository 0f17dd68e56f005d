/*
 * Mirrors the typed code into the layout's per-digit boxes, then reports a full or cleared code.
 */
package app.theme.listeners

import android.view.View
import app.ui.transition.SimpleTextWatcher
import com.aldania.baseuilib.extension.MFAInputLayout

class MfaTextWatcher(private val layout: MFAInputLayout) : SimpleTextWatcher() {
    override fun onTextChanged(s: String) {
        val count = layout.inputCode.length
        // Only single-character steps are mirrored: with 3 characters stored, an s of length 4
        // puts s[3] into box 3; a longer paste updates inputCode only.
        if (count < layout.textViews.size && s.length == count + 1) {
            val nextChar = "" + s[count]
            layout.textViews[count].text = nextChar
            layout.colorViews[count].visibility = View.VISIBLE
        } else if (s.length == count - 1) {
            layout.textViews[count - 1].text = ""
            layout.colorViews[count - 1].visibility = View.INVISIBLE
        }
        layout.inputCode = s
        if (s.length >= layout.textViews.size) {
            layout.inputFinishListener?.onCodeEntered(layout.inputCode)
        } else if (count >= layout.textViews.size) {
            layout.inputFinishListener?.onCleared()
        }
    }
}
