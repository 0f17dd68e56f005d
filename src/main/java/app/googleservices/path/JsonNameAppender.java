package app.googleservices.path;

import java.util.function.Function;

/**
 * A {@link Function} that appends google-services.json to a name.
 */
public final class JsonNameAppender implements Function<String, String> {
  public static final JsonNameAppender INSTANCE = new JsonNameAppender();

  @Override
  public String apply(String n) {
    // No separator is inserted, so "release" becomes "releasegoogle-services.json".
    return n + "google-services.json";
  }
}
