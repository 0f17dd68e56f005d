package co.lorbemex.android;

/** An inline button that asks for a human agent. */
public final class EscalationButton extends InlineButton {
    public EscalationButton(String title) {
        super(title, null);
    }
}
