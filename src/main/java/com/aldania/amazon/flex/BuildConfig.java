package com.aldania.amazon.flex;

/**
 * Build constants. The Android build generates this class; the Maven build has no such step, so it
 * is written here with the value the app's build string names.
 */
public final class BuildConfig {
    public static final String VERSION_NAME = "1.9.0";
}
