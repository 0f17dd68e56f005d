package co.lorbemex.android;

/** The channels offered with a deflection. */
public class DeflectionOptions {
    public Boolean email;
}
