package co.lorbemex.android;

/**
 * An inline button that continues the chat by email: the email's subject and body, and the menu it
 * is for (see CompanySettingsCallback).
 */
public final class CompanyInfoButton extends InlineButton {
    public final String subject;
    public final String body;
    public final int menuId;

    public CompanyInfoButton(String title, String subject, String body, int menuId) {
        super(title, null);
        this.subject = subject;
        this.body = body;
        this.menuId = menuId;
    }
}
