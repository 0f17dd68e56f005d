/*
 * An InlineButton built from a title alone, with null passed as the second constructor argument.
 */
package co.lorbemex.android;

public final class TitledItem extends InlineButton {
    public TitledItem(String title) {
        super(title, null);
    }
}
