package app.googleservices.path;

import java.util.function.IntPredicate;

/**
 * A {@link java.util.function.IntPredicate IntPredicate} that returns true for '/'.
 */
public final class SlashPredicate implements IntPredicate {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final SlashPredicate INSTANCE = new SlashPredicate();

  @Override
  public boolean test(int v) {
    // Compares against the single char '/', so only an exact slash code unit matches.
    return v == '/';
  }
}
