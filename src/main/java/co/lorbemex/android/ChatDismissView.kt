/*
 * A LinearLayout inflated with a message and two styled buttons, resume chat and new chat, whose
 * clicks are forwarded to listeners set after construction.
 */
package co.lorbemex.android

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton

internal class ChatDismissView(context: Context, ujetStyle: UjetStyle) :
        LinearLayout(context) {

    /**
     * Both stay null until their setters run, so a click before that does nothing.
     */
    private var newChatListener: (() -> Unit)? = null
    private var resumeChatListener: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.ujet_view_chat_dismiss, this)
        // Keeps the container itself from taking focus; the buttons inside are unaffected.
        isFocusable = false

        val messageTextView = findViewById<TextView>(R.id.message_text_view)
        UjetUtils.applyTextPrimary(ujetStyle, messageTextView)

        val resumeChatButton = findViewById<MaterialButton>(R.id.resume_chat_button)
        UjetUtils.styleMaterialButton(ujetStyle, resumeChatButton)
        resumeChatButton.setOnClickListener {
            resumeChatListener?.invoke()
        }

        val newChatButton = findViewById<MaterialButton>(R.id.new_chat_button)
        UjetUtils.styleMaterialButton(ujetStyle, newChatButton)
        newChatButton.setOnClickListener {
            newChatListener?.invoke()
        }
    }

    /**
     * Each setter replaces any earlier listener; one listener per button.
     */
    fun setNewChatButtonClickListener(listener: () -> Unit) {
        newChatListener = listener
    }

    fun setResumeChatButtonClickListener(listener: () -> Unit) {
        resumeChatListener = listener
    }

}
