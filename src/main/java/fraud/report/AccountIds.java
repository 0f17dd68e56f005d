package fraud.report;

import app.client.core.EventClient;
import app.events.dispatch.DeviceUtils;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountIds {
    /**
     * Holds at most one id per type; a later put for the same type replaces the earlier id.
     */
    public static final HashMap<AccountIdType, String> accountIds;


    /**
     * Builds one single-key object per stored id, keyed by the formatted type name. An entry that
     * fails is skipped silently. Any other failure is reported, and the partial array is still
     * returned.
     */
    public static synchronized JSONArray getAllIds() {
        final JSONArray allIds = new JSONArray();
        try {
            for (final Map.Entry<AccountIdType, String> entry : AccountIds.accountIds.entrySet()) {
                final JSONObject idJson = new JSONObject();
                try {
                    final AccountIdType type = entry.getKey();
                    final String id = entry.getValue();
                    idJson.put(DeviceUtils.formatKey(type.toString()), id);
                    allIds.put(idJson);
                } catch (Exception ex) {
                }
            }
        } catch (Exception e) {
            EventClient.instance.reportError("AccountIDs::getAllIDs() -> got exception: " + e.getMessage(), null);
        }
        return allIds;
    }

    static {
        accountIds = new HashMap<AccountIdType, String>();
    }
}
