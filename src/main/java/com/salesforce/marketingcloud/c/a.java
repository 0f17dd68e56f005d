/*
 * Stores one response's body, message, status code, start time, end time and headers. It gives
 * equality, hashing and text that match any g_2 with the same values. The fields are final and set
 * once by the constructor, which accepts null for any object reference.
 */
package com.salesforce.marketingcloud.c;

import java.util.List;
import java.util.Map;

public abstract class a extends g_2 {

  public final String a_4;
  public final String b;
  public final int c;
  public final long d;
  public final long e_4;
  public final Map<String, List<String>> f;

  public a(String body, String message, int code, long startTimeMillis,
      long endTimeMillis, Map<String, List<String>> headers) {
    this.a_4 = body;
    this.b = message;
    this.c = code;
    this.d = startTimeMillis;
    this.e_4 = endTimeMillis;
    this.f = headers;
  }

  /**
   * Accessor letters run one ahead of field letters: b() returns a_4, c() returns b, d() returns
   * c, e() returns d.
   */
  @Override public String b() {
    return a_4;
  }

  @Override public String c() {
    return b;
  }

  @Override public int d() {
    return c;
  }

  @Override public long e() {
    return d;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof g_2) {
      g_2 that = (g_2) o;
      // The comparison goes through the accessors, so it works against any g_2 subclass; two null
      // strings or header maps count as equal.
      return ((this.a_4 == null) ? (that.b() == null) : this.a_4.equals(that.b()))
          && ((this.b == null) ? (that.c() == null) : this.b.equals(that.c()))
          && (this.c == that.d())
          && (this.d == that.e())
          && (this.e_4 == that.f())
          && ((this.f == null) ? (that.g() == null) : this.f.equals(that.g()));
    }
    return false;
  }

  @Override public long f() {
    return e_4;
  }

  @Override public Map<String, List<String>> g() {
    return f;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (a_4 == null) ? 0 : a_4.hashCode();
    h$ *= 1000003;
    h$ ^= (b == null) ? 0 : b.hashCode();
    h$ *= 1000003;
    h$ ^= this.c;
    h$ *= 1000003;
    // Folds the long into its two 32-bit halves; the compound ^= casts the long result back to
    // int, so only the low half is kept.
    h$ ^= (d >>> 32) ^ d;
    h$ *= 1000003;
    h$ ^= (e_4 >>> 32) ^ e_4;
    h$ *= 1000003;
    h$ ^= (f == null) ? 0 : f.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "Response{"
        + "body=" + a_4 + ", "
        + "message=" + b + ", "
        + "code=" + c + ", "
        + "startTimeMillis=" + d + ", "
        + "endTimeMillis=" + e_4 + ", "
        + "headers=" + f
        + "}";
  }

}
