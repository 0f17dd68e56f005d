/*
 * Runnable that raises a TokenFetcher's progress and, once it reaches requiredProgress, hands the
 * token to each registered listener; it shares currentProgress with TokenErrorNotifier.
 */
package co.lorbemex.android;

import co.lorbemex.android.api.lib.AuthToken;

public class TokenSuccessNotifier implements Runnable {
    public final int progress;
    public final AuthToken token;
    public final TokenFetcher owner;

    public TokenSuccessNotifier(TokenFetcher owner, int progress, AuthToken token) {
        this.owner = owner;
        this.progress = progress;
        this.token = token;
    }

    @Override
    public void run() {
        TokenFetcher owner = this.owner;
        int progress = this.progress;
        // Example: current 1, required 3, progress 3 sets current to 3 and notifies; progress 2
        // would store 2 and stop.
        owner.currentProgress = Math.max(owner.currentProgress, progress);
        if (owner.currentProgress < owner.requiredProgress) {
            return;
        }
        for (TokenFetcher.TokenListener listener : owner.listeners) {
            listener.onTokenReceived(token);
        }
    }
}
