/*
 * Declares the response accessors and builds one from a message and a code. a() stamps the current
 * time as both start and end and leaves body and headers null, and h() tests the code.
 */
package com.salesforce.marketingcloud.c;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.Map;

@AutoValue public abstract class g_2 implements Parcelable {

  public abstract String b();

  public abstract String c();

  public abstract int d();

  public abstract long e();

  public abstract long f();

  public abstract Map<String, List<String>> g();

  public static g_2 a(String message, int code) {
    // A single clock reading feeds both times, so the resulting start and end are equal.
    long now = System.currentTimeMillis();
    Integer boxedCode = code;
    Long start = now;
    Long end = now;
    // Collects the names of required properties that are missing
    String missing;
    if (boxedCode == null) {
      missing = " code";
    } else {
      missing = "";
    }
    if (start == null) {
      missing = missing + " startTimeMillis";
    }
    if (end == null) {
      missing = missing + " endTimeMillis";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new c_2(null, message, boxedCode, start, end, null);
  }

  public final boolean h() {
    // True for codes 200 to 299: 204 passes, while 199 and 300 fail.
    return d() >= 200 && d() < 300;
  }
}
