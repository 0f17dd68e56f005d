/*
 * Configures the Adobe mobile SDK with an app ID when the callback fires. The stored key, not the
 * callback argument, is sent as config.appId in a configuration request event on the core event
 * hub. Nothing is dispatched if the SDK core is not set up yet or the key is null or empty; each
 * of those cases only logs.
 */
package app.analytics;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Core;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.EventData;
import com.adobe.marketing.mobile.EventSource;
import com.adobe.marketing.mobile.EventType;
import com.adobe.marketing.mobile.Log;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.StringUtils;

public final class AdobeConfigCallback implements AdobeCallback<Object> {
    public final String adobeKey;

    public AdobeConfigCallback(String adobeKey) {
        this.adobeKey = adobeKey;
    }

    @Override
    public final void call(Object obj) {
        String adobeKey = this.adobeKey;
        // Read at call time, so a core created after this callback was built is still used.
        Core core = MobileCore.core;
        if (core == null) {
            Log.error("MobileCore", "Failed to set Adobe App ID (%s)", "Context must be set before calling SDK methods");
        } else if (StringUtils.isNullOrEmpty(adobeKey)) {
            Log.debug("Configuration", "Unable to configure with null or empty AppID");
        } else {
            EventData data = new EventData();
            data.putString("config.appId", adobeKey);
            Event.Builder builder = new Event.Builder("Configure with AppID", EventType.CONFIGURATION, EventSource.REQUEST_CONTENT);
            builder.setEventData(data);
            Event event = builder.build();
            core.eventHub.dispatch(event);
        }
    }
}
