/*
 * Writes a response into an Android Parcel and rebuilds it, handling the fields in one order:
 * body, message, code, start, end, headers.
 */
package com.salesforce.marketingcloud.c;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public final class c_2 extends a {

  public c_2(String body, String message, int code, long startTimeMillis,
      long endTimeMillis, Map<String, List<String>> headers) {
    super(body, message, code, startTimeMillis, endTimeMillis, headers);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int i) {
    // Each nullable string is preceded by a flag, 1 for null and 0 for present; a null body writes
    // just 1.
    if (b() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(b());
    }
    if (c() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(c());
    }
    parcel.writeInt(d());
    parcel.writeLong(e());
    parcel.writeLong(f());
    parcel.writeMap(g());
  }

  public static final Parcelable.Creator<c_2> CREATOR = new Parcelable.Creator<c_2>() {
    @Override public c_2 createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the reads follow the write order; a flag of 1
      // gives null without reading a string.
      return new c_2(
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          in.readInt(),
          in.readLong(),
          in.readLong(),
          in.readHashMap(g_2.class.getClassLoader())
      );
    }

    @Override public c_2[] newArray(int size) {
      return new c_2[size];
    }
  };
}
