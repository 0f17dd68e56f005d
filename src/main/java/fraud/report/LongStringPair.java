package fraud.report;

/**
 * Immutable pair; first is a boxed Long and may be null.
 */
public class LongStringPair {
    public final Long first;
    public final String second;

    public LongStringPair(Long first, String second) {
        this.first = first;
        this.second = second;
    }
}
