package co.lorbemex.android;

/**
 * Decides whether an item of a list is kept.
 */
public interface ItemPredicate<T> {
    boolean test(T item);
}
