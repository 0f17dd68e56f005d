/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable pieces under mc.sdk.core. Only the members the app and those pieces call. No marketing server stands
 * behind it: pushes that reach the app are shown, nothing registers remotely. */
package mc.sdk.core;

import android.util.Log;

import java.util.Locale;

/** The SDK's log: writes through the chosen Logger at or above the chosen level, with the app's keys masked. */
public final class Logger2 {
    public static volatile String applicationId;
    public static volatile String accessToken;
    public static volatile String senderId;
    public static volatile int logLevel = Log.WARN;
    public static volatile Logger logger;

    private Logger2() {
    }

    /** A log tag for the named component, cut to the 23 characters Android allows. */
    public static String tag(String name) {
        String tag = "~$" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void debug(String tag, String format, Object... args) {
        log(Log.DEBUG, tag, null, format, args);
    }

    public static void info(String tag, String format, Object... args) {
        log(Log.INFO, tag, null, format, args);
    }

    public static void i(String tag, String format, Object... args) {
        info(tag, format, args);
    }

    public static void error(String tag, String format, Object... args) {
        log(Log.ERROR, tag, null, format, args);
    }

    public static void error(String tag, Throwable throwable, String format, Object... args) {
        log(Log.ERROR, tag, throwable, format, args);
    }

    private static void log(int priority, String tag, Throwable throwable, String format, Object... args) {
        Logger target = logger;
        if (target == null || priority < logLevel) {
            return;
        }
        String message = args.length == 0 ? format : String.format(Locale.ENGLISH, format, args);
        target.log(priority, tag, mask(message), throwable);
    }

    private static String mask(String message) {
        for (String secret : new String[] {applicationId, accessToken, senderId}) {
            if (secret != null && !secret.isEmpty()) {
                message = message.replace(secret, "********");
            }
        }
        return message;
    }
}
