/*
 * Builds the analytics event payloads as string-keyed maps. buildMenuEvent and buildSessionEvent
 * first add the shared app and device fields through putCommonFields and the menu fields through
 * putMenuFields, then add fields for the event type. buildTypeEvent adds only a timestamp, the
 * event name and a type. Every builder stamps the current time as a UTC ISO-8601 string with
 * second precision.
 */
package co.lorbemex.android;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Internal Use Only
 */
public class EventPayloadBuilder {

    public static void putMenuFields(HashMap<String, Object> payload, MenuInfo menu) {
        payload.put("menu_name", menu.name);
        payload.put("menu_id", menu.id);
        payload.put("menu_path", menu.path);
        // menu_key is left out when it is null or empty, while the other menu fields are always
        // written, even if they are null.
        if (!TextUtils.isEmpty(menu.key)) {
            payload.put("menu_key", menu.key);
        }
    }

    public static HashMap<String, Object> buildMenuEvent(UjetEventType type, MenuInfo menu, boolean hasAttachments) {
        HashMap<String, Object> payload = new HashMap<>();
        putCommonFields(payload);
        putMenuFields(payload, menu);
        payload.put("event_name", type.name());
        // The attachment flag is only meaningful for EmailSubmitted, so for every other type the
        // hasAttachments argument is ignored.
        if (type == UjetEventType.EmailSubmitted) {
            payload.put("has_attachments", hasAttachments);
        }
        return payload;
    }

    public static HashMap<String, Object> buildSessionEvent(UjetEventType type, SessionData data) {
        HashMap<String, Object> payload = new HashMap<>();
        putCommonFields(payload);
        putMenuFields(payload, data.menu);
        payload.put("event_name", type.name());
        payload.put("session_id", data.sessionId);
        payload.put("type", data.type);
        payload.put("end_user_identifier", data.endUserIdentifier);
        // data.type must not be null, because equalsIgnoreCase is called on it; message counts are
        // sent only for chat sessions.
        if (data.type.equalsIgnoreCase("chat")) {
            payload.put("messages_end_user", data.messagesEndUser);
            payload.put("messages_agent", data.messagesAgent);
        }
        // Agent name and ended_by are only added for SessionEnded, and duration only when that
        // session is a call.
        if (type == UjetEventType.SessionEnded) {
            payload.put("agent_name", data.agentName);
            payload.put("ended_by", data.endedBy);
            if (data.type.equalsIgnoreCase("call")) {
                payload.put("duration", data.duration);
            }
        }
        return payload;
    }

    public static HashMap<String, Object> buildTypeEvent(UjetEventType type, String srcType) {
        HashMap<String, Object> payload = new HashMap<>();
        TimeZone tz = TimeZone.getTimeZone("UTC");
        // The pattern uses a literal 'Z' and is paired with the UTC zone, so the text is correct
        // UTC, for example 2000-01-02T03:04:05Z.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        df.setTimeZone(tz);
        payload.put("timestamp", df.format(new Date()));
        payload.put("event_name", type.name());
        payload.put("type", srcType);
        return payload;
    }

    public static void putCommonFields(HashMap<String, Object> payload) {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        df.setTimeZone(tz);
        payload.put("application", "android");
        // Injection.getConfiguration() is called once for each field, so all three values come
        // from whatever configuration is current at call time.
        payload.put("app_id", Injection.getConfiguration().appId);
        payload.put("app_version", Injection.getConfiguration().appVersion);
        payload.put("sdk_version", "0.42.0");
        payload.put("company", Injection.getConfiguration().company);
        payload.put("device_model", Build.MANUFACTURER + " " + Build.MODEL);
        StringBuilder deviceVersion = new StringBuilder();
        deviceVersion.append(Build.VERSION.RELEASE);
        // Scans the public static constants of Build.VERSION_CODES for names whose value equals
        // the running SDK_INT. With release "11" and SDK_INT 30, the constant R matches and the
        // result is "11, R, SDK 30". Every matching name is appended, so two constants with the
        // same value both appear.
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            String name = field.getName();
            int value = -1;
            try {
                // The fields are static, so the object argument is ignored; a field that cannot be
                // read stays at -1 and never matches.
                value = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            if (value == Build.VERSION.SDK_INT) {
                deviceVersion.append(", ").append(name).append(", ").append("SDK ").append(value);
            }
        }
        payload.put("device_version", deviceVersion.toString());
        payload.put("timestamp", df.format(new Date()));
    }
}
