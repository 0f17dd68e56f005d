/*
 * Binds a list of chat messages to Android list rows, choosing one layout per message class,
 * tinting bubbles and avatars from the style object, and rendering message text through a
 * markdown-to-HTML pipeline. The list asks getItemViewType for a row type and then calls getView,
 * which picks a branch by message class, reuses or inflates the matching layout, and calls shared
 * helpers for timestamps, agent names, resend controls and document rows. Row state lives only in
 * the recycled views, so each binding has to reset anything a previous message may have left
 * showing. Resend and inline-button taps are passed to adapterListener, which is read when the tap
 * happens. Data changes arrive through onDataChanged.
 */
package co.lorbemex.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.BlendModeCompat
import co.lorbemex.android.Attachment.AttachmentType as FileType
import co.lorbemex.android.common.ui.CircleImageView
import co.lorbemex.android.data.chat.message.base.ChatMessage
import co.lorbemex.android.libs.FancyButtons.FancyButton
import com.google.android.material.button.MaterialButton
import cx.ujet.android.markdown.widgets.MarkdownTextView
import java.util.Date
import kotlin.reflect.KClass
import markdown.text.html.format.parser.BlockMarkupParser
import markdown.text.html.format.parser.InlineMarkupParser
import markdown.text.html.format.parser.LinkParser.parseLinks
import markdown.text.html.format.parser.MarkdownPreprocessor
import markdown.text.html.format.parser.OrderedListParser
import markdown.text.html.format.parser.UnorderedListParser

/**
 * Adapter over dataSource, with no message list of its own: the count and items always come from
 * whatever ChatMessageList is currently assigned, and an unset source gives an empty list.
 */
class ChatMessageAdapter(
    val context: Context,
    val ujetStyle: UjetStyle
) : BaseAdapter(), DataChangeListener {

    /**
     * Three states matter here. True lets a tap on the resend button act. False also treats
     * messages still Sending as failed. Null does neither, so Sending rows show no button and taps
     * on Failed rows do nothing.
     */
    var resendEnabled: Boolean? = null

    /**
     * Receives resend and inline-button taps. It is read when the tap happens, so a listener set
     * after rows are bound still gets them. With no listener, taps are ignored.
     */
    var adapterListener: ChatAdapterListener? = null

    /**
     * Supplies both the messages and the hasAgent flag used by setAgentName. Assigning it does not
     * refresh the list by itself; onDataChanged or another notify call does that.
     */
    var dataSource: ChatMessageList? = null

    /**
     * Makes the list query getCount again and rebind the visible rows through getView.
     */
    override fun onDataChanged() {
        notifyDataSetChanged()
    }

    /**
     * Callbacks the host implements. The adapter sends nothing itself; it only reports what the
     * user asked for.
     */
    interface ChatAdapterListener {
        fun onResendRequested(message: BaseChatMessage)
        fun onRetryRequested()
        fun onInlineButtonClicked(message: QuickReplyMessage, button: InlineButton)
    }

    /**
     * Falls back to zero while no data source is set.
     */
    override fun getCount(): Int {
        return dataSource?.count ?: 0
    }

    /**
     * Uses the message's localId as the row id, or 0 when no item exists at the position.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.localId?.toLong() ?: 0
    }

    /**
     * Returns null instead of throwing for positions at or beyond the count. getView and
     * getItemViewType then take their fallback cases.
     */
    override fun getItem(position: Int): ChatMessage? {
        return when {
            position < (dataSource?.count ?: 0) -> dataSource?.getMessage(position)
            else -> null
        }
    }

    /**
     * View ids of the five inline reply buttons in the virtual agent layout. An inline button's
     * index in the message picks its view id from this list, so at most five buttons can be shown.
     */
    val inlineButtonIds = listOf<Int>(
        R.id.inline_button_1,
        R.id.inline_button_2,
        R.id.inline_button_3,
        R.id.inline_button_4,
        R.id.inline_button_5
    )

    override fun getItemViewType(position: Int): Int {
        // A wrapper gets the VirtualAgentMessage type because getView draws it with the same
        // layout. Other messages are looked up by exact runtime class, so a null item or an
        // unlisted subclass gets itemTypes.size. With the 15 entries below, that fallback is 15,
        // the type of the notification row.
        return getItem(position)?.let { if (it is VirtualAgentMessageWrapper) itemTypes[VirtualAgentMessage::class] else itemTypes[it::class] } ?: itemTypes.size
    }

    override fun getViewTypeCount(): Int {
        // One more than the number of map entries, which reserves the last slot for the fallback
        // type. With 15 entries this is 16, so every type returned (0 to 13, or 15) stays below
        // it, as ListView requires.
        return itemTypes.size + 1
    }

    /**
     * Branches are tried from top to bottom, so a class must sit above any supertype it should not
     * be drawn as. A recycled cachedView is reused without checking its layout. That is sound only
     * because ListView hands back a view of the same type from getItemViewType, so a new branch or
     * layout needs a matching itemTypes entry.
     */
    override fun getView(position: Int, cachedView: View?, container: ViewGroup?): View {
        val message = getItem(position)

        return when (message) {
            is EndUserTextMessage -> {
                val view = inflateLayout(
                    cachedView,
                    R.layout.ujet_view_chat_message_end_user,
                    container
                )

                // SRC_IN keeps the background drawable's shape and alpha and replaces its color
                // with the end-user bubble color.
                view.findViewById<LinearLayout>(R.id.chat_contents_container).let {
                    (it.background).applyColorFilter(
                        ujetStyle.endUserBubbleColor,
                        BlendModeCompat.SRC_IN
                    )
                }

                view.findViewById<MarkdownTextView>(R.id.message).let {
                    it.applyLocalMessageTextColor(ujetStyle)
                    // Link color comes from the dark or light local-message color resource, chosen
                    // by the theme flag.
                    it.setLinkTextColor(
                        if (ujetStyle.isDarkTheme) ujetStyle.context.resolve(R.color.ujet_chat_local_message_text_color_dark) else ujetStyle.context.resolve(
                            R.color.ujet_chat_local_message_text_color
                        )
                    )
                    it.renderMarkdown(message.content)
                }

                view.findViewById<TextView>(R.id.timestamp).let {
                    it.setTimestamp(message.timestamp)
                }

                val resend: ImageButton = view.findViewById(R.id.btn_send_failed)
                val resendText: TextView = view.findViewById(R.id.resend_message)
                // Decides from sendStatus and resendEnabled whether the failed-send controls are
                // shown; this call can also change the message's status.
                bindResendButton(message, resend, resendText)

                view
            }
            is EndUserDocumentMessage -> {
                val view = inflateLayout(
                    cachedView,
                    R.layout.ujet_view_chat_message_end_user_document,
                    container
                )

                view.findViewById<View>(R.id.document_container).let {
                    (it.background).applyColorFilter(
                        ujetStyle.endUserBubbleColor,
                        BlendModeCompat.SRC_IN
                    )
                }

                view.findViewById<TextView>(R.id.file_name).applyLocalMessageTextColor(ujetStyle)

                val resend: ImageButton = view.findViewById(R.id.btn_send_failed)
                val resendText: TextView = view.findViewById(R.id.resend_message)
                bindResendButton(message, resend, resendText)

                // Passes null as the agent name. When an agent is present the name view becomes
                // visible but empty; otherwise it is made invisible.
                bindDocumentMessage(view, message, null)

                view
            }
            is AgentPhotoMessage -> {
                val view = inflateLayout(
                    cachedView,
                    R.layout.ujet_view_chat_message_photo,
                    container
                )

                // Photo rows are tinted with the end-user bubble color, the same as the end-user
                // text row.
                view.findViewById<LinearLayout>(R.id.chat_contents_container).let {
                    (it.background).applyColorFilter(
                        ujetStyle.endUserBubbleColor,
                        BlendModeCompat.SRC_IN
                    )
                }

                view.findViewById<ImageView>(R.id.photo_image_view).let {
                    val cornerRadius =
                        context.resources.getDimensionPixelSize(R.dimen.ujet_chat_corner_radius)
                    // Loads the local thumbnail file with a corner radius in pixels, read from the
                    // dimension resource.
                    it.loadImageOrHide(message.mediaFile.thumbnailFilename, cornerRadius)
                }

                view.findViewById<TextView>(R.id.timestamp).let {
                    it.setTimestamp(message.timestamp)
                }

                val resend: ImageButton = view.findViewById(R.id.btn_send_failed)
                val resendText: TextView = view.findViewById(R.id.resend_message)
                bindResendButton(message, resend, resendText)

                view
            }

            is VideoMessage -> {
                val view = inflateLayout(
                    cachedView,
                    R.layout.ujet_view_chat_message_video,
                    container
                )

                view.findViewById<LinearLayout>(R.id.chat_contents_container).let {
                    (it.background).applyColorFilter(
                        ujetStyle.endUserBubbleColor,
                        BlendModeCompat.SRC_IN
                    )
                }

                view.findViewById<TextView>(R.id.timestamp).let {
                    it.setTimestamp(message.timestamp)
                }

                val resend: ImageButton = view.findViewById(R.id.btn_send_failed)
                val resendText: TextView = view.findViewById(R.id.resend_message)
                bindResendButton(message, resend, resendText)

                // The video thumbnail is loaded with a zero corner radius, unlike the photo rows.
                view.findViewById<ImageView>(R.id.video_image_view).loadImageOrHide(message.mediaFile.thumbnailFilename, 0)

                view
            }
            is HumanAgentTextMessage -> {

                val view = inflateLayout(
                    cachedView,
                    R.layout.ujet_view_chat_message_human_agent,
                    container
                )

                // In this layout the text view itself carries the bubble background, so the tint
                // goes on it directly rather than on a container.
                view.findViewById<MarkdownTextView>(R.id.message).let {
                    (it.background).applyColorFilter(
                        ujetStyle.humanAgentBubbleColor,
                        BlendModeCompat.SRC_IN
                    )
                    it.applyRemoteMessageTextColor(ujetStyle)
                    it.applyLinkTextColor(ujetStyle)
                    it.renderMarkdown(message.text ?: "null")
                }

                view.findViewById<View>(R.id.agent_avatar_background).let {
                    // The avatar backdrop is tinted with the avatar background color, and the same
                    // color is passed to loadImageOrDefault along with the default drawable.
                    it.applyViewBackgroundFilterWithColor(ujetStyle, ujetStyle.avatarBackgroundColor)
                }

                view.findViewById<CircleImageView>(R.id.agent_avatar).let {
                    it.applyViewBackgroundFilter(ujetStyle)
                    it.loadImageOrDefault(
                        message.agentAvatarUrl,
                        R.drawable.ujet_agent_sample,
                        ujetStyle.avatarBackgroundColor
                    )
                }

                // The name shows only while the data source reports an agent.
                view.setAgentName(message.agentName)

                view.findViewById<TextView>(R.id.timestamp).let {
                    it.setTimestamp(message.timestamp)
                }

                view
            }

            is CallHistoryItem -> {
                // Call history items reuse the human-agent document layout and are bound as a
                // document row, with providerId placed in the agent name slot.
                val view = inflateLayout(
                    cachedView,
                    R.layout.ujet_view_chat_message_human_agent_document,
                    container
                )

                view.findViewById<View>(R.id.document_container).let {
                    (it.background).applyColorFilter(
                        ujetStyle.humanAgentBubbleColor,
                        BlendModeCompat.SRC_IN
                    )
                }

                view.findViewById<TextView>(R.id.file_name).applyRemoteMessageTextColor(ujetStyle)

                view.findViewById<CircleImageView>(R.id.agent_avatar).let {
                    it.applyViewBackgroundFilter(ujetStyle)
                    it.loadImageOrDefault(
                        message.providerName,
                        R.drawable.ujet_agent_sample,
                        ujetStyle.avatarBackgroundColor
                    )
                }

                view.findViewById<View>(R.id.agent_avatar_background).let {
                    it.applyViewBackgroundFilterWithColor(ujetStyle, ujetStyle.avatarBackgroundColor)
                }

                bindDocumentMessage(view, message, message.providerId)

                view
            }

            is AgentChatMessage -> {
                // Agent chat messages use the human-agent photo layout and load attachment.url
                // rather than a local thumbnail.
                val view = inflateLayout(
                    cachedView,
                    R.layout.ujet_view_chat_message_human_agent_photo,
                    container
                )

                view.findViewById<View>(R.id.message_container).let {
                    (it.background).applyColorFilter(
                        ujetStyle.humanAgentBubbleColor,
                        BlendModeCompat.SRC_IN
                    )
                }

                // Here the container and the image background both get the human-agent color; the
                // virtual-agent photo row uses two different colors.
                view.findViewById<ImageView>(R.id.photo_image_view).let {
                    (it.background).applyColorFilter(
                        ujetStyle.humanAgentBubbleColor,
                        BlendModeCompat.SRC_IN
                    )

                    val cornerRadius =
                        context.resources.getDimensionPixelSize(R.dimen.ujet_chat_corner_radius)
                    it.loadImageOrHide(message.attachment.url, cornerRadius)
                }

                view.findViewById<CircleImageView>(R.id.agent_avatar).let {
                    it.applyViewBackgroundFilter(ujetStyle)
                    it.loadImageOrDefault(
                        message.agentAvatarUrl,
                        R.drawable.ujet_agent_sample,
                        ujetStyle.avatarBackgroundColor
                    )
                }

                view.findViewById<View>(R.id.agent_avatar_background).let {
                    it.applyViewBackgroundFilterWithColor(ujetStyle, ujetStyle.avatarBackgroundColor)
                }

                view.setAgentName(message.agentDisplayName)

                view.findViewById<TextView>(R.id.timestamp).let {
                    it.setTimestamp(message.timestamp)
                }

                view
            }

            is AgentTextMessage -> {
                // Agent text messages are bound as documents from their mediaFile, not as text
                // bubbles.
                val view = inflateLayout(
                    cachedView,
                    R.layout.ujet_view_chat_message_human_agent_document,
                    container
                )

                view.findViewById<View>(R.id.document_container).let {
                    (it.background).applyColorFilter(
                        ujetStyle.humanAgentBubbleColor,
                        BlendModeCompat.SRC_IN
                    )
                }

                view.findViewById<TextView>(R.id.file_name).applyRemoteMessageTextColor(ujetStyle)

                view.findViewById<CircleImageView>(R.id.agent_avatar).let {
                    it.applyViewBackgroundFilter(ujetStyle)
                    it.loadImageOrDefault(
                        message.agentAvatarUrl,
                        R.drawable.ujet_agent_sample,
                        ujetStyle.avatarBackgroundColor
                    )
                }

                view.findViewById<View>(R.id.agent_avatar_background).let {
                    it.applyViewBackgroundFilterWithColor(ujetStyle, ujetStyle.avatarBackgroundColor)
                }

                bindDocumentMessage(view, message, message.agentDisplayName)

                view
            }

            is VirtualAgentMessage -> {
                // Shares its binding with the wrapper case below and with quick replies.
                inflateVirtualAgentMessage(message, cachedView, container)
            }

            is VirtualAgentDocumentMessage -> {
                // Virtual agent document rows tint two layers: the outer container with the
                // container color and the inner contents with the bubble color.
                val view = inflateLayout(
                    cachedView,
                    R.layout.ujet_view_chat_message_virtual_agent_document,
                    container
                )

                view.findViewById<View>(R.id.document_container).let {
                    (it.background).applyColorFilter(
                        ujetStyle.virtualAgentContainerColor,
                        BlendModeCompat.SRC_IN
                    )
                }

                view.findViewById<View>(R.id.document_contents_container).let {
                    (it.background).applyColorFilter(
                        ujetStyle.virtualAgentBubbleColor,
                        BlendModeCompat.SRC_IN
                    )
                }

                view.findViewById<TextView>(R.id.file_name).applyRemoteMessageTextColor(ujetStyle)

                view.findViewById<View>(R.id.agent_avatar_background).let {
                    it.applyViewBackgroundFilterWithColor(ujetStyle, ujetStyle.avatarBackgroundColor)
                }

                view.findViewById<CircleImageView>(R.id.agent_avatar).let {
                    it.applyViewBackgroundFilter(ujetStyle)
                    // agent may be null, in which case a null url is passed together with the
                    // virtual-agent default drawable.
                    it.loadImageOrDefault(
                        message.agent?.avatarUrl,
                        R.drawable.ujet_virtual_agent_default,
                        ujetStyle.avatarBackgroundColor
                    )
                }

                bindDocumentMessage(view, message, message.agentDisplayName)

                view
            }

            is VirtualAgentPhotoMessage -> {
                val view = inflateLayout(
                    cachedView,
                    R.layout.ujet_view_chat_message_virtual_agent_photo,
                    container
                )

                view.findViewById<View>(R.id.message_container).let {
                    (it.background).applyColorFilter(
                        ujetStyle.virtualAgentContainerColor,
                        BlendModeCompat.SRC_IN
                    )
                }

                view.findViewById<ImageView>(R.id.photo_image_view).let {
                    (it.background).applyColorFilter(
                        ujetStyle.virtualAgentBubbleColor,
                        BlendModeCompat.SRC_IN
                    )

                    val cornerRadius =
                        context.resources.getDimensionPixelSize(R.dimen.ujet_chat_corner_radius)
                    it.loadImageOrHide(message.attachment.url, cornerRadius)
                }

                view.findViewById<View>(R.id.agent_avatar_background).let {
                    it.applyViewBackgroundFilterWithColor(ujetStyle, ujetStyle.avatarBackgroundColor)
                }

                view.findViewById<CircleImageView>(R.id.agent_avatar).let {
                    it.applyViewBackgroundFilter(ujetStyle)
                    it.loadImageOrDefault(
                        message.agent?.avatarUrl,
                        R.drawable.ujet_virtual_agent_default,
                        ujetStyle.avatarBackgroundColor
                    )
                }

                view.setAgentName(message.agentDisplayName)

                view.findViewById<TextView>(R.id.timestamp).let {
                    it.setTimestamp(message.timestamp)
                }

                view
            }

            is VirtualAgentFileMessage -> {
                // File messages use the same layout and the same bindings as
                // VirtualAgentDocumentMessage.
                val view = inflateLayout(
                    cachedView,
                    R.layout.ujet_view_chat_message_virtual_agent_document,
                    container
                )

                view.findViewById<View>(R.id.document_container).let {
                    (it.background).applyColorFilter(
                        ujetStyle.virtualAgentContainerColor,
                        BlendModeCompat.SRC_IN
                    )
                }

                view.findViewById<View>(R.id.document_contents_container).let {
                    (it.background).applyColorFilter(
                        ujetStyle.virtualAgentBubbleColor,
                        BlendModeCompat.SRC_IN
                    )
                }

                view.findViewById<TextView>(R.id.file_name).applyRemoteMessageTextColor(ujetStyle)

                view.findViewById<View>(R.id.agent_avatar_background).let {
                    it.applyViewBackgroundFilterWithColor(ujetStyle, ujetStyle.avatarBackgroundColor)
                }

                view.findViewById<CircleImageView>(R.id.agent_avatar).let {
                    it.applyViewBackgroundFilter(ujetStyle)
                    it.loadImageOrDefault(
                        message.agent?.avatarUrl,
                        R.drawable.ujet_virtual_agent_default,
                        ujetStyle.avatarBackgroundColor
                    )
                }

                bindDocumentMessage(view, message, message.agentDisplayName)

                view
            }

            is GreetingMessage -> {
                val view = inflateLayout(
                    cachedView,
                    R.layout.ujet_view_chat_message_greeting,
                    container
                )

                view.findViewById<MarkdownTextView>(R.id.message).let {
                    (it.background).applyColorFilter(
                        ujetStyle.greetingBubbleColor,
                        BlendModeCompat.SRC_IN
                    )
                    it.applyRemoteMessageTextColor(ujetStyle)
                    it.applyLinkTextColor(ujetStyle)
                    it.renderMarkdown(message.text)
                }

                view.findViewById<TextView>(R.id.timestamp).let {
                    it.setTimestamp(message.timestamp)
                }

                view
            }

            is VirtualAgentMessageWrapper -> {
                // Unwraps the inner VirtualAgentMessage. getItemViewType gives the wrapper the
                // VirtualAgentMessage type, so a recycled view here already has this layout.
                inflateVirtualAgentMessage(message.message, cachedView, container)
            }

            is TextMessage -> {
                // Uses the chat-ended layout: plain text without markdown, plus a button whose
                // clicks go to a ClickForwarder built with this adapter.
                val view = inflateLayout(
                    cachedView,
                    R.layout.ujet_view_chat_ended,
                    container
                )

                view.findViewById<TextView>(R.id.message_text_view).also {
                    it.setTextColor(ujetStyle.secondaryTextColor)
                    it.text = message.message
                }

                view.findViewById<FancyButton>(R.id.chat_ended_button).let { button ->
                    button.applyButtonColors(ujetStyle)
                    button.setOnClickListener(ClickForwarder(this))
                }

                view
            }

            is VirtualAgentFallbackWrapper -> {
                // Fallback text goes through Html.fromHtml, so it is read as HTML rather than
                // markdown.
                inflateNotificationMessage(message.text, cachedView, container)
            }
            else -> {
                // Any message that no branch above matches, and a null item, gives an empty
                // notification row; this matches the fallback view type.
                inflateNotificationMessage("", cachedView, container)
            }
        }
    }

    /**
     * Builds a virtual agent row: tints the container and the bubble, renders markdown, sets the
     * avatar, name and timestamp, then shows up to five inline buttons when the message is a quick
     * reply. Called for plain and wrapped virtual agent messages.
     */
    fun inflateVirtualAgentMessage(
        message: VirtualAgentMessage,
        cachedView: View?,
        container: ViewGroup?
    ): View {
        val view = inflateLayout(
            cachedView,
            R.layout.ujet_view_chat_message_virtual_agent,
            container
        )

        view.findViewById<View>(R.id.message_container).let {
            (it.background).applyColorFilter(
                ujetStyle.virtualAgentContainerColor,
                BlendModeCompat.SRC_IN
            )
        }

        view.findViewById<MarkdownTextView>(R.id.message).let {
            (it.background).applyColorFilter(
                ujetStyle.virtualAgentBubbleColor,
                BlendModeCompat.SRC_IN
            )
            it.applyRemoteMessageTextColor(ujetStyle)
            it.applyLinkTextColor(ujetStyle)
            it.renderMarkdown(message.text ?: "null")
        }

        view.findViewById<View>(R.id.agent_avatar_background).let {
            it.applyViewBackgroundFilterWithColor(ujetStyle, ujetStyle.avatarBackgroundColor)
        }

        view.findViewById<CircleImageView>(R.id.agent_avatar).let {
            it.applyViewBackgroundFilter(ujetStyle)
            it.loadImageOrDefault(
                message.agent?.avatarUrl,
                R.drawable.ujet_virtual_agent_default,
                ujetStyle.avatarBackgroundColor
            )
        }

        view.setAgentName(message.agentDisplayName)

        view.findViewById<TextView>(R.id.timestamp).let {
            it.setTimestamp(message.timestamp)
        }

        // Bind action buttons
        val quickReplyList = view.findViewById<View>(R.id.quick_reply_list)
        // Hides the reply list and every button first, because a recycled row may still show
        // buttons from the message it was last bound to.
        quickReplyList.visibility = View.GONE
        inlineButtonIds.forEach { buttonId ->
            val button: View = view.findViewById(buttonId)
            button.visibility = View.GONE
        }

        // Buttons appear only for a QuickReplyMessage with showInlineButtons set; every other
        // message keeps them hidden.
        if (message is QuickReplyMessage && message.showInlineButtons) {
            // take(5) keeps index inside the five inlineButtonIds. The list is made visible only
            // inside the loop, so an empty button list leaves it hidden. With three buttons, ids 1
            // to 3 are shown and 4 and 5 stay gone.
            message.inlineButtons.take(5).forEachIndexed { index, inlineButton ->
                quickReplyList.visibility = View.VISIBLE
                val button: MaterialButton = view.findViewById(inlineButtonIds[index])
                button.visibility = View.VISIBLE
                button.maxLines = 2
                button.styleMaterialButton(ujetStyle)
                button.text = inlineButton.title
                // The new listener replaces any earlier one on this recycled button, tying the tap
                // to this message and this button.
                button.setOnClickListener(
                    InlineButtonClickListener(inlineButton, this, quickReplyList, view, message)
                )
            }
        }

        return view
    }

    /**
     * Binds the parts all document rows share: tap to open, file name, timestamp, type icon and
     * agent name. The layout must contain document_container, file_name, timestamp and file_icon
     * views.
     */
    fun bindDocumentMessage(
        view: View,
        message: AgentMessage,
        agentName: String?
    ) {

        // The url is parsed only on tap. If no app can view it or starting the activity fails, the
        // error is logged and the tap has no visible effect.
        view.findViewById<View>(R.id.document_container).setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(message.mediaFile.url))
                context.startActivity(intent)
            } catch (e: Exception) {
                Logger.error(e, e.message)
            }
        }

        view.findViewById<TextView>(R.id.file_name).text = message.mediaFile.filename

        view.findViewById<TextView>(R.id.timestamp).let {
            it.setTimestamp(message.timestamp)
        }

        // Any file type not listed gets the generic icon.
        view.findViewById<ImageView>(R.id.file_icon).setImageResource(
            when (message.mediaFile.type) {
                FileType.PPT -> R.drawable.ujet_file_ppt
                FileType.Audio -> R.drawable.ujet_file_audio
                FileType.PDF -> R.drawable.ujet_file_pdf
                FileType.Video -> R.drawable.ujet_file_video
                FileType.Doc -> R.drawable.ujet_file_doc
                FileType.Excel -> R.drawable.ujet_file_excel
                else -> R.drawable.ujet_file_generic
            }
        )

        view.setAgentName(agentName)
    }

    fun inflateNotificationMessage(
        text: String,
        cachedView: View?,
        container: ViewGroup?
    ): View {
        // The text is parsed with Html.fromHtml, so tags in it are rendered, and an empty string
        // gives a blank row.
        val view = inflateLayout(
            cachedView,
            R.layout.ujet_view_chat_message_notification,
            container
        )

        view.findViewById<TextView>(R.id.message).also {
            it.setTextColor(ujetStyle.secondaryTextColor)
            it.setLinkTextColor(ujetStyle.secondaryTextColor)
            it.text = Html.fromHtml(text)
        }

        return view
    }


    fun View.setAgentName(agentName: String?) {
        // agent_name is looked up as nullable, so layouts without it are skipped. INVISIBLE rather
        // than GONE keeps the space the name takes, and the text and color are set only when it is
        // shown.
        findViewById<TextView>(R.id.agent_name)?.let {
            it.visibility = if (dataSource?.hasAgent() == true) {
                it.setTextColor(ujetStyle.secondaryTextColor)
                it.text = agentName
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }

    fun TextView.setTimestamp(timestamp: Date) {
        // Formats the date with DateFormatter, then applies the tertiary text style from the style
        // object.
        text = DateFormatter.format(timestamp)

        applyTextTertiary(ujetStyle)
    }

    fun bindResendButton(
        message: BaseChatMessage,
        resend: ImageButton,
        resendText: TextView
    ) {
        // Shows the controls when the send failed, or when it is still Sending while resendEnabled
        // is explicitly false. For example, Sending with resendEnabled null hides them, while
        // Sending with false shows them and rewrites the status to Failed.
        if (!(message.sendStatus == SendStatus.Failed || (message.sendStatus == SendStatus.Sending && resendEnabled == false))) {
            resend.visibility = View.GONE
            resendText.visibility = View.GONE
        } else {
            // Rewrites the status on the message object during binding, so later rebinds keep
            // showing the controls whatever resendEnabled becomes.
            message.sendStatus = SendStatus.Failed
            resend.visibility = View.VISIBLE
            resendText.visibility = View.VISIBLE

            resend.setImageResource(R.drawable.ujet_ic_resend)
            resend.setOnClickListener {
                adapterListener?.let {
                    // resendEnabled is read at tap time. A tap acts only while it is true and a
                    // listener is set: the controls are hidden, the message is marked Resent, and
                    // it is reported.
                    if (resendEnabled == true) {
                        resend.visibility = View.GONE
                        resendText.visibility = View.GONE
                        message.sendStatus = SendStatus.Resent
                        it.onResendRequested(message)
                    }
                }
            }
        }
    }

    /**
     * Maps each message class to a view type, shared by every adapter instance and exposed to Java
     * as a static field. VirtualAgentMessage and QuickReplyMessage share type 5, so quick replies
     * reuse the virtual agent layout from inflateVirtualAgentMessage. The 15 keys map to values 0
     * to 13.
     */
    companion object {
        @JvmField
        val itemTypes: HashMap<KClass<out ChatMessage>, Int> = hashMapOf(
            HumanAgentTextMessage::class to 0,
            EndUserTextMessage::class to 1,
            GreetingMessage::class to 2,
            AgentPhotoMessage::class to 3,
            VideoMessage::class to 4,
            VirtualAgentMessage::class to 5,
            QuickReplyMessage::class to 5,
            EndUserDocumentMessage::class to 6,
            CallHistoryItem::class to 7,
            VirtualAgentDocumentMessage::class to 8,
            VirtualAgentPhotoMessage::class to 9,
            TextMessage::class to 10,
            AgentChatMessage::class to 11,
            AgentTextMessage::class to 12,
            VirtualAgentFileMessage::class to 13
        )
    }

    fun inflateLayout(cachedView: View?, layout: Int, parent: ViewGroup?): View {
        // Reuses the recycled view as it is, or inflates the layout without attaching it to the
        // parent, as ListView requires. The view type is what ensures the reused view has a
        // matching layout.
        return cachedView ?: LayoutInflater.from(context).inflate(layout, parent, false)
    }

    /**
     * Forwards a tap to the adapter's listener with the message cast to QuickReplyMessage. It is
     * attached only in the QuickReplyMessage branch, so the cast holds there, and the listener is
     * read on each tap.
     */
    class InlineButtonClickListener(
        private val button: InlineButton,
        private val adapter: ChatMessageAdapter,
        quickReplyList: View,
        root: View,
        private val message: VirtualAgentMessage
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            adapter.adapterListener?.onInlineButtonClicked(message as QuickReplyMessage, button)
        }
    }

    /**
     * Converts markdown to HTML in a fixed order: preprocess, unordered lists, links, inline
     * markup, block markup, ordered lists, newlines to <br/>, then list formatting. Any exception
     * falls back to the raw text.
     */
    fun MarkdownTextView.renderMarkdown(text: String) {
        val rendered = try {
            // After newlines become <br/>, the breaks between adjacent list blocks are removed, so
            // no <br/> sits between two lists. The final regexes then rename ul, ol and li tags,
            // in any letter case and with any attributes, to unordered, ordered and listitem.
            val html = UnorderedListParser.formatUnorderedLists(
                OrderedListParser.formatOrderedLists(
                    OrderedListParser.parseOrderedLists(
                        BlockMarkupParser.parseBlockMarkup(
                            InlineMarkupParser.parseInlineMarkup(
                                UnorderedListParser.parseUnorderedLists(MarkdownPreprocessor.preprocess(text))
                                    .parseLinks()
                            )
                        )
                    )
                        .replace(
                            "\n", "<br/>"
                        )
                        .replace("</unordered><br/><unordered>", "</unordered><unordered>")
                        .replace("</ordered><br/><ordered>", "</ordered><ordered>")
                )
            )
                .replace("(?i)<ul[^>]*>".toRegex(), "<unordered>")
                .replace("(?i)</ul>".toRegex(), "</unordered>")

                .replace("(?i)<ol[^>]*>".toRegex(), "<ordered>")
                .replace("(?i)</ol>".toRegex(), "</ordered>")

                .replace("(?i)<li[^>]*>".toRegex(), "<listitem>")
                .replace("(?i)</li>".toRegex(), "</listitem>")
            html
        } catch (e: Exception) {
            // A failure leaves rendered equal to text, which sends the message down the plain-text
            // path below.
            e.printStackTrace()
            text
        }

        // Link markup in the original text takes precedence: such text goes through formatLinks
        // even if other markup was converted. setHtml is used only when the pipeline changed the
        // text and there is no link markup. For example, text the pipeline returns unchanged is
        // shown plain, or linkified when it is a web URL.
        if (rendered == text || MessageFormatter.formatter.hasLinkMarkup(text)) {
            if (MessageFormatter.formatter.hasLinkMarkup(text)) {
                setText(MessageFormatter.formatter.formatLinks(text, this@ChatMessageAdapter.context.applicationContext, null))
                // Made clickable so the formatted links respond to taps.
                setClickable(true)
            } else {
                if (isWebUrl(text)) {
                    linkifyText(text, null)
                } else {
                    setText(text)
                }
            }
        } else {
            setHtml(rendered)
        }
    }
}
