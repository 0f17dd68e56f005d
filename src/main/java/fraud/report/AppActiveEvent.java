package fraud.report;

import app.client.core.EventClient;
import app.events.dispatch.DeviceUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import sdk.event.SanitizableEvent;

/**
 * Device and app snapshot sent as app/active. The timestamp is fixed when the object is built, not
 * when it is serialized.
 */
public class AppActiveEvent implements SanitizableEvent {
    public String deviceUid;
    public long timestampValue = -1L;
    public String appVersion;
    public String locale;
    public String networkCarrier;
    public String networkMcc;
    public String networkMnc;
    public String networkType;
    public String currency;
    public String deviceName;
    public String displayResolution;
    public String osVersion;
    public String osBuild;
    public String vendor;
    public String simMcc;
    public String simMnc;
    public String totalStorageCapacity;
    public String availableStorageCapacity;
    public String platform;
    public String defaultBrowser;
    public JSONObject usersInfo;
    public JSONObject applicationsInfo;
    public JSONArray accounts;
    public String userFormatLocalTime;
    public String normalizedLocalTime;
    public String isRoaming;
    public boolean isFirstRun;
    public String isSimulator;
    public JSONObject ringtones;
    public String isJailbroken;
    public String deviceFirstBoot;
    public String deviceUptime;
    public String simCarrier;
    public String enabledKeyboardsLanguages;
    public JSONObject romBuildInfo;
    public String canInstallUnknownApps;
    public String deviceAppUid;

    public AppActiveEvent() {
        timestampValue = System.currentTimeMillis();
    }

    /**
     * Builds a new object on every call, so later field changes show up in the next output.
     */
    @Override
    public JSONObject toDataJson() {
        JSONObject object = new JSONObject();
        try {
            // Wire keys differ from field names in places, such as deviceUID, deviceAppUID and
            // appVer. With org.json, putting a null value leaves the key out, so unset fields are
            // absent rather than null.
            object.put("deviceUID", deviceUid);
            object.put("deviceAppUID", deviceAppUid);
            object.put("appVer", appVersion);
            object.put("sdkVer", DeviceUtils.getSdkVersion());
            object.put("locale", locale);
            object.put("networkType", networkType);
            object.put("isRoaming", isRoaming);
            object.put("networkCarrier", networkCarrier);
            object.put("networkMcc", networkMcc);
            object.put("networkMnc", networkMnc);
            object.put("simCarrier", simCarrier);
            object.put("simMcc", simMcc);
            object.put("simMnc", simMnc);
            object.put("currency", currency);
            // the collected languages string starts with a separator, which is skipped
            object.put("enabledKeyboardsLanguages", enabledKeyboardsLanguages.length() > 0 ? enabledKeyboardsLanguages.substring(1) : "FAILURE");
            // A null value means deviceType never appears in the output.
            object.put("deviceType", null);
            object.put("deviceName", deviceName);
            object.put("deviceUptime", deviceUptime);
            object.put("deviceFirstBoot", deviceFirstBoot);
            object.put("userFormatLocalTime", userFormatLocalTime);
            object.put("normalizedLocalTime", normalizedLocalTime);
            object.put("displayResolution", displayResolution);
            object.put("availableStorageCapacity", availableStorageCapacity);
            object.put("totalStorageCapacity", totalStorageCapacity);
            object.put("osVersion", osVersion);
            object.put("osBuild", osBuild);
            object.put("vendor", vendor);
            object.put("platform", platform);
            object.put("defaultBrowser", defaultBrowser);
            object.put("romBuildInfo", romBuildInfo);
            object.put("isSimulator", isSimulator);
            object.put("isJailbroken", isJailbroken);
            // isFirstRun is a primitive, so unlike the string fields it is always present.
            object.put("isFirstRun", isFirstRun);
            object.put("canInstallUnknownApps", canInstallUnknownApps);
            object.put("ringtones", ringtones);
            object.put("usersInfo", usersInfo);
            object.put("accounts", accounts);
            object.put("applicationsInfo", applicationsInfo);
        } catch (Exception e) {
            EventClient.instance.reportError("Failed generating app/active: " + e, null);
        }
        return object;
    }

    @Override
    public JSONObject toSanitizedJson() {
        // drops the volatile device state fields
        JSONObject object = toDataJson();
        // Removal works on a fresh object from toDataJson, so the full output is unaffected. Keys
        // that are already absent are simply ignored.
        object.remove("networkType");
        object.remove("deviceUptime");
        object.remove("deviceFirstBoot");
        object.remove("userFormatLocalTime");
        object.remove("normalizedLocalTime");
        object.remove("displayResolution");
        object.remove("availableStorageCapacity");
        object.remove("isFirstRun");
        return object;
    }

    @Override
    public JSONObject toEventJson() {
        JSONObject object = new JSONObject();
        try {
            // This type string must match getEventType.
            object.put("type", "app/active");
            // The data is rebuilt here, so it reflects the field values at send time.
            object.put("data", toDataJson());
        } catch (JSONException e) {
            AppActiveEvent.class.toString();
        }
        return object;
    }

    @Override
    public String getEventType() {
        return "app/active";
    }

    @Override
    public long getTimestamp() {
        return timestampValue;
    }
}
