package co.lorbemex.android;

/**
 * A link found in a text: type 1 is a web URL, type 2 an e-mail address.
 */
public class LinkItem {
    public int type;
    public String text;
}
