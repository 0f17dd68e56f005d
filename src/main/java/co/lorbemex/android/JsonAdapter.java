package co.lorbemex.android;

import org.json.JSONStringer;

/** Converts one kind of value between the support backend's JSON and its Java form. */
public interface JsonAdapter {
    /** The value read from JSON data (a string, a JSONObject or the value itself), or null. */
    Object fromJson(Object data);

    /** Writes the value into the stringer. */
    void toJson(Object data, JSONStringer stringer);
}
