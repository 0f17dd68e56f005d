/*
 * Turns an inbox message into a JSONObject, using the values stored by the base class and read
 * back through its getters. Each field is written in its own try block, so a JSONException on one
 * field is either ignored or logged and the remaining fields are still written. Optional string
 * fields are left out when null, while id, url, the three dates and the ints are put without a
 * null check. Custom keys become an array of key/value objects, and media becomes a nested object
 * with its own key names.
 */
package inbox.message;

import mc.sdk.core.Logger2;
import mc.sdk.core.util.DateUtils;

import java.util.Date;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonInboxMessage extends InboxMessageBase {
    /**
     * Like CREATOR and DEFAULT_CONVERTER below, a single shared instance created at class load;
     * toJson uses none of the three.
     */
    public static final DateUtils.DefaultSerializer DEFAULT_SERIALIZER = new DateUtils.DefaultSerializer();
    
    public static final InboxMessage.MessageCreator CREATOR = new InboxMessage.MessageCreator();
    
    public static final DateUtils.DefaultConverter DEFAULT_CONVERTER = new DateUtils.DefaultConverter();
    
    /**
     * Passes everything to the base constructor, so a null id or url throws NullPointerException
     * here too.
     */
    public JsonInboxMessage(String requestId, String messageHash, String subject, Map<String, String> customKeys, String custom, String title, String alert, String sound, MessageMedia media, String id, Date startDateUtc, Date endDateUtc, Date sendDateUtc, int messageType, int contentType, String url, int viewCount) {
        super(requestId, messageHash, subject, customKeys, custom, title, alert, sound, media, id, startDateUtc, endDateUtc, sendDateUtc, messageType, contentType, url, viewCount);
    }
    
    /**
     * Builds a fresh JSONObject on each call. Some JSON key names differ from the getter names:
     * messageHash is written as "hash", the media URL as "androidUrl" and its alt text as "alt".
     */
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        
        String stringValue;
        
        try {
            stringValue = getRequestId();
            if (stringValue != null) {
                json.put("requestId", stringValue);
            }
        }
        catch (JSONException ignored) {
        }
        
        try {
            stringValue = getMessageHash();
            if (stringValue != null) {
                json.put("hash", stringValue);
            }
        }
        catch (JSONException ignored) {
        }
        
        try {
            stringValue = getSubject();
            if (stringValue != null) {
                json.put("subject", stringValue);
            }
        }
        catch (JSONException ignored) {
        }
        
        // A null map omits "keys", while an empty map still writes an empty array. Each entry
        // becomes an object of its own, so {"a": "1"} is written as [{"key":"a","value":"1"}]; an
        // entry whose put fails is logged and skipped while the others are kept.
        Map<String, String> map = getCustomKeys();
        if (map != null) {
            JSONArray array = new JSONArray();
            
            try {
                if (!map.isEmpty()) {
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        try {
                            JSONObject entryJson = new JSONObject();
                            entryJson.put("key", entry.getKey());
                            // With org.json, putting a null value removes the name, so an entry
                            // with a null value ends up with only "key".
                            entryJson.put("value", entry.getValue());
                            array.put(entryJson);
                        }
                        catch (JSONException e) {
                            Logger2.error(DateUtils.TAG, e, "Unable to add entry from %s map", "keys");
                        }
                    }
                }
                
                json.put("keys", array);
            }
            catch (JSONException e) {
                Logger2.error(DateUtils.TAG, e, "Unable to add %s to json structure", "keys");
            }
        }
        
        try {
            stringValue = getCustom();
            if (stringValue != null) {
                json.put("custom", stringValue);
            }
        }
        catch (JSONException ignored) {
        }
        
        try {
            stringValue = getTitle();
            if (stringValue != null) {
                json.put("title", stringValue);
            }
        }
        catch (JSONException ignored) {
        }
        
        try {
            stringValue = getAlert();
            if (stringValue != null) {
                json.put("alert", stringValue);
            }
        }
        catch (JSONException ignored) {
        }
        
        try {
            stringValue = getSound();
            if (stringValue != null) {
                json.put("sound", stringValue);
            }
        }
        catch (JSONException ignored) {
        }
        
        // A media object whose URL and alt text are both null is still written, as an empty object
        // under "media".
        MessageMedia messageMedia = getMedia();
        if (messageMedia != null) {
            JSONObject mediaJson = new JSONObject();
            
            try {
                if (messageMedia.getUrl() != null) {
                    mediaJson.put("androidUrl", messageMedia.getUrl());
                }
                
                if (messageMedia.getAltText() != null) {
                    mediaJson.put("alt", messageMedia.getAltText());
                }
                
                json.put("media", mediaJson);
            }
            catch (JSONException e) {
                Logger2.error(InboxMessage.TAG, e, "Unable to serialize media to json: ", messageMedia);
            }
        }
        
        try {
            // Not null-checked: the base constructor guarantees a non-null id, as it does for url
            // below.
            json.put("id", getId());
        }
        catch (JSONException ignored) {
        }
        
        try {
            // The date is formatted by DateUtils.formatUtc without a null check here; if the
            // result is null, org.json's put drops the key instead of writing null.
            json.put("startDateUtc", DateUtils.formatUtc(getStartDateUtc()));
        }
        catch (JSONException e) {
            Logger2.error(DateUtils.TAG, e, "Unable to put date in json payload");
        }
        
        try {
            json.put("endDateUtc", DateUtils.formatUtc(getEndDateUtc()));
        }
        catch (JSONException e) {
            Logger2.error(DateUtils.TAG, e, "Unable to put date in json payload");
        }
        
        try {
            json.put("sendDateUtc", DateUtils.formatUtc(getSendDateUtc()));
        }
        catch (JSONException e) {
            Logger2.error(DateUtils.TAG, e, "Unable to put date in json payload");
        }
        
        try {
            // The int fields are written even when zero, since they have no null state to test.
            json.put("messageType", getMessageType());
        }
        catch (JSONException ignored) {
        }
        
        try {
            json.put("contentType", getContentType());
        }
        catch (JSONException ignored) {
        }
        
        try {
            json.put("url", getUrl());
        }
        catch (JSONException ignored) {
        }
        
        try {
            json.put("viewCount", getViewCount());
        }
        catch (JSONException ignored) {
        }
        
        return json;
    }
}
