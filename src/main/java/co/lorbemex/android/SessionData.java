package co.lorbemex.android;

/** A chat or call session as a session event (EventPayloadBuilder.buildSessionEvent) reports it. */
public class SessionData {
    public MenuInfo menu;
    public String sessionId;
    /** "chat" or "call". */
    public String type;
    public String endUserIdentifier;
    public int messagesEndUser;
    public int messagesAgent;
    public String agentName;
    public String endedBy;
    public long duration;
}
