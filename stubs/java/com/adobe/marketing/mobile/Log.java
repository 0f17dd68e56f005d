/* Stand-in for the Adobe Experience Platform mobile SDK (ACP 1.x, com.adobe.marketing.mobile), which no registry serves.
 * Only the members the app calls. No Adobe server stands behind it: events are kept on the local event hub. */
package com.adobe.marketing.mobile;

import java.util.Locale;

/** The SDK's log; writes to android.util.Log up to the chosen mode. */
public final class Log {
    public static volatile LoggingMode loggingMode = LoggingMode.ERROR;

    private Log() {
    }

    public static void error(String tag, String format, Object... args) {
        android.util.Log.e("AdobeExperienceSDK", tag + " - " + String.format(Locale.US, format, args));
    }

    public static void debug(String tag, String format, Object... args) {
        if (loggingMode.compareTo(LoggingMode.DEBUG) >= 0) {
            android.util.Log.d("AdobeExperienceSDK", tag + " - " + String.format(Locale.US, format, args));
        }
    }
}
