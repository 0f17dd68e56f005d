package co.lorbemex.android;

/** The chat being run: the conversation its messages come from (null before one is created). */
public class ChatManager {
    public CallRef callRef;
}
