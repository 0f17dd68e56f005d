package co.lorbemex.android

import android.view.View
import android.widget.EditText

/** Checks the e-mail address once the user leaves its field. */
class EmailFocusListener(private val editText: EditText, private val fragment: EmailFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus && v === editText) {
            fragment.validateEmail()
        }
    }
}

/** Puts the text the menu prepared into the message field once the field is laid out. */
class TextPrefillRunnable(private val editText: EditText, private val text: String?) : Runnable {
    override fun run() {
        editText.setText(text)
        editText.setSelection(editText.text.length)
    }
}

/** Takes one picked file off the e-mail. */
class AttachmentRemoveListener(private val attachment: Attachment, private val fragment: EmailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.presenter?.removeAttachment(attachment)
    }
}
