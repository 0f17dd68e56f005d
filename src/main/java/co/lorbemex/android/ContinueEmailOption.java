package co.lorbemex.android;

/** A quick reply that continues a deflected chat by email. */
public final class ContinueEmailOption extends InlineButton {
    public final String deflectionType;
    public final Integer callId;
    public final Integer escalationId;

    public ContinueEmailOption(String title, String deflectionType, Integer callId, Integer escalationId) {
        super(title, null);
        this.deflectionType = deflectionType;
        this.callId = callId;
        this.escalationId = escalationId;
    }
}
