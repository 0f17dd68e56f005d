/*
 * Converts dates to and from JSON. fromJson accepts a Date, a date string, a JSON string, or a
 * JSONObject and reads the "date" key when it is not given a plain date. toJson always writes an
 * object of the form {"date": ...}.
 */
package co.lorbemex.android;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class DateJsonAdapter implements JsonAdapter {

    @Override
    public Object fromJson(Object data) {
        Date date = null;

        if (data instanceof Date) {
            date = (Date) data;

        } else {
            JSONObject jsonObject = null;
            if (data instanceof String) {
                // A plain date string is tried first; only if DateFormatter cannot parse it is the
                // string read as JSON text.
                date = DateFormatter.parse((String) data);
                if (date != null) {
                    return date;
                }

                try {
                    jsonObject = new JSONObject((String) data);
                } catch (JSONException e) {
                    // Malformed JSON is only logged; jsonObject stays null and the method returns
                    // null.
                    e.printStackTrace();
                }
            } else if (data instanceof JSONObject) {
                jsonObject = (JSONObject) data;
            }

            if (jsonObject != null) {
                // optString returns an empty string for a missing key, and whatever DateFormatter
                // returns for that becomes the result.
                date = DateFormatter.parse(jsonObject.optString("date"));
            }
        }

        return date;
    }

    @Override
    public void toJson(Object data, JSONStringer stringer) {
        try {
            stringer.object();
            stringer.key("date");

            if (data == null) {
                stringer.value(JSONObject.NULL);

            } else if (data instanceof Date) {
                Date date = (Date) data;
                SimpleDateFormat sdf = DateFormatter.dateFormat;
                // This sets UTC on the shared DateFormatter.dateFormat instance, so the change
                // also applies to later users of that formatter.
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

                stringer.value(sdf.format(date));

            } else if (data instanceof String) {
                // Strings are written unchanged and are not validated as dates.
                stringer.value(data);

            } else {
                // Types other than Date and String are written as JSON null, the same as a null
                // input.
                stringer.value(JSONObject.NULL);
            }

            stringer.endObject();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
