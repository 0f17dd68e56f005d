package app.sdk.net;

import app.events.dispatch.DeviceUtils;

import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.text.DecimalFormat;
import java.util.UUID;

import org.json.JSONObject;

public class RetryingProbe {

    public static final DecimalFormat minuteFormatter = new DecimalFormat("#");

    public RetryingProbe() {
        minuteFormatter.setRoundingMode(RoundingMode.UP);
    }

    /**
     * Requests prop.json for the site and checks the response signature against the current minute timestamp.
     * On an unsuccessful response or an error it retries with one try less.
     *
     * @param siteId    - The siteId needed for URL
     * @param userId    - The userId needed for URL
     * @param client    - The http client whose connector opens the connection
     * @param sendTries - the try count that will be filled in url
     * @return 8 or 2 for a matching signature, -1 if the signature matches neither or all tries fail
     */
    public final int probe(String siteId, String userId, HttpClient client, int sendTries) {
        if (sendTries <= 0) {
            return -1;
        }

        InputConnection input = null;
        try {
            String timeStamp = minuteFormatter.format(System.currentTimeMillis() / 60000L);
            String seed = UUID.randomUUID().toString();
            String propLatestUrl = "https://%SITE_ID%.cdn4.forter.com/sn/%SITE_ID%/prop.json?t=%TS%&s=%BS%&u=%USER_ID%&r=%RT%&seed=%SEED%"
                    .replace("%SITE_ID%", siteId)
                    .replace("%USER_ID%", userId)
                    .replace("%TS%", String.valueOf(timeStamp))
                    .replace("%RT%", String.valueOf(sendTries))
                    .replace("%BS%", "2de71c5922989844ca46054de338bd1e")
                    .replace("%SEED%", seed);

            HttpURLConnection connection = client.connector.openConnection(propLatestUrl);
            client.connector.applyHeaders(connection, null);

            input = new InputConnection(connection, HttpClient.getResponseStream(connection), null);
            HttpResult response = new HttpResult(connection);
            if (response.statusCode < 300 && response.statusCode != -1) {
                // verify response signature
                String outputSignature = new JSONObject(response.body).getString("signature");
                String md5PlusSignalBase = timeStamp + "2de71c5922989844ca46054de338bd1e";
                String md5FailureConfig = DeviceUtils.hash(md5PlusSignalBase + "8");
                String md5SuccessConfig = DeviceUtils.hash(md5PlusSignalBase + "-1");
                if (outputSignature.equals(md5FailureConfig)) {
                    return 8;
                }
                if (outputSignature.equals(md5SuccessConfig)) {
                    return 2;
                }
                return -1;
            }
            return probe(siteId, userId, client, sendTries - 1);
        } catch (Exception e) {
            Dispatcher.closeQuietly(input);
            input = null;
            return probe(siteId, userId, client, sendTries - 1);
        } finally {
            Dispatcher.closeQuietly(input);
        }
    }
}
