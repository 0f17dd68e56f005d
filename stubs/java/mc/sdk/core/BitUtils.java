/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable in-app message pieces under app.iam.ui. Only the members those pieces call. */
package mc.sdk.core;

/** Reads single bits of the SDK's feature flags. */
public final class BitUtils {
    private BitUtils() {
    }

    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    public static boolean isFlagSet(int flags, int flag) {
        return hasFlag(flags, flag);
    }

    /** The bit's value: true when the bit is set. */
    public static boolean getFlagValue(int flags, int flag) {
        return hasFlag(flags, flag);
    }
}
