package co.lorbemex.android.app.chat

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.lorbemex.android.EndUserTextMessage
import co.lorbemex.android.R
import co.lorbemex.android.TextMessage
import co.lorbemex.android.app.csat.UjetCsatActivity
import co.lorbemex.android.service.UjetChatService

/**
 * The chat page of [UjetChatActivity]: the chat's messages as the running [UjetChatService] keeps
 * them, a field to write and send a message, and the end of the chat, which is followed by the
 * survey. The arguments carry the error the activity was opened with ("error_message").
 */
class ChatFragment : Fragment() {

    private var chatService: UjetChatService? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            val service = (binder as? UjetChatService.LocalBinder)?.service ?: return
            chatService = service
            service.onMessagesChanged = { showMessages() }
            showMessages()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            chatService = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ujet_fragment_chat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("error_message")?.let { showText(view, it) }
        val input = view.findViewById<EditText>(R.id.ujet_chat_input)
        view.findViewById<View>(R.id.ujet_chat_send).setOnClickListener {
            val text = input.text.toString().trim()
            // Nothing is sent without a chat or for an empty draft; the draft is cleared after a send.
            val service = chatService ?: return@setOnClickListener
            if (text.isEmpty()) return@setOnClickListener
            service.sendMessage(text)
            input.text.clear()
        }
        view.findViewById<View>(R.id.ujet_chat_end).setOnClickListener { endChat() }
        requireContext().bindService(Intent(requireContext(), UjetChatService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroyView() {
        chatService?.onMessagesChanged = null
        requireContext().unbindService(connection)
        super.onDestroyView()
    }

    /** The user ends the chat: it ends at the backend, the chat service is left, then the survey opens. */
    private fun endChat() {
        val service = chatService ?: return
        service.endChat("end_user")
        service.disconnect()
        val activity = requireActivity()
        activity.finish()
        UjetCsatActivity.start(activity)
    }

    private fun showMessages() {
        val view = view ?: return
        view.findViewById<LinearLayout>(R.id.ujet_chat_messages).removeAllViews()
        for (message in chatService?.messages.orEmpty()) {
            when (message) {
                is EndUserTextMessage -> showText(view, message.content)
                is TextMessage -> showText(view, message.message)
            }
        }
    }

    private fun showText(view: View, text: String) {
        val list = view.findViewById<LinearLayout>(R.id.ujet_chat_messages)
        list.addView(TextView(list.context).apply { this.text = text })
    }
}
