/* Stand-in for internals of the fraud-telemetry SDK whose readable classes the tree holds (app.sdk, app.client.core,
 * app.sdk.net, fraud.report); the SDK is not served by any registry. Only the members those classes call. */
package app.events.dispatch;

import java.util.HashMap;
import java.util.Map;

/** LZW compression of a payload, each output code written as one char. */
public final class LzwEncoder {
    private LzwEncoder() {
    }

    public static String compress(String text) {
        Map<String, Integer> dictionary = new HashMap<>();
        for (int i = 0; i < 256; i++) {
            dictionary.put(String.valueOf((char) i), i);
        }
        int nextCode = 256;
        StringBuilder out = new StringBuilder();
        String word = "";
        for (char c : text.toCharArray()) {
            String key = String.valueOf(c);
            if (!dictionary.containsKey(key)) {
                dictionary.put(key, nextCode++);
            }
            String joined = word + c;
            if (dictionary.containsKey(joined)) {
                word = joined;
            } else {
                out.append((char) (int) dictionary.get(word));
                dictionary.put(joined, nextCode++);
                word = key;
            }
        }
        if (!word.isEmpty()) {
            out.append((char) (int) dictionary.get(word));
        }
        return out.toString();
    }
}
