package app.googleservices.path;

import java.util.function.Function;

/**
 * A {@link Function} that appends google-services.json to a path.
 */
public final class JsonPathAppender implements Function<String, String> {
  public static final JsonPathAppender INSTANCE = new JsonPathAppender();

  @Override
  public String apply(String p) {
    // An empty path gives the bare file name with no leading slash; "app/src" gives
    // "app/src/google-services.json".
    return !p.isEmpty()
        ? (p + '/' + "google-services.json")
        : "google-services.json";
  }
}
