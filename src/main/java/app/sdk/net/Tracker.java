/*
 * Builds and sends event traffic. It fills event JSON with session fields, wraps payloads in a
 * compressed, signed envelope, and builds GET and POST requests that pass through its filters
 * before Dispatcher.postRequest. Session values come from EventClient's config, which several
 * methods read again instead of relying on the constructor's copy. Every result goes through the
 * shared listener field to each entry in listeners, which starts with a LoggingListener; filters
 * starts with a TruncatingFilter.
 */
package app.sdk.net;

import android.content.Context;

import app.client.core.EventClient;
import app.events.dispatch.DeviceUtils;
import app.events.dispatch.LzwEncoder;
import fraud.report.EventTransformer;
import fraud.report.SessionConfig;
import sdk.event.EventListener;
import sdk.event.Event;
import support.util.NetworkInfoHelper;

import java.net.IDN;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Tracker {

    public enum RequestType {
        CONNECT,
        DATA
    }

    public Dispatcher dispatcher = new Dispatcher();
    public List<EventTransformer> filters = (List) new ArrayList();
    public List<EventListener> listeners = (List) new ArrayList();
    public SessionConfig appConfig = null;
    public Map<String, String> headers;
    /**
     * Passes a result to every registered listener in list order. Each request built here uses
     * this single listener.
     */
    public EventListener listener = new EventListener() {
        @Override
        public void onEvent(Request request, HttpResult result) {
            for (EventListener listener : Tracker.this.listeners) {
                listener.onEvent(request, result);
            }
        }
    };

    public Tracker() {
        HashMap<String, String> localHeaders = new HashMap();
        // Without a config the header map stays empty, yet sendEncrypted still attaches it.
        this.appConfig = EventClient.instance.getConfig();
        if (this.appConfig != null) {
            localHeaders.put("User-agent", this.appConfig.deviceId);
            localHeaders.put("x-forter-siteid", this.appConfig.appKey);
            localHeaders.put("x-forter-nativeapp", DeviceUtils.getNativeAppValue());
        }
        this.headers = localHeaders;
        this.filters.add(new TruncatingFilter());
        this.listeners.add(new LoggingListener());
    }

    public final JSONObject fillDefaults(Event event) {
        JSONObject json = event.toEventJson();
        try {
            // The config is read again, so one that appeared after construction is used. A null
            // config throws NullPointerException, which the JSONException catch does not handle.
            this.appConfig = EventClient.instance.getConfig();
            // Missing ids are written as JSON null, so both keys are always present.
            json.put("mobileUID", this.appConfig.appSecret == null ? JSONObject.NULL : this.appConfig.appSecret);
            json.put("accountID", this.appConfig.sessionId == null ? JSONObject.NULL : this.appConfig.sessionId);
            // Both times are epoch milliseconds written as decimal strings.
            json.put("timestamp", Long.toString(event.getTimestamp()));
            json.put("sentTS", Long.toString(System.currentTimeMillis()));
            return json;
        } catch (JSONException e) {
            // If a put fails, the partly filled object is returned.
            return json;
        }
    }

    public final JSONObject wrapEncrypted(JSONObject eventsResponse) {
        try {
            JSONObject encrypedJsonObject = new JSONObject();
            String compressedEventsData = LzwEncoder.compress(eventsResponse.toString());
            encrypedJsonObject.put("data", compressedEventsData);
            encrypedJsonObject.put("type", "enc");
            // The signature covers the app key joined with the compressed data's length, not the
            // data itself. For example, key "k" and 120 characters of data sign "k120".
            encrypedJsonObject.put("signature", DeviceUtils.sign(this.appConfig.appKey + compressedEventsData.length()));
            encrypedJsonObject.put("mobileUID", this.appConfig.appSecret == null ? JSONObject.NULL : this.appConfig.appSecret);
            return encrypedJsonObject;
        } catch (Exception e) {
            // Any failure, such as a null config, sends the unwrapped events instead.
            return eventsResponse;
        }
    }

    /**
     * The first filter that returns non-null replaces the request. Null filters and null results
     * are skipped, and a filter that throws ends the search, so the original request is sent.
     */
    public final void enqueue(Request request) {
        Request transformedRequest = null;
        try {
            Iterator it = this.filters.iterator();
            while (it.hasNext()) {
                EventTransformer filter = (EventTransformer) it.next();
                if (filter != null) {
                    transformedRequest = filter.transform(request);
                    if (transformedRequest != null) {
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        this.dispatcher.postRequest(transformedRequest != null ? transformedRequest : request);
    }

    public final String buildUrl(RequestType requestType) {
        // Joins the fixed base URL, a slash, and the request type's enum name after
        // DeviceUtils.normalizeName.
        return new StringBuilder("https://m.api.forter.com/v1").append("/").append(DeviceUtils.normalizeName(requestType.toString())).toString();
    }

    /**
     * Fills %SITE_ID%, %MOBILE_ID% and %GUID_ID% in the template and queues a GET. A fresh random
     * UUID is used on each call.
     */
    public boolean sendWithIds(String originalUrl, Context context) {
        try {
            SessionConfig config = EventClient.instance.getConfig();
            String mobileId = config.appSecret;
            try {
                // Tries each id in turn: the config's id, the one NetworkInfoHelper reads,
                // DeviceUtils' fallback id, and finally a fixed marker. Each candidate must pass
                // isInvalidHost to be used.
                if (isInvalidHost(mobileId)) {
                    mobileId = NetworkInfoHelper.readMobileId(context);
                    if (mobileId.equals("failure") || isInvalidHost(mobileId)) {
                        mobileId = DeviceUtils.getFallbackId(context);
                        if (mobileId == null || isInvalidHost(mobileId)) {
                            mobileId = "error-no-ids";
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception during the lookup still sends the request, with the marker
                // "error-ex".
                mobileId = "error-ex";
                e.getMessage();
            }
            enqueue(new GetRequest(originalUrl.replace("%SITE_ID%", config.appKey).replace("%MOBILE_ID%", mobileId).replace("%GUID_ID%", UUID.randomUUID().toString()), this.listener));
            return true;
        } catch (Exception ex) {
            // false only when the config is missing or building or queueing the request throws.
            return false;
        }
    }

    public static boolean isInvalidHost(String host) {
        try {
            // Flag 2 is IDN.USE_STD3_ASCII_RULES. An id with ASCII characters other than letters,
            // digits, hyphens and dots makes toASCII throw, so it counts as invalid.
            IDN.toASCII(host, 2);
            return false;
        } catch (Exception ex) {
            return true;
        }
    }

    public final boolean sendEncrypted(String name, String url, JSONObject eventsResponse) {
        try {
            // A null config returns false before anything is queued.
            Objects.requireNonNull(this.appConfig);
            JSONObject encryptedPayload = wrapEncrypted(eventsResponse);
            PostRequest request = new PostRequest(url, encryptedPayload, this.listener);
            // The shared header map is attached by reference, not copied.
            if (this.headers != null) {
                request.headers = this.headers;
            }
            enqueue(request);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }
}
