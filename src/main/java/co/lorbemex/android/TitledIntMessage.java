/*
 * Inline button carrying a title and an int index, passing null as the base class's second
 * argument.
 */
package co.lorbemex.android;

public final class TitledIntMessage extends InlineButton {

    public final int index;

    public TitledIntMessage(String title, int index) {
        super(title, null);
        this.index = index;
    }
}
