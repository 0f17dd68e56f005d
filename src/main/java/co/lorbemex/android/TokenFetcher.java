package co.lorbemex.android;

import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import co.lorbemex.android.api.lib.AuthToken;

/**
 * Gets an access token for the support backend: the app signs the SDK's payload (through
 * {@link UjetRequestListener#onSignPayloadRequest}), and the backend exchanges the signed JWT at
 * {@code auth/token} for its own token. Listeners hear the outcome on the main thread once the
 * fetch has reached {@link #requiredProgress}.
 */
public class TokenFetcher {

    public interface TokenListener {
        void onTokenReceived(AuthToken token);

        void onTokenError(Throwable e);
    }

    public final List<TokenListener> listeners = new CopyOnWriteArrayList<>();
    public int currentProgress;
    public int requiredProgress = 1;

    private final String baseUrl;
    private final Executor backgroundExecutor;
    private final Executor mainThreadExecutor;

    public TokenFetcher(String baseUrl, TaskExecutors executors) {
        this.baseUrl = baseUrl;
        this.backgroundExecutor = executors.backgroundExecutor;
        this.mainThreadExecutor = executors.mainThreadExecutor;
    }

    public void addListener(TokenListener listener) {
        listeners.add(listener);
    }

    /** Starts one fetch; the outcome goes to the listeners. */
    public void fetch() {
        currentProgress = 0;
        UjetRequestListener requestListener = Ujet.getRequestListener();
        if (requestListener == null) {
            fail(new AuthenticationException("Ujet.init was not called"));
            return;
        }
        Map<String, Object> payload = new HashMap<>();
        payload.put("device_uuid", Settings.Secure.getString(Ujet.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID));
        requestListener.onSignPayloadRequest(payload, UjetPayloadType.AuthToken, new UjetTokenCallback() {
            @Override
            public void onToken(String token) {
                if (!UjetUtils.isValidJwt(token)) {
                    fail(new JwtException("The signed token is not a JWT"));
                    return;
                }
                backgroundExecutor.execute(() -> exchange(token));
            }

            @Override
            public void onError() {
                fail(new AuthenticationException("The app could not sign the token"));
            }
        });
    }

    private void exchange(String signedToken) {
        JSONObject body = new JSONObject();
        try {
            body.put("token", signedToken);
        } catch (JSONException ignored) {
        }
        HttpRequest request = new HttpRequest.ApiRequestBuilder(baseUrl, "auth/token", HttpMethod.Post)
                .body(body.toString())
                .build();
        new HttpTask(request, new HttpTaskCallback() {
            @Override
            public void onResponse(HttpRequest request, RawResponse response) {
                String text = UjetUtils.readStreamAsString(response.body);
                if (response.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || response.statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    fail(new AuthenticationException("The support backend refused the token"));
                    return;
                }
                String token = null;
                try {
                    token = new JSONObject(text).optString("token", null);
                } catch (JSONException | NullPointerException ignored) {
                }
                if (response.statusCode >= 400 || token == null) {
                    fail(new AuthenticationException("No token from the support backend (" + response.statusCode + ")"));
                    return;
                }
                AuthToken authToken = new AuthToken(token, payloadOf(token));
                mainThreadExecutor.execute(new TokenSuccessNotifier(TokenFetcher.this, 1, authToken));
            }

            @Override
            public void onFailure(HttpRequest request, IOException e) {
                fail(e);
            }
        }).run();
    }

    private static TokenPayload payloadOf(String token) {
        TokenPayload payload = TokenPayload.fromJwt(token);
        return payload != null ? payload : new TokenPayload();
    }

    private void fail(Throwable e) {
        mainThreadExecutor.execute(new TokenErrorNotifier(this, 1, e));
    }
}
