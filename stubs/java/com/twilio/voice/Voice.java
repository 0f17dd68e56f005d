// Stand-in for the Twilio Voice SDK (com.twilio:voice-android is not served): connects to nothing.
// A call it "connects" reports ringing and then connected on the main thread, and reports
// disconnected when it is hung up.
package com.twilio.voice;

import android.content.Context;

public final class Voice {
    private static LogLevel logLevel = LogLevel.ERROR;

    private Voice() {
    }

    public static Call connect(Context context, ConnectOptions options, Call.Listener listener) {
        Call call = new Call(options, listener);
        call.start();
        return call;
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static LogLevel getLogLevel() {
        return logLevel;
    }
}
