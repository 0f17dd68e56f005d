package app.startup;

/**
 * Shared stateless instance; use INSTANCE instead of creating new ones.
 */
public final class DefaultMessageCallback implements e.m.a.z.b_2.c_2 {
    public static final DefaultMessageCallback INSTANCE = new DefaultMessageCallback();
}
