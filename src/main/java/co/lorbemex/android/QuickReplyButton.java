package co.lorbemex.android;

/** An inline button that sends its title as the reply. */
public final class QuickReplyButton extends InlineButton {
    public QuickReplyButton(String title) {
        super(title, null);
    }
}
