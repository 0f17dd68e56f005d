/*
 * Turns one incoming chat event payload into the chat messages to show, with one create method per
 * payload kind, each returning a list. The text, image, video and document methods first sort the
 * sender: a sender id equal to agentId, an id containing "virtual_agent", or else a human agent
 * found by id in the agent registry. Virtual agent messages take their virtual agent from the chat
 * manager's current call reference. Many new messages draw their local id from the id generator's
 * shared counter, while end-user messages reuse the payload's own local id. Image, video and
 * document events from agents become a title message followed by the media message. Event, button
 * and greeting payloads become notices, quick-reply prompts or a personalised greeting built from
 * string resources, custom data and the endUser field.
 */
package co.lorbemex.android;

import android.content.Context;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import co.lorbemex.android.Attachment.AttachmentStatus;
import co.lorbemex.android.Attachment.AttachmentType;
import co.lorbemex.android.clean.entity.enduser.EndUser;
import co.lorbemex.android.data.chat.message.base.ChatMessage;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @brief This class is responsible for transforming ChatEventPayloads to the list of ChatMessages.
 *
 * A ChatMessageFactory.create[X] function takes ChatEventPayload and related chat info such as
 * the sid and the timestamp of the message. It returns a list of ChatMessages.
 *
 * ChatMessageFactory CAN query Agent and VirtualAgent instances respectively in the AgentRegistry
 * and the callRef of the ChatManager.
 */
public final class ChatMessageFactory {

    /**
     * Application context, read here only to load notice and prompt strings inside
     * createEventMessages.
     */
    public final Context appContext;
    public final Serializer serializer;
    /**
     * Resolves the media id of an end-user photo or video to the attachment already held for it;
     * an unknown id ends the create method with null.
     */
    public final UploadRepository uploadRepository;
    /**
     * Read only by createGreetingMessages, whose custom data may hold a greeting text that
     * replaces the payload content.
     */
    public final UjetContext ujetContext;
    /**
     * Its agents lookup maps a sender id to the Agent attached to human agent messages; the
     * factory reads it but never changes it.
     */
    public final AgentRegistry agentManager;
    /**
     * Its callRef supplies the current virtual agent and call id; when callRef is null, virtual
     * agent messages are built with a null virtual agent.
     */
    public final ChatManager chatManager;
    /**
     * Its counter supplies fresh local ids for messages that do not come from the end user; each
     * incrementAndGet call uses up one id, so the order in which messages are built sets the order
     * of their ids.
     */
    public final ChatLocalIdGenerator chatLocalIdGenerator;

    // Compared with the sender id to tell whether a message was sent by the end user.
    public String agentId;

    // Used to replace the end user placeholder in the greeting text. Without a usable end user
    // name or email, "Customer" is used instead.
    public EndUser endUser;

    /**
     * Only stores the collaborators; agentId and endUser are not set here and stay null until
     * assigned. Until then only a null sender id matches agentId, and the greeting falls back to
     * "Customer".
     */
    public ChatMessageFactory(final Context appContext,
                              Serializer serializer,
                              UploadRepository uploadRepository,
                              final UjetContext ujetContext,
                              AgentRegistry agentManager,
                              final ChatManager chatManager,
                              ChatLocalIdGenerator idGenerator) {
        this.appContext = appContext;
        this.serializer = serializer;
        this.uploadRepository = uploadRepository;
        this.ujetContext = ujetContext;
        this.agentManager = agentManager;
        this.chatManager = chatManager;
        this.chatLocalIdGenerator = idGenerator;
    }

    /**
     * Returns a one-element list holding one text message whose kind depends on the sender: an
     * end-user message that keeps payload.localId, a virtual agent message, or a human agent
     * message carrying the Agent registered for senderId.
     */
    public final List<ChatMessage> createTextMessages(String sid, Date timestamp, String senderId,
                                                      ChatEventPayload payload, long cursor) {
        ChatMessage message;

        // Plain equality, checked first, so this branch wins even when the id also contains
        // "virtual_agent".
        boolean agentSent = Intrinsics.areEqual(agentId, senderId);
        if (agentSent) {
            message = new EndUserTextMessage(
                    payload.localId, sid, timestamp, payload.content, cursor);
        } else if (kotlin.text.StringsKt.contains(senderId, "virtual_agent", false)) {
            CallRef callRef = chatManager.callRef;
            // With no active call reference, the message is still built, with a null virtual
            // agent.
            VirtualAgent virtualAgent = callRef != null ? callRef.virtualAgent : null;
            message = new VirtualAgentMessage(
                    this.chatLocalIdGenerator.counter.incrementAndGet(),
                    sid, timestamp, payload.content, virtualAgent, cursor);
        } else {
            // A sender id that is not registered still produces a message; the agent passed on is
            // whatever the registry lookup returns.
            Agent agent = agentManager.agents.get(senderId);
            message = new HumanAgentTextMessage(
                    this.chatLocalIdGenerator.counter.incrementAndGet(),
                    sid, timestamp, payload.content, agent, cursor);
        }
        return kotlin.collections.CollectionsKt.listOf(message);
    }

    /**
     * End-user photos are resolved from the upload repository and give one message. Agent photos
     * arrive as an image url and give two messages, the payload title first and the photo second.
     * A missing attachment or image makes the method return null rather than an empty list.
     */
    public final List<ChatMessage> createImageMessages(String sid, Date timestamp, String senderId,
                                                       ChatEventPayload payload, long cursor) {
        List<ChatMessage> messages;

        boolean agentSent = Intrinsics.areEqual(agentId, senderId);
        if (agentSent) {
            // The photo must already be known locally under this media id; if the lookup returns
            // null, no message is built.
            Attachment mediaFile = this.uploadRepository.findByMediaId(Integer.valueOf(payload.mediaId));
            if (mediaFile == null) {
                return null;
            }

            ChatMessage message = new AgentPhotoMessage(
                    payload.localId, sid, timestamp, mediaFile, cursor);

            messages = kotlin.collections.CollectionsKt.listOf(message);
        } else if (kotlin.text.StringsKt.contains(senderId, "virtual_agent", false)) {
            // Virtual agent photos carry their url in payload.image, not a media id, so without it
            // there is nothing to show.
            ImagePayload image = payload.image;
            if (image == null) {
                return null;
            }

            CallRef callRef = chatManager.callRef;
            VirtualAgent virtualAgent = callRef != null ? callRef.virtualAgent : null;
            // Builds an attachment already marked Uploaded with id 0, since the file lives at the
            // remote url. When the payload gives no file name, URLUtil.guessFileName derives one
            // from the url; a url path ending in "scan.png" yields "scan.png".
            Attachment mediaFile = Attachment.Companion.create(
                    0,
                    AttachmentType.Photo,
                    AttachmentStatus.Uploaded,
                    image.fileName != null ? image.fileName :
                            URLUtil.guessFileName(image.url, null, null),
                    image.url);

            // The title takes its counter id before the photo does, so the title always gets the
            // lower of the two ids.
            ChatMessage titleMessage = new VirtualAgentMessage(
                    this.chatLocalIdGenerator.counter.incrementAndGet(),
                    sid, timestamp, payload.title, virtualAgent, cursor);

            ChatMessage photoMessage = new VirtualAgentPhotoMessage(
                    this.chatLocalIdGenerator.counter.incrementAndGet(),
                    sid, timestamp, mediaFile, virtualAgent, cursor);

            // Arrays.asList gives a fixed-size list that keeps the title before the photo.
            messages = Arrays.asList(
                    new ChatMessage[]{titleMessage, photoMessage});
        } else {
            // The agent is looked up before the image check; a missing image still returns null,
            // and the lookup result is discarded.
            Agent agent = this.agentManager.agents.get(senderId);
            ImagePayload image = payload.image;
            if (image == null) {
                return null;
            }

            // Same remote attachment as the virtual agent branch: id 0, status Uploaded, and a
            // file name guessed from the url when none is given.
            Attachment mediaFile = Attachment.Companion.create(
                    0,
                    AttachmentType.Photo,
                    AttachmentStatus.Uploaded,
                    image.fileName != null ? image.fileName :
                            URLUtil.guessFileName(image.url, null, null),
                    image.url);
            // The title and the photo carry the same Agent, so both show the same sender.
            ChatMessage titleMessage = new HumanAgentTextMessage(
                    this.chatLocalIdGenerator.counter.incrementAndGet(),
                    sid, timestamp, payload.title, agent, cursor);

            ChatMessage photoMessage = new AgentChatMessage(
                    this.chatLocalIdGenerator.counter.incrementAndGet(),
                    sid, timestamp, mediaFile, agent, cursor);

            messages = Arrays.asList(
                    new ChatMessage[]{titleMessage, photoMessage});
        }

        return messages;
    }

    /**
     * Works like createImageMessages for video: one end-user message from the upload repository,
     * or a title plus video message built from payload.video for agents. A missing attachment or
     * video gives null.
     */
    public final List<ChatMessage> createVideoMessages(String sid, Date timestamp, String senderId,
                                                       ChatEventPayload payload, long cursor) {
        List<ChatMessage> messages;

        boolean agentSent = Intrinsics.areEqual(agentId, senderId);
        if (agentSent) {
            // An end-user video is found by media id exactly as a photo is; an unknown id returns
            // null.
            Attachment mediaFile = this.uploadRepository.findByMediaId(Integer.valueOf(payload.mediaId));
            if (mediaFile == null) {
                return null;
            }

            ChatMessage message = new VideoMessage(
                    payload.localId, sid, timestamp, mediaFile, cursor);

            messages = kotlin.collections.CollectionsKt.listOf(message);
        } else if (kotlin.text.StringsKt.contains(senderId, "virtual_agent", false)) {
            VideoPayload video = payload.video;
            if (video == null) {
                return null;
            }

            // The remote video becomes an attachment of type Video with id 0 and status Uploaded;
            // the name falls back to one guessed from the url.
            Attachment mediaFile = Attachment.Companion.create(
                    0,
                    AttachmentType.Video,
                    AttachmentStatus.Uploaded,
                    video.fileName != null ? video.fileName :
                            URLUtil.guessFileName(video.url, null, null),
                    video.url);

            // The virtual agent is read from the current call reference after the attachment is
            // built; without a call reference it is null.
            CallRef callRef = chatManager.callRef;
            VirtualAgent virtualAgent = callRef != null ? callRef.virtualAgent : null;
            // Only the title draws a counter id in this branch.
            ChatMessage titleMessage = new VirtualAgentMessage(
                    this.chatLocalIdGenerator.counter.incrementAndGet(),
                    sid, timestamp, payload.title, virtualAgent, cursor);

            ChatMessage videoMessage = new VirtualAgentFileMessage(
                    0, sid, timestamp, mediaFile, virtualAgent, cursor);

            messages = Arrays.asList(
                    new ChatMessage[]{titleMessage, videoMessage});
        } else {
            // Without a video payload the human agent branch also returns null, before the agent
            // lookup.
            VideoPayload video = payload.video;
            if (video == null) {
                return null;
            }

            Attachment mediaFile = Attachment.Companion.create(
                    0,
                    AttachmentType.Video,
                    AttachmentStatus.Uploaded,
                    video.fileName != null ? video.fileName :
                            URLUtil.guessFileName(video.url, null, null),
                    video.url);

            // The same Agent is passed to the title and the video message.
            Agent agent = this.agentManager.agents.get(senderId);
            ChatMessage titleMessage = new HumanAgentTextMessage(
                    this.chatLocalIdGenerator.counter.incrementAndGet(),
                    sid, timestamp, payload.title, agent, cursor);

            ChatMessage videoMessage = new AgentTextMessage(
                    0, sid, timestamp, mediaFile, agent, cursor);

            messages = Arrays.asList(
                    new ChatMessage[]{titleMessage, videoMessage});
        }

        return messages;
    }

    /**
     * Returns null when the payload has no document. Otherwise it builds one attachment, typed
     * from the payload or from the url extension, and wraps it in one end-user message or a title
     * plus file message for agents. Every message and the attachment here reuse payload.localId
     * instead of the id counter.
     */
    public final List<ChatMessage> createDocumentMessages(String sid, Date timestamp, String senderId,
                                                          ChatEventPayload payload, long cursor) {
        List<ChatMessage> messages = null;

        DocumentPayload document = payload.document;
        if (document != null) {
            AttachmentType attachmentType;
            // A declared type must match an AttachmentType constant name exactly, case included;
            // any other value, such as "pdf" where the constant is PDF, becomes Generic.
            if (document.type != null) {
                try {
                    attachmentType = AttachmentType.valueOf(document.type);
                } catch (IllegalArgumentException e) {
                    attachmentType = AttachmentType.Generic;
                }
            } else {
                // Without an explicit type, derive it from the file extension in the url
                String extension = MimeTypeMap.getFileExtensionFromUrl(document.url);

                // getFileExtensionFromUrl drops any query or fragment and returns an empty string
                // when there is no extension, which ends in Generic. Lowercasing lets a url path
                // ending in "Report.DOCX" map to Doc.
                Locale locale = Locale.getDefault();
                String lowerCase = extension.toLowerCase(locale);
                // Only these extensions are recognised: "mp3" becomes Audio, while "wav" or "png"
                // fall to Generic.
                switch (lowerCase) {
                    case "doc":
                    case "docx":
                        attachmentType = AttachmentType.Doc;
                        break;
                    case "xls":
                    case "xlsx":
                        attachmentType = AttachmentType.Excel;
                        break;
                    case "ppt":
                    case "pptx":
                        attachmentType = AttachmentType.PPT;
                        break;
                    case "pdf":
                        attachmentType = AttachmentType.PDF;
                        break;
                    case "mp3":
                        attachmentType = AttachmentType.Audio;
                        break;
                    default:
                        attachmentType = AttachmentType.Generic;
                        break;
                }
            }

            // Built once, before the sender is checked, so all three branches share the same
            // attachment.
            Attachment mediaFile = Attachment.Companion.create(
                    payload.localId,
                    attachmentType,
                    AttachmentStatus.Uploaded,
                    document.fileName != null ? document.fileName :
                            URLUtil.guessFileName(document.url, null, null),
                    document.url);

            // Same three-way sender test as the other create methods: exact match with agentId,
            // then an id containing "virtual_agent", then a human agent.
            if (Intrinsics.areEqual(agentId, senderId)) {
                ChatMessage message = new EndUserDocumentMessage(
                        payload.localId, sid, timestamp, mediaFile, cursor);

                messages = kotlin.collections.CollectionsKt.listOf(message);
            } else if (kotlin.text.StringsKt.contains(senderId, "virtual_agent", false)) {
                CallRef callRef = chatManager.callRef;
                VirtualAgent virtualAgent = callRef != null ? callRef.virtualAgent : null;
                ChatMessage titleMessage = new VirtualAgentMessage(
                        payload.localId, sid, timestamp, payload.title, virtualAgent, cursor);

                // The title and the document share payload.localId, so both messages carry the
                // same local id.
                ChatMessage fileMessage = new VirtualAgentDocumentMessage(
                        payload.localId, sid, timestamp, mediaFile, virtualAgent, cursor);

                messages = Arrays.asList(
                        new ChatMessage[]{titleMessage, fileMessage});
            } else {
                // Whatever the registry holds for senderId is attached to both the title and the
                // file message.
                Agent agent = this.agentManager.agents.get(senderId);
                ChatMessage titleMessage = new HumanAgentTextMessage(
                        payload.localId, sid, timestamp, payload.title, agent, cursor);

                ChatMessage fileMessage = new CallHistoryItem(
                        payload.localId, sid, timestamp, mediaFile, agent, cursor);

                messages = Arrays.asList(
                        new ChatMessage[]{titleMessage, fileMessage});
            }
        }

        return messages;
    }

    /**
     * Maps payload.event to a single notice or prompt, mostly built from string resources. The
     * result is always wrapped with listOf, so a missing event, an unknown event or an unhandled
     * sub-case gives a list holding one null element, not an empty list.
     */
    public final List<ChatMessage> createEventMessages(String sid, Date timestamp, String senderId,
                                                       ChatEventPayload payload, long cursor) {
        ChatMessage result;

        String event = payload.event;
        if (event != null) {
            switch (event) {
                // Shows the payload content as sent, with the payload's avatar url.
                case "custom": {
                    result = new VirtualAgentMessageWrapper(
                            this.chatLocalIdGenerator.counter.incrementAndGet(),
                            sid, timestamp, payload.content, payload.getAvatarUrl(), cursor);
                    break;
                }
                // Both accept events share the "agent joined" notice; the name comes from toAgent
                // when it is present, otherwise from toVirtualAgent.
                case "escalationAccepted":
                case "transferAccepted": {
                    String content = appContext.getString(R.string.ujet_chat_notification_agent_joined);
                    Agent agent = payload.toAgent != null ? payload.toAgent : payload.toVirtualAgent;
                    Object[] objArr = new Object[1];
                    objArr[0] = agent != null ? agent.getDisplayName() : null;
                    // Arrays.copyOf just passes a same-length copy of the one-argument array as
                    // the format varargs.
                    String format = String.format(content, Arrays.copyOf(objArr, objArr.length));
                    result = new VirtualAgentMessageWrapper(
                            this.chatLocalIdGenerator.counter.incrementAndGet(),
                            sid, timestamp, format, payload.getAvatarUrl(), cursor);
                    break;
                }
                // Needs no text here; only the timestamp, sid and cursor go into the message.
                case "transferFailed": {
                    result = new TransferFailedMessage(
                            this.chatLocalIdGenerator.counter.incrementAndGet(),
                            timestamp, sid, cursor);
                    break;
                }
                // The name comes from payload.agent, and the notice uses the fallback wrapper,
                // which takes no avatar url.
                case "transferStarted": {
                    String content = appContext.getString(R.string.ujet_chat_notification_transfer_start);
                    Object[] objArr = new Object[1];
                    Agent agent = payload.agent;
                    objArr[0] = agent != null ? agent.getDisplayName() : null;
                    String format = String.format(content, Arrays.copyOf(objArr, objArr.length));
                    result = new VirtualAgentFallbackWrapper(
                            this.chatLocalIdGenerator.counter.incrementAndGet(),
                            sid, timestamp, format, cursor);
                    break;
                }
                // The member name is used as given in the payload, not looked up in the registry.
                case "memberLeft": {
                    String content = appContext.getString(R.string.ujet_chat_notification_agent_left);
                    Object[] objArr = new Object[1];
                    objArr[0] = payload.memberName;
                    String content2 = String.format(content, Arrays.copyOf(objArr, objArr.length));
                    result = new VirtualAgentMessageWrapper(
                            this.chatLocalIdGenerator.counter.incrementAndGet(),
                            sid, timestamp, content2, payload.getAvatarUrl(), cursor);
                    break;
                }
                // The request notices are fixed strings with no format arguments, each shown with
                // the payload's avatar.
                case "photoRequested": {
                    String content = appContext.getString(R.string.ujet_chat_notification_photo_requested);

                    result = new VirtualAgentMessageWrapper(
                            this.chatLocalIdGenerator.counter.incrementAndGet(),
                            sid, timestamp, content, payload.getAvatarUrl(), cursor);
                    break;
                }
                case "videoRequested": {
                    String content = appContext.getString(R.string.ujet_chat_notification_video_requested);

                    result = new VirtualAgentMessageWrapper(
                            this.chatLocalIdGenerator.counter.incrementAndGet(),
                            sid, timestamp, content, payload.getAvatarUrl(), cursor);
                    break;
                }
                case "screenshotRequested": {
                    String content = appContext.getString(R.string.ujet_chat_notification_screenshot_requested);

                    result = new VirtualAgentMessageWrapper(
                            this.chatLocalIdGenerator.counter.incrementAndGet(),
                            sid, timestamp, content, payload.getAvatarUrl(), cursor);
                    break;
                }
                case "verificationRequested": {
                    String content = appContext.getString(R.string.ujet_chat_notification_verification);

                    result = new VirtualAgentMessageWrapper(
                            this.chatLocalIdGenerator.counter.incrementAndGet(),
                            sid, timestamp, content, payload.getAvatarUrl(), cursor);
                    break;
                }
                // A null escalation reason produces no message.
                case "escalationStarted": {
                    String escalationReason = payload.escalationReason;
                    if (escalationReason == null) {
                        result = null;
                        break;
                    }
                    // Four reasons share one escalation notice and "payload_failure" has its own;
                    // any other reason gives null.
                    switch (escalationReason) {
                        case "by_virtual_agent":
                        case "unknown":
                        case "by_end_user_ask":
                        case "by_end_user_message": {
                            String content = appContext.getString(R.string.ujet_chat_notification_va_escalation);

                            result = new VirtualAgentMessageWrapper(
                                    this.chatLocalIdGenerator.counter.incrementAndGet(),
                                    sid, timestamp, content, payload.getAvatarUrl(), cursor);
                            break;
                        }
                        case "payload_failure": {
                            String content = appContext.getString(R.string.ujet_chat_va_payload_failure);

                            result = new VirtualAgentMessageWrapper(
                                    this.chatLocalIdGenerator.counter.incrementAndGet(),
                                    sid, timestamp, content, payload.getAvatarUrl(), cursor);
                            break;
                        }
                        default: {
                            result = null;
                            break;
                        }
                    }
                    break;
                }
                // Deflection is handled only for the types "after_hours" and "over_capacity", and
                // only when a deflection object with a type is present.
                case "escalationDeflected": {
                    String deflectionType;

                    DeflectionInfo deflection = payload.deflection;
                    if (deflection != null) {
                        deflectionType = deflection.type;
                    } else {
                        deflectionType = null;
                    }

                    if (deflectionType == null) {
                        result = null;
                    } else {
                        switch (deflectionType) {
                            case "after_hours":
                            case "over_capacity": {
                                // Despite its name, this flag is true when the sender id contains
                                // "virtual_agent"; an escalation id is also required because every
                                // quick reply built below carries it.
                                boolean agentSent = kotlin.text.StringsKt.contains(senderId, "virtual_agent", false);
                                if (agentSent && payload.escalationId != null) {
                                    CallRef callRef = chatManager.callRef;
                                    VirtualAgent virtualAgent = callRef != null ? callRef.virtualAgent : null;

                                    // options may be null; each email check below treats null
                                    // options or a null email flag the same as no email option.
                                    DeflectionOptions options = payload.deflection.options;
                                    // After hours without the email option only a failure notice is shown
                                    if (!Intrinsics.areEqual(payload.deflection.type, "after_hours") ||
                                            Intrinsics.areEqual(options != null ? options.email : null, Boolean.TRUE)) {
                                        // The reply order is fixed: the email option first, only
                                        // when offered, then the "continue with the virtual agent"
                                        // reply, which is always added.
                                        List quickReplies = (List) new ArrayList();

                                        if (Intrinsics.areEqual(options != null ? options.email : null, Boolean.TRUE)) {
                                            String content = appContext.getString(R.string.ujet_chat_va_continue_email);
                                            CallRef currentCallRef = chatManager.callRef;
                                            // The email option carries the deflection type, the
                                            // current call id (null with no call reference) and
                                            // the escalation id.
                                            quickReplies.add(new ContinueEmailOption(
                                                    content, payload.deflection.type,
                                                    currentCallRef != null ? Integer.valueOf(currentCallRef.id) : null,
                                                    payload.escalationId));
                                        }

                                        String content2 = appContext.getString(R.string.ujet_chat_va_continue_va);
                                        quickReplies.add(new TitledIntMessage(
                                                content2, payload.escalationId));

                                        String content;
                                        if (Intrinsics.areEqual(payload.deflection.type, "after_hours")) {
                                            content = appContext.getString(R.string.ujet_chat_va_after_hours_deflect);
                                        } else {
                                            // Divides by 60 with integer division and floors the
                                            // result at 1: an estimate of 150 gives 2, while 30, 0
                                            // or a missing estimate all give 1.
                                            int waitEstimation = payload.deflection.waitEstimation != null ? payload.deflection.waitEstimation.intValue() : 0;
                                            int deflectWaitTimeMins = ((int) (waitEstimation / 60)) < 1 ? 1 : waitEstimation / 60;
                                            content = appContext.getString(R.string.ujet_chat_va_overcap_deflect, deflectWaitTimeMins);
                                        }

                                        // The id is drawn only after the replies are built; each
                                        // branch here takes exactly one counter id.
                                        int localId = chatLocalIdGenerator.counter.incrementAndGet();
                                        result = new QuickReplyMessage(localId, sid, timestamp, content,
                                                quickReplies, virtualAgent, cursor);
                                    } else {
                                        String content = appContext.getString(R.string.ujet_chat_va_payload_failure_no_deflection);

                                        int localId = this.chatLocalIdGenerator.counter.incrementAndGet();
                                        result = new VirtualAgentMessage(localId, sid, timestamp, content, virtualAgent, cursor);
                                    }
                                } else {
                                    // A deflection not sent by the virtual agent, or one without
                                    // an escalation id, is logged with the whole payload and
                                    // yields null.
                                    result = null;
                                    Logger.debug("escalationDeflected not handled: " + payload);
                                }
                                break;
                            }
                            // Other deflection types give null without logging.
                            default:
                                result = null;
                                break;
                        }
                    }
                    break;
                }
                // The ended notice keeps payload.timeout alongside the fixed text.
                case "chatEnded": {
                    String content = appContext.getString(R.string.ujet_chat_notification_ended);

                    result = new TextMessage(chatLocalIdGenerator.counter.incrementAndGet(),
                            sid, timestamp, payload.timeout, content, cursor);
                    break;
                }
                case "chatDismissed": {
                    // Passes payload.status through unchanged; note the cursor comes before the
                    // status in this constructor.
                    result = new ChatDismissedMessage(chatLocalIdGenerator.counter.incrementAndGet(),
                            sid, timestamp, cursor, payload.status);
                    break;
                }
                default: {
                    result = null;
                    break;
                }
            }
        } else {
            result = null;
        }

        // listOf with one argument gives an immutable one-element list, even when result is null.
        return kotlin.collections.CollectionsKt.listOf(result);
    }

    /**
     * Returns null when the payload has no buttons. Otherwise it always returns one quick-reply
     * message titled with payload.title; buttons that fail to parse or have an unknown action are
     * skipped, so the message may hold an empty button list.
     */
    public final List<ChatMessage> createButtonMessages(String sid, Date timestamp,
                                                        ChatEventPayload payload, long cursor) {
        List<ChatMessage> result = null;

        List<String> btns = payload.buttons;
        if (btns != null) {
            List inlineButtons = (List) new ArrayList();
            for (String jsonString : btns) {
                // Each button is a JSON object with a title and an action
                InlineButton btn;
                try {
                    // Each string is parsed on its own, so one bad entry does not stop the rest.
                    // For example {"title":"Yes","action":"quick_reply"} becomes a quick-reply
                    // button titled "Yes", an action of "link" is dropped silently, and a missing
                    // "action" key throws, is logged and is dropped.
                    JSONObject object = new JSONObject(jsonString);
                    String title = object.getString("title");
                    String action = object.getString("action");
                    // Action names are compared case-sensitively, and only these two are
                    // recognised.
                    if ("quick_reply".equals(action)) {
                        btn = new QuickReplyButton(title);
                    } else if ("escalation".equals(action)) {
                        btn = new EscalationButton(title);
                    } else {
                        btn = null;
                    }
                } catch (JSONException e) {
                    Logger.logException(e, "Can't parse inline button");
                    btn = null;
                }
                if (btn != null) {
                    inlineButtons.add(btn);
                }
            }

            // The virtual agent comes from the current call reference and is null when there is
            // none.
            CallRef callRef = chatManager.callRef;
            VirtualAgent virtualAgent = callRef != null ? callRef.virtualAgent : null;
            result = kotlin.collections.CollectionsKt.listOf(new QuickReplyMessage(
                    this.chatLocalIdGenerator.counter.incrementAndGet(),
                    sid, timestamp, payload.title,
                    inlineButtons, virtualAgent, cursor));

        }
        return result;
    }
    /**
     * Tried in array order by createGreetingMessages; both forms stand for the end user's display
     * name.
     */
    public static final String[] PLACEHOLDERS = {"@{END_USER}", "{{END_USER}}"};

    /**
     * Builds one greeting message. Its text is the payload content, or a greeting override from
     * custom data when present, with every placeholder replaced by the end user's display name.
     */
    public final List<ChatMessage> createGreetingMessages(String sid, Date timestamp,
                                                          ChatEventPayload payload, long cursor) {
        // "Customer" is used when endUser is null or has no identifier. With a non-empty
        // identifier the name is preferred, then a non-empty email, then "Customer".
        String displayName = "Customer";
        if (this.endUser != null) {
            String endUserName = "Customer";
            // The name and email are looked at only when the identifier is non-empty; an end user
            // with an empty name and an email set shows the email.
            if ((this.endUser.identifier != null  && this.endUser.identifier.length()!= 0)) {
                endUserName = this.endUser.name.length() > 0 ?
                        this.endUser.name :
                        (this.endUser.email != null && this.endUser.email.length() > 0) ?
                                this.endUser.email :
                                "Customer";
            }
            displayName = endUserName != null ? endUserName : "Customer";
        }
        String content = payload.content;

        UjetCustomData customData;
        if (this.ujetContext.customData != null) {
            customData = this.ujetContext.customData;
        } else {
            customData = null;
        }

        String greetingOverride = null;
        // The override sits two levels deep in the custom data map, under "external_chat_transfer"
        // then "greeting_override". A missing level leaves greetingOverride null.
        if (customData != null && customData.getData() != null) {
            Map<String, Map<String, Object>> customData2 = customData.getData();
            String externalChatTransfer = "external_chat_transfer";
            if (customData2.get(externalChatTransfer) != null) {
                Map<String, Object> externalChatTransferData = customData2.get(externalChatTransfer);
                String greetingOverrideValue = "greeting_override";
                if (externalChatTransferData.get(greetingOverrideValue) != null) {
                    // Any value type is accepted and turned into text with toString, so a stored
                    // number 42 becomes the greeting "42".
                    greetingOverride = externalChatTransferData.get(greetingOverrideValue).toString();
                }
            }
        }
        // The override replaces the payload content entirely, and placeholders in it are still
        // substituted below.
        if (greetingOverride != null) {
            content = greetingOverride;
        }

        // Replace every end user placeholder with the display name
        for (String placeholder : PLACEHOLDERS) {
            // Replaces in a single pass when the placeholder is present, so every occurrence is
            // substituted. The "@{END_USER}" form is handled before "{{END_USER}}".
            if (kotlin.text.StringsKt.contains(content, placeholder, false)) {
                // With no end user set, "Hello {{END_USER}}, welcome" becomes "Hello Customer,
                // welcome".
                content = kotlin.text.StringsKt.replace(content, placeholder, displayName, false);
            }
        }

        // The greeting takes one fresh counter id and does not depend on the sender.
        ChatMessage message = new GreetingMessage(this.chatLocalIdGenerator.counter.incrementAndGet(), sid, timestamp, content, cursor);
        return kotlin.collections.CollectionsKt.listOf(message);
    }
}
