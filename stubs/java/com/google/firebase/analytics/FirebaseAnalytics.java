/* Stand-in for Firebase Analytics (com.google.firebase.analytics): the registry serves only its
 * shell; the measurement service behind it is not available. Events and screens are kept in memory
 * (newest last) instead of being sent. Only the members the app calls. */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Logged event names, and the screens set, in order. */
    public final List<String> events = new ArrayList<>();
    public final List<String> screens = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(name);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        screens.add(screenName);
    }
}
