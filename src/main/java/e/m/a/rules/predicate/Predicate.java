package e.m.a.rules.predicate;

import mc.sdk.core.Logger2;

/**
 * Base of the rule tree. Each instance memoizes its own result.
 */
public abstract class Predicate {

    public static final String TAG = Logger2.tag(Predicate.class.getSimpleName());

    /*
     * The cached result of this predicate
     */
    public Boolean cachedResult;

    /**
     * Test whether this predicate is true
     *
     * This method first checks the cache to see if we've cached the result of this predicate before running it.
     * Once the value of this predicate has been determined we cache the result so we don't have to execute
     * the predicate again.
     */
    public final boolean test() {
        // Once set, the result is never recomputed. Setting cachedResult back to null forces a
        // fresh evaluate.
        if (cachedResult == null) {
            cachedResult = evaluate();
        }

        // Logs on every call, whether or not the result was cached.
        Logger2.debug(TAG, "%s %s", describe(), cachedResult ? "passed" : "failed");

        return cachedResult;
    }

    public abstract boolean evaluate();

    public abstract String describe();

    /**
     * Shared singleton, so its cached result is shared by every rule that uses it.
     */
    public static final Predicate ALWAYS_TRUE = new Predicate() {
        @Override
        public boolean evaluate() {
            return true;
        }

        @Override
        public String describe() {
            return "true";
        }
    };
}
