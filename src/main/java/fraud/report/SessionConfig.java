package fraud.report;

import app.events.dispatch.DeviceUtils;

public class SessionConfig {
    public String sessionId;
    public String deviceId;
    public String appKey;
    public String appSecret;
    public boolean enabled;
    public int retryCount;

    /**
     * Starts enabled with zero retries; the device id is read once, here at construction.
     */
    public SessionConfig(String appKey, String appSecret) {
        this.appKey = null;
        this.enabled = true;
        this.retryCount = 0;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.deviceId = DeviceUtils.getDeviceId();
    }
}
