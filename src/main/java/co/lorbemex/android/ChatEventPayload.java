package co.lorbemex.android;

import java.util.List;

/** The content of one chat event (a message, a media item or a system event) as the chat service delivers it. */
public class ChatEventPayload {
    public String event;
    public int localId;
    public String content;
    public String title;
    public int mediaId;
    public ImagePayload image;
    public VideoPayload video;
    public DocumentPayload document;
    public List<String> buttons;
    public Agent agent;
    public Agent toAgent;
    public VirtualAgent toVirtualAgent;
    public String memberName;
    public String escalationReason;
    public Integer escalationId;
    public DeflectionInfo deflection;
    public boolean timeout;
    public String status;

    /** The avatar of the agent the event is about, or null. */
    public String getAvatarUrl() {
        Agent shown = toAgent != null ? toAgent : (toVirtualAgent != null ? toVirtualAgent : agent);
        return shown != null ? shown.avatarUrl : null;
    }
}
