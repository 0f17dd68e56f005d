package co.lorbemex.android;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import co.lorbemex.android.api.lib.AuthToken;

/**
 * Keeps the support backend's access token: fetches one when asked and none is on its way, and
 * tells its listeners when it is ready or when fetching failed.
 */
public class AuthManager implements TokenFetcher.TokenListener {

    public interface Listener {
        void onTokenReady(AuthToken token);

        void onRequestFailure(Throwable throwable);
    }

    private final TokenFetcher tokenFetcher;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile AuthToken token;
    private boolean fetching;

    public AuthManager(TokenFetcher tokenFetcher) {
        this.tokenFetcher = tokenFetcher;
        tokenFetcher.addListener(this);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public AuthToken getToken() {
        return token;
    }

    public synchronized void requestToken() {
        if (fetching) {
            return;
        }
        fetching = true;
        tokenFetcher.fetch();
    }

    public void invalidateToken() {
        token = null;
    }

    @Override
    public void onTokenReceived(AuthToken token) {
        synchronized (this) {
            fetching = false;
        }
        this.token = token;
        for (Listener listener : listeners) {
            listener.onTokenReady(token);
        }
    }

    @Override
    public void onTokenError(Throwable e) {
        synchronized (this) {
            fetching = false;
        }
        Logger.warn("Support token failed: %s", e.getMessage());
        for (Listener listener : listeners) {
            listener.onRequestFailure(e);
        }
    }
}
